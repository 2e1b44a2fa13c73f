/*
 * Keeps a shared country list and wraps the Global API calls in RxTransformers.th_io_m_io().
 * initCountryList fills the list on an IO pool thread from a bundled JSON asset, then requests the
 * server list; a successful, non-empty reply replaces it through replaceCountryList.
 * checkCountryList starts that load only while the list is empty. The other methods hold no state
 * and just return the composed request.
 */
package com.misano.core.model

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.misano.framework.base.executeFlow
import com.misano.framework.bean.CountryInfoBean
import com.misano.framework.net.rxnet.RxNet
import rxtransform.RxTransformers
import java.util.concurrent.CopyOnWriteArrayList

object GlobalServerModel {

    /**
     * Built on first access, so RxNet creates the service only when a method here first needs it.
     */
    val api: Api.Global by lazy { RxNet.createGlobal(Api.Global::class.java) }

    private const val COUNTRY_JSON_FILE_NAME = "json/country_json.json"

    /**
     * Copy-on-write lets readers iterate a snapshot while a load swaps the contents.
     */
    val appCountryList: MutableList<CountryInfoBean> = CopyOnWriteArrayList()

    /** Replaces the list in one step: it is filled on IO threads while the country dialog reads it. */
    private fun replaceCountryList(list: List<CountryInfoBean>) {
        synchronized(appCountryList) {
            appCountryList.clear()
            appCountryList.addAll(list)
        }
    }

    // Replaces the bundled list with the server's list when it is not empty
    private fun getCountryListNet() {
        // Subscribing starts the request. The empty error lambda drops failures, which leaves the
        // bundled list in place.
        countryList().subscribe({
            if (it.isSuccess) {
                it.data?.let { l ->
                    if (l.isNotEmpty()) {
                        replaceCountryList(l)
                    }
                }
            }
        }) {

        }
    }

    fun checkCountryList() {
        // The list stays empty until a load completes, so two calls made before then both start a
        // load.
        if (appCountryList.isNotEmpty()) {
            return
        }
        initCountryList()
    }

    fun countryList() =
        api.countryList()
            .compose(RxTransformers.th_io_m_io())
            .doOnSuccess({
                // A null or empty server list is ignored, so the current list is kept.
                if (it.isSuccess) {
                    it.data?.let { l ->
                        if (l.isNotEmpty()) {
                            replaceCountryList(l)
                        }
                    }
                }
            })

    // Loads the bundled country list first, then refreshes it from the server
    fun initCountryList() {
        ThreadUtils.getIoPool().execute {
            try {
                // The TypeToken keeps the element type, which a plain List would lose to erasure.
                val countries = GsonUtils.fromJson<List<CountryInfoBean>>(
                    ResourceUtils.readAssets2String(COUNTRY_JSON_FILE_NAME),
                    object : TypeToken<List<CountryInfoBean>?>() {}.type
                )
                replaceCountryList(countries)
                getCountryListNet()
            } catch (e: Exception) {
                e.printStackTrace()
                getCountryListNet()
            }
        }
    }

    fun loginOauth(params: MutableMap<String, String>) =
        api.loginOauth(params)
            .compose(RxTransformers.th_io_m_io())

    fun requestFacebookLogin(params: MutableMap<String, String>) =
        api.requestFacebookLogin(params)
            .compose(RxTransformers.th_io_m_io())

    fun requestGoogleLogin(params: MutableMap<String, String>) =
        api.requestGoogleLogin(params)
            .compose(RxTransformers.th_io_m_io())

    fun userSave(params: MutableMap<String, String>) =
        api.userSave(params)
            .compose(RxTransformers.th_io_m_io())

    fun zoneList() =
        api.zoneList()
            .compose(RxTransformers.th_io_m_io())

    fun zoneListFlow() = executeFlow { api.zoneListFlow() }
}
