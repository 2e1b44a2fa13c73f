/*
 * Static helpers for IM messages and system notifications. extra stamps an outgoing message with
 * the stored environment string and a push payload whose click action opens a conversation;
 * getPushPayload fills that payload with a localized title, the message text and a session id. The
 * extraRemote methods replace a message's remote extension with a single "paid" entry. The pending
 * click action and target id are read from shared preferences and emptied asynchronously by
 * notifyFlagClear, and the notification helpers cancel system notifications and swallow any
 * errors.
 */
package com.netease.nim.uikit.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.misano.framework.AppManager;
import com.misano.framework.CommonApplication;
import com.yuanqi.hati.R;
import com.misano.framework.utils.log.ILogUtils;
import com.netease.nim.uikit.pushpayload.PushPayloadBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NimExt {

    /**
     * The env value is whatever setNeteaseEnvString last stored, or an empty string if it was
     * never called.
     */
    public static void extra(IMMessage message) {
        message.setEnv(mNeteaseEnvString);
        Map<String, Object> map = getPushPayload(message, CHECK_ACTION_LAUNCH_TO_IM_CONVERSATION);
        // A null map leaves any existing push payload on the message in place.
        if (map != null) {
            message.setPushPayload(map);
        }
    }

    /**
     * Overwrites the whole remote extension with a new map that holds only the paid key, so any
     * earlier extension entries are dropped.
     */
    public static void extraRemoteHi(IMMessage message, Object paid) {
        Map<String, Object> map = new HashMap<>();
        map.put(key_hi_extra_paid, paid);
        message.setRemoteExtension(map);
    }

    /**
     * Uses the same paid key as extraRemoteHi, so the pay type and the hi paid flag share one
     * field and each call replaces the other's value.
     */
    public static void extraRemotePayMsg(IMMessage message, Object msgPayType) {
        Map<String, Object> map = new HashMap<>();
        map.put(key_hi_extra_paid, msgPayType);
        message.setRemoteExtension(map);
    }

    /**
     * Any exception while filling fields is printed, and the payload is still generated from
     * whatever fields were set before the failure.
     */
    private static Map<String, Object> getPushPayload(IMMessage msg, String clickAction) {
        if (msg == null) {
            return null;
        }
        PushPayloadBuilder builder = new PushPayloadBuilder();
        try {
            builder.setClick_action(clickAction);
            Context context = CommonApplication.getInstance();

            int yq_New_Message_str = R.string.yq_New_Message_str;
            // The push title and the title both come from the same localized string resource.
            builder.setPushTitle(context.getString(yq_New_Message_str));
            builder.setTitle(CommonApplication.getInstance().getString(yq_New_Message_str));
            String content = msg.getContent();
            // Null or empty content becomes an empty string instead of null.
            builder.setContent(TextUtils.isEmpty(content) ? "" : content);
            // 已登录时以当前用户 uid 作为会话 id
            String targetId = msg.getFromAccount();
            long mainUid = AppManager.INSTANCE.getLoginUserUid();
            // A uid of 0 or below counts as logged out, so the sender account stays the session
            // id. For example, uid 1024 gives the session id "1024".
            if (mainUid > 0) {
                targetId = mainUid + "";
            }
            builder.setSessionId(TextUtils.isEmpty(targetId) ? "" : targetId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.generatePayload();
    }

    /**
     * Parses a JSON object into a map with Gson, and parse errors are printed and return null.
     * Gson reads numbers into Object slots as Double, so 3 comes back as 3.0.
     */
    public static Map<String, Object> jsonToMap(String json) {
        try {
            return GsonUtils.fromJson(json, new TypeToken<Map<String, Object>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The environment tag applied to every message that passes through extra.
     */
    private static String mNeteaseEnvString = "";

    public static void setNeteaseEnvString(String neteaseEnvString) {
        mNeteaseEnvString = neteaseEnvString;
        ILogUtils.info("host_url", "neteaseEnvString " + mNeteaseEnvString);
    }

    /**
     * Values stored under IM_KEY_CLICK_ACTION. extra always writes the conversation action into
     * outgoing payloads.
     */
    public static final String CHECK_ACTION_LAUNCH_TO_IM_LIST = "action_to_im_list";
    public static final String CHECK_ACTION_LAUNCH_TO_IM_CONVERSATION = "action_to_im_conv";
    public static final String CHECK_ACTION_LAUNCH = "action_launch";
    /**
     * Shared-preference keys that the getters read and notifyFlagClear empties.
     */
    public static final String IM_KEY_CLICK_ACTION = "key_im_click_action";
    public static final String IM_KEY_TARGET_ID = "key_im_target_id";

    /**
     * Objects.equals makes a null action compare as false instead of throwing.
     */
    public static boolean isLaunchAct(String clickAction) {
        return Objects.equals(clickAction, CHECK_ACTION_LAUNCH);
    }
    public static boolean isImToConversation(String clickAction) {
        return Objects.equals(clickAction, CHECK_ACTION_LAUNCH_TO_IM_CONVERSATION);
    }

    // 当前执行的操作是否是跳转到 im 会话
    public static boolean isImToConversation() {
        return isImToConversation(getImCheckAction());
    }

    // 当前执行的操作是否是跳转到 im 会话列表
    public static boolean isImToList() {
        return Objects.equals(getImCheckAction(), CHECK_ACTION_LAUNCH_TO_IM_LIST);
    }

    /**
     * A missing preference returns an empty string, which matches none of the action constants.
     */
    private static String getImCheckAction() {
        return SPStaticUtils.getString(IM_KEY_CLICK_ACTION, "");
    }

    public static String getImTargetId() {
        return SPStaticUtils.getString(IM_KEY_TARGET_ID, "");
    }

    /**
     * The writes run on the IO pool with commit enabled, so this method returns before the keys
     * are emptied and a read made right after it may still see the old values.
     */
    public static void notifyFlagClear() {
        ThreadUtils.getIoPool().execute(() -> {
            SPStaticUtils.put(IM_KEY_CLICK_ACTION, "", true);
            SPStaticUtils.put(IM_KEY_TARGET_ID, "", true);
        });
    }

    /**
     * Any failure, such as a null context, is printed and ignored.
     */
    public static void cancelAllNotify(Context context) {
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels only the notification posted with this id and no tag, and prints and ignores any
     * errors.
     */
    public static void cancelNotify(Context context, int notify_id) {
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(notify_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extension key shared by both extraRemote methods.
     */
    private static final String key_hi_extra_paid = "paid";
}
