/*
 * Function object that returns the activity's own ViewModelStore each time it is invoked.
 */
package com.misano.mobile.ui.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
