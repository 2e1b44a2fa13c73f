// Stands in for Agora RTC SDK 4.x's RtcEngine (io.agora.rtc2, io.agora.rtc:full-sdk), whose 21 native libraries can't
// load here: no audio or video flows, but joining, leaving and role changes answer through the event handlers (on the
// main thread), audio mixing reports its state and position (duration read with MediaMetadataRetriever), and the
// volume, mute and enable settings are kept.
package io.agora.rtc2;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {

    private static final int ERR_REFUSED = -5;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int ERR_NOT_IN_CHANNEL = -113;
    private static final int CLIENT_ROLE_AUDIENCE = 2;
    private static final int MIXING_PLAYING = 710, MIXING_PAUSED = 711, MIXING_STOPPED = 713, MIXING_FAILED = 714;
    private static final int MIXING_REASON_OK = 0, MIXING_REASON_CAN_NOT_OPEN = 701, MIXING_REASON_ALL_LOOPS_COMPLETED = 723,
            MIXING_REASON_STOPPED_BY_USER = 724;

    private final RtcEngineConfig mConfig;
    private final List<IRtcEngineEventHandler> mHandlers = new CopyOnWriteArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final IAudioEffectManager mAudioEffectManager = new EffectManager();

    private String mChannel;
    private int mUid;
    private long mJoinedAt;
    private int mClientRole = CLIENT_ROLE_AUDIENCE;
    private int mChannelProfile;
    private int mAudioScenario;
    private boolean mLocalAudioEnabled = true;
    private boolean mVideoEnabled;
    private boolean mLocalVideoEnabled = true;
    private boolean mLocalVideoMuted;
    private boolean mRemoteAudioMuted;
    private boolean mSpeakerphone;
    private boolean mPreviewing;
    private boolean mAinsEnabled;
    private int mRecordingVolume = 100, mPlaybackVolume = 100, mMixingVolume = 100;
    private int mVolumeIndicationInterval;
    private ChannelMediaOptions mMediaOptions = new ChannelMediaOptions();
    private String mLogFile;
    private String mRecordingPath;

    private String mMixingPath;
    private int mMixingDuration, mMixingCycle;
    private long mMixingStartedAt;
    private int mMixingOffset;
    private boolean mMixingPaused;
    private final Runnable mMixingEnd = () -> endMixing(MIXING_REASON_ALL_LOOPS_COMPLETED);

    private RtcEngine(RtcEngineConfig config) {
        mConfig = config;
        mChannelProfile = config.mChannelProfile;
        mAudioScenario = config.mAudioScenario;
    }

    public static RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        return new RtcEngine(config);
    }

    public boolean addHandler(IRtcEngineEventHandler handler) {
        return handler != null && !mHandlers.contains(handler) && mHandlers.add(handler);
    }

    private interface Event {
        void on(IRtcEngineEventHandler handler);
    }

    /**
     * Callbacks are posted to the main looper here, so a handler may touch views directly. The SDK
     * calls its handlers on its own worker thread, so code that updates views from them has to
     * switch threads with the real engine.
     */
    private void fire(Event event) {
        mMain.post(() -> {
            if (mConfig.mEventHandler != null) {
                event.on(mConfig.mEventHandler);
            }
            for (IRtcEngineEventHandler handler : mHandlers) {
                event.on(handler);
            }
        });
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        return join(channelName, optionalUid, null);
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        return join(channelId, uid, options);
    }

    private int join(String channel, int uid, ChannelMediaOptions options) {
        if (channel == null || channel.isEmpty()) {
            return ERR_REFUSED;
        }
        if (mChannel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        if (options != null) {
            updateChannelMediaOptions(options);
        }
        mChannel = channel;
        // The SDK assigns a uid when 0 is passed, while this stub makes one from uptime. It keeps
        // the low 31 bits and sets bit 0 so the result is never 0: 12345678 ms gives 12345679.
        mUid = uid != 0 ? uid : (int) (SystemClock.uptimeMillis() & 0x7fffffff) | 1;
        mJoinedAt = SystemClock.elapsedRealtime();
        final String joined = mChannel;
        final int joinedUid = mUid;
        // elapsed is always 0 here, while the SDK reports the milliseconds between the join call
        // and this callback.
        fire(handler -> handler.onJoinChannelSuccess(joined, joinedUid, 0));
        return 0;
    }

    public int leaveChannel() {
        if (mChannel == null) {
            return 0;
        }
        mChannel = null;
        stopAudioMixing();
        fire(handler -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    public int updateChannelMediaOptions(ChannelMediaOptions options) {
        if (options.publishCameraTrack != null) mMediaOptions.publishCameraTrack = options.publishCameraTrack;
        if (options.publishMicrophoneTrack != null) mMediaOptions.publishMicrophoneTrack = options.publishMicrophoneTrack;
        if (options.autoSubscribeAudio != null) mMediaOptions.autoSubscribeAudio = options.autoSubscribeAudio;
        if (options.autoSubscribeVideo != null) mMediaOptions.autoSubscribeVideo = options.autoSubscribeVideo;
        if (options.channelProfile != null) mChannelProfile = options.channelProfile;
        if (options.clientRoleType != null) setClientRole(options.clientRoleType);
        return 0;
    }

    /** 1 broadcaster, 2 audience; in a channel a change is reported by onClientRoleChanged. */
    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != CLIENT_ROLE_AUDIENCE) {
            return ERR_REFUSED;
        }
        final int old = mClientRole;
        mClientRole = role;
        if (old != role && mChannel != null) {
            fire(handler -> handler.onClientRoleChanged(old, role, new ClientRoleOptions()));
        }
        return 0;
    }

    public int setChannelProfile(int profile) {
        mChannelProfile = profile;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        mAudioScenario = scenario;
        return 0;
    }

    public int setAudioScenario(int scenario) {
        mAudioScenario = scenario;
        return 0;
    }

    public int setAINSMode(boolean enabled, int mode) {
        mAinsEnabled = enabled;
        return 0;
    }

    /**
     * Any non-null string is accepted and nothing in it is applied, while the SDK parses the
     * string as JSON and applies its keys.
     */
    public int setParameters(String parameters) {
        return parameters == null ? ERR_REFUSED : 0;
    }

    public int setLogFile(String filePath) {
        mLogFile = filePath;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        mLocalAudioEnabled = enabled;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        mRemoteAudioMuted = muted;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        mRecordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        mPlaybackVolume = volume;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        mVolumeIndicationInterval = interval;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        mSpeakerphone = defaultToSpeaker;
        return 0;
    }

    public int startAudioRecording(String filePath, int quality) {
        mRecordingPath = filePath;
        return mChannel == null ? ERR_NOT_IN_CHANNEL : 0;
    }

    public int stopRtmpStream(String url) {
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return mAudioEffectManager;
    }

    // ---- video: settings kept, nothing captured or rendered

    public int enableVideo() {
        mVideoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        mVideoEnabled = false;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        mLocalVideoEnabled = enabled;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        mLocalVideoMuted = muted;
        return 0;
    }

    /**
     * This method and the video methods below ignore their arguments and return 0. The SDK
     * configures the encoder, camera, beauty filter and render views from them.
     */
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int startPreview() {
        mPreviewing = true;
        return 0;
    }

    public int stopPreview() {
        mPreviewing = false;
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    // ---- audio mixing: state, position and end of the file are reported; nothing is heard

    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        // loopback is ignored here. In the SDK it plays the music only locally instead of
        // publishing it.
        stopAudioMixing();
        int duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = value == null ? 0 : Integer.parseInt(value);
        } catch (RuntimeException e) {
            fire(handler -> handler.onAudioMixingStateChanged(MIXING_FAILED, MIXING_REASON_CAN_NOT_OPEN));
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
        mMixingPath = filePath;
        mMixingDuration = duration;
        mMixingCycle = cycle;
        mMixingOffset = Math.max(0, startPos);
        mMixingStartedAt = SystemClock.uptimeMillis();
        mMixingPaused = false;
        scheduleMixingEnd();
        fire(handler -> handler.onAudioMixingStateChanged(MIXING_PLAYING, MIXING_REASON_OK));
        return 0;
    }

    /** A known duration and a finite cycle count end the mixing by themselves. */
    private void scheduleMixingEnd() {
        mMain.removeCallbacks(mMixingEnd);
        // No audio plays, so the end of mixing is only a timer. A 30000 ms file with cycle 2 and
        // 5000 ms already played ends 55000 ms later. With an unreadable duration, or cycle 0 or
        // less, no end is posted.
        if (mMixingDuration > 0 && mMixingCycle > 0) {
            long left = (long) mMixingDuration * mMixingCycle - mixingPlayed();
            mMain.postDelayed(mMixingEnd, Math.max(0, left));
        }
    }

    private void endMixing(int reason) {
        mMain.removeCallbacks(mMixingEnd);
        if (mMixingPath == null) {
            return;
        }
        mMixingPath = null;
        fire(handler -> handler.onAudioMixingStateChanged(MIXING_STOPPED, reason));
    }

    public int stopAudioMixing() {
        endMixing(MIXING_REASON_STOPPED_BY_USER);
        return 0;
    }

    public int pauseAudioMixing() {
        if (mMixingPath == null || mMixingPaused) {
            return ERR_REFUSED;
        }
        mMixingOffset = (int) mixingPlayed();
        mMixingPaused = true;
        mMain.removeCallbacks(mMixingEnd);
        fire(handler -> handler.onAudioMixingStateChanged(MIXING_PAUSED, MIXING_REASON_OK));
        return 0;
    }

    public int resumeAudioMixing() {
        if (mMixingPath == null || !mMixingPaused) {
            return ERR_REFUSED;
        }
        mMixingPaused = false;
        mMixingStartedAt = SystemClock.uptimeMillis();
        scheduleMixingEnd();
        fire(handler -> handler.onAudioMixingStateChanged(MIXING_PLAYING, MIXING_REASON_OK));
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        mMixingVolume = volume;
        return 0;
    }

    public int getAudioMixingDuration() {
        return mMixingPath == null ? 0 : mMixingDuration;
    }

    /** In ms from the start of the file. */
    public int getAudioMixingCurrentPosition() {
        if (mMixingPath == null) {
            return 0;
        }
        long played = mixingPlayed();
        // The position comes from the clock rather than a decoder: 65000 ms played of a 30000 ms
        // file reports 5000.
        return (int) (mMixingDuration > 0 ? played % mMixingDuration : played);
    }

    /** In ms since the start of the first loop. */
    private long mixingPlayed() {
        return mMixingOffset + (mMixingPaused ? 0 : SystemClock.uptimeMillis() - mMixingStartedAt);
    }

    public int setAudioMixingPosition(int pos) {
        if (mMixingPath == null) {
            return ERR_REFUSED;
        }
        mMixingOffset = Math.max(0, pos);
        mMixingStartedAt = SystemClock.uptimeMillis();
        if (!mMixingPaused) {
            scheduleMixingEnd();
        }
        return 0;
    }

    private static final class EffectManager implements IAudioEffectManager {
        @Override
        public int preloadEffect(int soundId, String filePath) {
            return filePath == null ? ERR_REFUSED : 0;
        }

        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
                              boolean publish, int startPos) {
            return filePath == null ? ERR_REFUSED : 0;
        }

        @Override
        public int unloadEffect(int soundId) {
            return 0;
        }

        @Override
        public int stopAllEffects() {
            return 0;
        }
    }
}
