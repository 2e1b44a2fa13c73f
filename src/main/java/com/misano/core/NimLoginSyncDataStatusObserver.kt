/*
 * Keeps the NIM SDK's latest login data-sync status in syncStatus, starting at NO_BEGIN, through
 * an observer registered with AuthServiceObserver.
 */
package com.misano.core

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus

/**
 * 同步状态扫描
 */
object NimLoginSyncDataStatusObserver {

    private var syncStatus = LoginSyncStatus.NO_BEGIN

    /**
     * Pass true to start and false to stop; both calls use the same observer instance.
     */
    fun registerLoginSyncDataStatus(register: Boolean) {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeLoginSyncDataStatus(loginSyncStatusObserver, register)
    }

    private val loginSyncStatusObserver =
        Observer<LoginSyncStatus> {
            syncStatus = it
            if (syncStatus !== LoginSyncStatus.NO_BEGIN) {
            }
        }
}
