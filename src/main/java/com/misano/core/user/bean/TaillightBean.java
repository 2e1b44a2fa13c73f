/*
 * Holds one tail-light badge as an ObjectBox entity with a key and two texts; TaillightBean_
 * describes it and TaillightBeanCursor writes it.
 */
package com.misano.core.user.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * A tail-light badge shown after a user's nick (picUrl is its icon).
 */
@Entity
public class TaillightBean implements Serializable {
    /**
     * Package-private so the id getter and the cursor read and set it directly.
     */
    @Id
    long id;
    private String picUrl;
    private String taillightName;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getTaillightName() { return taillightName; }
    public void setTaillightName(String taillightName) { this.taillightName = taillightName; }
}
