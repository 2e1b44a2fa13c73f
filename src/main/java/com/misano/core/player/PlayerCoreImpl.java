package com.misano.core.player;

import android.text.TextUtils;

import com.misano.core.bean.RoomQueueInfo;
import com.misano.core.eventbus.MusicPauseEvent;
import com.misano.core.eventbus.MusicPlayingEvent;
import com.misano.core.eventbus.MusicStopEvent;
import com.misano.core.eventbus.MusicSwitchModeEvent;
import com.misano.core.manager.AgoraRtcEngine;
import com.misano.core.manager.AvRoomDataManager;
import com.misano.core.manager.IMNetEaseManager;
import com.misano.core.manager.RoomEvent;
import com.misano.core.player.bean.MusicInfo;
import com.misano.framework.AppManager;
import com.misano.framework.rx.RxBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The room's music player: plays the user's songs into the room through the RTC engine's audio
 * mixing, from "my music" (playType 0) or the hot list (1). state: 0 stopped, 1 playing, 2 paused.
 * A finished song is played again in loop mode, else the next one; leaving the room stops it.
 */
public class PlayerCoreImpl {
    public static final int STATE_STOP = 0;
    public static final int STATE_PLAY = 1;
    public static final int STATE_PAUSE = 2;
    /** playNextOrPre: the song file is missing. */
    public static final int ERROR_FILE = -1;
    /** playNextOrPre: the list is empty. */
    public static final int ERROR_NO_MUSIC = -3;
    /** playNextOrPre: the user is not on an open seat. */
    public static final int ERROR_MIC_DISABLED = -4;

    private static final PlayerCoreImpl INSTANCE = new PlayerCoreImpl();

    public static PlayerCoreImpl get() {
        return INSTANCE;
    }

    private final List<MusicInfo> myMusicList = new ArrayList<>();
    private final List<MusicInfo> hotMusicList = new ArrayList<>();
    private MusicInfo currentMusic;
    private int state = STATE_STOP;
    private int playType;
    private int currentRecordingVolume = 100;

    private PlayerCoreImpl() {
        RxBus.INSTANCE.flowable(MusicSwitchModeEvent.class)
                .subscribe(event -> AppManager.INSTANCE.saveRoomMusicIsLoop(event.isLoop()), Throwable::printStackTrace);
        IMNetEaseManager.get().subscribeChatRoomEventObservable(event -> {
            if (event == null) return kotlin.Unit.INSTANCE;
            if (event.getEvent() == RoomEvent.ROOM_EXIT || event.getEvent() == RoomEvent.KICK_OUT_ROOM) {
                stop2();
            } else if (event.getEvent() == 40 && state == STATE_PLAY) {
                // The song ended.
                if (AppManager.INSTANCE.roomMusicIsLoop() && currentMusic != null) {
                    if (play2(currentMusic, 0) < 0) stop2();
                } else if (playNextOrPre(true) < 0) {
                    stop2();
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public int getState() {
        return state;
    }

    public MusicInfo getCurrentMusic() {
        return currentMusic;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public List<MusicInfo> getMyMusicList() {
        return myMusicList;
    }

    public List<MusicInfo> getHotMusicList() {
        return hotMusicList;
    }

    public int getCurrentRecordingVolume() {
        return currentRecordingVolume;
    }

    public void setCurrentRecordingVolume(int volume) {
        currentRecordingVolume = volume;
        AgoraRtcEngine.get().adjustRecordingSignalVolume(volume);
    }

    private static boolean canPlay() {
        RoomQueueInfo member = AvRoomDataManager.get().getRoomQueueMemberInfoMyself();
        return member != null && member.mChatRoomMember != null
                && member.mRoomMicInfo != null && !member.mRoomMicInfo.isMicMute();
    }

    /** Plays music (its downloaded file) from position ms; the mixing result, negative on failure. */
    public int play2(MusicInfo music, int position) {
        if (music == null || TextUtils.isEmpty(music.getLocalPath()) || !new File(music.getLocalPath()).exists()) {
            return ERROR_FILE;
        }
        int result = AgoraRtcEngine.get().startAudioMixing(music.getLocalPath(), false, 1, position);
        if (result < 0) return result;
        currentMusic = music;
        state = STATE_PLAY;
        RxBus.INSTANCE.post(new MusicPlayingEvent(music));
        return result;
    }

    public void pause2() {
        if (state != STATE_PLAY) return;
        AgoraRtcEngine.get().pauseAudioMixing();
        state = STATE_PAUSE;
        RxBus.INSTANCE.post(new MusicPauseEvent(currentMusic));
    }

    public void resumeAudio2() {
        if (state != STATE_PAUSE) return;
        AgoraRtcEngine.get().resumeAudioMixing();
        state = STATE_PLAY;
        RxBus.INSTANCE.post(new MusicPlayingEvent(currentMusic));
    }

    public void stop2() {
        if (state != STATE_STOP) AgoraRtcEngine.get().stopAudioMixing();
        state = STATE_STOP;
        RxBus.INSTANCE.post(new MusicStopEvent());
    }

    /** Jumps the song position to progress seconds. */
    public void setPlayProgress(int progress) {
        AgoraRtcEngine.get().setAudioPosition(progress * 1000);
    }

    /**
     * Plays the next (or previous) song of the current list, wrapping around; the new song's
     * index, or ERROR_MIC_DISABLED, ERROR_NO_MUSIC or ERROR_FILE.
     */
    public int playNextOrPre(boolean next) {
        if (!canPlay()) return ERROR_MIC_DISABLED;
        List<MusicInfo> list = playType == 0 ? myMusicList : hotMusicList;
        if (list.isEmpty()) return ERROR_NO_MUSIC;
        int index = currentMusic == null ? -1 : indexOf(list, currentMusic);
        int target = index < 0 ? 0 : (index + (next ? 1 : list.size() - 1)) % list.size();
        int result = play2(list.get(target), 0);
        return result < 0 ? ERROR_FILE : target;
    }

    private static int indexOf(List<MusicInfo> list, MusicInfo music) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == music.getId()) return i;
        }
        return -1;
    }
}
