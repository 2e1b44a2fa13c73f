/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first
 * invocation if nothing has yet.
 */
package com.misano.mobile.ui.room.avroom.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
