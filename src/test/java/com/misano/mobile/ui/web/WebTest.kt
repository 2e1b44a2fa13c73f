/*
 * Follows two routes from `SettingActivity` into `CommonWebViewActivity`. About → privacy checks
 * the loaded URL against the server's base plus the privacy path. It then feeds links straight to
 * the WebView's client: a same-site link loads in place, and another site's link leaves the
 * WebView unchanged and starts an `ACTION_VIEW` intent. Feedback → bridge reads the page's
 * `androidJsObj` interface and checks its uid and ticket. It wraps a wallet request with
 * `buildRequest`, posts it to the server and unwraps the reply with `extractResponse`. Finally it
 * checks that the bridge's two navigation calls start their activities.
 */
package com.misano.mobile.ui.web

import android.content.Intent
import android.webkit.WebView
import com.google.gson.JsonParser
import com.misano.core.auth.AuthCoreImplKT
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.launch.AppStage.click
import com.misano.mobile.ui.me.setting.AppAboutActivity
import com.misano.mobile.ui.me.setting.SettingActivity
import com.misano.mobile.ui.recharge.RechargeListActivity
import com.yuanqi.hati.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** M5 about/privacy and F4/N an H5 page Settings opens (feedback) and its bridge to the app. */
@RunWith(AppTestRunner::class)
class WebTest {

    @After
    fun tearDown() = AppStage.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    private fun page(): Pair<CommonWebViewActivity, WebView> {
        val page = AppStage.next(CommonWebViewActivity::class.java)
        return page to page.findViewById(R.id.yq_webview)
    }

    @Test
    fun aboutOpensTheGlobalPrivacyPageFromTheStandIn() {
        AppStage.login("about-${System.nanoTime()}")
        val hub = AppStage.open(SettingActivity::class.java)
        click(hub.window.decorView, R.id.ll_about_me_layout)
        val about = AppStage.next(AppAboutActivity::class.java)
        click(about.window.decorView, R.id.yq_view_privacy_policy)
        val web = page().second
        // The base's trailing slash is trimmed so the path's own leading slash does not double it.
        val privacy = AppStage.server.baseUrl().trimEnd('/') + "/front/page-privacy-policy/index.html"
        assertEquals(privacy, shadowOf(web).lastLoadedUrl)

        // A link to the same site stays in the page; one to another site goes to the browser.
        val client = shadowOf(web).webViewClient
        // The client is called directly, as a tapped link would be; a changed `lastLoadedUrl`
        // shows that the WebView loaded the same-site address itself.
        client.shouldOverrideUrlLoading(web, "$privacy?lang=en")
        assertEquals("$privacy?lang=en", shadowOf(web).lastLoadedUrl)
        client.shouldOverrideUrlLoading(web, "https://elsewhere.example/page")
        // The URL is still the previous one, so the outside link was not loaded into the page.
        assertEquals("$privacy?lang=en", shadowOf(web).lastLoadedUrl)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var outside = app.nextStartedActivity
        // Earlier starts, such as the screens opened above, are skipped until the first
        // `ACTION_VIEW` intent; if none is queued, `outside` ends null and the assertion fails.
        while (outside != null && outside.action != Intent.ACTION_VIEW) outside = app.nextStartedActivity
        assertEquals("https://elsewhere.example/page", outside?.dataString)
    }

    @Test
    fun thePagesBridgeSignsItsRequestsAndOpensSettingsAndRecharge() {
        val uid = AppStage.login("bridge-${System.nanoTime()}")
        val hub = AppStage.open(SettingActivity::class.java)
        click(hub.window.decorView, R.id.ll_report_feedback_layout)
        val (_, web) = page()
        // The bridge is found under the name page scripts use, then cast to reach its Kotlin
        // members.
        val bridge = shadowOf(web).getJavascriptInterface("androidJsObj") as WebViewJsBridge
        assertEquals("$uid", bridge.uid)
        assertEquals(AuthCoreImplKT.ticket, bridge.ticket)

        // A page's request in the app's envelope, answered by the stand-in and opened again by the bridge.
        val ed = bridge.buildRequest("uid=$uid&ticket=${bridge.ticket}")
        // The envelope goes into a query parameter, so it is URL-encoded to keep any reserved
        // characters intact.
        val c = URL(AppStage.server.baseUrl() + "purse/get?ed=" + URLEncoder.encode(ed, "UTF-8")).openConnection() as HttpURLConnection
        // The method must be set before `inputStream` opens the connection.
        c.requestMethod = "POST"
        val envelope = JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
        // The reply is itself an envelope: its "ed" field goes back through the bridge to yield
        // the JSON answer.
        val answer = JsonParser.parseString(bridge.extractResponse(envelope.get("ed").asString)).asJsonObject
        // A delta of 0.0 demands exactly 10,000 coins in the new user's wallet.
        assertEquals(10_000.0, answer.getAsJsonObject("data").get("goldNum").asDouble, 0.0)

        bridge.skipToSetting()
        AppStage.started(SettingActivity::class.java)
        bridge.openChargePage()
        AppStage.started(RechargeListActivity::class.java)
    }
}
