/*
 * Pairs a count of songs with a list of MusicInfo objects; the two are set separately, so nothing
 * keeps songCount equal to the list's size.
 */
package com.misano.core.player.bean;

import java.util.List;

/**
 * 功能描述:歌曲列表及歌曲数量
 */
public class MyMusicInfo {
    private int songCount;
    private List<MusicInfo> songList;

    public int getSongCount() {
        return songCount;
    }

    public List<MusicInfo> getSongList() {
        return songList;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public void setSongList(List<MusicInfo> songList) {
        this.songList = songList;
    }
}
