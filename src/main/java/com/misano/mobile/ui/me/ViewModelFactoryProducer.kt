/*
 * Function object that returns the activity's default ViewModelProvider.Factory wherever a factory
 * supplier is expected.
 */
package com.misano.mobile.ui.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
