/*
 * Shares a room by packing a RoomShareBean's uid, title and cover URL into JSON, and by rebuilding
 * the bean from the received object.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.misano.framework.utils.json.JsonUtils;

/**
 * 房间分享
 */

public class RoomShareAttachment extends CustomAttachment {
    private RoomShareBean bean;
    public RoomShareAttachment(int first, int second) {
        super(first,second);
    }

    public RoomShareBean getBean() {
        return bean;
    }

    /**
     * With no bean set, an empty object is sent instead of failing, so packing does not depend on
     * setBean having been called.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        if (null!=bean){
            data.put("roomUid",bean.getRoomUid());
            data.put("roomTitle",bean.getRoomTitle());
            data.put("roomCoverUrl",bean.getRoomCoverUrl());
            return data;
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The whole data object is rendered to JSON text and handed to JsonUtils.fromJson, which
        // replaces any earlier bean.
        bean = JsonUtils.fromJson(data.toJSONString(),RoomShareBean.class);
    }

    public void setBean(RoomShareBean bean) {
        this.bean = bean;
    }
}
