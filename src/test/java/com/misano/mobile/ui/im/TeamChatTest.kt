/*
 * Covers a family's group chat: the chief sending a message and editing the notice, the chief
 * muting a member, and a plain member's limited view of the same screens. Each test signs in,
 * creates the family through family() as its chief, and has a second user file a join record,
 * before teamChat() walks from the me tab through the family home into TeamMessageActivity. From
 * there the tests follow the more-options button into TeamGroupInfoActivity and on to the notice
 * or mute screens. They also confirm each change by querying the server directly, with
 * /family/info or /family/member/bannedRecord. tearDown closes the screens and logs the IM out, so
 * each test starts with no IM session.
 */
package com.misano.mobile.ui.im

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.impl.IMLoginCore
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.family.FamilyHomeActivity
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.im.team.TeamGroupInfoActivity
import com.misano.mobile.ui.im.team.TeamGroupMuteActivity
import com.misano.mobile.ui.im.team.TeamGroupMuteListActivity
import com.misano.mobile.ui.im.team.TeamGroupNoticeActivity
import com.misano.mobile.ui.im.team.TeamMessageActivity
import com.misano.mobile.ui.me.MeMainFragment
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.me.StandInApp
import com.netease.nim.uikit.session.module.list.MsgAdapter
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * H5 the family group chat with its info, notice and mute screens, from the me tab's family entry against the
 * backend stand-in; what a plain member may not do there.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TeamChatTest {

    @After
    fun tearDown() {
        // Screens are closed before the IM logout.
        Stage.close()
        // Clears the IM session, so the next test's wait on isImLogin depends on its own sign-in.
        IMLoginCore.logout()
    }


    /**
     * The window's decor view lets Stage.click and Stage.text look up views anywhere in an
     * activity.
     */
    private fun view(a: Activity): View = a.window.decorView

    /**
     * Creates the family as the given user, with the fixed name and announcement that the tests
     * later match in titles and notices, and returns data.familyId from the reply.
     */
    private fun family(owner: Stage.Other): Long = owner.call("/family/create", "name", "Night Owls", "label", "owl",
        "intro", "we stay up", "announcement", "meet at midnight").getAsJsonObject("data").get("familyId").asLong

    /** The main screen, its me tab's family entry, the family home and from there the family's chat. */
    private fun teamChat(): TeamMessageActivity {
        val main = Stage.open(MainActivity::class.java)
        // Waits for the IM sign-in before going further, since the team chat at the end of this
        // path runs on the IM session.
        Stage.until { IMLoginCore.isImLogin() }
        main.findViewById<View>(R.id.yq_main_me_tab).performClick()
        Stage.until { Stage.fragment<MeMainFragment>(main)?.view != null }
        // The settle gives the me tab time to load before its family entry is tapped.
        Stage.settle(1_000)
        Stage.click(Stage.fragment<MeMainFragment>(main)!!.view, R.id.yq_ll_family)
        val home = Stage.next(main, FamilyHomeActivity::class.java)
        // Waiting for the family name means the home screen has loaded this family before tv_join
        // is tapped.
        Stage.until { Stage.text(view(home), R.id.tv_name) == "Night Owls" }
        Stage.settle(700)
        Stage.click(view(home), R.id.tv_join)
        val chat = Stage.next(home, TeamMessageActivity::class.java)
        // The chat's title must match the family name, so a chat opened for another team fails
        // here.
        Stage.until { Stage.text(view(chat), R.id.tv_title) == "Night Owls" }
        return chat
    }

    /**
     * mapNotNull drops messages whose content is null, so only text-bearing messages are compared.
     */
    private fun shown(chat: TeamMessageActivity): List<String> =
        (chat.findViewById<RecyclerView>(R.id.messageListView).adapter as MsgAdapter).data.mapNotNull { it.content }

    private fun confirm() {
        // Waits for a dialog to be showing, because the click that opens it may finish before the
        // dialog appears.
        Stage.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun theChiefChatsInTheFamilyGroupAndSavesANewNotice() {
        Stage.login("chief-${System.nanoTime()}", "Chief")
        val familyId = family(Stage.self())
        val owlet = Stage.other("owlet-${System.nanoTime()}", "Owlet")
        // The owlet's join record is what the member count relies on: group info is expected to
        // show 2/100, the chief and the owlet.
        owlet.call("/family/member/addAuditRecord", "familyId", "$familyId")

        val chat = teamChat()
        // The chat header already shows the announcement given at creation before anything is
        // sent.
        Stage.until { Stage.text(view(chat), R.id.tv_notice) == "meet at midnight" }
        chat.findViewById<EditText>(R.id.editTextMessage).setText("hello owls")
        chat.findViewById<View>(R.id.buttonSendMessage).performClick()
        Stage.until { "hello owls" in shown(chat) }

        // The group's info: name and members; its notice, edited and saved, becomes the family's announcement.
        Stage.click(view(chat), R.id.iv_more_opt)
        val info = Stage.next(chat, TeamGroupInfoActivity::class.java)
        Stage.until { Stage.text(view(info), R.id.tv_group_members_count) == "2/100" }
        assertEquals("Night Owls", Stage.text(view(info), R.id.tv_group_name_content))
        Stage.click(view(info), R.id.v_notice_mask)
        val notice = Stage.next(info, TeamGroupNoticeActivity::class.java)
        Stage.until { Stage.text(view(notice), R.id.et_input) == "meet at midnight" }
        // The first tap on tv_opt switches the notice into editing; the second tap, after the new
        // text, saves it behind a confirm dialog.
        Stage.click(view(notice), R.id.tv_opt)
        notice.findViewById<EditText>(R.id.et_input).setText("owls meet at dawn")
        Stage.settle(700)
        Stage.click(view(notice), R.id.tv_opt)
        confirm()
        // The server's family announcement is checked first, then the notice screen and the chat.
        Stage.until { Stage.self().call("/family/info", "familyId", "$familyId").getAsJsonObject("data").get("announcement").asString == "owls meet at dawn" }
        // the notice screen is back in view mode with the new text, and the chat carries the announcement
        Stage.until { notice.findViewById<View>(R.id.v_mask).isShown && Stage.text(view(notice), R.id.et_input) == "owls meet at dawn" }
        // tv_opt going back to the yq_Edit label marks the screen as back in view mode.
        assertEquals(notice.getString(com.misano.core.R.string.yq_Edit), Stage.text(view(notice), R.id.tv_opt))
        // The new notice appears in the chat as a message whose content starts with the
        // group-announcement header, followed by a blank line and the text.
        Stage.until { "【Group Announcement】\n\nowls meet at dawn" in shown(chat) }
    }

    @Test
    fun theChiefMutesAMemberFromTheGroupInfoForAnHour() {
        Stage.login("warden-${System.nanoTime()}", "Warden")
        val familyId = family(Stage.self())
        Stage.other("owlet-${System.nanoTime()}", "Owlet").call("/family/member/addAuditRecord", "familyId", "$familyId")
        val chat = teamChat()
        Stage.click(view(chat), R.id.iv_more_opt)
        val info = Stage.next(chat, TeamGroupInfoActivity::class.java)
        Stage.until { Stage.text(view(info), R.id.tv_group_members_count) == "2/100" }
        // The mute entry shows only for the chief, so the test waits for it before tapping.
        Stage.until { info.findViewById<View>(R.id.tv_mute_user_title).isShown }

        // Muting: the chief picks Owlet from the members, for one hour; the mute list then shows Owlet.
        Stage.click(view(info), R.id.tv_mute_user_title)
        val mutes = Stage.next(info, TeamGroupMuteListActivity::class.java)
        Stage.click(view(mutes), R.id.tv_add)
        val pick = Stage.next(mutes, TeamGroupMuteActivity::class.java)
        val members = pick.findViewById<RecyclerView>(R.id.rcv)
        // The picker is expected to list only Owlet, one row, so row 0 is the member to mute.
        Stage.until { (members.adapter?.itemCount ?: 0) == 1 && Stage.text(Stage.row(members, 0), R.id.item_tv_name) == "Owlet" }
        Stage.row(members, 0).performClick()
        Stage.until { pick.findViewById<View?>(R.id.btnSubmit) != null }
        // Sets the picker's second column to 1, the choice this test calls an hour, before
        // submitting.
        pick.findViewById<NumberPicker>(R.id.options2).value = 1
        Stage.click(view(pick), R.id.btnSubmit)
        // One entry in the server's banned records confirms the mute was stored.
        Stage.until { Stage.self().call("/family/member/bannedRecord", "familyId", "$familyId").getAsJsonArray("data").size() == 1 }
        // the picker's reloaded row shows Owlet muted
        Stage.until { Stage.row(members, 0).findViewById<View>(R.id.item_iv_is_mute).visibility == View.VISIBLE }
        // the mute list, opened again, shows the muted member
        Stage.settle(1_100)
        Stage.click(view(info), R.id.tv_mute_user_title)
        val muted = Stage.next(info, TeamGroupMuteListActivity::class.java).findViewById<RecyclerView>(R.id.rcv)
        Stage.until { (muted.adapter?.itemCount ?: 0) == 1 && Stage.text(Stage.row(muted, 0), R.id.item_tv_name) == "Owlet" }
    }

    @Test
    fun aPlainMemberSeesTheNoticeReadOnlyAndNoMuteEntry() {
        // Here the chief is another user and the signed-in user joins as a plain member, the
        // reverse of the two tests above.
        val chief = Stage.other("elder-${System.nanoTime()}", "Elder")
        val familyId = family(chief)
        Stage.login("owlet-${System.nanoTime()}", "Owlet")
        Stage.self().call("/family/member/addAuditRecord", "familyId", "$familyId")

        val chat = teamChat()
        Stage.click(view(chat), R.id.iv_more_opt)
        val info = Stage.next(chat, TeamGroupInfoActivity::class.java)
        Stage.until { Stage.text(view(info), R.id.tv_group_members_count) == "2/100" }
        // A plain member gets no mute entry in group info.
        assertFalse(info.findViewById<View>(R.id.tv_mute_user_title).isShown)
        Stage.click(view(info), R.id.v_notice_mask)
        val notice = Stage.next(info, TeamGroupNoticeActivity::class.java)
        Stage.until { Stage.text(view(notice), R.id.et_input) == "meet at midnight" }
        // A plain member can open the notice and read it, but gets no edit button.
        assertFalse(notice.findViewById<View>(R.id.tv_opt).isShown)
    }
}
