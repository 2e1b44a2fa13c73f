/*
 * Holds a user's union level brand, both as an ObjectBox entity with its own key and, inside
 * UserInfo, as JSON through UnionLevelBrandConvert.
 */
package com.misano.core.user.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * The union (guild) level brand a user wears.
 */
@Entity
public class UnionLevelBrand implements Serializable {
    /**
     * Package-private for the id getter and cursor; it is not Java transient, so Gson also writes
     * it into the JSON copy kept by UserInfo.
     */
    @Id
    long id;
    private int unionId;
    private String unionBrandUrl;
    private String unionBrandTitle;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getUnionId() { return unionId; }
    public void setUnionId(int unionId) { this.unionId = unionId; }
    public String getUnionBrandUrl() { return unionBrandUrl; }
    public void setUnionBrandUrl(String unionBrandUrl) { this.unionBrandUrl = unionBrandUrl; }
    public String getUnionBrandTitle() { return unionBrandTitle; }
    public void setUnionBrandTitle(String unionBrandTitle) { this.unionBrandTitle = unionBrandTitle; }
}
