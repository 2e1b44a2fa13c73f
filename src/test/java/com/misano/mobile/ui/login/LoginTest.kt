package com.misano.mobile.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.misano.core.auth.AuthCoreImplKT
import com.misano.framework.utils.SecureUrlUtils
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.dialog.AppTimePickerDialog
import com.misano.mobile.ui.dialog.GanderConfirmDialog
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.launch.AppStage.click
import com.misano.mobile.ui.launch.AppStage.until
import com.yuanqi.hati.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A3 Google, A4 Facebook and A5 ID login from the login screen, A6 completing a new account's profile. */
@RunWith(AppTestRunner::class)
class LoginTest {

    /**
     * Runs after every test, including failed ones, so the looper idling and the clearing of
     * started activities in AppStage.close always happen before the next test opens a screen.
     */
    @After
    fun tearDown() = AppStage.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    /**
     * A fresh login screen for each test; because close cleared the earlier intents, next() below
     * can only match what this screen starts.
     */
    private fun loginScreen(): LoginMainActivity {
        return AppStage.open(LoginMainActivity::class.java)
    }

    @Test
    fun theIdLoginRefusesEmptyFieldsTakesTheServersZoneAndSendsThePasswordEncoded() {
        val login = loginScreen()
        // The phone view opens the ID dialog; dialog() waits for a showing IdLoginDialog and takes
        // the last one shown.
        click(login.window.decorView, R.id.yq_v_phone)
        val dialog = AppStage.dialog<IdLoginDialog>()
        val root = dialog.window!!.decorView
        // The first zone of the server's list is chosen for the user.
        until { AppStage.text(root, R.id.tv_selected_zone) == "Development" }
        // Both fields are needed.
        val next = root.findViewById<android.view.View>(R.id.yq_next_btn)
        // The next button stays disabled until both the ID and the password are non-empty; it is
        // checked once with neither and once with only the ID.
        assertFalse(next.isEnabled)
        val id = "id-${System.nanoTime()}"
        AppStage.type(root, R.id.yq_edt_number, id)
        assertFalse(next.isEnabled)
        // A typed space is dropped from the password.
        root.findViewById<EditText>(R.id.yq_edt_pwd).apply { setText("se"); append(" "); append("cret1") }
        // The field was typed as "se", a space, then "cret1", so reading back "secret1" shows the
        // space never reached the text.
        assertEquals("secret1", AppStage.text(root, R.id.yq_edt_pwd))
        assertTrue(next.isEnabled)
        click(root, R.id.yq_next_btn)

        // A new ID goes on to complete its profile.
        AppStage.next(CompleteProfileActivity::class.java)
        // The server holds the DES/Base64 form: the plain password does not log in, the encoded one does.
        assertEquals(1002, AppStage.api("/auth/id/login", "username", id, "password", "secret1").get("code").asInt)
        // The expected form is made with the app's own SecureUrlUtils, so the check matches what
        // the dialog sent: 1002 for the plain password, 200 for the encoded one.
        val encoded = SecureUrlUtils.DESAndBase64Encrypt("secret1")
        assertEquals(200, AppStage.api("/auth/id/login", "username", id, "password", encoded).get("code").asInt)
    }

    @Test
    fun aNewAccountCompletesItsProfileOnlyWithACountryAndOpensHome() {
        loginScreen()
        // A new ID: the server's answer sends the login screen on to complete the profile.
        AuthCoreImplKT.login("new-${System.nanoTime()}", "pw", "DEV")
        val profile = AppStage.next(CompleteProfileActivity::class.java)
        val root = profile.window.decorView

        AppStage.type(root, R.id.yq_edt_nickname, "Nadia")
        // The female choice is what the later check reads back as gender 2.
        click(root, R.id.yq_iv_female)
        click(root, R.id.yq_view_birthday_bg)
        // The picker is confirmed with its preset date, so the test only checks that the birthday
        // field is filled, not which date it shows.
        click(AppStage.dialog<AppTimePickerDialog>().window!!.decorView, R.id.yq_tv_confirm)
        assertTrue(AppStage.text(root, R.id.yq_tv_birthday).isNotEmpty())
        // No country yet: the submit is refused.
        click(root, R.id.yq_iv_submit)
        // Gives a refused submit time to show a confirmation if it were going to; no
        // GanderConfirmDialog means the submit stopped at the missing country.
        AppStage.settle(300)
        assertTrue(ShadowDialog.getShownDialogs().none { it is GanderConfirmDialog })

        click(root, R.id.ll_country_layout)
        val countries = AppStage.dialog<CountryListDialog>().window!!.decorView
        // Lets the country list load its rows before row 0 is tapped; the label is then checked
        // with startsWith.
        AppStage.settle(600)
        AppStage.row(countries.findViewById<RecyclerView>(R.id.rcv), 0).performClick()
        click(countries, R.id.tv_confirm)
        assertTrue(AppStage.text(root, R.id.tv_selected_country).startsWith("United States"))

        click(root, R.id.yq_iv_submit)
        click(AppStage.dialog<GanderConfirmDialog>().window!!.decorView, R.id.stv_submit)
        AppStage.next(MainActivity::class.java)
        // The current user asks about themself, with the same uid as both requester and queried
        // user.
        val user = AppStage.api("/user/simple", "uid", "${AuthCoreImplKT.currentUid}", "ticket", AuthCoreImplKT.ticket,
            "queryUid", "${AuthCoreImplKT.currentUid}").getAsJsonObject("data")
        assertEquals("Nadia", user.get("nick").asString)
        assertEquals(2, user.get("gender").asInt)
    }

    @Test
    fun googlesAnswerSignsInAndACancelIsSaid() {
        val login = loginScreen()
        click(login.window.decorView, R.id.yq_v_google)
        // The Google button starts sign-in for a result; answers must be delivered against this
        // recorded request intent.
        val request = shadowOf(login).nextStartedActivityForResult.intent

        // A cancel is delivered first, then a success for the same request, so one login screen
        // handles both answers in turn.
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        until { AppStage.toast() == login.getString(R.string.yq_Cancel) }

        shadowOf(login).receiveResult(request, Activity.RESULT_OK, AppStage.googleAnswer("g-${System.nanoTime()}"))
        // The stand-in registers the Google account; a new one completes its profile.
        AppStage.next(CompleteProfileActivity::class.java)
        assertTrue(AuthCoreImplKT.currentUid > 0)
    }

    @Test
    fun facebooksAnswerSignsIn() {
        val login = loginScreen()
        click(login.window.decorView, R.id.fb_login_button)
        val request = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals("com.facebook.FacebookActivity", request.component?.className)

        // What Facebook's login screen hands back for the request: its result with a token.
        val token = AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-${System.nanoTime()}", listOf("email"),
            null, null, null, null, null, null)
        // The request Facebook packed into the started intent is taken back out, because the
        // result must be built for that same request.
        val asked = request.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")
        // Facebook's LoginClient.Result.createTokenResult is made accessible and called by
        // reflection with the request and token, giving the parcelable its login screen returns
        // under the LoginFragment result key.
        val answer = Class.forName("com.facebook.login.LoginClient\$Result").declaredMethods.first { it.name == "createTokenResult" }
            .apply { isAccessible = true }.invoke(null, asked, token) as Parcelable
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", answer))
        AppStage.next(CompleteProfileActivity::class.java)
        assertTrue(AuthCoreImplKT.currentUid > 0)
    }
}
