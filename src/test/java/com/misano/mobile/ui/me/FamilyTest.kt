package com.misano.mobile.ui.me

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.misano.mobile.ui.family.FamilyHomeActivity
import com.misano.mobile.ui.family.FamilyHubListActivity
import com.misano.mobile.ui.family.FamilyMemberListActivity
import com.misano.mobile.ui.family.FamilyModifyActivity
import com.misano.mobile.ui.home.activity.MainActivity
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.misano.mobile.AppTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * H1 the family hub (joining), H2 creating a family, H3 the family home (leaving it), H4 its members; the roles decide who may act
 * on whom.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", application = StandInApp::class)
class FamilyTest {

    /**
     * Tests here use Stage rather than AppStage, so teardown calls Stage.close directly.
     */
    @After
    fun tearDown() = Stage.close()

    /**
     * Returns MainActivity rather than the family screen, because the family hub is started from
     * it and Stage.next needs the starting activity.
     */
    private fun familyEntry(): android.app.Activity {
        val main = Stage.open(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.ME_INDEX, false)
        // Waits for the me fragment's view, then settles for a second before the family entry is
        // clicked.
        Stage.until { Stage.fragment<MeMainFragment>(main)?.view != null }
        Stage.settle(1_000)
        Stage.click(Stage.fragment<MeMainFragment>(main)!!.view, R.id.yq_ll_family)
        return main
    }

    /** The "more" icon of each member row, by nick: shown where the viewer's role may act on that member. */
    private fun actions(list: FamilyMemberListActivity, count: Int): Map<String, Boolean> {
        val rows = list.findViewById<RecyclerView>(R.id.rcv)
        Stage.until { (rows.adapter?.itemCount ?: 0) == count }
        return (0 until count).map { Stage.row(rows, it) }.associate {
            Stage.text(it, R.id.item_tv_name) to (it.findViewById<View>(R.id.item_iv_more).visibility == View.VISIBLE)
        }
    }

    @Test
    fun aUserJoinsAFamilyFromTheHubAndAsAMemberMayActOnNoOne() {
        val chief = Stage.other("otter-chief-${System.nanoTime()}", "Chief")
        val familyId = chief.call("/family/create", "name", "Sea Otters", "label", "swim", "intro", "we float", "announcement", "hi")
            .getAsJsonObject("data").get("familyId").asLong
        Stage.login("otter-${System.nanoTime()}", "Pup")

        val from = familyEntry()
        val hub = Stage.next(from, FamilyHubListActivity::class.java)
        val families = hub.findViewById<RecyclerView>(R.id.rcv)
        Stage.until { Stage.text(Stage.row(families, 0), R.id.item_tv_name) == "Sea Otters" }
        Stage.row(families, 0).findViewById<View>(R.id.item_tv_join).performClick()
        // The confirm button is taken from the latest dialog, which is the join confirmation the
        // join tap just showed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Two members means the chief plus Pup, so the join reached the server before the toast is
        // checked.
        Stage.until { chief.call("/family/info", "familyId", "$familyId").getAsJsonObject("data").get("membersNum").asInt == 2 }
        Stage.until { ShadowToast.showedToast(hub.getString(com.misano.core.R.string.yq_Application_for_joining_success)) }

        // The family home shows it; its member list offers the plain member no action on anyone.
        Stage.settle(500)
        // A tap on the row's mask view, not the join button, opens the family's home.
        Stage.row(families, 0).findViewById<View>(R.id.item_v_mask).performClick()
        val home = Stage.next(hub, FamilyHomeActivity::class.java)
        Stage.until { Stage.text(home.window.decorView, R.id.tv_name) == "Sea Otters" }
        Stage.click(home.window.decorView, R.id.tv_member_list)
        val members = Stage.next(home, FamilyMemberListActivity::class.java)
        // A plain member sees no more icon on any row, including the chief's.
        assertEquals(mapOf("Chief" to false, "Pup" to false), actions(members, 2))

        // H3: the member leaves from the home's menu; the home says so and closes.
        Stage.click(home.window.decorView, R.id.iv_more)
        // The leave entry is found by its text in the menu dialog, and the tap goes to that text
        // view's parent.
        Stage.tap(findText(ShadowDialog.getLatestDialog().window!!.decorView, home.getString(com.misano.core.R.string.yq_Leave_Family))!!.parent as View)
        Stage.click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_confirm)
        // The home finishing is the sign that leaving has completed; the success toast is checked
        // after it.
        Stage.until { home.isFinishing }
        assertTrue(ShadowToast.showedToast(home.getString(com.misano.core.R.string.yq_You_have_successfully_left_the_family)))
    }

    @Test
    fun aFamilyCreatedFromItsFormOpensItsHomeAndTheChiefMayActOnMembers() {
        Stage.login("founder-${System.nanoTime()}", "Founder")
        val from = familyEntry()
        val hub = Stage.next(from, FamilyHubListActivity::class.java)
        Stage.click(hub.window.decorView, R.id.tv_create)
        val form = Stage.next(hub, FamilyModifyActivity::class.java)
        form.findViewById<EditText>(R.id.et_family_name).setText("Night Owls")
        form.findViewById<EditText>(R.id.et_family_label).setText("owl")
        form.findViewById<EditText>(R.id.et_family_introduction).setText("we stay up")
        form.findViewById<EditText>(R.id.et_family_announcement).setText("meet at midnight")

        // The cover: the album is picked from the action sheet and the picker hands back one image.
        Stage.click(form.window.decorView, R.id.tv_select_cover)
        // The latest dialog is the action sheet the cover button just opened.
        val sheet = ShadowDialog.getLatestDialog()
        val album = form.getString(R.string.yq_Local_albums)
        findText(sheet.window!!.decorView, album)!!.performClick()
        // An 8x8 PNG is written to the cache directory, so a real file exists at the path the
        // picker's media points to.
        val cover = File(RuntimeEnvironment.getApplication().cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picker's own screen: a tap on the image selects it, its complete button crops it and hands it back.
        val picker = Stage.next(form, PictureSelectorSupporterActivity::class.java)
        Stage.until { Stage.fragment<PictureSelectorFragment>(picker)?.view != null }
        val selector = Stage.fragment<PictureSelectorFragment>(picker)!!
        // Both the path and realPath point at the cover file; confirmSelect adds it to the
        // selection as a tap on the image would.
        val media = LocalMedia.generateLocalMedia(cover.absolutePath, "image/png").apply { realPath = cover.absolutePath }
        selector.confirmSelect(media, false)
        Stage.click(selector.view, com.luck.picture.lib.R.id.ps_complete_select)
        Stage.until { picker.isFinishing }
        // The picker has finished; the pause gives the form time to receive the cover before
        // submit.
        Stage.settle(1_000)
        Stage.click(form.window.decorView, R.id.tv_submit)

        // The cover is uploaded first; the family is created and its home opened when the upload completes.
        Stage.until { screenStarted(form) }
        // The permission requests were already popped by screenStarted, so next() finds the family
        // home that the upload's completion started.
        val home = Stage.next(form, FamilyHomeActivity::class.java)
        Stage.until { Stage.text(home.window.decorView, R.id.tv_name) == "Night Owls" }
        // The new family's id is read from the current user's own family info, using the current
        // uid and ticket.
        val familyId = Stage.api("/user/family/info", "uid", "${com.misano.core.auth.AuthCoreImplKT.currentUid}",
            "ticket", com.misano.core.auth.AuthCoreImplKT.currentAccount.ticket!!).getAsJsonObject("data").get("familyId").asLong
        // Owlet applies to join; the list then shows two rows, and the chief may act on Owlet but
        // not on themself.
        Stage.other("owlet-${System.nanoTime()}", "Owlet").call("/family/member/addAuditRecord", "familyId", "$familyId")

        Stage.click(home.window.decorView, R.id.tv_member_list)
        val members = Stage.next(home, FamilyMemberListActivity::class.java)
        assertEquals(mapOf("Founder" to false, "Owlet" to true), actions(members, 2))
    }

    /** Whether the activity started a screen; the permission requests it made on the way (the picker's) are passed over. */
    private fun screenStarted(from: android.app.Activity): Boolean {
        // Permission request intents are removed as they are peeked, so only a real screen start
        // makes this return true, and later next() calls see that screen first.
        while (shadowOf(from).peekNextStartedActivity()?.action == "android.content.pm.action.REQUEST_PERMISSIONS") shadowOf(from).nextStartedActivity
        return shadowOf(from).peekNextStartedActivity() != null
    }

    /**
     * Searches depth first and returns the first TextView whose text matches exactly, or null if
     * there is none.
     */
    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
