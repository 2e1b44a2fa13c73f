/*
 * Holds the chat module's process-wide state in static fields: the application context, the
 * logged-in account, an image loader, and the listeners and provider the app hands in. init must
 * run before getContext or getImageLoaderKit return anything, and setAccount must run before
 * isMySelf can match. Each listener getter returns null until its setter has been called. View
 * holder registration goes straight to MsgViewHolderFactory, and user infos come from the shared
 * NimUserInfoCache.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.util.media.ImageLoaderKit;
import com.netease.nim.uikit.contact.ContactEventListener;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.panl.CheckImageResultListener;
import com.netease.nim.uikit.session.panl.CheckSendImageListener;
import com.netease.nim.uikit.session.panl.CheckUserBlacklistListener;
import com.netease.nim.uikit.session.panl.InputPanelListener;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The chat module's registry: the app context, the logged-in account, the message holders for the
 * app's attachments, and the app's listeners that the chat screens call.
 */
public final class NimUIKit {
    /**
     * Set by init; the other fields stay null until their setters run, and a later set call
     * replaces them.
     */
    private static Context context;
    private static String account;
    private static ImageLoaderKit imageLoaderKit;
    private static OnStartP2PMessageActivityProvider startP2PMessageActivityProvider;
    private static OnRechargeListener onRechargeListener;
    private static SessionEventListener sessionListener;
    private static ContactEventListener contactEventListener;
    private static InputPanelListener inputPanelListener;
    private static CheckSendImageListener checkSendImageListener;
    private static CheckImageResultListener checkImageResultListener;
    private static CheckUserBlacklistListener checkUserBlacklistListener;

    /**
     * No instances; everything here is static.
     */
    private NimUIKit() {
    }

    /**
     * Keeps the application context and starts following the SDK's user and team changes.
     */
    public static void init(Context context) {
        // Keeping the application context rather than the caller's means a screen passed in is not
        // held by this static field after it closes.
        NimUIKit.context = context.getApplicationContext();
        imageLoaderKit = new ImageLoaderKit(NimUIKit.context);
        // Turns on the team observers. DataCacheManager ignores a repeated call with the same
        // flag, so a second init does not register them twice.
        DataCacheManager.observeSDKDataChanged(true);
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static boolean isMySelf(String account) {
        // False for a null or empty account. Also false before setAccount, since no string equals
        // a null current account.
        return !TextUtils.isEmpty(account) && account.equals(NimUIKit.account);
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return imageLoaderKit;
    }

    /**
     * The user infos the chat shows come from the SDK's users, through their cache.
     */
    public static NimUserInfoCache getUserInfoProvider() {
        // Every call returns the same NimUserInfoCache instance.
        return NimUserInfoCache.getInstance();
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void setOnStartP2PMessageActivityProvider(OnStartP2PMessageActivityProvider provider) {
        // The provider decides where later startP2PSession calls go; setting null turns them into
        // no-ops.
        startP2PMessageActivityProvider = provider;
    }

    /**
     * Opens the 1:1 chat with account through the app's provider; nothing opens before the app
     * has set one.
     */
    public static void startP2PSession(Context context, String account) {
        if (startP2PMessageActivityProvider != null) {
            // This entry point always passes null as the third argument.
            startP2PMessageActivityProvider.onStart(context, account, null);
        }
    }

    public static OnRechargeListener getOnRechargeListener() {
        return onRechargeListener;
    }

    public static void setOnRechargeListener(OnRechargeListener listener) {
        onRechargeListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static void setContactEventListener(ContactEventListener listener) {
        contactEventListener = listener;
    }

    public static InputPanelListener getInputPanelListener() {
        return inputPanelListener;
    }

    public static void setInputPanelListener(InputPanelListener listener) {
        inputPanelListener = listener;
    }

    public static CheckSendImageListener getCheckSendImageListener() {
        return checkSendImageListener;
    }

    public static void setCheckSendImageListener(CheckSendImageListener listener) {
        checkSendImageListener = listener;
    }

    public static CheckImageResultListener getCheckImageResultListener() {
        return checkImageResultListener;
    }

    public static void setCheckImageResultListener(CheckImageResultListener listener) {
        checkImageResultListener = listener;
    }

    public static CheckUserBlacklistListener getCheckUserBlacklistListener() {
        return checkUserBlacklistListener;
    }

    public static void setCheckUserBlacklistListener(CheckUserBlacklistListener listener) {
        checkUserBlacklistListener = listener;
    }
}
