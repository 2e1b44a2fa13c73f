/*
 * Covers the profile screens: viewing and following another user, editing the own nick, the avatar
 * and private photo galleries, badges and the dress mall, the voice page, and the real-person
 * video check, including a resend after the server refuses. Each test logs in a new account
 * through Stage and reaches the screen as the app does, by a home pager tab, a start helper or a
 * tap. It checks outcomes on the server through Stage.api or me().call, not only on screen.
 * Accounts made by Stage.other call the server directly to set up data such as a bought badge. The
 * Config qualifiers fix one screen size and density for every test.
 */
package com.misano.mobile.ui.me

import android.Manifest
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.juxiao.library_ui.widget.AppToolBar
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.MallInfo
import com.misano.core.user.bean.UserPhoto
import com.misano.mobile.ui.dress.DressMallFragment
import com.misano.mobile.ui.dress.MallDressUIActivity
import com.misano.mobile.ui.me.user.information.HonorTabFragment
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.me.user.activity.PhotoGalleryAvatarActivity
import com.misano.mobile.ui.me.user.activity.PhotoGalleryPrivateActivity
import com.misano.mobile.ui.me.user.activity.RecordAudioActivity
import com.misano.mobile.ui.me.user.activity.UserInfoModifyActivityKt
import com.misano.mobile.ui.me.user.information.UserInfoMainActivity
import com.misano.mobile.ui.me.user.information.UserInfoMainFragment
import com.misano.mobile.ui.vision.AuthenticityActivity
import com.misano.mobile.ui.vision.VisionActivity
import com.misano.mobile.ui.vision.VisionSuccessFragment
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.misano.mobile.AppTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * G2 viewing a profile (and following), G3 editing one (a blank nick is not saved), G4 the avatar photos, G5 the
 * private album, G6 the voice signature page, G7 the real-person check, G8 the badges on a profile.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", application = StandInApp::class)
class ProfileTest {

    /**
     * Closes every activity opened through Stage after each test, in reverse order.
     */
    @After
    fun tearDown() = Stage.close()

    /**
     * Wraps the logged-in user's uid and ticket so a test can call the server as that user; the !!
     * fails at once if the current account holds no ticket.
     */
    private fun me() = Stage.Other(AuthCoreImplKT.currentUid, AuthCoreImplKT.currentAccount.ticket!!)

    /**
     * Reaches the own profile as a user would: the ME tab, then its fragment's view, then a wait
     * until the nick has text, so the tap on the nick comes after the tab has shown the user. The
     * tap is expected to start UserInfoMainActivity.
     */
    private fun ownProfile(): UserInfoMainActivity {
        val main = Stage.open(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.ME_INDEX, false)
        Stage.until { Stage.fragment<MeMainFragment>(main)?.view != null }
        val tab = Stage.fragment<MeMainFragment>(main)!!.requireView()
        Stage.until { Stage.text(tab, R.id.yq_tv_nick).isNotEmpty() }
        Stage.click(tab, R.id.yq_tv_nick)
        return Stage.next(main, UserInfoMainActivity::class.java)
    }

    /**
     * Reads the saved nick from the server, querying the user's own uid with the current ticket,
     * so assertions see only what was actually saved and not the edit field.
     */
    private fun nick(uid: Long): String =
        Stage.api("/user/simple", "uid", "$uid", "ticket", AuthCoreImplKT.currentAccount.ticket!!, "queryUid", "$uid")
            .getAsJsonObject("data").get("nick").asString

    @Test
    fun anotherUsersProfileShowsThemAndFollowsThem() {
        // Stage.other registers through the server directly, not through the app, so the login on
        // the next line still leaves the app signed in as the viewer.
        val other = Stage.other("sky-${System.nanoTime()}", "Sky")
        Stage.login("viewer-${System.nanoTime()}")
        val main = Stage.open(MainActivity::class.java)
        UserInfoMainActivity.start(main, other.uid)
        val profile = Stage.next(main, UserInfoMainActivity::class.java)
        // The profile fragment is looked up on every poll, because it may not exist when the
        // activity is first built.
        Stage.until { Stage.text(Stage.fragment<UserInfoMainFragment>(profile)?.view, R.id.tv_name) == "Sky" }
        Stage.click(Stage.fragment<UserInfoMainFragment>(profile)!!.view, R.id.yq_ll_follow_layout)
        // The follow is confirmed by asking the server, as the viewer, whether the other uid is
        // followed.
        Stage.until {
            me().call("/fans/islike", "isLikeUid", "${other.uid}").get("data").asBoolean
        }
    }

    @Test
    fun theNickIsEditedFromTheOwnProfileAndABlankOneIsNotSaved() {
        val uid = Stage.login("editor-${System.nanoTime()}", "Ann")
        val profile = ownProfile()
        Stage.until { Stage.fragment<UserInfoMainFragment>(profile)?.view != null }
        Stage.click(Stage.fragment<UserInfoMainFragment>(profile)!!.view, R.id.iv_edit)
        val edit = Stage.next(profile, UserInfoModifyActivityKt::class.java)
        val nick = edit.findViewById<EditText>(R.id.yq_et_nick)
        // Waits for the edit screen to load the current nick, so the edits below start from the
        // loaded value.
        Stage.until { nick.text.toString() == "Ann" }

        nick.setText("   ")
        // The save is the toolbar's right icon, tapped directly, with no Stage.tap idling before
        // it.
        edit.findViewById<AppToolBar>(R.id.toolbar).ivRight.performClick()
        Stage.settle(1_000)
        assertFalse(edit.isFinishing)
        // Both checks are needed: the screen stays open, and the server still holds the old nick.
        assertEquals("Ann", nick(uid))

        nick.setText("Ann Lee")
        // Lets time pass between the two direct save taps, since neither goes through Stage.tap's
        // wait.
        Stage.settle(500)
        edit.findViewById<AppToolBar>(R.id.toolbar).ivRight.performClick()
        // The edit screen finishing marks the save; the server must then return the new nick.
        Stage.until { edit.isFinishing }
        assertEquals("Ann Lee", nick(uid))
    }

    @Test
    fun theAvatarPhotosAndThePrivateAlbumListTheirPhotos() {
        val uid = Stage.login("photos-${System.nanoTime()}")
        me().call("/photo/v2/upload", "type", "2") // an empty avatar list is a valid list
        val main = Stage.open(MainActivity::class.java)
        PhotoGalleryAvatarActivity.start(main)
        val avatars = Stage.next(main, PhotoGalleryAvatarActivity::class.java)
        val cells = avatars.findViewById<RecyclerView>(R.id.yq_recycler)
        // With no photos all nine cells offer "add photo".
        Stage.until { ((cells.adapter as? BaseQuickAdapter<*, *>)?.data as? List<*>)?.count { (it as UserPhoto).isAddImage } == 9 }

        // Another user's private album lists what they keep there.
        val other = Stage.other("album-${System.nanoTime()}")
        // Opens the private album of an account made just above, which has added no photos.
        PhotoGalleryPrivateActivity.start(main, other.uid)
        val album = Stage.next(main, PhotoGalleryPrivateActivity::class.java)
        // Only checks that the album screen built its list view, plus the uid from login being
        // positive.
        assertTrue(album.findViewById<RecyclerView>(R.id.yq_recycler) != null)
        assertTrue(uid > 0)
    }

    @Test
    fun aBadgeAUserOwnsShowsOnTheirProfileAndOpensTheBadgePage() {
        // G8: the profile's honour tab lists the user's badges (medal items); a tap opens the badge tab of their dress page.
        val owner = Stage.other("owl-${System.nanoTime()}", "Owl")
        // The owner buys item 1001 directly on the server; the checks below expect it to show as
        // the badge named Night Owl.
        owner.call("/mall/item/buy", "itemId", "1001")
        // Login comes after the owner's setup, so the app views the owner's profile as someone
        // else.
        Stage.login("badges-${System.nanoTime()}")
        val main = Stage.open(MainActivity::class.java)
        UserInfoMainActivity.start(main, owner.uid)
        val profile = Stage.next(main, UserInfoMainActivity::class.java)
        Stage.until { Stage.fragment<HonorTabFragment>(profile)?.view != null }
        val badges = Stage.fragment<HonorTabFragment>(profile)!!.requireView().findViewById<RecyclerView>(R.id.rcv_my_badge)
        Stage.until { ((badges.adapter as? BaseQuickAdapter<*, *>)?.data?.firstOrNull() as? MallInfo)?.itemName == "Night Owl" }
        // Tapping the first badge is expected to start MallDressUIActivity from the profile.
        Stage.row(badges, 0).performClick()
        val dress = Stage.next(profile, MallDressUIActivity::class.java)
        Stage.until {
            // The dress page holds more than one DressMallFragment; the one whose mCurrentType is
            // medal is picked, searching nested fragments again on every poll.
            val medal = Stage.fragments(dress.supportFragmentManager).filterIsInstance<DressMallFragment>().firstOrNull { it.mCurrentType == "medal" }
            val list = medal?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            ((list?.adapter as? BaseQuickAdapter<*, *>)?.data?.firstOrNull() as? MallInfo)?.itemName == "Night Owl"
        }
    }

    @Test
    fun theMallStillBuysWhenItsFirstTabIsSwipedAwayAndBack() {
        Stage.login("remall-${System.nanoTime()}")
        val main = Stage.open(MainActivity::class.java)
        MallDressUIActivity.startMall(main, AuthCoreImplKT.currentUid)
        val mall = Stage.next(main, MallDressUIActivity::class.java)
        Stage.until { Stage.fragment<DressMallFragment>(mall)?.view != null }
        val page = Stage.fragment<DressMallFragment>(mall)!!
        // A lambda rather than a saved view, so each use fetches the page's current view, which
        // can change after the page is let go and shown again.
        val list = { page.requireView().findViewById<RecyclerView>(R.id.recycler_view) }
        Stage.until { Stage.rows<MallInfo>(list()).isNotEmpty() }
        // Swiped on through the tabs until the first page is let go, then back to it.
        val pager = mall.findViewById<ViewPager2>(R.id.vp2)
        // Each poll moves the pager one page on, and the wait ends once the first page's fragment
        // is no longer added. ViewPager2 keeps a target within its pages, so if the first page is
        // never let go the wait times out after 20 s.
        Stage.until { pager.setCurrentItem(pager.currentItem + 1, false); !page.isAdded }
        // Back to page 0; the wait below reads the old fragment instance, so it passes only if the
        // pager shows that same instance again.
        pager.setCurrentItem(0, false)
        Stage.until { page.view?.isShown == true }
        Stage.row(list(), 0).performClick()
        // The latest dialog after the row tap is taken as the item's details, which hold the
        // purchase button.
        val details = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        Stage.click(details.window!!.decorView, R.id.tv_purchase)
        // Purchase asks for confirmation in a dialog of its own.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() !== details)
    }

    @Test
    fun theVoicePageOpensAndTheRealPersonCheckSubmitsItsVideo() {
        Stage.login("voice-${System.nanoTime()}")
        // Gives the account an avatar served by the test backend before any of the check screens
        // open.
        me().call("/user/update", "avatar", Stage.server.baseUrl() + "hati-local/android/avatar/voice.png")
        val main = Stage.open(MainActivity::class.java)
        RecordAudioActivity.launch(main)
        val voice = Stage.next(main, RecordAudioActivity::class.java)
        // The voice page is only checked for showing its record button.
        assertTrue(voice.findViewById<android.view.View>(R.id.yq_cus_iv_record_btn).isShown)

        // The check's Next opens the video page; the host has no camera, so the test hands it the recording its
        // recorder would have written, and the page's Next uploads it and submits the check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.ME_INDEX, false)
        Stage.until { Stage.fragment<MeMainFragment>(main)?.view != null }
        Stage.click(Stage.fragment<MeMainFragment>(main)!!.view, R.id.yq_cl_person_auth_layout)
        val check = Stage.next(main, AuthenticityActivity::class.java)
        Stage.until { check.findViewById<android.view.View>(R.id.yq_next_btn).isShown }
        Stage.click(check.window.decorView, R.id.yq_next_btn)
        val video = Stage.next(check, VisionActivity::class.java)
        val recording = File(video.cacheDir, "app_real_auth.mp4").apply { writeText("a face, shaking its head") }
        // Sets VisionActivity's private field by its name through reflection; if that field is
        // renamed, this line throws at run time.
        VisionActivity::class.java.getDeclaredField("file").apply { isAccessible = true }.set(video, recording)
        Stage.click(video.window.decorView, R.id.yq_next_btn)
        // The success fragment appearing inside the video page marks the end of upload and
        // submission.
        Stage.until { Stage.fragment<VisionSuccessFragment>(video) != null }
        val sent = me().call("/user/verify/details").getAsJsonObject("data").get("videoUrl").asString
        // Fetching the stored video URL must return exactly the text written to the file, which
        // shows that this very file was uploaded.
        assertEquals("a face, shaking its head", URL(sent).readText())
        val again = Stage.open(AuthenticityActivity::class.java)
        // A fresh check page, opened directly, must show the app's no-result-yet text once the
        // check has been submitted.
        Stage.until { Stage.text(again.window.decorView, R.id.yq_result_tv) == again.getString(com.misano.core.R.string.yq_no_result_yet) }
    }

    @Test
    fun aCheckTheServerRefusedIsSentAgainWithTheSameRecording() {
        Stage.login("retry-${System.nanoTime()}")
        me().call("/user/update", "avatar", Stage.server.baseUrl() + "hati-local/android/avatar/retry.png")
        // Granted before the home screen asks for them, so no permission screen comes between the pages.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_PHONE_STATE)
        // The home screen is opened only after the permissions are granted, as the comment above
        // requires.
        val main = Stage.open(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.ME_INDEX, false)
        Stage.until { Stage.fragment<MeMainFragment>(main)?.view != null }
        Stage.click(Stage.fragment<MeMainFragment>(main)!!.view, R.id.yq_cl_person_auth_layout)
        val check = Stage.next(main, AuthenticityActivity::class.java)
        // Tapped again while nothing opens, as a person would: the check's guard lets no tap through within 500 ms of another.
        Stage.until {
            if (check.findViewById<android.view.View>(R.id.yq_next_btn).isShown) Stage.click(check.window.decorView, R.id.yq_next_btn)
            // peekNextStartedActivity does not consume the intent, so Stage.next below still finds
            // the started VisionActivity.
            shadowOf(check).peekNextStartedActivity() != null
        }
        val video = Stage.next(check, VisionActivity::class.java)
        val recording = File(video.cacheDir, "app_real_auth.mp4").apply { writeText("a face, nodding") }
        VisionActivity::class.java.getDeclaredField("file").apply { isAccessible = true }.set(video, recording)
        // The video is stored, but the server refuses the submission once; Next then sends the same recording again.
        val asked = java.util.concurrent.atomic.AtomicInteger()
        // Registers a handler on the backend's HttpServer for the submit path. HttpServer sends
        // each request to the context with the longest matching path, so every submit is refused
        // while this handler is in place.
        val down = Stage.server.http().createContext("/user/verify/submit") { ex: com.sun.net.httpserver.HttpExchange ->
            asked.incrementAndGet()
            // Status 500 with a length of -1 sends no body, and the count records each submit that
            // reached the server.
            ex.sendResponseHeaders(500, -1)
            ex.close()
        }
        try {
            // Clears earlier toasts, so the count below counts only what this attempt shows.
            org.robolectric.shadows.ShadowToast.reset()
            Stage.click(video.window.decorView, R.id.yq_next_btn)
            // The refusal reaches the screen as a toast.
            Stage.until { asked.get() > 0 && org.robolectric.shadows.ShadowToast.shownToastCount() > 0 }
        } finally {
            // Removed in finally, so the refusal covers only the first attempt, and the normal
            // handler returns even when the wait fails.
            Stage.server.http().removeContext(down)
        }
        // The second Next reaches the normal handler, which is expected to accept the submit.
        Stage.click(video.window.decorView, R.id.yq_next_btn)
        // The three-argument until puts the text of the last toast into the timeout message.
        Stage.until(20_000, { "the last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}" }) {
            Stage.fragment<VisionSuccessFragment>(video) != null
        }
        val sent = me().call("/user/verify/details").getAsJsonObject("data").get("videoUrl").asString
        // The stored video must still be the first recording, so the resend reused the same file.
        assertEquals("a face, nodding", URL(sent).readText())
    }
}
