/*
 * Runs the given producer and casts its result to ViewModelStoreOwner; a null or non-owner result
 * fails the cast.
 */
package com.misano.mobile.ui.room.avroom.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
