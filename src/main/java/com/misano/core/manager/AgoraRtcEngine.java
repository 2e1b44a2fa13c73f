/*
 * Wraps one lazily created Agora RtcEngine behind the BaseRtcEngine contract used by voice rooms.
 * It forwards mic, role, mixing, volume and video calls to the SDK and turns SDK callbacks into
 * room events. The engine is built by initRtcEngine, which configEngine and rtcEngine() reach
 * first, and most other methods return a neutral value or do nothing while the engine is still
 * null. SDK callbacks arrive in EngineEventHandler: join success and volume reports go through a
 * Handler to its looper thread, where they start recording or work out which mic seats are
 * speaking, while connection, quality and first-frame callbacks post RoomEvents at once. Extra
 * listeners added through addRtcHandler reach the SDK through a proxy that is attached to the
 * engine when it is created.
 */
package com.misano.core.manager;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.misano.core.auth.AuthCoreImplKT;
import com.misano.core.bean.AgoraJoinSuccessVO;
import com.misano.core.initial.ConfigModel;
import com.misano.core.manager.zego.BaseRtcEngine;
import com.misano.core.player.PlayerCoreImpl;
import com.misano.core.room.bean.RoomInfo;
import com.misano.core.utils.CommonExtKt;
import com.misano.framework.CommonApplication;
import com.misano.framework.utils.log.ILogUtils;
import com.misano.framework.utils.StorageUtils2;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.io.File;
import java.lang.ref.WeakReference;

public class AgoraRtcEngine extends BaseRtcEngine {
    public static final String TAG = "room_log ---> Agora ";
    public static final String LOG_FILE_NAME = "agora-rtc.log";
    /**
     * Null until initRtcEngine succeeds; methods check it instead of throwing, so calls made
     * before init or after a failed init are ignored or return -1, 0 or false.
     */
    private RtcEngine mRtcEngine;
    /**
     * Created on the first init attempt and then reused, so a retry after a failed create keeps
     * the same callback object.
     */
    private EngineEventHandler engineEventHandler;
    /**
     * Message codes shared by EngineEventHandler, which sends them, and RtcEngineHandler, which
     * dispatches on them.
     */
    private static final int MSG_JOIN_CHANNEL_SUCCESS = 0;
    private static final int MSG_AUDIO_VOLUME_INDICATION = 1;
    private static final int MSG_ROLE_CHANGED = 3;
    /**
     * Exists from construction, so handlers can be added before the engine exists; initRtcEngine
     * attaches it to the engine, and from then on they receive callbacks.
     */
    private final RtcEngineEventHandlerProxy eventHandlerProxy = new RtcEngineEventHandlerProxy();
    /**
     * The no-argument Handler constructor binds to the looper of the thread that first calls get()
     * and so builds the singleton; that thread must have a looper, and posted SDK callbacks run on
     * it.
     */
    private final Handler handler = new RtcEngineHandler(this);
    private AgoraRtcEngine() {
    }

    /**
     * Returns the single process-wide instance, which is constructed on the first call.
     */
    public static AgoraRtcEngine get() {
        return SingleHolder.getInstance();
    }

    /**
     * Triggers lazy creation before returning, so the result is null only when no app id is
     * configured or creation threw.
     */
    public RtcEngine rtcEngine() {
        initRtcEngine();
        return mRtcEngine;
    }

    /**
     * Runs the parts of SDK callbacks that touch room state on the handler's looper rather than
     * the SDK thread; the weak reference lets a late message be dropped once the engine object is
     * gone.
     */
    private static class RtcEngineHandler extends Handler {
        private WeakReference<AgoraRtcEngine> mReference;

        RtcEngineHandler(AgoraRtcEngine agoraRtcEngine) {
            mReference = new WeakReference<AgoraRtcEngine>(agoraRtcEngine);
        }

        /**
         * True when the room reports the local mic open or the player state equals 1, the value
         * checkIsNeedSwitchClientRoleToBroadcaster treats as playing; in that case the local user
         * may be sending audio even with the mic closed.
         */
        private boolean checkMyselfIsPushStream() {
            int playState = PlayerCoreImpl.get().getState();
            return AvRoomDataManager.get().isOpenMic() || playState == 1;
        }

        /**
         * Tells the IM layer the RTC channel is joined, then, only when needRecord was set before
         * the join, starts recording to a new file named by the current time in milliseconds.
         */
        private void handleJoinRoomSuccess(AgoraRtcEngine instance, Message msg) {
            IMNetEaseManager.get().joinAvRoom();
            if (instance.needRecord) {
                RtcEngine rtcEngine = getNativeEngine(instance);
                if (rtcEngine != null) {
                    String path;
                    // From Android 11 (API 30) the file goes under the app root from
                    // StorageUtils2; earlier versions build it under external storage plus the
                    // package name, as <external>/<package>/audio/<millis>.aac.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        path = StorageUtils2.getRootDir(CommonApplication.getInstance()).getAbsolutePath()
                                + "/audio/" + System.currentTimeMillis() + ".aac";
                    } else {
                        path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                + CommonApplication.getInstance().getPackageName() + "/audio/"
                                + System.currentTimeMillis() + ".aac";
                    }
                    rtcEngine.startAudioRecording(path, 0);

                }
            }
        }

        /**
         * Rebuilds speakQueueMembersPosition from scratch on every report and posts event 13 with
         * it only when at least one seat qualifies; with no room info the report is ignored and
         * the list keeps its old contents.
         */
        public void handleAudioVolumeIndication(AgoraRtcEngine instance, Message msg) {
            IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfo = (IRtcEngineEventHandler.AudioVolumeInfo[]) msg.obj;
            if (AvRoomDataManager.get().getRoomInfo() != null){
                if (!instance.speakQueueMembersPosition.isEmpty()) {
                    instance.speakQueueMembersPosition.clear();
                }
                for (IRtcEngineEventHandler.AudioVolumeInfo aInfo : audioVolumeInfo) {
                    // The SDK reports the local speaker with uid 0, so it is mapped to the uid
                    // stored by joinChannel before the seat lookup.
                    long uid = aInfo.uid == 0 ? instance.uid : aInfo.uid;
                    // Example: if the threshold were 20 and the report held {uid 0, volume 50} and
                    // {uid 42, volume 10}, with the local user on seat 2 and the mic open, the
                    // list becomes [2]; uid 42 drops out for low volume, and any speaker whose
                    // position is below 0 is skipped whatever its volume.
                    int mMicPosition = AvRoomDataManager.get().getMicPosition(uid);
                    //说话者不在麦上,针对自己去掉显示了
                    if (mMicPosition < 0
                            || (uid == AuthCoreImplKT.INSTANCE.getCurrentUid() && !checkMyselfIsPushStream())) {
                        continue;
                    }
                    // The threshold is read from config on each pass, so a change takes effect
                    // with the next report.
                    if (aInfo.volume < ConfigModel.INSTANCE.getRoomMicVolumeWaveThreshold()) {
                        continue;
                    }
                    instance.speakQueueMembersPosition.add(mMicPosition);
                }
                // When nobody qualifies no event is sent at all, rather than an event with an
                // empty list.
                if (!instance.speakQueueMembersPosition.isEmpty()) {
                    IMNetEaseManager.get().getChatRoomEventObservable()
                            .onNext(new RoomEvent()
                                    .setEvent(13)
                                    .setMicPositionList(instance.speakQueueMembersPosition));
                }

            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A cleared weak reference ends handling, so a message that outlives the engine object
            // does nothing.
            if (mReference == null) {
                return;
            }
            AgoraRtcEngine instance = mReference.get();
            if (instance == null) {
                return;
            }
            switch (msg.what) {
                case MSG_JOIN_CHANNEL_SUCCESS:
                    handleJoinRoomSuccess(instance, msg);
                    break;

                case MSG_AUDIO_VOLUME_INDICATION:
                    handleAudioVolumeIndication(instance, msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static accessors for the nested static classes, which have no outer instance of their own.
     */
    static RtcEngine getNativeEngine(AgoraRtcEngine instance) {
        return instance.mRtcEngine;
    }

    static Handler getHandler(AgoraRtcEngine instance) {
        return instance.handler;
    }

    /**
     * 添加sdk回调
     *
     * @param handler IRtcEngineEventHandler
     */
    public void addRtcHandler(RtcEngineEventHandler handler) {
        // Exceptions from the proxy are logged and swallowed, so a failed registration shows only
        // in the log.
        try {
            eventHandlerProxy.addEventHandler(handler);
        } catch (Exception e) {
            e.printStackTrace();
            ILogUtils.INSTANCE.log(TAG +"CallManager -- addRtcHandler  e:" + e.getMessage());
        }
    }
    @Override
    public void updateTranscodingUsers() {
    }

    @Override
    public void setupLocalVideo(VideoCanvas videoCanvas) {
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.setupLocalVideo(videoCanvas);
    }

    /**
     * Only ever promotes: it switches to broadcaster when self-mute was not requested and the
     * player state is 1, and never switches back.
     */
    @Override
    public void checkIsNeedSwitchClientRoleToBroadcaster(boolean isInvokeMuteSelf) {
        ILogUtils.INSTANCE.log(TAG
                + "checkIsNeedSwitchClientRoleToBroadcaster"
                + "   isMicMute:" + isInvokeMuteSelf);
        boolean isPlaying = PlayerCoreImpl.get().getState() == 1;
        if (!isInvokeMuteSelf && isPlaying) {
            switchClientRole(true);

        }
    }
    @Override
    public void configEngine(int scene, boolean mute) {
        // Creates the engine if needed; if that still leaves it null, the rest of the setup is
        // skipped.
        initRtcEngine();
        if (mRtcEngine == null) {
            return;
        }
        // setMute(0, false) picks the role from whether the owner is on mic: role 1 with local
        // audio on, otherwise role 2 with local audio off.
        setMute(0, false);
        // Asks for volume reports every 1000 ms; these drive onAudioVolumeIndication and so the
        // speaking-seat events.
        mRtcEngine.enableAudioVolumeIndication(1000, 3, false);
        mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        mRtcEngine.setLogFile(getLogFilePath());
        mRtcEngine.setChannelProfile(1);
        mRtcEngine.disableVideo();
        ILogUtils.INSTANCE.log(TAG +"configEngine");

    }
    /**
     * Returns 0 when there is no engine, which callers cannot tell apart from a real position of
     * 0.
     */
    @Override
    public long getAudioMixingCurrentPosition() {
        if (mRtcEngine == null) {
            return 0;
        }
        return (long) mRtcEngine.getAudioMixingCurrentPosition();
    }
    @Override
    public long getAudioMixingDuration() {
        if (mRtcEngine == null) {
            return 0;
        }
        return (long) mRtcEngine.getAudioMixingDuration();
    }
    @Override
    public String getLogFilePath() {
        // Joins the root dir from StorageUtils2, through its string form, with /log/agora-rtc.log;
        // the same path is given to the SDK in configEngine.
        return StorageUtils2.getRootDir(CommonApplication.getCommonApplication())+"/log/"+ LOG_FILE_NAME;
    }
    @Override
    public void setAudioPosition(int pos) {
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.setAudioMixingPosition(pos);
    }
    /**
     * Sets role and mic together: only an unmute request while isOwnerOnMic holds opens the mic;
     * every other call, including an unmute while off the seat, moves to role 2 and disables local
     * audio. Returns the setClientRole result, or -1 without an engine.
     */
    @Override
    public int setMute(int type, boolean mute) {
        ILogUtils.INSTANCE.log(TAG +"setMute-start  " +
                ""+ "mute:" + mute + "  type:" + type);
        int result = -1;
        if (mRtcEngine == null) {
            return result;
        }
        if (!mute && AvRoomDataManager.get().isOwnerOnMic()) {
            result = mRtcEngine.setClientRole(1);
            AvRoomDataManager.get().setOpenMic(true);
            mRtcEngine.enableLocalAudio(true);
        } else {
            result = mRtcEngine.setClientRole(2);
            mRtcEngine.enableLocalAudio(false);
            AvRoomDataManager.get().setOpenMic(false);
        }
        ILogUtils.INSTANCE.log(TAG +"setMute-end  " +
                ""+ "mute(true：静音，false：不静音):" + mute
                        + "  result:" + result);
        return result;
    }
    /**
     * Can be called before every use: it returns at once when the app id is empty or an engine
     * already exists. If an exception comes after create succeeded, mRtcEngine stays set and the
     * remaining setup is not retried.
     */
    @Override
    public void initRtcEngine() {
        String agoraAppId = ConfigModel.INSTANCE.getAgoraAppId();
        if (TextUtils.isEmpty(agoraAppId)) {
            return;
        }
        if (mRtcEngine != null) {
            return;
        }
        ILogUtils.INSTANCE.log(TAG + "initRtcEngine start  agoraAppId:" + agoraAppId);
        try {
            if (engineEventHandler == null) {
                engineEventHandler = new EngineEventHandler(AgoraRtcEngine.this);
            }
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = CommonApplication.getInstance();
            config.mAppId = agoraAppId ;
            config.mEventHandler = engineEventHandler;
            config.mChannelProfile = 1;
            config.mAudioScenario = 7;
            // The internal handler goes in through the config and the proxy is added afterwards,
            // so both receive SDK callbacks.
            mRtcEngine = RtcEngine.create(config);
            mRtcEngine.setAudioScenario(8);
            mRtcEngine.addHandler(eventHandlerProxy);
            // Video settings are 480x360 at 15 fps, locked to portrait, and are applied once at
            // creation, even though configEngine later disables video.
            VideoEncoderConfiguration videoEncoderConfiguration = new VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_480x360
                    , VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
                    , VideoEncoderConfiguration.STANDARD_BITRATE
                    , VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            );
            videoEncoderConfiguration.minBitrate = -1;
            videoEncoderConfiguration.minFrameRate = -1;
            mRtcEngine.setVideoEncoderConfiguration(videoEncoderConfiguration);
            ILogUtils.INSTANCE.log(TAG + "initRtcEngine success  agoraAppId:" + agoraAppId);
        } catch (Exception e) {
            e.printStackTrace();
            ILogUtils.INSTANCE.log(TAG
                    + "initRtcEngine need to check rtc sdk init fatal error"
                    + " = " + e.getMessage()
                    + "   agoraAppId:" + agoraAppId);
        }
    }
    /**
     * Needs an existing engine and does not create one, so configEngine or initRtcEngine must run
     * first or it returns false. It stores uid for the volume handler and clears isRemoteMute.
     */
    @Override
    public boolean joinChannel(long uid, String token, String channelName, RoomInfo info) {
        ILogUtils.INSTANCE.log(TAG + "joinChannel-start"
                + " uid:" + uid
                + "   channelName:" + channelName
                + "   roomId = " + info.getRoomId());
        if (mRtcEngine == null) {
            return false;
        }
        isRemoteMute = false;
        this.uid = uid;
        int audioLevel = info.getAudioLevel();
        // Maps the room's audio level onto the first setAudioProfile argument: 1 gives 3, 2 gives
        // 4, 3 or more gives 5, and anything else, including 0, stays 0; for example, level 7
        // gives 5.
        int audioVolume = 0;
        if (audioLevel == 1) {
            audioVolume = 3;
        } else if (audioLevel == 2) {
            audioVolume = 4;
        } else if (audioLevel >= 3) {
            audioVolume = 5;
        }
        mRtcEngine.setAudioProfile(audioVolume, 3);
        CommonExtKt.setAINSModeEnable(mRtcEngine);
        // A status of 0 means the request was accepted; the actual join arrives later through
        // onJoinChannelSuccess.
        int status = mRtcEngine.joinChannel(token, channelName, null, (int) uid);
        ILogUtils.INSTANCE.log(TAG +"joinChannel-end " +
                "---> status:" + status + "   channelName:" + channelName);
        return status == 0;
    }
    /**
     * Stops mixing and any CDN push before leaving; the handler and flag reset below still run
     * when there is no engine.
     */
    @Override
    public void leaveChannel() {
        ILogUtils.INSTANCE.log(TAG +"leaveChannel-start");
        if (mRtcEngine != null) {
            stopAudioMixing();
            String cndUrl = AvRoomDataManager.get().getCndUrl();
            if (!TextUtils.isEmpty(cndUrl)) {
                mRtcEngine.stopRtmpStream(cndUrl);
            }
            int status = mRtcEngine.leaveChannel();
            ILogUtils.INSTANCE.log(TAG
                    + "leaveChannel-end "
                    + "---> leaveChannel:" + status);
        }
        // A null token removes every pending message, so a queued join success or volume report
        // cannot act after leaving.
        handler.removeCallbacksAndMessages(null);
        isRemoteMute = false;
        // Cleared so the next join records only if needRecord is set again.
        needRecord = false;

    }

    @Override
    public int muteLocalVideoStream(boolean muted) {
        ILogUtils.INSTANCE.log(TAG + "muteLocalVideoStream-start "
                + "  mute:" + muted);
        if (mRtcEngine == null) {
            return -1;
        }
        int result = mRtcEngine.muteLocalVideoStream(muted);
        ILogUtils.INSTANCE.log(TAG
                + "muteLocalVideoStream-end "
                + "  mute:" + muted
                + "   result:" + result);
        // The flag changes only when the SDK returns 0, so it tracks the last accepted state.
        if (result == 0) {
            isLocalVideoMute = muted;
        }
        return result;
    }

    @Override
    public void pauseAudioMixing() {
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.pauseAudioMixing();
    }


    /**
     * 删除sdk回调
     *
     * @param rtcEngineEventHandler IRtcEngineEventHandler
     */
    public void removeRtcHandler(RtcEngineEventHandler rtcEngineEventHandler) {
        try {
            eventHandlerProxy.removeEventHandler(rtcEngineEventHandler);
        } catch (Exception e) {
            e.printStackTrace();
            ILogUtils.INSTANCE.log(TAG +"CallManager -- removeRtcHandler e:" + e.getMessage());
        }
    }

    @Override
    public void resumeAudioMixing() {
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.resumeAudioMixing();
    }

    /**
     * Changes only the mic signal volume: 0 silences the local voice while role, local audio and
     * mixing keep running, and unmuting restores the player's current recording volume rather than
     * a fixed level.
     */
    @Override
    public void setMuteWithoutMusic(boolean setMute) {
        ILogUtils.INSTANCE.log(TAG +"setMuteWithoutMusic   mute:" + setMute);
        if (setMute) {
            AgoraRtcEngine.get().adjustRecordingSignalVolume(0);
        } else {
            int musicVolume = PlayerCoreImpl.get().getCurrentRecordingVolume();
            AgoraRtcEngine.get().adjustRecordingSignalVolume(musicVolume);
        }
    }

    @Override
    public void setOnLoginCompletionListener(OnLoginCompletionListener onLoginCompletionListener) {
    }

    /**
     * Unlike setMute, it always switches to role 1 first and stays there even when muting; only
     * local audio and the open-mic flag follow mute and isOwnerOnMic. Returns true whenever an
     * engine exists, whatever the SDK returns.
     */
    @Override
    public boolean setMuteMic(int type, boolean mute) {
        ILogUtils logUtils = ILogUtils.INSTANCE;
        logUtils.log(TAG + "setMuteMic-start  " +
                ""+ "mute:" + mute + "  type:" + type);
        if (mRtcEngine == null) {
            return false;
        }
        switchClientRole(true);
        boolean isSuccess = !mute && AvRoomDataManager.get().isOwnerOnMic();
        mRtcEngine.enableLocalAudio(isSuccess);
        AvRoomDataManager.get().setOpenMic(isSuccess);
        logUtils.log(TAG + "setMuteMic-end  "+
                "mute（true：静音，false：不静音）:" + mute);
        return true;
    }
    @Override
    public void setRemoteMute(boolean setMute) {
        ILogUtils logUtils = ILogUtils.INSTANCE;
        logUtils.log(TAG
                + "setRemoteMute-start"
                + "  mute:" + setMute);
        if (mRtcEngine != null) {
            int result = mRtcEngine.muteAllRemoteAudioStreams(setMute);
            logUtils.log(TAG
                    + "setRemoteMute-end"
                    + "  mute:" + setMute
                    + "  result:" + result);
            // As with the video flag, isRemoteMute changes only on a 0 result.
            if (result == 0) {
                isRemoteMute = setMute;
            }
        }
    }
    @Override
    public void setupRemoteVideo(VideoCanvas videoCanvas) {
        if (mRtcEngine != null) {
            mRtcEngine.setupRemoteVideo(videoCanvas);
        }
    }
    /**
     * Stops the current mixing first so the new file replaces it; any exception from the SDK
     * yields -1.
     */
    @Override
    public int startAudioMixing(String filePath, boolean loopBack, int cycle, int sendTime) {
        if (mRtcEngine == null) {
            return -1;
        }
        try {
            //强制停止，开启新的播放音频
            mRtcEngine.stopAudioMixing();
            return mRtcEngine.startAudioMixing(filePath, false, 1, sendTime);
        } catch (Exception e) {
            return -1;
        }
    }
    @Override
    public void startPreview(boolean startPreview) {
        if (mRtcEngine == null) {
            return;
        }
        ILogUtils.INSTANCE.log(TAG + "startPreview: " + startPreview);
        if (startPreview) {
            mRtcEngine.startPreview();
        } else {
            mRtcEngine.stopPreview();
        }
    }

    @Override
    public void stopAudioMixing() {
        ILogUtils.INSTANCE.log(TAG +"stopAudioMixing");
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.stopAudioMixing();
    }

    @Override
    public void switchClientRole(boolean isBroadcaster) {
        // The setClientRole result is discarded; the actual change is reported later through
        // onClientRoleChanged.
        ILogUtils.INSTANCE.log(TAG + "switchClientRole   isBroadcaster:" + isBroadcaster);
        if (mRtcEngine == null) {
            return;
        }
        if (isBroadcaster) {
            mRtcEngine.setClientRole(1);
        } else {
            mRtcEngine.setClientRole(2);
        }

    }
    @Deprecated
    @Override
    public void stopPlayingStream(String rtmp) {
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {

        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.adjustAudioMixingVolume(volume);
    }

    @Override
    public void adjustRecordingSignalVolume(int volume) {
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.adjustRecordingSignalVolume(volume);
    }

    @Override
    public void adjustSignalVolume(int volume) {
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.adjustPlaybackSignalVolume(volume);
    }


    /**
     * Holder idiom: the JVM initializes this class on the first getInstance call, and class
     * initialization is thread-safe, so exactly one instance is built lazily without locking.
     */
    private static class SingleHolder {
        private static final AgoraRtcEngine INSTANCE = new AgoraRtcEngine();

        static AgoraRtcEngine getInstance() {
            return INSTANCE;
        }
    }


    /**
     * Receives SDK callbacks on SDK threads. Volume, role and join reports are posted to the
     * handler; the others post RoomEvents or just log from the callback thread.
     */
    private static class EngineEventHandler extends IRtcEngineEventHandler {

        private WeakReference<AgoraRtcEngine> mReference;

        EngineEventHandler(AgoraRtcEngine agoraRtcEngine) {
            mReference = new WeakReference<>(agoraRtcEngine);
        }

        @Override
        public void onAudioVolumeIndication(final AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            // Empty or null reports stop here, so they leave the last speaking list untouched
            // instead of clearing it.
            if (speakers == null || speakers.length == 0) {
                return;
            }
            if (mReference == null) {
                return;
            }
            AgoraRtcEngine instance = mReference.get();
            if (instance == null) {
                return;
            }

            Message msg = getHandler(instance).obtainMessage();
            msg.what = MSG_AUDIO_VOLUME_INDICATION;
            // The SDK array is passed by reference as msg.obj and cast back in
            // handleAudioVolumeIndication.
            msg.obj = speakers;
            getHandler(instance).sendMessage(msg);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {
            super.onAudioMixingStateChanged(state, reason);
            // Only this one state and reason pair is logged and posts event 40; all other mixing
            // changes are ignored.
            if (state == 713 && reason == 723) {
                ILogUtils.INSTANCE.log(TAG
                        + "Event "
                        + " onAudioMixingStateChanged"
                        + "   state:" + state
                        + "   reason:" + reason);
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(40));
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
            super.onClientRoleChanged(oldRole, newRole, newRoleOptions);
            ILogUtils.INSTANCE.log(TAG
                    + "Event "
                    + " onClientRoleChanged"
                    + "   oldRole:" + oldRole
                    + "   newRole:" + newRole
                    + "  ");
            if (mReference == null) {
                return;
            }
            AgoraRtcEngine instance = mReference.get();
            if (instance == null) {
                return;
            }
            // The new role travels in arg1.
            Message msg = getHandler(instance).obtainMessage();
            msg.what = MSG_ROLE_CHANGED;
            msg.arg1 = newRole;
            getHandler(instance).sendMessage(msg);


        }

        @Override
        public void onConnectionInterrupted() {
            super.onConnectionInterrupted();
            ILogUtils.INSTANCE.log(TAG + "Event "
                    + " onConnectionInterrupted");
            // Interrupted and lost connections both post event 39, so listeners cannot tell them
            // apart.
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(39));
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            ILogUtils.INSTANCE.log(TAG
                    + "Event "
                    + " onConnectionLost");
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(39));
        }

        @Override
        public void onFirstRemoteAudioFrame(int uid, int elapsed) {
            super.onFirstRemoteAudioFrame(uid, elapsed);
            ILogUtils.INSTANCE.log(TAG + "Event "
                    + " onFirstRemoteAudioFrame"
                    + "   uid:" + uid
                    + "   elapsed:" + elapsed);
            // First remote audio and first remote video frames both post the same event 66.
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(66));
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            ILogUtils.INSTANCE.log(TAG + "Event "
                    + " onFirstRemoteVideoFrame"
                    + "   uid:" + uid
                    + "   width:" + width
                    + "   height:" + height
                    + "   elapsed:" + elapsed);
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(66));
        }
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            ILogUtils.INSTANCE.log(TAG + "Event  onJoinChannelSuccess ---> channel = " + channel +
                    " ---> uid = " + uid + " ---> elapsed = " + elapsed);
            // Reaches the engine through the weak reference and sends the channel and uid to the
            // handler in an AgoraJoinSuccessVO.
            if (mReference != null && mReference.get() != null) {
                if (getHandler(mReference.get()) != null) {
                    Handler handler = getHandler(mReference.get());
                    Message message = handler.obtainMessage();
                    AgoraJoinSuccessVO vo = new AgoraJoinSuccessVO();
                    vo.setChannelName(channel);
                    vo.setJoinUid(uid);
                    message.obj = vo;
                    message.what = MSG_JOIN_CHANNEL_SUCCESS;
                    handler.sendMessage(message);
                }
            }
        }
        @Override
        public void onLastmileQuality(int quality) {
            super.onLastmileQuality(quality);
            // Quality values of 3 and above post event 38; lower values are ignored without
            // logging.
            if (quality >= 3) {
                ILogUtils.INSTANCE.log(TAG + "Event  onLastmileQuality ---> quality = " + quality);
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(38));
            }
        }
        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
        }

        /**
         * Joins and departures of other users are only logged; no room event is sent for either.
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            ILogUtils.INSTANCE.log(TAG + "Event "
                    + " onUserJoined"
                    + "   uid:" + uid
                    + "   elapsed:" + elapsed);


        }
        @Override
        public void onUserOffline(final int uid, final int reason) {
            super.onUserOffline(uid, reason);
            ILogUtils.INSTANCE.log(TAG + "Event "
                    + " onUserOffline"
                    + "   uid:" + uid
                    + "   reason:" + reason);
            
        }
    }

}
