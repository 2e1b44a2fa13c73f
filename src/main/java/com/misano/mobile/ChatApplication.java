package com.misano.mobile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.http.HttpResponseCache;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import org.jaaksi.pickerview.dialog.IGlobalDialogCreator;

import com.misano.framework.utils.DensityUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misano.core.NimLoginSyncDataStatusObserver;
import com.misano.core.R;
import com.misano.core.eventbus.ReceiveSystemMsgEvent;
import com.misano.core.eventbus.ReceivedCustomNotificationEvent;
import com.misano.core.eventbus.UnreadCountChangeEvent;
import com.misano.core.im.custom.bean.CustomAttachment;
import com.misano.core.impl.IMLoginCore;
import com.misano.core.manager.AppZoneHostManager;
import com.misano.core.manager.ReUsedSocketManager;
import com.misano.core.utils.DbUtil;
import com.misano.framework.AppManager;
import com.misano.framework.CommonApplication;
import com.misano.framework.bean.IMPushPayloadBean;
import com.misano.framework.rx.RxBus;
import com.misano.framework.utils.AppUtils;
import com.misano.framework.utils.common.AppDeviceIdUtils;
import com.misano.framework.utils.log.ILogUtils;
import com.misano.framework.utils.StorageUtils2;
import com.misano.mobile.im.CustomStatusBarNotificationFilter;
import com.misano.mobile.svga.SvgaParserManager;
import com.misano.mobile.ui.im.P2PMessageActivity;
import com.misano.mobile.ui.launch.NimMiddleActivity;
import com.misano.mobile.ui.me.user.information.UserInfoMainActivity;
import com.misano.mobile.utils.UIHelper;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.OnStartP2PMessageActivityProvider;
import com.netease.nim.uikit.pushpayload.MixPushConfigGenerator;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tiktok.TikTokBusinessSdk;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeConfig;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

/**
 * Application entry point: sets up crash handling, the local database, the NIM IM SDK, UI
 * libraries, the network layer and the IM event observers. The status bar settings and notifier
 * customization are filled here and handed to the SDK through buildSDKOptions.
 */
public class ChatApplication extends CommonApplication {
    /**
     * Assigned at the start of onCreate, so it is null in any code that runs earlier, such as the
     * static block or attachBaseContext.
     */
    public static ChatApplication application;
    public static final String TAG = "ChatApplication";
    /**
     * Passed by reference into SDKOptions in buildSDKOptions; configureStatusBarNotification fills
     * its fields first, before NIMClient.init receives the options.
     */
    private final StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
    /**
     * Text for IM status bar notifications. The push payload comes first, then one custom
     * attachment case, then the generic "received message" string.
     */
    private final MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {

        @Override
        public String makeNotifyContent(String accountId, IMMessage message) {
            // A null message gets the generic string instead of throwing.
            if (message == null) {
                return ChatApplication.this.getString(R.string.yq_Received_message);
            }
            try {
                // The push payload map is copied into a fastjson object and re-read through Gson
                // as IMPushPayloadBean. Any exception, for instance from a missing or malformed
                // payload, is printed and the code falls through to the attachment check.
                JSONObject jsonObject = new JSONObject(message.getPushPayload());
                IMPushPayloadBean payloadBean = GsonUtils.fromJson(jsonObject.toString(), IMPushPayloadBean.class);
                if (payloadBean != null) {
                    // A parsed bean ends the method even when its content is null, so the
                    // fallbacks below are not reached.
                    return payloadBean.getContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Custom messages whose attachment reports first == 6 show the sender's nickname;
            // every other case gets the generic string.
            if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                if (attachment != null && attachment.getFirst() == 6) {
                    return message.getFromNick();
                }
            }
            return ChatApplication.this.getString(R.string.yq_Received_message);
        }

        // Returning null supplies no custom tip for revoked messages.
        @Override
        public String makeRevokeMsgTip(String accountId, IMMessage message) {
            return null;
        }

        // Same fallback chain as makeNotifyContent, but it uses the payload's title instead of its
        // content for the ticker.
        @Override
        public String makeTicker(String accountId, IMMessage message) {
            if (message == null) {
                return ChatApplication.this.getString(R.string.yq_Received_message);
            }
            try {
                JSONObject jsonObject = new JSONObject(message.getPushPayload());
                IMPushPayloadBean payloadBean = GsonUtils.fromJson(jsonObject.toString(), IMPushPayloadBean.class);
                if (payloadBean != null) {
                    return payloadBean.getTitle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                if (attachment != null && attachment.getFirst() == 6) {
                    return message.getFromNick();
                }
            }
            return ChatApplication.this.getString(R.string.yq_Received_message);
        }

        // Every message is reported with the fixed category "msg".
        @Override
        public String makeCategory(IMMessage message) {
            return "msg";
        }
    };

    /**
     * Called once from onCreate in the main process: login-sync status, system messages,
     * auth-service status and custom notifications are all registered with true.
     */
    private void registerObservers() {
        NimLoginSyncDataStatusObserver.INSTANCE.registerLoginSyncDataStatus(true);
        observeSystemMessages(true);
        IMLoginCore.INSTANCE.registerAuthServiceObserver(true);
        observeCustomNotifications(true);

    }

    /**
     * Sets static defaults on the picker library. These must be set before any picker is built, so
     * onCreate calls this before the UI is initialized.
     */
    private void configurePickerView(@NonNull Context context){
        {
            BasePickerView.sDefaultVisibleItemCount = 5;//可见区域总共显示几行
            BasePickerView.sDefaultItemSize = 50;//每个item的高度
            BasePickerView.sDefaultIsCirculation = false;//是否循环滚动
            PickerView.sOutTextSize = 18;
            PickerView.sCenterTextSize = 18;
            int dimen = DensityUtils.dp2px(context, 20);
            // A 20dp padding on all four sides, converted to pixels for the current screen
            // density.
            BasePicker.sDefaultPaddingRect = new Rect(dimen, dimen, dimen, dimen); //设置picker的内边距。内边框距view的距离
            BasePicker.sDefaultCanceledOnTouchOutside = false;//点击Dialog外部是否取消显示
            // An IGlobalDialogCreator with no overrides, so only the interface's default behaviour
            // is used.
            BasePicker.sDefaultDialogCreator = new IGlobalDialogCreator() {
            };
            // Only the horizontal margins are non-zero (10dp each); top and bottom are negative
            // zero, which is zero.
            DefaultCenterDecoration.sDefaultMarginRect = new Rect(DensityUtils.dp2px(context, 10),
                    -DensityUtils.dp2px(context, 0),
                    DensityUtils.dp2px(context, 10),
                    -DensityUtils.dp2px(context, 0)); //设置picker与两边的间距
        }
    }


    /**
     * Runs in every app process. The steps before the main-process check (crash handler, Rx error
     * handler, database, notification config, NIM init, device id) happen in all processes; the
     * rest only in the main one.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        HatiCrashHandler.INSTANCE.init(this);
        // An empty handler, so RxJava errors that cannot be delivered are dropped instead of being
        // rethrown on the calling thread, which is RxJava's default.
        RxJavaPlugins.setErrorHandler(throwable -> {
        });

        DbUtil.INSTANCE.init();

        // Must precede NIMClient.init because buildSDKOptions puts this config object into the
        // options.
        configureStatusBarNotification();

        // The second argument is null, so no login info is passed here.
        NIMClient.init(this, null, buildSDKOptions());

        AppDeviceIdUtils.INSTANCE.initialization(this);
        //判断进程主进程
        if (ProcessUtils.isMainProcess()) {
            // With font scale excluded, AutoSize ignores the system font-size setting.
            AutoSizeConfig.getInstance().setExcludeFontScale(true);
            AppManager.appIns = this;
            //初始化基础信息
            AppUtils.INSTANCE.initSetting();
            //配置第三方pickerview
            configurePickerView(this);
            //初始化UI
            initNimUIKit();
            //socket&&http缓存&&globalHost
            initNetwork();
            //全局通知
            registerObservers();
            //Glide 使用的 View tag id
            ViewTarget.setTagId(com.yuanqi.hati.R.id.tag_glide);
            //http缓存与SVGA
            initHttpCacheAndSvga();
            //开启崩溃收集
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            // Turns off the utilcode logger for the rest of the process, including logs from
            // earlier init steps that run later.
            LogUtils.getConfig().setLogSwitch(false);

            // Returns early unless the build is the store-publish flavor.
            initTikTokSdk();
        }
    }

    static {
        // A static initializer runs when the class loads, before onCreate. The default header,
        // footer and initializer therefore exist before any SmartRefreshLayout is inflated;
        // settings on an individual layout still take precedence.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置（优先级最低）
            layout.setPrimaryColorsId(R.color.yq_white, R.color.yq_default_theme_color);//全局设置主题颜色
            return new MaterialHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局设置（优先级最低）
            return new ClassicsFooter(context).setDrawableSize(20);
        });
        // Runs for each SmartRefreshLayout and sets a fixed string tag on its root view.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.getLayout().setTag("close egg");
        });
    }

    /**
     * Fills the shared status bar config. Taps on a notification open NimMiddleActivity; the LED
     * blinks green for 1000ms on and 1500ms off; ring and vibrate are enabled and message content
     * is shown.
     */
    private void configureStatusBarNotification() {
        this.statusBarNotificationConfig.notificationEntrance = NimMiddleActivity.class;
        this.statusBarNotificationConfig.notificationSmallIconId = com.yuanqi.hati.R.drawable.ic_app_notity_icon;
        this.statusBarNotificationConfig.notificationColor = Color.parseColor("#8E54FF");
        this.statusBarNotificationConfig.ledARGB = Color.GREEN;
        this.statusBarNotificationConfig.ledOnMs = 1000;
        this.statusBarNotificationConfig.ledOffMs = 1500;
        this.statusBarNotificationConfig.downTimeToggle = false;
        this.statusBarNotificationConfig.ring = true;
        this.statusBarNotificationConfig.vibrate = true;
        this.statusBarNotificationConfig.hideContent = false;
        this.statusBarNotificationConfig.downTimeEnableNotification = true;
        this.statusBarNotificationConfig.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";
        // The filter receives this Application as its context.
        this.statusBarNotificationConfig.notificationFilter = new CustomStatusBarNotificationFilter(this);
    }

    /**
     * The cache is installed first, then the socket manager, then the global host and the basic
     * host. An IOException from any step skips every step after it.
     */
    private void initNetwork() {
        try {
            // 128 << 20 = 134,217,728 bytes, a 128 MiB limit. initHttpCacheAndSvga runs later and
            // installs a cache in a different directory, which replaces this one as the installed
            // cache.
            HttpResponseCache.install(getCacheDir(), 128 << (10 + 10));
            ReUsedSocketManager.init();
            AppZoneHostManager.INSTANCE.initGlobalHost();
            AppZoneHostManager.INSTANCE.initBasicHost();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only in the main process. asyncInitSDK is set in buildSDKOptions, and initSDK is called
     * here before NimUIKit.init and the string overrides.
     */
    private void initNimUIKit() {
        NIMClient.initSDK();
        // 初始化
        NimUIKit.init(this);
        updateNimStrings();
        // Decides how a one-to-one chat is opened from the UI kit; team sessions go to UIHelper.
        NimUIKit.setOnStartP2PMessageActivityProvider(new OnStartP2PMessageActivityProvider() {
            @Override
            public void onStart(@NonNull Context context, @NonNull String sessionId, @Nullable IMMessage message) {
                // Looks at the first two entries of the activity list. Example: a
                // UserInfoMainActivity at index 0 and a P2PMessageActivity for the same sessionId
                // at index 1 finishes the profile screen and opens no second chat screen.
                List<Activity> activities = ActivityUtils.getActivityList();
                if (activities.size() >= 2) {
                    Activity first = activities.get(0);
                    Activity second = activities.get(1);
                    if (first instanceof UserInfoMainActivity && second instanceof P2PMessageActivity) {
                        // Objects.equals makes the check null-safe for the activity's sessionId
                        // field.
                        if (Objects.equals(sessionId, ((P2PMessageActivity) second).sessionId)) {
                            first.finish();
                            return;
                        }
                    }
                    // The pair did not match, or the session differs, so a new chat screen is
                    // started.
                    P2PMessageActivity.Companion.start(context, sessionId, message);
                } else {
                    // With fewer than two activities, the duplicate check is skipped.
                    P2PMessageActivity.Companion.start(context, sessionId, message);
                }
            }

            @Override
            public void onStartTeam(@NonNull Context context, @NonNull String sessionId) {
                UIHelper.INSTANCE.startTeamAct(context, sessionId);
            }
        });
    }

    /**
     * Creates an "http" folder in the external cache directory and installs a 128 MiB response
     * cache there. It also creates the SVGA parser singleton early and turns off SVGA logging.
     */
    private void initHttpCacheAndSvga() {
        try {
            File cacheDirectory = new File(getApplicationContext().getExternalCacheDir(), "http");
            if (!cacheDirectory.exists()) {
                // The mkdirs result is ignored; a failed install surfaces as the IOException
                // caught below.
                cacheDirectory.mkdirs();
            }
            HttpResponseCache.install(cacheDirectory, 128 << (10 + 10));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The call is made only to create the singleton, so it exists before onLowMemory or any
        // animation uses it.
        SvgaParserManager.Companion.get();
        SVGALogger.INSTANCE.setLogEnabled(false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is attached, and before onCreate, so classes in the
        // secondary dex files can load during onCreate.
        MultiDex.install(base);
    }

    @Override
    public void onLowMemory() {
        // Frees Glide's in-memory bitmap cache and the SVGA parser cache; disk caches are left
        // alone.
        super.onLowMemory();
        Glide.get(this).clearMemory();
        SvgaParserManager.Companion.get().clearCache();
    }

    // Held so that unregistering passes the instance that was registered.
    private Observer<CustomNotification> customNotificationObserver;
    /**
     * Listens for system messages and posts ReceiveSystemMsgEvent for each one.
     */
    private Observer<SystemMessage> systemMessageObserver;
    /**
     * Listens for unread-count changes and posts UnreadCountChangeEvent for each one.
     */
    private Observer<Integer> unreadCountObserver;

    /**
     * The observer is created on the first call and reused afterwards, so passing register=false
     * later removes the same instance.
     */
    public void observeCustomNotifications(boolean register) {
        if (customNotificationObserver == null) customNotificationObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification notification) {
                // Notifications with no content are ignored before any parsing.
                if (notification == null || TextUtils.isEmpty(notification.getContent())) {
                    return;
                }
                JSONObject jsonObj = null;
                try {
                    jsonObj = JSON.parseObject(notification.getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jsonObj != null) {
                    int first = 0;
                    int second = 0;
                    JSONObject dataObject = null;

                    try {
                        // fastjson's getIntValue returns 0 for a missing key, which the positivity
                        // check below rejects.
                        first = jsonObj.getIntValue("first");
                        second = jsonObj.getIntValue("second");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Both fields must be positive. Example: {"first":5,"second":1,"data":{...}}
                    // posts an event; {"first":5,"second":0} or a non-object "data" (the failed
                    // cast is caught and leaves it null) posts nothing.
                    if (first > 0 && second > 0) {
                        try {
                            dataObject = (JSONObject) jsonObj.get("data");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only first == 5 is forwarded; other positive types are parsed and then
                        // dropped.
                        if (dataObject != null && first == 5) {
                            RxBus.INSTANCE.post(new ReceivedCustomNotificationEvent(dataObject));
                        }
                    }

                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    /**
     * Public and called from onCreate before NIMClient.init. It reads the shared status bar config
     * and notifier fields, so configureStatusBarNotification must already have run.
     */
    public SDKOptions buildSDKOptions() {
        SDKOptions options = new SDKOptions();
        options.asyncInitSDK = true;
        // 配置保存图片，文件，log 等数据的目录
        String sdkPath = null;
        // Only ArrayIndexOutOfBoundsException is caught; in that case sdkStorageRootPath is set to
        // null.
        try {
            sdkPath =
                    StorageUtils2.getStorageRootPath(ChatApplication.this);
        } catch (ArrayIndexOutOfBoundsException e) {
            ILogUtils.INSTANCE.log("ChatApplication NIMClient init options exception : " + e.getMessage());
        }
        options.statusBarNotificationConfig = statusBarNotificationConfig;
        options.messageNotifierCustomization = messageNotifierCustomization;
        options.sdkStorageRootPath = sdkPath;
        options.appKey = "YOUR_NIM_APP_KEY";
        options.notifyStickTopSession = true;
        options.disableAwake = true;
        options.preloadAttach = true;
        // Thumbnails are half the screen width; for example, a 1080px-wide screen gives 540.
        options.thumbnailSize = ScreenUtils.getScreenWidth() / 2;
        options.sessionReadAck = true;
        // 混合推送配置
        options.mixPushConfig = MixPushConfigGenerator.loadPushConfig();
        return options;
    }

    /**
     * Registers or unregisters both observers in one call. Each observer is created lazily once
     * and then only re-registered with the given flag.
     */
    public void observeSystemMessages(boolean register) {
        if (systemMessageObserver == null) systemMessageObserver = new Observer<SystemMessage>() {
            @Override
            public void onEvent(SystemMessage message) {
                RxBus.INSTANCE.post(new ReceiveSystemMsgEvent(message));
            }
        };
        NIMClient.getService(SystemMessageObserver.class)
                .observeReceiveSystemMsg(systemMessageObserver, register);
        // The unread count arrives as a boxed Integer and is posted unchanged, including null if
        // the SDK delivers one.
        if (unreadCountObserver == null) unreadCountObserver = new Observer<Integer>() {
            @Override
            public void onEvent(Integer size) {
                RxBus.INSTANCE.post(new UnreadCountChangeEvent(size));
            }
        };
        NIMClient.getService(SystemMessageObserver.class)
                .observeUnreadCountChange(unreadCountObserver, register);
    }

    /**
     * Overwrites the fields of the shared NimStrings.DEFAULT instance with localized resources and
     * then pushes it to the SDK. Any exception is printed, and the SDK's current strings stay in
     * use.
     */
    public void updateNimStrings() {
        try {
            NimStrings strings = NimStrings.DEFAULT;
            strings.status_bar_multi_messages_incoming = getString(R.string.status_bar_multi_messages_incoming);
            strings.status_bar_ticker_text = getString(R.string.status_bar_ticker_text);
            strings.status_bar_image_message = getString(R.string.status_bar_image_message);
            strings.status_bar_audio_message = getString(R.string.status_bar_audio_message);
            strings.status_bar_video_message = getString(R.string.status_bar_video_message);
            strings.status_bar_file_message = getString(R.string.status_bar_file_message);
            strings.status_bar_location_message = getString(R.string.status_bar_location_message);
            strings.status_bar_notification_message = getString(R.string.status_bar_notification_message);
            strings.status_bar_avchat_message = getString(R.string.status_bar_avchat_message);// 通话消息
            strings.status_bar_tip_message = getString(R.string.status_bar_tip_message);// 提醒消息
            strings.status_bar_custom_message = getString(R.string.status_bar_custom_message);// 自定义消息
            strings.status_bar_unsupported_message = getString(R.string.status_bar_unsupported_message);// 不支持的消息
            strings.status_bar_hidden_message_content = getString(R.string.status_bar_hidden_message_content);// 消息通知隐藏消息内容时的默认提示
            strings.status_bar_hidden_message_title = getString(R.string.status_bar_hidden_message_title);// 消息通知隐藏消息内容时的app标题
            NIMClient.updateStrings(strings);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the TikTok SDK with this package name as the app id and automatic in-app
     * purchase tracking enabled; the callbacks only log the outcome.
     */
    private void initTikTokSdk() {
        if (!AppManager.INSTANCE.isPublishStoreFlavor()){
            return;
        }
        TikTokBusinessSdk.TTConfig config = new TikTokBusinessSdk.TTConfig(this.getApplicationContext())
                .setAppId(getPackageName())
                .setTTAppId("YOUR_TIKTOK_APP_ID")
                .enableAutoIapTrack();
        TikTokBusinessSdk.initializeSdk(config, new TikTokBusinessSdk.TTInitCallback() {
            @Override
            public void success() {
                ILogUtils.INSTANCE.log("TikTok_Init Initialization successful");
            }

            @Override
            public void fail(int code, String msg) {
                ILogUtils.INSTANCE.log("TikTok_Init code:" + code + "   msg:" + msg);
            }
        });
        // startTrack is called straight after initializeSdk and does not wait for the success
        // callback.
        TikTokBusinessSdk.startTrack();
    }
}
