/*
 * Sends analytics events to Firebase Analytics and the Facebook app-events logger, and holds the
 * area names, parameter keys and numeric event IDs that callers use. Each fb-prefixed wrapper puts
 * one value under the "click" key and passes it to firebaseLog with its own fixed area name as the
 * Firebase event name. firebaseLog adds user, app, device, language and time-zone fields to the
 * caller's map, writes the map to the debug log, and converts every entry to a string before
 * logging the event. facebookLog and fbPurchaseLog report on their own and do not add those
 * fields. The only mutable state is the debug-toast switch, which every firebaseLog call reads.
 */
package com.misano.framework

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.log.ILogUtils
import java.math.BigDecimal
import java.util.Currency
import java.util.TimeZone
import kotlin.jvm.JvmStatic

object AppLog {

    /**
     * An area string becomes the Firebase event name through firebaseLog's eventKey. This one and
     * the Recommendation and Moment areas are public, so callers can also pass them to firebaseLog
     * with their own maps.
     */
    const val EVENT_AREA_VIDEO_MODULE = "VideoModule" //1对1 通话模块
    /**
     * Private areas can only be reached through their matching fb wrapper below. Each of the 17
     * area constants has exactly one wrapper.
     */
    private const val EVENT_AREA_VOICE_MODULE = "VoiceModule" //1对1 语音模块
    private const val EVENT_AREA_CHECK_IN_MODULE = "CheckIn" //签到模块
    private const val EVENT_AREA_MINE = "Mine" //我的tab
    private const val EVENT_AREA_APP = "App" //App进入打开
    private const val EVENT_AREA_LOGIN_REGISTER = "LoginRegister" //登录注册模块
    private const val EVENT_AREA_REAL_PERSON_VERIFICATION = "RealPersonVerification" //真人认证模块
    private const val EVENT_AREA_AGENCY_ADMIN_MODULE = "AgencyAdmin" //公会管理 模块
    /**
     * Public, as is EVENT_AREA_MOMENT below, so a caller can build a richer map and call
     * firebaseLog with this name instead of using fbRecommend.
     */
    const val EVENT_AREA_RECOMMENDATION = "Recommendation" //推荐列表模块
    const val EVENT_AREA_MOMENT = "Moment" //动态模块
    private const val EVENT_AREA_VOICE_ROOM = "VoiceRoom" //语音房模块
    private const val EVENT_AREA_INTIMACY_MODULE = "Intimacy" //亲密度升级模块
    private const val EVENT_AREA_CHAT = "Chat" //私聊模块
    private const val EVENT_AREA_WITHDRAWAL_MODULE = "Withdrawal" //钻石模块
    private const val EVENT_AREA_RECHARGE_COIN = "RechargeCoin" //充值Coin模块
    private const val EVENT_AREA_DRESS_UP_PAGE_MODULE = "DressUpPage" //装扮页面
    private const val EVENT_AREA_VOICE_ROOM_INNER_ROOM = "VoiceRoomInnerRoom" //语音房聊天室页面


    /**
     * Each fb wrapper stores its argument under this key. It is the one key a wrapper adds before
     * firebaseLog adds its environment fields.
     */
    const val EVENT_KEY_CLICK = "click" //打点事件key
    /**
     * firebaseLog never writes these three keys. They reach Firebase only if a caller puts them in
     * its own map before calling firebaseLog.
     */
    const val EVENT_KEY_DATA_1 = "data1"
    const val EVENT_KEY_DATA_2 = "data2"
    const val EVENT_KEY_DATA_3 = "data3"

    /**
     * firebaseLog writes this key and the seven below it into the caller's map. Any caller entry
     * with the same name is overwritten, except userId when no user is logged in.
     */
    const val EVENT_KEY_USER_ID = "userId"
    /**
     * The value is the version name and version code joined by an underscore, in the form
     * name_code.
     */
    const val EVENT_KEY_APP_VER_INFO = "app_ver_info" //应用版本信息
    /**
     * The value is the manufacturer string and the model string from DeviceUtils, joined by an
     * underscore.
     */
    const val EVENT_KEY_MANUFACTURER_MODEL = "manufacturer_model" //手机制造厂商商及型号
    const val EVENT_KEY_PLATFORM_VER = "platform_ver" //平台类型及版本
    const val EVENT_KEY_APP_LANGUAGE = "app_language" //app使用的语言
    const val EVENT_KEY_SYS_LANGUAGE = "sys_language" //当前依赖系统语言
    const val EVENT_KEY_TIME_ZONE = "time_zone" //当前时区
    /**
     * The value is the result of AppManager.isAutoTimeAndZone(), which reaches Firebase as its
     * toString text, for example "true".
     */
    const val EVENT_KEY_TIME_ZONE_IS_AUTO = "time_zone_is_auto" //时区是否自动设置

    /**
     * Off by default. A debug toast is shown only when this is true and com.blankj.utilcode.util.AppUtils.isAppDebug() is also true.
     * Event reporting itself does not depend on this flag.
     */
    var mIsOpenLogToast = false

    //1对1 通话模块
    const val EVENTID_VideoModule_CallPage_HangUp_Click_Male = 5201//男方进入固定主播，呼叫状态_点击挂断
    /**
     * The video-call IDs span 5201 to 5242, but they are not declared in numeric order, so a new
     * number has to be checked against the values, not against its position. For example, 5202
     * comes after 5204, and 5238 to 5242 hold the "off" twins of earlier "on" clicks.
     */
    const val EVENTID_VideoModule_AnswerPage_HangUp_Click_Male = 5203//男方进入固定主播，被叫状态_点击挂断
    const val EVENTID_VideoModule_AnswerPage_Connect_Click_Male = 5204//男方进入固定主播，接听状态_点击接听
    const val EVENTID_VideoModule_CallPage_Beauty_Click_SkinWhitening = 5202//男方进入固定主播，呼叫状态_点击美白
    const val EVENTID_VideoModule_AnswerPage_Beauty_Click_SkinWhitening = 5205//男方进入固定主播，被叫状态_点击美白
    const val EVENTID_VideoModule_MaleVideoPage_Avatar_Click = 5206//男方进入固定主播_视频状态_点击头像
    const val EVENTID_VideoModule_MaleVideoPage_Follow_Click = 5207//男方进入固定主播_视频状态_点击关注
    const val EVENTID_VideoModule_MaleVideoPage_Report_Click = 5208//男方进入固定主播_视频状态_点击举报
    const val EVENTID_VideoModule_MaleVideoPage_EndVideo_Click = 5209//男方进入固定主播_视频状态_点击结束视频
    const val EVENTID_VideoModule_MaleVideoPage_ReverseCamera_Click = 5211//男方进入固定主播_视频状态_点击翻转摄像头
    const val EVENTID_VideoModule_MaleVideoPage_Camera_Click_On = 5210//男方进入固定主播_视频状态_点击开启摄像头
    const val EVENTID_VideoModule_MaleVideoPage_ClearScreen_Click_On = 5212//男方进入固定主播_视频状态_点击清屏_打开
    const val EVENTID_VideoModule_MaleVideoPage_GiftIcon_Click = 5213//男方进入固定主播_视频状态_点击礼物图标
    const val EVENTID_VideoModule_MaleVideoPage_QuickGiftGiving_Click = 5214//男方进入固定主播_视频状态_点击快速赠送
    const val EVENTID_VideoModule_MaleVideoPage_InsufficientCoins_Click = 5215//男方进入固定主播_视频状态_点击金币不足充值
    const val EVENTID_VideoModule_FemaleVideoPage_Avatar_Click = 5216//女方主播接听双人视频_视频状态_点击头像
    const val EVENTID_VideoModule_FemaleVideoPage_Follow_Click = 5217//女方主播接听双人视频_视频状态_点击关注
    const val EVENTID_VideoModule_FemaleVideoPage_Report_Click = 5218//女方主播接听双人视频_视频状态_点击举报
    const val EVENTID_VideoModule_FemaleVideoPage_EndVideo_Click = 5219//女方主播接听双人视频_视频状态_点击结束视频
    const val EVENTID_VideoModule_FemaleVideoPage_Camera_Click_On = 5220//女方主播接听双人视频_视频状态_点击开启摄像头
    const val EVENTID_VideoModule_FemaleVideoPage_ReverseCamera_Click = 5221//女方主播接听双人视频_视频状态_点击翻转摄像头
    const val EVENTID_VideoModule_FemaleVideoPage_Beauty_Click = 5222//女方主播接听双人视频_视频状态_点击美颜
    const val EVENTID_VideoModule_FemaleVideoPage_DonotLookAtTheOther_Click_On = 5223//女方主播接听双人视频_视频状态_点击不看对方_打开
    const val EVENTID_VideoModule_FemaleVideoPage_ClearScreen_Click_On = 5224//女方主播接听双人视频_视频状态_点击清屏_打开
    const val EVENTID_VideoModule_FemaleVideoPage_GiftIcon_Click = 5225//女方主播接听双人视频_视频状态_点击礼物图标
    const val EVENTID_VideoModule_FemaleVideoPage_InsufficientCoins_Click = 5226//女方主播接听双人视频_视频状态_点击金币不足充值
    const val EVENTID_VideoModule_FemaleVideoPage_ReminderRecharge_Click = 5227//女方主播接听双人视频_视频状态_点击提醒充值
    const val EVENTID_VideoModule_SettlementWindow_Ok_Click = 5228//女方主播接听双人视频_视频状态弹窗_已结算到账_点击确定
    const val EVENTID_VideoModule_CallPage_HangUp_Click_Female = 5229//女方主播呼叫状态_点击挂断
    const val EVENTID_VideoModule_CallPage_Beauty_Click_Dermabrasion = 5230//女方主播呼叫状态_点击美颜-磨皮
    const val EVENTID_VideoModule_CallPage_Beauty_Click_Ruddy = 5231//女方主播呼叫状态_点击美颜-红润
    const val EVENTID_VideoModule_CallPage_Beauty_Click_Sharpening = 5232//女方主播呼叫状态_点击美颜-锐化
    const val EVENTID_VideoModule_AnswerPage_HangUp_Click_Female = 5233//女方主播被叫状态_点击挂断
    const val EVENTID_VideoModule_AnswerPage_Connect_Click_Female = 5234//女方主播被叫状态_点击接听
    const val EVENTID_VideoModule_AnswerPage_Beauty_Click_Dermabrasion = 5235//女方主播被叫状态_点击美颜-磨皮
    const val EVENTID_VideoModule_AnswerPage_Beauty_Click_Ruddy = 5236//女方主播被叫状态_点击美颜-红润
    const val EVENTID_VideoModule_AnswerPage_Beauty_Click_Sharpening = 5237//女方主播被叫状态_点击美颜-锐化
    const val EVENTID_VideoModule_MaleVideoPage_Camera_Click_Off = 5238//男方进入固定主播_视频状态_点击关闭摄像头
    const val EVENTID_VideoModule_MaleVideoPage_ClearScreen_Click_Off = 5239//男方进入固定主播_视频状态_点击清屏_关闭
    const val EVENTID_VideoModule_FemaleVideoPage_Camera_Click_Off = 5240//女方主播接听双人视频_视频状态_点击关闭摄像头
    const val EVENTID_VideoModule_FemaleVideoPage_DonotLookAtTheOther_Click_Off = 5241//女方主播接听双人视频_视频状态_点击不看对方_关闭
    const val EVENTID_VideoModule_FemaleVideoPage_ClearScreen_Click_Off = 5242//女方主播接听双人视频_视频状态_点击清屏_关闭


    //1对1 语音模块
    const val EVENTID_VoiceModule_AnswerPage_HangUp_Click_Male = 5102//男方进入固定主播，被叫状态_点击挂断
    /**
     * The voice-call IDs span 5101 to 5124, with male and female variants interleaved. Each female
     * ID is a separate number, not an offset from its male counterpart: hang-up on the answer page
     * is 5102 for male and 5114 for female.
     */
    const val EVENTID_VoiceModule_CallPage_Call_Click_Male = 5101//男方进入固定主播，呼叫状态_点击呼叫
    const val EVENTID_VoiceModule_VoicePage_Minimize_Click_Male = 5107//男方进入固定主播_语音状态_点击最小化
    const val EVENTID_VoiceModule_VoicePage_HangUp_Click_Male = 5104//男方进入固定主播_语音状态_点击挂断
    const val EVENTID_VoiceModule_VoicePage_SendGifts_Click_Male = 5105//男方进入固定主播_语音状态_点击送礼
    const val EVENTID_VoiceModule_VoicePage_GiftsIcon_Click_Male = 5106//男方进入固定主播_语音状态_点击礼物图标

    const val EVENTID_VoiceModule_AnswerPage_HangUp_Click_Female = 5114//女方主播接听_语音状态_点击挂断
    const val EVENTID_VoiceModule_CallPage_Call_Click_Female = 5113//女方主播接听_语音状态_点击呼叫
    const val EVENTID_VoiceModule_VoicePage_Minimize_Click_Female = 5119//女方主播接听_语音状态_点击最小化
    const val EVENTID_VoiceModule_VoicePage_HangUp_Click_Female = 5116//女方主播接听_语音状态_点击挂断
    const val EVENTID_VoiceModule_VoicePage_SendGifts_Click_Female = 5117//女方主播接听_语音状态_点击送礼
    const val EVENTID_VoiceModule_VoicePage_GiftsIcon_Click_Female = 5118//女方主播接听_语音状态_点击礼物图标

    const val EVENTID_VoiceModule_VoicePage_TurnOff_Click_Male = 5108//男方进入固定主播_语音状态_点免提
    const val EVENTID_VoiceModule_AnswerPage_Connect_Click_Male = 5103//男方进入固定主播，接听状态_点击接听
    const val EVENTID_VoiceModule_VoicePage_TurnOff_Click_Female = 5120//女方主播接听_语音状态_点免提
    const val EVENTID_VoiceModule_AnswerPage_Connect_Click_Female = 5115//女方主播接听_语音状态_点击接听
    const val EVENTID_VoiceModule_VoicePage_CannotHangUpFor30s_Click = 5109//因通话时间不满30s，无法挂断弹窗_点击确定

    const val EVENTID_VoiceModule_RevenuePopupWindow_OK_Click = 5110//已结算到账弹窗_点击确定
    const val EVENTID_VoiceModule_VoiceWindow_Click_Male = 5111//语音消息弹窗_点击_男方
    const val EVENTID_VoiceModule_VoiceWindow_Click_Female = 5121//语音消息弹窗_点击_女方
    const val EVENTID_VoiceModule_ReminderVoicePopup_Click_CallNOW_Male = 5112//语音提醒弹窗_点击_立即拨打_男方
    const val EVENTID_VoiceModule_ReminderVoicePopup_Click_CallNOW_Female = 5123//语音提醒弹窗_点击_立即拨打_女方
    const val EVENTID_VoiceModule_ReminderVoicePopup_Click_Cancel_Male = 5122//语音提醒弹窗_点击_取消_男方
    const val EVENTID_VoiceModule_ReminderVoicePopup_Click_Cancel_Female = 5124//语音提醒弹窗_点击_取消_女方

    //启动app事件
    const val EVENTID_App_Start = 1000 //App启动
    /**
     * The app-level IDs run from 1000 to 1005; the start ID sits on the line above.
     */
    const val EVENTID_App_Recommendation = 1001 //推荐
    const val EVENTID_App_Moment = 1002 //动态
    const val EVENTID_App_VoiceRoom = 1003 //语音房
    const val EVENTID_App_Chat = 1004 //消息
    const val EVENTID_App_Mine = 1005 //我的


    //登录页面模块
    const val EVENTID_LoginPage_Feedback_Click = 1201 //登录界面_点击反馈
    /**
     * Login success IDs are 1202 to 1204. Their failure counterparts are not next to them; they
     * sit at 1220 to 1222 below.
     */
    const val EVENTID_LoginPage_GoogleLogin_Click_Success = 1202 //登录界面_点击谷歌登录_成功
    const val EVENTID_LoginPage_FacebookLogin_Click_Success = 1203 //登录界面_点击FaceBook登录_成功
    const val EVENTID_LoginPage_TiktokLogin_Click_Success = 1204 //登录界面_点击Tiktok登录_成功
    const val EVENTID_LoginPage_AccountLogin_Click = 1205 //登录界面_点击账号登陆
    const val EVENTID_LoginPage_TermsofService_Click = 1206 //登录界面_点击服务条款
    const val EVENTID_LoginPage_PrivacyPolicy_Click = 1207 //登录界面_点击隐私政策

    /**
     * Each failure ID pairs with the success ID of the same provider: Google is 1202 and 1220,
     * Facebook 1203 and 1221, Tiktok 1204 and 1222.
     */
    const val EVENTID_LoginPage_GoogleLogin_Click_Failed = 1220 //登录界面_点击谷歌登录_失败
    const val EVENTID_LoginPage_FacebookLogin_Click_Failed = 1221 //登录界面_点击FaceBook登录_失败
    const val EVENTID_LoginPage_TiktokLogin_Click_Failed = 1222 //登录界面_点击Tiktok登录_失败

    //账号登录模块
    const val EVENTID_AccountLoginPage_ID_Click = 1208 //账号登录界面_点击ID
    const val EVENTID_AccountLoginPage_Password_Click = 1209 //账号登录界面_点击密码
    const val EVENTID_AccountLoginPage_Login_Click = 1210 //账号登录界面_点击登录
    const val EVENTID_AccountLoginPage_Back_Click = 1211 //账号登录界面_点击返回

    //注册模块
    const val EVENTID_RegisterPage_PhotoUpload_Click_Success = 1212 //注册界面_点击照片上传_成功
    const val EVENTID_RegisterPage_Name_Click = 1213 //注册界面_点击名字
    const val EVENTID_RegisterPage_Birthday_Click = 1214 //注册界面_点击生日
    const val EVENTID_RegisterPage_Gender_Click = 1215 //注册界面_点击性别
    const val EVENTID_RegisterPage_Submit_Click = 1216 //注册界面_点击提交
    const val EVENTID_RegisterPage_Back_Click = 1217 //注册界面_点击返回

    /**
     * The male confirm outcome is 1218 for success and 1224 for failure. The female outcome is
     * 1225 for success and 1226 for failure, and 1225 is declared after 1226.
     */
    const val EVENTID_RegistrationSecondaryPopupWindow_Confirm_Click_Male_Success = 1218 //注册二级弹窗_点击确定_男_成功
    const val EVENTID_RegistrationSecondaryPopupWindow_Cancel_Click = 1219 //注册二级弹窗_点击取消

    const val EVENTID_RegisterPage_PhotoUpload_Click_Failed = 1223 //注册界面_点击照片上传_失败
    const val EVENTID_RegistrationSecondaryPopupWindow_Confirm_Click_Male_Failed = 1224 //注册二级弹窗_点击确定_男_失败
    const val EVENTID_RegistrationSecondaryPopupWindow_Confirm_Click_Female_Failed = 1226 //注册二级弹窗_点击确定_女_失败

    const val EVENTID_RegistrationSecondaryPopupWindow_Confirm_Click_Female_Success = 1225 //注册二级弹窗_点击确定_女_成功

    //推荐页面模块
    const val EVENTID_RecommendationPage_UserInformation_Click = 2001 //推荐界面_点击用户信息条
    /**
     * The recommendation IDs run from 2001 to 2008. The bottom-popup IDs here reuse the same
     * action names as the moment popup IDs 3026 to 3030, but with their own numbers.
     */
    const val EVENTID_RecommendationPage_HiChat_Click_Hi = 2002 //推荐界面_点击Hi
    const val EVENTID_RecommendationPage_AvatarBottomPopupWindow_Avatar_Click = 2003//推荐界面_底部弹窗_头像_点击
    const val EVENTID_RecommendationPage_AvatarBottomPopupWindow_Follow_Click = 2004//推荐界面_底部弹窗_关注_点击
    const val EVENTID_RecommendationPage_AvatarBottomPopupWindow_Album_Click = 2005//推荐界面_底部弹窗_专辑_点击
    const val EVENTID_RecommendationPage_AvatarBottomPopupWindow_Chat_Click = 2006//推荐界面_底部弹窗_聊天_点击
    const val EVENTID_RecommendationPage_AvatarBottomPopupWindow_UserProfile_Click = 2007//推荐界面_底部弹窗_用户资料_点击
    const val EVENTID_RecommendationPage_HiChat_Click_Chat = 2008//推荐界面_点击Hi_聊天

    //动态页面模块
    const val EVENTID_MomentPage_Topic_Click = 3001 //动态界面_点击话题
    /**
     * Moment IDs fall in the 3001 to 3049 range. One of them, the Hi-chat click 3039, is declared
     * further down in its own section, so a search for free numbers must include that section.
     */
    const val EVENTID_MomentPage_Tab_Click_Featured = 3002 //动态界面_点击今日/精选/附近Tab
    const val EVENTID_MomentPage_Avatar_Click = 3003 //动态界面_点击头像
    const val EVENTID_MomentPage_HiChat_Click_Hi = 3004 //动态界面_点击Hi
    const val EVENTID_MomentPage_MomentWord_Click = 3005 //动态界面_点击动态文字
    const val EVENTID_MomentPage_Picture_Click = 3006 //动态界面_点击图片
    const val EVENTID_MomentPage_Like_Click = 3007 //动态界面_点击点赞数
    const val EVENTID_MomentPage_Comment_Click = 3008 //动态界面_点击评论数
    const val EVENTID_MomentPage_More_Click_Block = 3009 //动态界面_点击更多_屏蔽
    const val EVENTID_MomentPage_Post_Click = 3010 //动态界面_点击发布
    const val EVENTID_MomentPage_PostPage_Back_Click = 3011 //动态_发布页面_点击返回
    const val EVENTID_MomentPage_PostPage_Post_Click = 3012 //动态_发布页面_点击发布
    const val EVENTID_MomentPage_PostPage_Addatopic_Click = 3013 //动态_发布页面_点击添加话题
    const val EVENTID_MomentPage_PostPage_Inputword_Click = 3014 //动态_发布页面_点击输入文字
    const val EVENTID_MomentPage_PostPage_Uploadimages_Click = 3015 //动态_发布页面_点击上传图片
    const val EVENTID_MomentPage_Topiclist_Click = 3016 //动态界面_点击话题列表
    const val EVENTID_MomentPage_TopicDetailPage_Tab_Click_Featured = 3017//动态_话题详情页_点击今日/精选/附近Tab
    const val EVENTID_MomentPage_TopicDetailPage_Avataer_Click = 3018//动态_话题详情页_点击头像
    const val EVENTID_MomentPage_TopicDetailPage_HiChat_Click_Hi = 3019//动态_话题详情页_点击Hi
    const val EVENTID_MomentPage_TopicDetailPage_Momentword_Click = 3020//动态_话题详情页_点击动态文字
    const val EVENTID_MomentPage_TopicDetailPage_Picture_Click = 3021//动态_话题详情页_点击图片
    const val EVENTID_MomentPage_TopicDetailPage_Like_Click = 3022//动态_话题详情页_点赞
    const val EVENTID_MomentPage_TopicDetailPage_Moment_Click = 3023//动态_话题详情页_评论
    const val EVENTID_MomentPage_TopicDetailPage_More_Click = 3024//动态_话题详情页_更多
    const val EVENTID_MomentPage_TopicDetailPage_Post_Click = 3025//动态_话题详情页_分享
    const val EVENTID_MomentPage_AvatarBottomPopupWindow_Avatar_Click = 3026//动态界面_底部弹窗_头像_点击
    const val EVENTID_MomentPage_AvatarBottomPopupWindow_Follow_Click = 3027//动态界面_底部弹窗_关注_点击
    const val EVENTID_MomentPage_AvatarBottomPopupWindow_Album_Click = 3028//动态界面_底部弹窗_专辑_点击
    const val EVENTID_MomentPage_AvatarBottomPopupWindow_Chat_Click = 3029//动态界面_底部弹窗_聊天_点击
    const val EVENTID_MomentPage_AvatarBottomPopupWindow_UserProfile_Click = 3030//动态界面_底部弹窗_用户资料_点击
    const val EVENTID_MomentPage_MomentDetailPage_Picture_Click = 3032 //动态_动态详情页_点击图片
    const val EVENTID_MomentPage_MomentDetailPage_Avatar_Click = 3031 //动态_动态详情页_点击用户头像
    const val EVENTID_MomentPage_MomentDetailPage_Like_Click_Mainpost = 3033 //动态_动态详情页_点赞(主帖)
    const val EVENTID_MomentPage_MomentDetailPage_More_Click = 3034 //动态_动态详情页_更多
    const val EVENTID_MomentPage_MomentDetailPage_HiChat_Click_Hi = 3035 //动态_动态详情页_点击Hi
    const val EVENTID_MomentPage_MomentDetailPage_Comments_Click_FirstLevel_Success = 3036 //动态_动态详情页_评论(一级评论)-成功
    const val EVENTID_MomentPage_Tab_Click_Latest = 3037 //动态_点击Tab_最新
    const val EVENTID_MomentPage_Tab_Click_Followed = 3038 //动态_点击Tab_已关注

    /**
     * This second group covers 3040 to 3049 and is not in numeric order; for example, 3046 is
     * declared before 3042.
     */
    const val EVENTID_MomentPage_MomentDetailPage_HiChat_Click_Chat = 3046 //动态_动态详情页_点击Hi_聊天
    const val EVENTID_MomentPage_MomentDetailPage_Comments_Click_FirstLevel_Failed = 3047 //动态_动态详情页_评论(一级评论)-失败
    const val EVENTID_MomentPage_MomentDetailPage_Comments_Click_SecondLevel_Success = 3048 //动态_动态详情页_评论(二级评论)-成功
    const val EVENTID_MomentPage_MomentDetailPage_Comments_Click_SecondLevel_Failed = 3049 //动态_动态详情页_评论(二级评论)-失败
    const val EVENTID_MomentPage_TopicDetailPage_Tab_Click_Followed = 3042//动态_话题详情页_点击Tab_已关注
    const val EVENTID_MomentPage_TopicDetailPage_Tab_Click_Latest = 3041//动态_话题详情页_点击Tab_最新
    const val EVENTID_MomentPage_TopicDetailPage_HiChat_Click_Chat = 3043//动态_话题详情页_点击Hi_聊天
    const val EVENTID_MomentPage_MomentDetailPage_Like_Click_FirstLevelComments = 3044 //动态_动态详情页_点赞（一级评论）
    const val EVENTID_MomentPage_MomentDetailPage_Like_Click_SecondLevelComments = 3045 //动态_动态详情页_点赞（二级评论）
    const val EVENTID_MomentPage_More_Click_Report = 3040 //动态页面_点击更多_举报

    //我的页面模块
    const val EVENTID_MyTab_MyPage_AvatarSection_Click = 6001 //我的Tab_我的页面_点击头像区
    /**
     * The "Mine" tab IDs cover 6001 to 6018. 6018 is declared between 6012 and 6013, so the
     * highest value is not the last line.
     */
    const val EVENTID_MyTab_MyPage_RealPersonVerification_Click = 6002 //我的Tab_我的页面_点击真人认证
    const val EVENTID_MyTab_MyPage_Recharge_Click = 6003 //我的Tab_我的页面_点击充值
    const val EVENTID_MyTab_MyPage_Income_Click = 6004 //我的Tab_我的页面_点击收入
    const val EVENTID_MyTab_MyPage_Vip_Click = 6005 //我的Tab_我的页面_点击VIP
    const val EVENTID_MyTab_MyPage_ChatWeeklyCard_Click = 6006 //我的Tab_我的页面_点击聊天周卡
    const val EVENTID_MyTab_MyPage_Mall_Click = 6007 //我的Tab_我的页面_点击商城
    const val EVENTID_MyTab_MyPage_Activities_Click = 6008 //我的Tab_我的页面_点击活动
    const val EVENTID_MyTab_MyPage_InvitingFriends_Click = 6009 //我的Tab_我的页面_点击邀请好友
    const val EVENTID_MyTab_MyPage_FillintheInvitationCode_Click = 6010 //我的Tab_我的页面_点击填写邀请码
    const val EVENTID_MyTab_MyPage_ChatGrowth_Click = 6011 //我的Tab_我的页面_点击聊天成长
    const val EVENTID_MyTab_MyPage_Backpack_Click = 6012 //我的Tab_我的页面_点击背包
    const val EVENTID_MyTab_MyPage_MyDressUp_Click = 6018 //我的Tab_我的页面_点击我的装扮
    const val EVENTID_MyTab_MyPage_Level_Click = 6013 //我的Tab_我的页面_点击等级
    const val EVENTID_MyTab_MyPage_Vistors_Click = 6014 //我的Tab_我的页面_点击访客
    const val EVENTID_MyTab_MyPage_Feedback_Click = 6015 //我的Tab_我的页面_点击反馈
    const val EVENTID_MyTab_MyPage_Settings_Click = 6016 //我的Tab_我的页面_点击设置
    const val EVENTID_MyTab_MyPage_Agency_Click = 6017 //我的Tab_我的页面_点击代理

    //签到模块
    const val EVENTID_CheckInPopupWindow_ClaimRewards_Click = 6601 //签到奖励弹窗_点击领取奖励
    /**
     * The check-in popup IDs run from 6601 to 6604. The first popup and the success popup each
     * have their own close ID.
     */
    const val EVENTID_CheckInPopupWindow_Close_Click = 6602 //签到奖励弹窗_点击关闭
    const val EVENTID_CheckInPopupWindowSuccessful_GotIt_Click = 6603//签到奖励领取成功弹窗_点击‘知道了’
    const val EVENTID_CheckInPopupWindowSuccessful_Close_Click = 6604//签到奖励领取成功弹窗_点击关闭


    //个人主页模块
    const val EVENTID_PersonalHomepage_Back_Click = 6101//个人主页_个人主页页面_点击返回
    /**
     * The personal homepage IDs take 6101 to 6114. The photo wall continues the sequence with 6115
     * to 6118 for its success cases.
     */
    const val EVENTID_PersonalHomepage_More_Click = 6102//个人主页_个人主页页面_点击设置
    const val EVENTID_PersonalHomepage_UploadPhotos_Click = 6103//个人主页_个人主页页面_点击上传照片
    const val EVENTID_PersonalHomepage_Edit_Click = 6104//个人主页_个人主页页面_点击编辑
    const val EVENTID_PersonalHomepage_SlidingAvatar_Click = 6105//个人主页_个人主页页面_滑动头像区
    const val EVENTID_PersonalHomepage_CoinMerchantIcon_Click = 6106//个人主页_个人主页页面_点击金币商人图标
    const val EVENTID_PersonalHomepage_RealPersonAuthenticationIcon_Click = 6107//个人主页_个人主页页面_点击真人认证图标
    const val EVENTID_PersonalHomepage_Record_Play_Click = 6108//个人主页_个人主页页面_点击播放录音
    const val EVENTID_PersonalHomepage_Live_Click = 6109//个人主页_个人主页页面_点击Live
    const val EVENTID_PersonalHomepage_Room_Click = 6110//个人主页_个人主页页面_点击房间
    const val EVENTID_PersonalHomepage_CopyID_Click = 6111//个人主页_个人主页页面_点击复制ID
    const val EVENTID_PersonalHomepage_TabProfile_Click = 6112//个人主页_个人主页页面_点击“资料”tab
    const val EVENTID_PersonalHomepage_TabMoment_Click = 6113//个人主页_个人主页页面_点击“动态”tab
    const val EVENTID_PersonalHomepage_PrivateAlbum_Click = 6114//个人主页_个人主页页面_点击私人相册

    //头像&照片墙页面模块
    const val EVENTID_AvatarAndPhotoWallPage_Back_Click = 6115//个人主页_头像&照片墙页面_点击返回
    const val EVENTID_AvatarAndPhotoWallPage_UploadImages_Click_TakePhoto_Success = 6116//个人主页_头像&照片墙页面_点击上传图片_拍照_成功
    const val EVENTID_AvatarAndPhotoWallPage_ImageStatus_Click_AsanAvatar_Success = 6117//个人主页_头像&照片墙页面_点击图片状态按钮_设为头像_成功
    const val EVENTID_AvatarAndPhotoWallPage_DragImage_Click_Success = 6118//个人主页_头像&照片墙页面_点击长按拖动图片_成功

    /**
     * Photo wall failures, and the success cases added with them, take 6141 to 6149, after the
     * whole 6101 to 6140 success range. So a failure ID is not its success ID plus a fixed offset:
     * the drag outcome is 6118 for success and 6149 for failure.
     */
    const val EVENTID_AvatarAndPhotoWallPage_UploadImages_Click_TakePhoto_Failed = 6141//个人主页_头像&照片墙页面_点击上传图片_拍照_失败
    const val EVENTID_AvatarAndPhotoWallPage_UploadImages_Click_LocalAlbum_Success = 6142//个人主页_头像&照片墙页面_点击上传图片_本地相册_成功
    const val EVENTID_AvatarAndPhotoWallPage_UploadImages_Click_LocalAlbum_Failed = 6143//个人主页_头像&照片墙页面_点击上传图片_本地相册_失败
    const val EVENTID_AvatarAndPhotoWallPage_ImageStatus_Click_AsanAvatar_Failed = 6144//个人主页_头像&照片墙页面_点击图片状态按钮_设为头像_失败
    const val EVENTID_AvatarAndPhotoWallPage_ImageStatus_Click_ChangePic_Success = 6145//个人主页_头像&照片墙页面_点击图片状态按钮_换图_成功
    const val EVENTID_AvatarAndPhotoWallPage_ImageStatus_Click_ChangePic_Failed = 6146//个人主页_头像&照片墙页面_点击图片状态按钮_换图_失败
    const val EVENTID_AvatarAndPhotoWallPage_ImageStatus_Click_DeletePic_Success = 6147//个人主页_头像&照片墙页面_点击图片状态按钮_删除图片_成功
    const val EVENTID_AvatarAndPhotoWallPage_ImageStatus_Click_DeletePic_Failed = 6148//个人主页_头像&照片墙页面_点击图片状态按钮_删除图片_失败
    const val EVENTID_AvatarAndPhotoWallPage_DragImage_Click_Failed = 6149//个人主页_头像&照片墙页面_点击长按拖动图片_失败


    //个人信息编辑页面模块
    const val EVENTID_PersonalInformationEditingPage_Back_Click = 6119//个人主页_个人信息编辑页面_点击返回
    /**
     * The editing-page IDs take 6119 to 6129, declared out of order: the signature bar (6122)
     * comes before the birthday bar (6121). Their failures use 6150 to 6155 below.
     */
    const val EVENTID_PersonalInformationEditingPage_NicknameBar_Click = 6120//个人主页_个人信息编辑页面_点击昵称栏
    const val EVENTID_PersonalInformationEditingPage_SignatureBar_Click = 6122//个人主页_个人信息编辑页面_点击签名栏
    const val EVENTID_PersonalInformationEditingPage_BirthdayBar_Click = 6121//个人主页_个人信息编辑页面_点击生日栏
    const val EVENTID_PersonalInformationEditingPage_VoiceSignatureBar_Click = 6124//个人主页_个人信息编辑页面_点击语音签名栏
    const val EVENTID_PersonalInformationEditingPage_Confirm_Click_Success = 6123//个人主页_个人信息编辑页面_点击确定_成功
    const val EVENTID_PersonalInformationEditingPage_WeightBar_Click_Success = 6126//个人主页_个人信息编辑页面_点击体重栏_成功
    const val EVENTID_PersonalInformationEditingPage_HeightBar_Click_Success = 6125//个人主页_个人信息编辑页面_点击身高栏_成功
    const val EVENTID_PersonalInformationEditingPage_IndustryBar_Click_Success = 6127//个人主页_个人信息编辑页面_点击行业栏_成功
    const val EVENTID_PersonalInformationEditingPage_OccupationBar_Click_Success = 6128//个人主页_个人信息编辑页面_点击职业栏_成功
    const val EVENTID_PersonalInformationEditingPage_RegionBar_Click_Success = 6129//个人主页_个人信息编辑页面_点击地区栏_成功

    const val EVENTID_PersonalInformationEditingPage_Confirm_Click_Failed = 6150//个人主页_个人信息编辑页面_点击确定_失败
    const val EVENTID_PersonalInformationEditingPage_HeightBar_Click_Failed = 6151//个人主页_个人信息编辑页面_点击身高栏_失败
    const val EVENTID_PersonalInformationEditingPage_WeightBar_Click_Failed = 6152//个人主页_个人信息编辑页面_点击体重栏_失败
    const val EVENTID_PersonalInformationEditingPage_IndustryBar_Click_Failed = 6153//个人主页_个人信息编辑页面_点击行业栏_失败
    const val EVENTID_PersonalInformationEditingPage_OccupationBar_Click_Failed = 6154//个人主页_个人信息编辑页面_点击职业栏_失败
    const val EVENTID_PersonalInformationEditingPage_RegionBar_Click_Failed = 6155//个人主页_个人信息编辑页面_点击地区栏_失败


    //语音签名页面模块
    const val EVENTID_VoiceSignaturePage_Back_Click = 6130//个人主页_语音签名页面_点击返回
    /**
     * The voice-signature IDs take 6130 to 6136. The save and delete failures are 6156 and 6157
     * below.
     */
    const val EVENTID_VoiceSignaturePage_RecordButton_Click = 6131//个人主页_语音签名页面_点击录音按钮
    const val EVENTID_VoiceSignaturePage_Rerecord_Click = 6132//个人主页_语音签名页面_点击重录
    const val EVENTID_VoiceSignaturePage_Save_Click_Success = 6133//个人主页_语音签名页面_点击保存_成功
    const val EVENTID_VoiceSignaturePage_Play_Click = 6134//个人主页_语音签名页面_点击播放
    const val EVENTID_VoiceSignaturePage_Pause_Click = 6135//个人主页_语音签名页面_点击暂停
    const val EVENTID_VoiceSignaturePage_Delete_Click_Success = 6136//个人主页_语音签名页面_点击删除_成功

    const val EVENTID_VoiceSignaturePage_Save_Click_Failed = 6156//个人主页_语音签名页面_点击保存_失败
    const val EVENTID_VoiceSignaturePage_Delete_Click_Failed = 6157//个人主页_语音签名页面_点击删除_失败


    //私人相册页面模块
    const val EVENTID_PrivacyAlbumPage_Back_Click = 6137//个人主页_私人相册页面_点击返回
    /**
     * The private album starts at 6137 to 6140. Its failures and its later success cases take 6158
     * to 6166.
     */
    const val EVENTID_PrivacyAlbumPage_UploadImages_Click_PhotoUpload_Success = 6138//个人主页_私人相册页面_点击上传图片_照片上传_成功
    const val EVENTID_PrivacyAlbumPage_ImageStatus_Click_ChangePic_Success = 6139//个人主页_私人相册页面_点击图片的状态按钮_换图_成功
    const val EVENTID_PrivacyAlbumPage_DragImage_Click_Success = 6140//个人主页_私人相册页面_点击长按拖动图片_成功

    const val EVENTID_PrivacyAlbumPage_UploadImages_Click_PhotoUpload_Failed = 6158//个人主页_私人相册页面_点击上传图片_照片上传_失败
    const val EVENTID_PrivacyAlbumPage_UploadImages_Click_LoaclAlbum_Success = 6159//个人主页_私人相册页面_点击上传图片_本地相册_成功
    const val EVENTID_PrivacyAlbumPage_UploadImages_Click_LoaclAlbum_Failed = 6160//个人主页_私人相册页面_点击上传图片_本地相册_失败
    const val EVENTID_PrivacyAlbumPage_ImageStatus_Click_ChangePic_Failed = 6161//个人主页_私人相册页面_点击图片的状态按钮_换图_失败
    const val EVENTID_PrivacyAlbumPage_ImageStatus_Click_DownloadPic_Success = 6162//个人主页_私人相册页面_点击图片的状态按钮_下载图片_成功
    const val EVENTID_PrivacyAlbumPage_ImageStatus_Click_DownloadPic_Failed = 6163//个人主页_私人相册页面_点击图片的状态按钮_下载图片_失败
    const val EVENTID_PrivacyAlbumPage_ImageStatus_Click_DeletePic_Success = 6164//个人主页_私人相册页面_点击图片的状态按钮_删除图片_成功
    const val EVENTID_PrivacyAlbumPage_ImageStatus_Click_DeletePic_Failed = 6165//个人主页_私人相册页面_点击图片的状态按钮_删除图片_失败
    const val EVENTID_PrivacyAlbumPage_DragImage_Click_Failed = 6166//个人主页_私人相册页面_点击长按拖动图片_失败

    //真人认证模块
    const val EVENTID_RealPersonVerificationModule_CertificationHomepage_Back_Click = 6201////真人认证_认证首页_点击返回
    /**
     * The real-person verification IDs run from 6201 to 6206.
     */
    const val EVENTID_RealPersonVerificationModule_CertificationHomepage_UploadImages_Click = 6202////真人认证_认证首页_点击上传图片
    const val EVENTID_RealPersonVerificationModule_CertificationHomepage_RecordVideo_Click = 6203////真人认证_认证首页_点击录制视频
    const val EVENTID_RealPersonVerificationModule_CertificationHomepage_UploadAuthentication_Click = 6204////真人认证_认证首页_点击上传认证
    const val EVENTID_RealPersonVerificationModule_RecordVideoPage_UploadAuthentication_Click = 6205////真人认证_录制视频页面_点击上传认证
    const val EVENTID_RealPersonVerificationModule_UploadSuccessfulPopupWindow_OK_Click = 6206////真人认证_上传成功弹窗_点击确定


    //充值页面模块
    const val EVENTID_OfficialRechargeCoinPage_NumberOfPeopleEntering = 6301//充值页面_找谁充值页面_进入次数
    /**
     * The recharge page IDs run from 6301 to 6309, with 6305 declared before 6304.
     */
    const val EVENTID_OfficialRechargeCoinPage_Back_Click = 6302//充值页面_找谁充值页面_点击返回
    const val EVENTID_OfficialRechargeCoinPage_CoinRecords_Click = 6303//充值页面_找谁充值页面_点击金币记录
    const val EVENTID_OfficialRechargeCoinPage_FirstCharge_Click = 6305//充值页面_找谁充值页面_点击首充
    const val EVENTID_OfficialRechargeCoinPage_Item_Click = 6304//充值页面_找谁充值页面_点击推荐item
    const val EVENTID_OfficialRechargeCoinPage_ServiceTerms_Click = 6306//充值页面_找谁充值页面_点击服务条款
    const val EVENTID_OfficialRechargeCoinPage_PrivacyPolicy_Click = 6307//充值页面_找谁充值页面_点击隐私政策
    const val EVENTID_OfficialRechargeCoinPage_CopyContactInformation_Click = 6308//充值页面_找谁充值页面_点击复制联系方式
    const val EVENTID_OfficialRechargeCoinPage_SuccessfulRechargePopup_Ok_Click = 6309//充值页面_找谁充值页面_充值成功弹窗_点击OK


    //官方充值页面模块
    const val EVENTID_ThirdPartyPaymentRechargeCoinPage_Back_Click = 6310//充值页面_官方充值页面_点击返回
    /**
     * The official recharge page copies the 6301 to 6309 layout with 6310 to 6317, but it has no
     * entry-count ID.
     */
    const val EVENTID_ThirdPartyPaymentRechargeCoinPage_CoinRecords_Click = 6311 //充值页面_官方充值页面_点击金币记录
    const val EVENTID_ThirdPartyPaymentRechargeCoinPage_Item_Click = 6312 //充值页面_官方充值页面_点击推荐item
    const val EVENTID_ThirdPartyPaymentRechargeCoinPage_FirstCharge_Click = 6313 //充值页面_官方充值页面_点击首充
    const val EVENTID_ThirdPartyPaymentRechargeCoinPage_ServiceTerms_Click = 6314//充值页面_官方充值页面_点击服务条款
    const val EVENTID_ThirdPartyPaymentRechargeCoinPage_PrivacyPolicy_Click = 6315//充值页面_官方充值页面_点击隐私政策
    const val EVENTID_ThirdPartyPaymentRechargeCoinPagee_CopyContactInformation_Click = 6316//充值页面_官方充值页面_点击复制联系方式
    const val EVENTID_ThirdPartyPaymentRechargeCoinPage_SuccessfulRechargePopup_Ok_Click = 6317//充值页面_官方充值页面_充值成功弹窗_点击OK

    //首充弹窗
    const val EVENTID_FirstChargePopupWindow_TriggerScenario_FirstLevelPage = 6318//充值页面_首充弹窗_触发场景_一级页面
    /**
     * The first-charge popup has two trigger IDs: 6318 and 6334. The second one was numbered after
     * the independent payment range.
     */
    const val EVENTID_FirstChargePopupWindow_TriggerScenario_RechargeCoinPage = 6334//充值页面_首充弹窗_触发场景_充值Coin页面
    const val EVENTID_FirstChargePopupWindow_Recharge_Click = 6319//充值页面_首充弹窗_点击充值
    const val EVENTID_FirstChargePopupWindow_Close_Click = 6320//充值页面_首充弹窗_点击关闭

    //金币记录弹窗
    const val EVENTID_CoinRecordPage_Back_Click = 6321//充值页面_金币记录页面_点击返回
    /**
     * The coin record IDs run from 6321 to 6323.
     */
    const val EVENTID_CoinRecordPage_DateSelection_Click = 6322//充值页面_金币记录页面_点击日期选择
    const val EVENTID_CoinRecordPage_CategorySelection_Click = 6323//充值页面_金币记录页面_点击类别选择

    //独立支付链路模块
    const val EVENTID_IndependentPaymentLink_AccountInput_Click = 6324//充值页面_输入账号实名页面_点击输入框
    /**
     * The independent payment link IDs run from 6324 to 6333.
     */
    const val EVENTID_IndependentPaymentLink_Rules_Click = 6325//充值页面_输入账号实名页面_点击规则
    const val EVENTID_IndependentPaymentLink_AccountConfirm_Click = 6326//充值页面_确认账号实名页面_点击确认
    const val EVENTID_IndependentPaymentLink_ChangeAccount_Click = 6327//充值页面_确认账号实名页面_点击更改账号
    const val EVENTID_IndependentPaymentLink_Channel_Click = 6328//充值页面_选择支付渠道页面_点击支付渠道
    const val EVENTID_IndependentPaymentLink_Item_Click = 6329//充值页面_选择支付渠道页面_点击购买无价
    const val EVENTID_IndependentPaymentLink_ServiceTerms_Click = 6330//充值页面_选择支付渠道页面_点击服务条款
    const val EVENTID_IndependentPaymentLink_PrivacyPolicy_Click = 6331//充值页面_选择支付渠道页面_点击隐私政策
    const val EVENTID_IndependentPaymentLink_CopyContactInformation_Click = 6332//充值页面_选择支付渠道页面_点击复制联系方式
    const val EVENTID_IndependentPaymentLink_SuccessfulRechargePopup_Ok_Click = 6333//充值页面_选择支付渠道页面_充值成功弹窗_点击OK

    //其他直充弹窗
    const val EVENTID_OfficialRechargeCoinPage_NumberOfPeopleEntering_Native = 6335//充值页面_其他直充页面_进入人次
    /**
     * The other direct-recharge page takes IDs from 6335 up to 6347. These names reuse the
     * OfficialRechargeCoinPage prefix with a Native suffix, and only the suffix separates them
     * from the 6301 to 6309 IDs.
     */
    const val EVENTID_OfficialRechargeCoinPage_Back_Click_Native = 6336 //充值页面_其他直充页面_点击返回
    const val EVENTID_OfficialRechargeCoinPage_CoinRecords_Click_Native = 6337//充值页面_其他直充页面_点击金币记录
    const val EVENTID_OfficialRechargeCoinPage_Item_Click_Native_Success = 6338//充值页面_其他直充页面_点击推荐item
    /**
     * One item tap has three outcome IDs: Success 6338, Quit 6339 and Failed 6340. The name
     * suffix, not the trailing comment, tells them apart.
     */
    const val EVENTID_OfficialRechargeCoinPage_Item_Click_Native_Quit = 6339 //充值页面_其他直充页面_点击推荐item
    const val EVENTID_OfficialRechargeCoinPage_Item_Click_Native_Failed = 6340//充值页面_其他直充页面_点击推荐item
    const val EVENTID_OfficialRechargeCoinPage_FirstCharge_Click_Native_Quit = 6342 //充值页面_其他直充页面_点击首充
    const val EVENTID_OfficialRechargeCoinPage_ServiceTerms_Click_Native = 6344//充值页面_其他直充页面_点击服务条款
    const val EVENTID_OfficialRechargeCoinPage_PrivacyPolicy_Click_Native = 6345 //充值页面_其他直充页面_点击隐私政策
    const val EVENTID_OfficialRechargeCoinPage_CopyContactInformation_Click_Native = 6346//充值页面_其他直充页面_点复制联系方式
    const val EVENTID_OfficialRechargeCoinPage_SuccessfulRechargePopup_Ok_Click_Native = 6347//充值页面_其他直充页面_充值成功弹窗_点击OK

    //私聊页面模块
    const val  EVENTID_ChatPage_Message_ChatCard_Click = 5001 //私聊页面，消息页面，聊天卡片
    /**
     * The chat IDs run from 5001 to 5025. The two intimacy clicks, 5010 and 5024, split on a
     * threshold of 150 as their trailing comments state.
     */
    const val  EVENTID_ChatPage_Message_OfficialAssistant_Click = 5002 //私聊页面，消息页面，官方小助手
    const val  EVENTID_ChatPage_Message_Tab_Message_Click = 5003 //私聊页面，消息tab页面，消息-点击
    const val  EVENTID_ChatPage_Message_Tab_Friends_Click = 5004 //私聊页面，消息tab页面，好友-点击
    const val  EVENTID_ChatPage_Friend_Friends_Click = 5005 //私聊页面，好友tab页面，朋友-点击
    const val  EVENTID_ChatPage_Friend_Following_Click = 5006 //私聊页面，好友tab页面，关注-点击
    const val  EVENTID_ChatPage_Friend_Followers_Click = 5007 //私聊页面，好友tab页面，粉丝-点击
    const val  EVENTID_ChatPage_Friend_ChatCard_Click = 5008 //私聊页面，好友tab页面，聊天卡片-点击
    const val  EVENTID_ChatPage_PrivateChat_Back_Click = 5009 //私聊页面，聊天详情页面，返回-点击
    const val  EVENTID_ChatPage_PrivateChat_Intimacy_Click_Under150 = 5010 //私聊页面，聊天详情页面，亲密度-点击资格小于150
    const val  EVENTID_ChatPage_PrivateChat_Intimacy_Avatar_Click_Me = 5011 //私聊页面，聊天详情页面，亲密度头像-点击我
    const val  EVENTID_ChatPage_PrivateChat_OtherHomepage_Click = 5012 //私聊页面，聊天详情页面，第三方个人主页-点击
    const val  EVENTID_ChatPage_PrivateChat_OtherProfile_Click = 5013 //私聊页面，聊天详情页面，第三方个人资料-点击
    const val  EVENTID_ChatPage_PrivateChat_Microphone_Click = 5014 //私聊页面，聊天详情页面，麦克风按钮-点击
    const val  EVENTID_ChatPage_PrivateChat_Word_Click = 5015 //私聊页面，聊天详情页面，文字按钮-点击
    const val  EVENTID_ChatPage_PrivateChat_Input_Click = 5016//私聊页面，聊天详情页面，输入框-点击
    const val  EVENTID_ChatPage_PrivateChat_Send_Click = 5017 //私聊页面，聊天详情页面，发送按钮-点击
    const val  EVENTID_ChatPage_PrivateChat_EmojiPack_Click = 5018 //私聊页面，聊天详情页面，表情包-点击
    const val  EVENTID_ChatPage_PrivateChat_Picture_Click = 5019 //私聊页面，聊天详情页面，图片-点击
    const val  EVENTID_ChatPage_PrivateChat_Gift_Click = 5020 //私聊页面，聊天详情页面，礼物-点击
    const val  EVENTID_ChatPage_PrivateChat_Video_Click = 5021 //私聊页面，聊天详情页面，视频通话-点击
    const val  EVENTID_ChatPage_PrivateChat_InsufficientRevenue_Click = 5022 //私聊页面，聊天详情页面，收入不足来自您的消息-点击
    const val  EVENTID_ChatPage_PrivateChat_Call_Click = 5023 //私聊页面，聊天详情页面，通话-点击
    const val  EVENTID_ChatPage_PrivateChat_Intimacy_Click_151above = 5024 //私聊页面，聊天详情页面，亲密度-点击资格大于等于150
    const val  EVENTID_ChatPage_PrivateChat_Intimacy_Avatar_Click_Others = 5025 //私聊页面，聊天详情页面，亲密度头像-点击他人


    /**
     * ------------------------------------------------- 亲密度升级埋点 start -------------------------------------------------
     */

    // 亲密度底部弹窗
    const val  EVENTID_IntimacyModule_IntimacyBottomPopupWindow_IntimacyValue_Click = 6501 //亲密度底部弹窗_点击亲密值
    /**
     * The intimacy IDs run from 6501 to 6527.
     */
    const val  EVENTID_IntimacyModule_IntimacyBottomPopupWindow_Rules_Click = 6502 //亲密度底部弹窗_点击规则
    const val  EVENTID_IntimacyModule_IntimacyBottomPopupWindow_GivingUpgradeGifts_Click = 6503 //亲密度底部弹窗_点击送升级礼包
    const val  EVENTID_IntimacyModule_IntimacyBottomPopupWindow_RequestUpgradeGift_Click = 6504 //亲密度底部弹窗_点击要升级礼包
    const val  EVENTID_IntimacyModule_IntimacyBottomPopupWindow_Couple_Click = 6505 //亲密度底部弹窗_点击情侣

    // 情侣关系弹窗
    const val  EVENTID_IntimacyModule_CoupleRelationshipPopupWindow_Back_Click = 6506 //情侣关系弹窗_点击返回
    const val  EVENTID_IntimacyModule_CoupleRelationshipPopupWindow_More_Click_Rules = 6507 //情侣关系弹窗_点击更多_规则
    const val  EVENTID_IntimacyModule_CoupleRelationshipPopupWindow_CoupleRanking_Click = 6508 //情侣关系弹窗_点击情侣排行
    const val  EVENTID_IntimacyModule_CoupleRelationshipPopupWindow_MyCouple_Click = 6509 //情侣关系弹窗_点击我的情侣
    const val  EVENTID_IntimacyModule_CoupleRelationshipPopupWindow_Confession_Click = 6510 //情侣关系弹窗_点击表白

    // 表白赠送弹窗
    const val  EVENTID_IntimacyModule_ConfessionPopupPopupWindow_Gift_Click = 6511 //表白赠送弹窗_点击礼物
    const val  EVENTID_IntimacyModule_ConfessionPopupPopupWindow_Confession_Click = 6512 //表白赠送弹窗_点击表白
    const val  EVENTID_IntimacyModule_ConfessionPopupPopupWindow_Close_Click = 6513 //表白赠送弹窗_点击关闭
    const val  EVENTID_IntimacyModule_ConfessionPopupPopupWindow_ConfessionSuccessful_Ok_Click = 6514 //表白赠送弹窗_表白成功提示弹窗_点击OK

    // 情侣排行榜页面
    const val  EVENTID_IntimacyModule_CoupleRankingPage_Back_Click = 6515 //情侣排行榜页面_点击返回
    const val  EVENTID_IntimacyModule_CoupleRankingPage_TabDailyRanking_Click = 6516 //情侣排行榜页面_点击日排行Tab
    const val  EVENTID_IntimacyModule_CoupleRankingPage_TabWeeklyRanking_Click = 6517 //情侣排行榜页面_点击周排行Tab
    const val  EVENTID_IntimacyModule_CoupleRankingPage_LastWeekSweetList_Click = 6518 //情侣排行榜页面_点击上周甜蜜榜
    const val  EVENTID_IntimacyModule_CoupleRankingPage_LastDaySweetList_Click = 6519 //情侣排行榜页面_点击昨日甜蜜榜

    // 个性化弹窗
    const val  EVENTID_IntimacyModule_PersonalizedPopups_ReceivedConfession_Click_Yes  = 6520 //个性化弹窗_收到表白_点击　表白 按钮
    const val  EVENTID_IntimacyModule_PersonalizedPopups_PresentRequestedGifts_Click = 6521 //个性化弹窗_收到索要赠送礼物_点击　赠送礼物 按钮
    const val  EVENTID_IntimacyModule_PersonalizedPopups_UnlockingPrivateAlbums_Click = 6522 //个性化弹窗_解锁拍照相册_点击　一键解锁 按钮
    const val  EVENTID_IntimacyModule_PersonalizedPopups_UnlockingVoiceCall_Click  = 6523 //个性化弹窗_解锁语音通话_点击　通知 按钮
    const val  EVENTID_IntimacyModule_PersonalizedPopups_UnlockingVideoCall_Click  = 6524 //个性化弹窗_解锁视频通话_点击　通知 按钮
    const val  EVENTID_IntimacyModule_PersonalizedPopups_IntimacyUpgradeGiftGiving_Click  = 6525 //个性化弹窗_亲密度升级礼包送赠_点击　立即送赠 按钮
    /**
     * The "No" reply to a confession is 6527, while its "Yes" is 6520. The break-up ID 6526 is
     * declared after it, under its own heading.
     */
    const val  EVENTID_IntimacyModule_PersonalizedPopups_ReceivedConfession_Click_No  = 6527 //个性化弹窗_收到表白_点击　取消 按钮

    // 分手
    const val  EVENTID_IntimacyModule_CoupleRelationshipPopupWindow_More_Click_BreakUp  = 6526 //情侣关系弹窗_点击更多_分手

    /**
     * ------------------------------------------------- 亲密度升级埋点 end -------------------------------------------------
     */

    /**
     * ------------------------------------------------- 钻石模块埋点 start -------------------------------------------------
     */
    const val  EVENTID_WithdrawalModule_DiamondHomepage_Back_Click  = 6401 //钻石模块_钻石首页_点击【返回】按钮
    /**
     * The withdrawal IDs run from 6401 to 6422. The DANA channel click, 6422, is appended at the
     * end of the block rather than placed next to the other channel click, 6411.
     */
    const val  EVENTID_WithdrawalModule_DiamondHomepage_DiamondRecord_Click  = 6402 //钻石模块_钻石首页_点击钻石【记录】
    const val  EVENTID_WithdrawalModule_DiamondHomepage_Tab_Withdrawal_Click  = 6403 //钻石模块_钻石首页_点击【提现】Tab
    const val  EVENTID_WithdrawalModule_DiamondHomepage_Tab_Exchange_Click  = 6404 //钻石模块_钻石首页_点击【兑换】Tab
    const val  EVENTID_WithdrawalModule_DiamondHomepage_WithdrawalItems_Click  = 6405 //钻石模块_钻石首页_点击【提现】item
    const val  EVENTID_WithdrawalModule_DiamondHomepage_ExchangeItem_Click  = 6406 //钻石模块_钻石首页_点击【兑换】item
    const val  EVENTID_WithdrawalModule_DiamondHomepage_InsufficientDiamondPopupWindow_Confirm_Click  = 6407 //钻石模块_钻石首页_钻石不足弹窗_点击【确认】按钮
    const val  EVENTID_WithdrawalModule_DiamondHomepage_FrequencyLimitPopupWindow_Confirm_Click  = 6408 //钻石模块_钻石首页_频率限制弹窗_点击【确认】按钮
    const val  EVENTID_WithdrawalModule_WithdrawalChannelPage_Back_Click  = 6409 //钻石模块_提现渠道页面_点击【返回】按钮
    const val  EVENTID_WithdrawalModule_WithdrawalChannelPage_ServiceFeeQuestion_Click  = 6410 //钻石模块_提现渠道页面_点击手续费问号
    const val  EVENTID_WithdrawalModule_WithdrawalChannelPage_Channel_Click_OVO  = 6411 //钻石模块_提现渠道页面_点击渠道_ovo、其他渠道
    const val  EVENTID_WithdrawalModule_WithdrawalChannelPage_Feedback_Click  = 6412 //钻石模块_提现渠道页面_点击反馈
    const val  EVENTID_WithdrawalModule_WithdrawalAccountPage_Back_Click  = 6413 //钻石模块_提现账号页面_点击【返回】按钮
    const val  EVENTID_WithdrawalModule_WithdrawalAccountPage_Edit_Click  = 6414 //钻石模块_提现账号页面_点击编辑账户
    const val  EVENTID_WithdrawalModule_WithdrawalAccountPage_AccountInput_Click  = 6415 //钻石模块_提现账号页面_点击账号输入框
    const val  EVENTID_WithdrawalModule_WithdrawalAccountPage_AccountInputQuestion_Click  = 6416 //钻石模块_提现账号页面_点击账号输入问号
    const val  EVENTID_WithdrawalModule_WithdrawalAccountPage_Submit_Click  = 6417 //钻石模块_提现账号页面_点击提交
    const val  EVENTID_WithdrawalModule_WithdrawalAccountPage_SuccessfullySubmittedPopupWindow_Click  = 6418 //钻石模块_提现账号页面_提交成功弹窗_点击OK按钮
    const val  EVENTID_WithdrawalModule_DiamondRecordPage_Back_Click  = 6419 //钻石模块_钻石记录页面_点击【返回】按钮
    const val  EVENTID_WithdrawalModule_DiamondRecordPage_DateSelection_Click  = 6420 //钻石模块_钻石记录页面_点击日期选择器
    const val  EVENTID_WithdrawalModule_DiamondRecordPage_TypeSelection_Click  = 6421 //钻石模块_钻石记录页面_点击类型选择器
    const val  EVENTID_WithdrawalModule_WithdrawalChannelPage_Channel_Click_DANA  = 6422 //钻石模块_提现渠道页面_点击渠道_dana
    /**
     * ------------------------------------------------- 钻石模块埋点 end -------------------------------------------------
     */


    /**
     * ------------------------------------------------- 装扮页面模块埋点 start -------------------------------------------------
     */
    const val  EVENTID_DressUpPage_Back_Click  = 6801 //装扮页面_点击返回按钮
    /**
     * The dress-up IDs run from 6801 to 6810: eight tab clicks, followed by wear and remove.
     */
    const val  EVENTID_DressUpPage_HeadwearTab_Click  = 6802 //装扮页面_点击头饰Tab
    const val  EVENTID_DressUpPage_RideTab_Click  = 6803 //装扮页面_点击坐骑Tab
    const val  EVENTID_DressUpPage_EntranceTab_Click  = 6804 //装扮页面_点击入场Tab
    const val  EVENTID_DressUpPage_WaveTab_Click  = 6805 //装扮页面_点击挥手Tab
    const val  EVENTID_DressUpPage_BubbleTab_Click  = 6806 //装扮页面_点击气泡Tab
    const val  EVENTID_DressUpPage_TaillightTab_Click  = 6807 //装扮页面_点击挂饰Tab
    const val  EVENTID_DressUpPage_CardTab_Click  = 6808 //装扮页面_点击卡片Tab
    const val  EVENTID_DressUpPage_Wear_Click  = 6809 //装扮页面_点击穿戴
    const val  EVENTID_DressUpPage_Remove_Click  = 6810 //装扮页面_点击卸下
    /**
     * ------------------------------------------------- 装扮页面模块埋点 end -------------------------------------------------
     */


    /**
     * ------------------------------------------------- 动态页面模块埋点 start -------------------------------------------------
     */
    const val EVENTID_MomentPage_HiChat_Click_Chat = 3039//动态界面_点击Hi_聊天
    /**
     * ------------------------------------------------- 动态页面模块埋点 end -------------------------------------------------
     */

    /**
     * Facebook 事件上报
     */
    @JvmStatic
    fun facebookLog(eventName: String?, params: Map<String, Any>?) {
        // Returns without reporting when either argument is null or empty. An event with no
        // parameters is therefore never sent to Facebook.
        if (params.isNullOrEmpty() || eventName.isNullOrEmpty()) {
            return
        }
        // A new logger is built on each call from AppManager.appIns. Building it after the guard
        // means dropped events create no logger.
        val logger = AppEventsLogger.newLogger(AppManager.appIns)
        // Any exception from the logger or the bundle is only printed, so the caller never sees a
        // failure.
        try {
            // The Bundle is filled inline, and every kept value is stored as a string; for
            // example, an Int 3 is sent as "3".
            logger.logEvent(eventName, Bundle().also { bundle ->
                for ((key, value) in params) {
                    // Entries with an empty key, and any null value coming from Java callers, are
                    // left out of the bundle without error.
                    if (key.isNotEmpty() && value != null) {
                        bundle.putString(key, value.toString())
                    }
                }
            })
        } catch (e: Exception) {
            // The failure is only printed to the stack trace; unlike firebaseLog, nothing is
            // written to ILogUtils.
            e.printStackTrace()
        }
    }

    /**
     * Firebase 事件上报 (附带用户及设备环境参数)
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun firebaseLog(eventKey: String?, params: MutableMap<String, Any>?) {

        // The guards, the enrichment, the toast and the logging all sit inside this try. An
        // exception at any step ends the call quietly, and the event is not sent.
        try {
            // The map must be non-empty. A wrapper always passes one entry, "click", so this guard
            // only stops direct callers with empty maps.
            if (params == null || params.isEmpty()) {
                return
            }

            // An empty eventKey is dropped here. Note that firebaseLog does not check the key
            // against Firebase's own naming rules.
            if (eventKey == null || eventKey.length == 0) {
                return
            }

            // A uid of 0 or below is treated as logged out, and no userId key is written. If the
            // caller already put a userId in the map, that entry stays as it is.
            if (AppManager.loginUserUid > 0L) {
                // The uid is stored as a Long in the map, but the bundle loop below sends it as
                // its decimal string.
                params[EVENT_KEY_USER_ID] = AppManager.loginUserUid
            }
            // The two AppUtils classes differ: the fully qualified one comes from the blankj
            // library, while the imported AppUtils is the project's own class, used for the app
            // language below.
            params[EVENT_KEY_APP_VER_INFO] = com.blankj.utilcode.util.AppUtils.getAppVersionName() + "_" + com.blankj.utilcode.util.AppUtils.getAppVersionCode()
            // The value joins DeviceUtils.getManufacturer() and DeviceUtils.getModel() with an
            // underscore.
            params[EVENT_KEY_MANUFACTURER_MODEL] = DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel()
            // The value is the SDK version name as reported by DeviceUtils, not the numeric API
            // level.
            params[EVENT_KEY_PLATFORM_VER] = DeviceUtils.getSDKVersionName()
            // The value is the language the app itself is set to, which can differ from the system
            // language written below.
            params[EVENT_KEY_APP_LANGUAGE] = AppUtils.currentLanguageStr
            // When LanguageUtils.getSystemLanguage() returns null, the key is still sent, with an empty string as its value.
            params[EVENT_KEY_SYS_LANGUAGE] = LanguageUtils.getSystemLanguage()?.language ?: ""
            // The value is the default zone ID string, such as "Europe/London", or empty if no ID
            // is available.
            params[EVENT_KEY_TIME_ZONE] = TimeZone.getDefault()?.id ?: ""
            // Together with the time-zone ID, this lets reports tell a manually set zone from an
            // automatic one.
            params[EVENT_KEY_TIME_ZONE_IS_AUTO] = AppManager.isAutoTimeAndZone()

            // Both checks must pass. The toast appears only in debug builds with the flag turned
            // on. Toast.makeText needs a thread with a Looper; if it throws, the catch below ends
            // the call before logEvent, and the event is lost.
            if (com.blankj.utilcode.util.AppUtils.isAppDebug() && mIsOpenLogToast) {
                Toast.makeText(
                    CommonApplication.getInstance(),
                    "埋点：模块:$eventKey  eventKey:$params", Toast.LENGTH_SHORT
                ).show()
            }
            // This runs after enrichment, so the log line shows all of the fields that will be
            // sent, not just the caller's entries.
            ILogUtils.log("AppLog-->  eventKey:$eventKey  params:$params")

            // 上报 埋点
            val instance = FirebaseAnalytics.getInstance(AppManager.appIns)
            // The same filter as facebookLog applies: empty keys and null values are skipped, and
            // every value becomes a string. A Boolean true is sent as "true", and the uid is sent
            // as its digits.
            instance.logEvent(eventKey, Bundle().also { bundle ->
                for ((key, value) in params) {
                    if (key.isNotEmpty() && value != null) {
                        bundle.putString(key, value.toString())
                    }
                }
            })
        } catch (e: Exception) {
            // The error is printed and also logged with its eventKey, so failed events can be
            // matched up in ILogUtils output.
            e.printStackTrace()
            ILogUtils.log("AppLog-->  error  eventKey:$eventKey     e:${e.message}")
        }
    }

    /**
     * moment 页打点
     **/
    @JvmStatic
    fun fbMoment(value: Any?) {
        // A null value reports nothing. Any non-null value is accepted, and only its toString form
        // reaches Firebase.
        if (value == null) return
        // The map must be mutable because firebaseLog adds its environment keys to it. Because a
        // new map is built on each call, no fields are shared between calls.
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        // Traced example: fbMoment(3007) logs the event "Moment" with click="3007". It also sends
        // the seven environment keys, plus userId when a user is logged in, for 8 or 9 parameters
        // in total.
        firebaseLog(EVENT_AREA_MOMENT, params)
    }

    /**
     * mine 页打点
     **/
    @JvmStatic
    fun fbMine(value: Any?) {
        // Reports under the event name "Mine". The map shape and the null handling match fbMoment.
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_MINE, params)
    }

    /**
     * recommend 页打点
     **/
    @JvmStatic
    fun fbRecommend(value: Any?) {
        // Reports under the event name "Recommendation". A null value returns before any map is
        // built.
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_RECOMMENDATION, params)
    }

    /**
     * App 页打点
     **/
    @JvmStatic
    fun fbApp(value: Any?) {
        // Reports under the event name "App".
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_APP, params)
    }

    /**
     * Chat 页打点 (消息页 + 聊天页)
     **/
    @JvmStatic
    fun fbChat(value: Any?) {
        // Reports under the event name "Chat", whether the click comes from the message list or
        // from a chat page.
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_CHAT, params)
    }

    /**
     * 真人认证页打点
     **/
    @JvmStatic
    fun fbRealAuth(value: Any?) {
        // Reports under the event name "RealPersonVerification".
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_REAL_PERSON_VERIFICATION, params)
    }

    /**
     * 1对1视频 聊天 页打点
     **/
    @JvmStatic
    fun fb1v1VideoModule(value: Any?) {
        // Reports under the event name "VideoModule". The male and female video IDs share this one
        // event name and differ only in the click value.
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_VIDEO_MODULE, params)
    }

    /**
     * 1对1语音 聊天 页打点
     **/
    @JvmStatic
    fun fb1v1VoiceModule(value: Any?) {
        // Reports under the event name "VoiceModule".
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_VOICE_MODULE, params)
    }

    /**
     * 公会管理 页打点
     **/
    @JvmStatic
    fun fbAgencyAdmin(value: Any?) {
        // Reports under the event name "AgencyAdmin".
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_AGENCY_ADMIN_MODULE, params)
    }

    /**
     * 亲密度 页打点
     **/
    @JvmStatic
    fun fbIntimacy(value: Any?) {
        // Reports under the event name "Intimacy".
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_INTIMACY_MODULE, params)
    }

    /**
     * 语音房聊天室 页打点
     **/
    @JvmStatic
    fun fbVoiceRoomPage(value: Any?) {
        // Reports under "VoiceRoomInnerRoom", which is a different event name from fbVoiceTab's
        // "VoiceRoom". Choosing the wrong wrapper files the click under the other event.
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_VOICE_ROOM_INNER_ROOM, params)
    }

    /**
     * 语音房TAB 页打点
     **/
    @JvmStatic
    fun fbVoiceTab(value: Any?) {
        // Reports under the event name "VoiceRoom".
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_VOICE_ROOM, params)
    }

    /**
     * 登录注册 页打点
     **/
    @JvmStatic
    fun fbLoginRegister(value: Any?) {
        // Reports under the event name "LoginRegister". The login, account-login and registration
        // IDs all share this event name.
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_LOGIN_REGISTER, params)
    }

    /**
     * 钻石提币 页打点
     **/
    @JvmStatic
    fun fbWithdrawal(value: Any?) {
        // Reports under the event name "Withdrawal".
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_WITHDRAWAL_MODULE, params)
    }

    /**
     * 充值 页打点
     **/
    @JvmStatic
    fun fbRecharge(value: Any?) {
        // Reports under the event name "RechargeCoin". Every recharge, first-charge, coin record
        // and payment link ID shares this event name.
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_RECHARGE_COIN, params)
    }

    /**
     * 装扮 页打点
     **/
    @JvmStatic
    fun fbDressUpPage(value: Any?) {
        // Reports under the event name "DressUpPage".
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_DRESS_UP_PAGE_MODULE, params)
    }

    /**
     * 签到 页打点
     **/
    @JvmStatic
    fun fbCheckIn(value: Any?) {
        // Reports under the event name "CheckIn".
        if (value == null) return
        val params = mutableMapOf<String, Any>(
            EVENT_KEY_CLICK to value
        )
        firebaseLog(EVENT_AREA_CHECK_IN_MODULE, params)
    }

    /**
     * 上报购买价格金额
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun fbPurchaseLog(productId: String?, productPrice: Double?) {
        // A null or empty product ID, a null price, or a price of 0.0 or below reports nothing.
        // After this check, productPrice is smart-cast to a non-null Double.
        if (TextUtils.isEmpty(productId) || productPrice == null || productPrice <= 0.0) {
            return
        }

        // Firebase 上报
        try {
            // Unlike firebaseLog, this path builds its own Bundle. It adds no user or device
            // fields and shows no debug toast.
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.ITEM_ID, productId)
            // The currency is always "USD" on both reports, so the price passed in is treated as a
            // USD amount.
            params.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            // The price is stored as a double, not as a string, so Firebase receives a numeric
            // value for the standard purchase event.
            params.putDouble(FirebaseAnalytics.Param.VALUE, productPrice)
            // The predefined PURCHASE event is used here instead of an area name. Its failure is
            // caught separately, so the Facebook report below still runs.
            FirebaseAnalytics.getInstance(AppManager.appIns).logEvent(FirebaseAnalytics.Event.PURCHASE, params)
        } catch (e: Exception) { e.printStackTrace() }

        // Facebook 上报
        try {
            // This try is separate from the Firebase one above, so each report can fail without
            // blocking the other.
            val logger = AppEventsLogger.newLogger(AppManager.appIns)
            // The BigDecimal is built from the double's string form, so 4.99 becomes exactly 4.99.
            // Building it from the double itself would keep the long binary expansion of 4.99.
            logger.logPurchase(BigDecimal(productPrice.toString()),Currency.getInstance("USD"))
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * 获取 Firebase 应用实例 ID (结果当前未使用)
     */
    @SuppressLint("MissingPermission")
    fun uploadFirebaseInstanceId() {
        // appInstanceId returns a Task, so the listener runs later and the method returns at once.
        // The method has no @JvmStatic, so Java callers need AppLog.INSTANCE to call it.
        FirebaseAnalytics.getInstance(AppManager.appIns).appInstanceId.addOnCompleteListener {
            // Only a successful task with a non-null result reaches the assignment. A failed task
            // is ignored without any log.
            if (it.isSuccessful && it.result != null) {
                val result = it.result
            }
        }
    }
}
