/*
 * Turns the raw JSON of an incoming custom IM attachment into a typed CustomAttachment, and builds
 * that JSON envelope for outgoing messages. parse reads the integers "first" and "second" and
 * picks a subclass from the pair. It then hands the nested "data" object to that instance's
 * fromJson. A pair with no matching case returns null, and so does any exception during parsing.
 * packData is the inverse step: it writes first, second and, when given, data.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misano.core.eventbus.FansStateEvent;
import com.misano.core.im.custom.bean.nim.LotteryAttachment;
import com.misano.core.im.custom.bean.nim.SysMsgNewFansAttachment;
import com.misano.core.utils.CommonExtKt;
import com.misano.framework.rx.RxBus;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Implementing MsgAttachmentParser lets the NIM SDK pass each custom attachment's JSON string to
 * parse and use the returned object.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String TAG = "CustomAttachParser";

    @Override
    public MsgAttachment parse(String json) {
        CommonExtKt.testLogBlock(TAG, "长链--> 收到原始消息 云信 --> json: " + json);
        CustomAttachment attachment = null;
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            // fastjson's getInteger returns null for a missing key, and unboxing that into int
            // throws. The catch below then makes parse return null. A null or unparseable json
            // string fails the same way.
            int first = jsonObject.getInteger("first");
            int second = jsonObject.getInteger("second");
            // dispatch on the message's first/second type pair
            switch (first) {
                // Type 13 ignores second: any (13, x) becomes a LotteryAttachment.
                case 13:
                    attachment = new LotteryAttachment(first, second);
                    break;
                case 6:
                    attachment = new OpenRoomNotiAttachment(first, second);
                    break;
                // Only second 102 gives an image notification, and any other second falls back to
                // NoticeAttachment, e.g. (10, 5) -> NoticeAttachment.
                case 10:
                    if (second == 102) {
                        attachment = new SystemNotifyImageAttachment(first, second);
                    } else {
                        attachment = new NoticeAttachment(first, second);
                    }
                    break;
                case 36:
                    attachment = new NewUserWelfareAttachment(first, second);
                    break;
                // Only 742 and 745 are handled. (74, 743) leaves attachment null, so parse returns
                // null.
                case 74:
                    if (second == 742) {
                        attachment = new CallRecordAttachment(first, second);
                    }else if (second == 745) {
                        attachment = new Gift1v1Attachment(first, second);
                    }
                    break;
                case 90:
                    attachment = new TimeTravelGiftEffectAttachment(first, second);
                    break;
                // Only 900011 is handled under this first value. Any other second returns null.
                case 90001: {
                    if (second == 900011) {
                        attachment = new RoomShareAttachment(first, second);
                    }
                }break;
                    // Seconds 751 through 760 each map to one class, e.g. (75, 755) ->
                    // SystemNotifyIncreasedIntimacyAttachment. A second of 761 returns null.
                    case 75: {
                    if (second == 751) {
                        attachment = new SystemNotifyContentAttachment(first, second);
                    } else if (second == 752) {
                        attachment = new SystemNotifyVoiceCallAttachment(first, second);
                    } else if (second == 753) {
                        attachment = new SystemNotifyVideoCallAttachment(first, second);
                    } else if (second == 754) {
                        attachment = new SystemNotifyKindReminderAttachment(first, second);
                    } else if (second == 755) {
                        attachment = new SystemNotifyIncreasedIntimacyAttachment(first, second);
                    } else if (second == 756) {
                        attachment = new SystemNotifyIncreasedIntimacyLevelAttachment(first, second);
                    } else if (second == 757) {
                        attachment = new SystemNotifyRealAuthAttachment(first, second);
                    } else if (second == 758) {
                        attachment = new SystemNotifyConfessionAttachment(first, second);
                    } else if (second == 759){
                        attachment = new SystemIntimateAlbumAttachment(first, second);
                    } else if (second == 760){
                        attachment = new NimAskGiftAttachment(first,second);
                    }
                }break;
                case 42 : {
                    if (second == 1) {
                        attachment = new SysMsgNewFansAttachment(first, second);
                        // Side effect during parsing: the event is posted before data is applied.
                        // It is still posted even if fromJson later throws and parse returns null.
                        RxBus.INSTANCE.post(new FansStateEvent());
                    }
                }break;
            }
            // Fetched for every message but used only when a case produced an attachment. A
            // missing "data" key yields null here.
            JSONObject data = jsonObject.getJSONObject("data");
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            attachment = null;
        }
        return attachment;
    }

    /**
     * Builds the envelope parse expects, e.g. packData(74, 742, obj) ->
     * {"first":74,"second":742,"data":{...}}. When data is null the "data" key is omitted, and
     * parse would then hand a null data object to fromJson.
     */
    public static String packData(int first, int second, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put("first", first);
        object.put("second", second);
        if (data != null) {
            object.put("data", data);
        }
        return object.toJSONString();
    }
}
