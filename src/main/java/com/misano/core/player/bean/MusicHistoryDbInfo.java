package com.misano.core.player.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One music search the user made; type is the music tab it was made on.
 */
@Entity
public class MusicHistoryDbInfo {
    @Id
    long id;
    private int type;
    private String name;

    public MusicHistoryDbInfo() {
    }

    public MusicHistoryDbInfo(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
