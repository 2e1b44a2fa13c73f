package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import com.misano.core.player.bean.MusicInfo
import com.misano.mobile.ui.room.music.vm.MusicVM
import com.trello.rxlifecycle4.components.support.RxFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

/** K1 room music, through the music pages' view model: a hot song added to my list downloads and plays, and deleted leaves it. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class RoomMusicTest {

    @After
    fun tearDown() = RoomStage.close()

    @Test
    fun aHotSongAddedToMyListIsDownloadedToPlayAndCanBeDeleted() {
        RoomStage.login("dj-${System.nanoTime()}")
        val page = RoomStage.screen(MusicPage())
        val music = MusicVM()

        music.requestHotMusic(1, "", page)
        RoomStage.until { music.hotMusicData.value != null }
        val song: MusicInfo = music.hotMusicData.value!!.getOrThrow().first()

        music.add(song.id, 0, page)
        RoomStage.until { music.addMusicData.value == 0 }
        music.requestMyMusic(1, "", page)
        RoomStage.until { music.myMusicData.value != null }
        assertEquals(listOf(song.id), music.myMusicData.value!!.getOrThrow().songList.map { it.id })

        var played: String? = null
        music.playMusic(song, { played = it })
        RoomStage.until { played != null }
        assertTrue(File(played!!).length() > 0)

        music.del(song.id, 0, page)
        RoomStage.until { music.delMusicData.value == 0 }
        music.myMusicData.value = null
        music.requestMyMusic(1, "", page)
        RoomStage.until { music.myMusicData.value != null }
        assertTrue(music.myMusicData.value!!.getOrThrow().songList.isNullOrEmpty())
    }

    @Test
    fun aSearchListsOnlyTheMatchingHotSongs() {
        RoomStage.login("dj-search-${System.nanoTime()}")
        val page = RoomStage.screen(MusicPage())
        val music = MusicVM()
        music.requestHotMusic(1, "", page)
        RoomStage.until { music.hotMusicData.value != null }
        val first = music.hotMusicData.value!!.getOrThrow().first()
        music.hotMusicData.value = null
        music.requestHotMusic(1, first.title, page)
        RoomStage.until { music.hotMusicData.value != null }
        val found = music.hotMusicData.value!!.getOrThrow()
        assertTrue(found.any { it.id == first.id })
        assertTrue(found.all { it.title.contains(first.title, true) || it.artist.contains(first.title, true) })
    }
}

/** The music page's lifecycle the requests are bound to. */
class MusicPage : RxFragment()
