/*
 * Packs and unpacks the envelope used by custom IM messages, a JSON object with integer keys first
 * and second plus an optional data object. parse reads the two numbers, picks an attachment
 * subclass from them, then hands the data object to that instance. The two packData overloads
 * build the same envelope, one with fastjson and one with JsonStore.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misano.core.bean.attachmsg.RoomQueueMsgAttachment;
import com.misano.framework.utils.JsonStore;
import com.misano.framework.utils.log.ILogUtils;

public class IMCustomAttachParser {
    private static final String TAG = "IMCustomAttachParser";
    /**
     * 封装自定义消息
     * @param first
     * @param second
     * @param data
     * @return
     */
    public static String packData(int first, int second, JSONObject data){
        JSONObject json = new JSONObject();
        json.put("first", first);
        json.put("second", second);
        if (data != null) {
            json.put("data", data);
        }
        return json.toJSONString();
    }

    /**
     * 解析自定义消息类型
     * @param content
     * @return
     */
    public static IMCustomAttachment parse(String content) {
        ILogUtils.info(TAG, content);
        IMCustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(content);
            // getInteger returns a boxed value. A missing first or second fails on unboxing and
            // lands in the catch, so parse returns null.
            int type = object.getInteger("first");
            int second = object.getInteger("second");
            // First 53 and 10000 both map to the HTML text type, and first 2 splits on whether
            // second is 23. First 78, 33 and 81 accept only the listed second values, so first 78
            // with second 780 gives null. Any other first leaves attachment null.
            switch (type) {
                case 53:
                    attachment = new RoomHtmlTextAttachment(type, second);
                    break;
                case 2:
                    if(second == 23) {
                        attachment = new TipMsgGoAttentionAttachment(type, second);
                    }else{
                        attachment = new RoomTipAttachment(type, second);
                    }
                    break;
                case 10000:
                    attachment = new RoomHtmlTextAttachment(type, second);
                    break;
                case 9:
                    attachment = new FaceAttachment(type, second);
                    break;
                case 8:
                    attachment = new RoomQueueMsgAttachment(type, second);
                    break;
                case 80:
                    attachment = new RoomNoticeAttachment(type, second);
                    break;
                case 78:
                    if(second == 781 ||
                            second == 782){
                        attachment = new MicModeAttachment(type, second);
                    }
                    break;
                case 33:
                    if (second == 1) {
                        attachment = new RoomCharmAttachment(type, second);
                    }
                    break;
                case 81:
                    if (second == 811) {
                        attachment = new RoomSpinWheelAttachment(type, second);
                    }
                    break;
            }
            // getJSONObject returns null when the key is missing, and that null is what fromJson
            // receives.
            JSONObject data = object.getJSONObject("data");
            if(attachment != null) {
                // The envelope values are written into the attachment's first and second fields
                // before fromJson is given the data.
                attachment.first = type;
                attachment.second = second;
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            // A failure anywhere, including inside a subclass's parsing, discards a partly built
            // attachment and returns null.
            e.printStackTrace();
            attachment = null;
        }
        return attachment;
    }

    /**
     * Same envelope as the fastjson overload, but built as a JsonStore and returned as an object
     * rather than text.
     */
    public static JsonStore packData(int first, int second, JsonStore data) {
        JsonStore json = new JsonStore();
        json.put("first", first);
        json.put("second", second);
        if (data != null) {
            json.put("data", data);
        }
        return json;
    }

}
