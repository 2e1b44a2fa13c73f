/*
 * Wraps a room face message for the room IM. The inherited toJson puts the "data" object from
 * packData into the envelope, and fromJson hands a received "data" to parseData. The two methods
 * use the same keys, so a sent attachment parses back into the same uid and list.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misano.core.room.face.FaceReceiveInfo;

import java.util.List;

/**
 * A face sent to the room (first 9): the sender and the faces with their results.
 */
public class FaceAttachment extends IMCustomAttachment {
    private long uid;
    private List<FaceReceiveInfo> faceReceiveInfos;

    public FaceAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public List<FaceReceiveInfo> getFaceReceiveInfos() { return faceReceiveInfos; }
    public void setFaceReceiveInfos(List<FaceReceiveInfo> faceReceiveInfos) { this.faceReceiveInfos = faceReceiveInfos; }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        // JSON.toJSON turns the list into a JSON array of its objects, and a null list gives null.
        data.put("faceReceiveInfos", JSON.toJSON(faceReceiveInfos));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLongValue gives 0 when "uid" is missing.
        uid = data.getLongValue("uid");
        // A missing array leaves the list null rather than throwing. Otherwise the array is
        // converted element by element into FaceReceiveInfo.
        faceReceiveInfos = data.getJSONArray("faceReceiveInfos") == null ? null
                : data.getJSONArray("faceReceiveInfos").toJavaList(FaceReceiveInfo.class);
    }
}
