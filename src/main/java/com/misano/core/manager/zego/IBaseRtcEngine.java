/*
 * Declares the contract an RTC engine implementation exposes: engine setup and configuration,
 * joining and leaving a channel, local and remote video canvases, client role switching, and
 * microphone, stream and remote muting. It also covers playback control for a mixed audio file,
 * including start, pause, resume, stop, seeking, position and volume. Video views are passed as
 * Agora VideoCanvas objects. Login completion is reported through a registered
 * OnLoginCompletionListener.
 */
package com.misano.core.manager.zego;

import com.misano.core.manager.OnLoginCompletionListener;
import com.misano.core.room.bean.RoomInfo;

import io.agora.rtc2.video.VideoCanvas;

public interface IBaseRtcEngine {

    /**
     * 初始化 RTC Engine
     */
    void initRtcEngine();

    void checkIsNeedSwitchClientRoleToBroadcaster(boolean useBroadcaster);

    /**
     * Returns a boolean result, and tp is passed through unchanged alongside the uid, channel name
     * and RoomInfo.
     */
    boolean joinChannel(long uid, String channelName , String tp, RoomInfo roomInfo);

    //设置本地视频
    void setupLocalVideo(VideoCanvas canvas);

    void updateTranscodingUsers();

    //设置远程视频
    void setupRemoteVideo(VideoCanvas canvas);

    void switchClientRole(boolean isAnchor);

    //允许所有声音
    void setMuteWithoutMusic(boolean mute);

    //静音
    boolean setMuteMic(int seat,boolean mute);

    /**
     * The int returned here, as by setMute and startAudioMixing, is a status value whose meaning
     * the implementation defines.
     */
    int muteLocalVideoStream(boolean mute);

    void setRemoteMute(boolean remoteMute);

    boolean isRemoteMute();

    //麦克风静音
    int setMute(int  seat,boolean mute);

    void startPreview(boolean start);

    boolean isLocalVideoMute();

    void setOnLoginCompletionListener(OnLoginCompletionListener listener);

    /**
     * loopback, cycle and startPos are handed to the implementation as given, with no range stated
     * in this contract.
     */
    int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos);

    void pauseAudioMixing();

    void resumeAudioMixing();

    void stopAudioMixing();

    void stopPlayingStream(String uid);

    //音乐进度条
    void setAudioPosition(int progress);

    long getAudioMixingCurrentPosition();

    long getAudioMixingDuration();

    //调节音乐播放音量
    void adjustAudioMixingVolume(int position);

    //调节录音音量
    void adjustRecordingSignalVolume(int position);

    //调节采样音量
    void adjustSignalVolume(int position);

    /**
     * 配置视频
     */
    void configEngine(int w, boolean needRecord);

    /**
     * 离开话音频道
     */
    void leaveChannel();
}
