/*
 * Carries a room message whose main content is an html string; the parser creates it for first 53
 * and for first 10000. Only html is read from the data object. Operator and target names and uids
 * and micPosition are set only through setters. No packData is defined here, so packing is left to
 * IMCustomAttachment.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间 HTML 文本消息类
 */
public class RoomHtmlTextAttachment extends IMCustomAttachment{


    // 消息内容
    private String html;
    private String operatorName;
    private String operatorUid;
    private String targetName;
    private String targetUid;


    /**
     * Stays 0 until setMicPosition is called, since parsing never sets it.
     */
    private int micPosition;

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorUid() {
        return operatorUid;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public String getHtml(){
        return html;
    }


    public int getMicPosition() {
        return micPosition;
    }

    public RoomHtmlTextAttachment(int first, int second){
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A null data object leaves html as it was, which is null unless setHtml ran earlier.
        if(data != null){
            html = data.getString("html");
        }
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorUid(String operatorUid) {
        this.operatorUid = operatorUid;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}
