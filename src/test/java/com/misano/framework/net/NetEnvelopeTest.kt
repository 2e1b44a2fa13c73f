/*
 * Makes real OkHttp calls through ParamsInterceptor and then ResponseInterceptor. A final
 * interceptor records the outgoing request and answers 200 with a given body. So the request shows
 * what the first interceptor produced, and the body reaching the caller shows what
 * ResponseInterceptor made of the answer. Tests parse that body as ServiceResult, check the "ed",
 * "t" and "sn" parts of the request, and check AppManager's server clock.
 */
package com.misano.framework.net

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.misano.framework.AppManager
import com.misano.framework.CommonApplication
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.net.rxnet.interceptor.ParamsInterceptor
import com.misano.framework.net.rxnet.interceptor.ResponseInterceptor
import com.misano.framework.utils.SignUtils
import com.yuanqihudong.ndk.JniUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The request envelope (signed, encrypted query) and the answer's decoding, through the app's own
 * interceptors, against a server that speaks the same envelope.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class NetEnvelopeTest {

    /**
     * Host that ParamsInterceptor is built with; authHostIsSentInTheClear uses another one.
     */
    private val base = "https://zone.example/"
    /**
     * Last request that reached the answering interceptor.
     */
    private var seen: Request? = null
    /**
     * JniUtils.a's result for the "ed" parameter, or null when there is none; the assertions
     * compare it with the plain query pairs.
     */
    private var seenQuery: String? = null

    /**
     * Interceptors run in the order they are added, so the answer passes back through
     * ResponseInterceptor before the caller reads it.
     */
    private fun client(answer: String) = OkHttpClient.Builder()
        .addInterceptor(ParamsInterceptor(RuntimeEnvironment.getApplication(), base))
        .addInterceptor(ResponseInterceptor())
        .addInterceptor(Interceptor { chain ->
            val request = chain.request()
            seen = request
            seenQuery = request.url.queryParameter("ed")?.let { JniUtils.a(null, it) }
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        })
        .build()

    /**
     * Wraps JSON as {"ed": JniUtils.encryptAes(...)}, the form the test uses for a server answer.
     */
    private fun envelope(json: String) = """{"ed":"${JniUtils.encryptAes(null, json)}"}"""

    @Test
    fun requestIsSignedAndEncryptedAndAnswerDecoded() {
        AppManager.loginAccountInfo = AccountInfo().apply { uid = 42; ticket = "tk" }
        // The server's time, a minute behind the local clock; later the app's server time must be
        // within 5 s of it.
        val serverTime = System.currentTimeMillis() - 60_000
        val answer = envelope("""{"code":200,"message":"ok","data":{"roomId":7},"time":$serverTime}""")

        val body = client(answer).newCall(Request.Builder().url(base + "room/get?roomId=7").build())
            .execute().body!!.string()

        val request = seen!!
        // "ed" is the only query parameter left; roomId now travels inside it.
        assertEquals(listOf("ed"), request.url.queryParameterNames.toList())
        // The pairs are roomId plus env, ticket and uid from the login account, compared without
        // regard to order.
        assertEquals("roomId=7&env=prod&ticket=tk&uid=42".split("&").sorted(), seenQuery!!.split("&").sorted())
        val params = seenQuery!!.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        val t = request.header("t")!!
        // "sn" must equal SignUtils.getSign over the path without its leading slash, the query
        // pairs, JniUtils.getDk(null, false) and the "t" header.
        assertEquals(SignUtils.getSign("room/get", params, JniUtils.getDk(null, false), t), request.header("sn"))

        // The caller receives plain JSON: code 200 and data {"roomId": 7}.
        val result: ServiceResult<Map<String, Int>> =
            GsonUtils.fromJson(body, object : TypeToken<ServiceResult<Map<String, Int>>>() {}.type)
        assertTrue(result.isSuccess)
        assertEquals(7, result.data["roomId"])
        // The server clock is taken from the answer.
        assertTrue(Math.abs(AppManager.getServiceCurrentTime() - serverTime) < 5_000)
    }

    @Test
    fun brokenAnswersBecomeErrorResults() {
        // With no login account, no uid is added to the query.
        AppManager.loginAccountInfo = null
        val notJson = client("<html>").newCall(Request.Builder().url(base + "a/b").build()).execute().body!!.string()
        val result = GsonUtils.fromJson(notJson, ServiceResult::class.java)
        // Both a non-JSON body and an "ed" that can't be read come back as code 4099, which isn't
        // success.
        assertEquals(4099, result.code)
        assertFalse(result.isSuccess)
        assertFalse(seenQuery!!.contains("uid="))

        val badCipher = client("""{"ed":"not-a-cipher"}""").newCall(Request.Builder().url(base + "a/b").build())
            .execute().body!!.string()
        assertEquals(4099, GsonUtils.fromJson(badCipher, ServiceResult::class.java).code)
    }

    @Test
    fun authHostIsSentInTheClear() {
        // For this host the query stays readable and no "ed" is added, and the answer's body
        // reaches the caller unchanged.
        val auth = "https://auth.service.example/"
        val plain = OkHttpClient.Builder()
            .addInterceptor(ParamsInterceptor(RuntimeEnvironment.getApplication(), auth))
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(Interceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":200}""".toResponseBody(null)).build()
            }).build()
        val body = plain.newCall(Request.Builder().url(auth + "oauth/token?phone=1").build()).execute().body!!.string()
        assertNull(seen!!.url.queryParameter("ed"))
        assertEquals("1", seen!!.url.queryParameter("phone"))
        assertEquals("""{"code":200}""", body)
    }
}
