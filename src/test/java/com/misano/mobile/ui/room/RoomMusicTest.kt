/*
 * Covers room music in two ways. The first test goes through the UI: a DJ opens his room and takes
 * the mic, adds the first hot song from the music page, then plays it from his own list. It checks
 * that PlayerCoreImpl is playing that song from a local file that is not empty. The second test
 * calls MusicVM.requestHotMusic directly, bound to a bare MusicPage lifecycle. It searches with
 * the title of the first unfiltered hot song and checks what comes back.
 */
package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import com.misano.mobile.ui.me.Stage
import com.misano.core.player.bean.MusicInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.player.PlayerCoreImpl
import com.misano.mobile.ui.room.music.MusicItemFragment
import com.misano.mobile.ui.room.music.MusicListFragment
import com.misano.mobile.ui.room.music.vm.MusicVM
import com.trello.rxlifecycle4.components.support.RxFragment
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

/** K1 room music: from the room's music icon, a hot song added to my list plays; a search lists only the matching hot songs. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class RoomMusicTest {

    @After
    fun tearDown() = RoomStage.close()

    @Test
    fun aHotSongAddedFromTheRoomsMusicPagePlaysIntoTheRoom() {
        val dj = RoomStage.login("dj-${System.nanoTime()}")
        val room = RoomScreens.openRoom(RoomScreens.lobby(), dj)
        val screen = RoomScreens.roomScreen(room)
        // The DJ takes the mic before the music icon is used.
        RoomScreens.takeTheMic(screen)

        RoomStage.tap(screen.mBinding.ivMusic)
        // single() fails if the icon opened the music page more than once.
        val music = room.supportFragmentManager.fragments.filterIsInstance<MusicListFragment>().single()
        // The list that vp2 shows for the type (0 my music, 1 hot), not vp2Search's hidden copy of it.
        fun list(type: Int): RecyclerView? = music.childFragmentManager.fragments.filterIsInstance<MusicItemFragment>()
            .firstOrNull { it.requireArguments().getInt(MusicItemFragment.DB_MUSIC_ITEM_TYPE) == type && !it.requireArguments().getBoolean(MusicItemFragment.DB_MUSIC_ITEM_SEARCH) }
            ?.view?.findViewById(R.id.record_rv)
        RoomStage.tap(music.requireView().findViewById(R.id.tv_hotmusic))
        // list(1) is null until the hot page's fragment and view exist, so both the page and its
        // rows are waited for.
        RoomStage.until { list(1)?.let { RoomStage.rows<MusicInfo>(it).isNotEmpty() } == true }
        val hot = list(1)!!
        val song = RoomStage.rows<MusicInfo>(hot).first()
        RoomStage.tap(Stage.row(hot, 0).findViewById<View>(R.id.iv_music_state))
        // The row's isIsUserSong flag turning on shows the song joined my list.
        RoomStage.until { RoomStage.rows<MusicInfo>(hot).any { it.id == song.id && it.isIsUserSong } }

        RoomStage.tap(music.requireView().findViewById(R.id.tv_mymusic))
        RoomStage.until { list(0)?.let { RoomStage.rows<MusicInfo>(it).any { s -> s.id == song.id } } == true }
        val mine = list(0)!!
        // The song is tapped by its position in my list, since it need not be the first row there.
        RoomStage.tap(Stage.row(mine, RoomStage.rows<MusicInfo>(mine).indexOfFirst { it.id == song.id }))
        // Playing may first need the song's file, so this wait gets 30 s.
        RoomStage.until(30_000) { PlayerCoreImpl.get().state == PlayerCoreImpl.STATE_PLAY }
        val playing = PlayerCoreImpl.get().currentMusic!!
        // A local file with content shows the song was fetched before it played.
        assertTrue(playing.id == song.id && File(playing.localPath).length() > 0)
    }

    @Test
    fun aSearchListsOnlyTheMatchingHotSongs() {
        RoomStage.login("dj-search-${System.nanoTime()}")
        val page = RoomStage.screen(MusicPage())
        val music = MusicVM()
        // Page 1 with an empty keyword gives the unfiltered hot list.
        music.requestHotMusic(1, "", page)
        RoomStage.until { music.hotMusicData.value != null }
        val first = music.hotMusicData.value!!.getOrThrow().first()
        // Clearing the value makes the wait below see the search's answer, not the earlier list.
        music.hotMusicData.value = null
        music.requestHotMusic(1, first.title, page)
        RoomStage.until { music.hotMusicData.value != null }
        val found = music.hotMusicData.value!!.getOrThrow()
        assertTrue(found.any { it.id == first.id })
        // Every result must contain the keyword, ignoring case, in its title or its artist.
        assertTrue(found.all { it.title.contains(first.title, true) || it.artist.contains(first.title, true) })
    }
}

/** The music page's lifecycle the requests are bound to. */
class MusicPage : RxFragment()
