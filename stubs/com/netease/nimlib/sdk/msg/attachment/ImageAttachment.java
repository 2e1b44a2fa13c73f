// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

/** An image: a local file before it is sent (path), then the address it was uploaded to (url). */
public class ImageAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String displayName;
    private long size;

    public ImageAttachment(String path, String url, String displayName, long size) {
        this.path = path;
        this.url = url;
        this.displayName = displayName;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        if (!send) o.put("path", path);
        o.put("url", url);
        o.put("name", displayName);
        o.put("size", size);
        return o.toJSONString();
    }

    public static ImageAttachment parse(String json) {
        JSONObject o = JSONObject.parseObject(json);
        return new ImageAttachment(o.getString("path"), o.getString("url"), o.getString("name"), o.getLongValue("size"));
    }
}
