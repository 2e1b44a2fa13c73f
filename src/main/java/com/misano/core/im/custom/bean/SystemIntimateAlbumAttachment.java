/*
 * Receive-only notice for an intimate album. Parsing fills a title, content and a list of image
 * strings, and packing sends nothing. The package-private constructor means instances are created
 * only from within this package.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 亲密相册
 */

public class SystemIntimateAlbumAttachment extends CustomAttachment {
    private String title;
    private String content;
    private List<String> albumList;
    SystemIntimateAlbumAttachment(int first, int second){
        super(first, second);
    }

    public List<String> getAlbumList() {
        return albumList;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns an empty object whatever the fields hold, so the setters never change what is sent.
     */
    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {
        this.title = data.getString("title");
        this.content = data.getString("content");
        // "albumList" is expected as a JSON array, and each of its items is converted to a String.
        this.albumList = data.getJSONArray("albumList").toJavaList(String.class);
    }

    public void setAlbumList(List<String> albumList) {
        this.albumList = albumList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
