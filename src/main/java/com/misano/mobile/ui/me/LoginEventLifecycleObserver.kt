/*
 * Collects LoginEvent values from FlowBus while the owner's lifecycle is at least minState,
 * logging each event's account info as JSON through the activity.
 */
package com.misano.mobile.ui.me

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.GsonUtils
import com.misano.core.eventbus.LoginEvent
import com.misano.framework.event.FlowBus

class LoginEventLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val sticky: Boolean,
    private val activity: TestListActivity
) {
    suspend fun observe() {
        // repeatOnLifecycle keeps observe() suspended until the owner is destroyed, and it
        // restarts collection after each drop below minState.
        lifecycleOwner.repeatOnLifecycle(minState) {
            val flow = FlowBus.getOrCreateFlow(
                LoginEvent::class.java, sticky
            )
            flow.collect { event ->
                activity.log("event 1:" + GsonUtils.toJson(event.accountInfo))
            }
        }

    }

}
