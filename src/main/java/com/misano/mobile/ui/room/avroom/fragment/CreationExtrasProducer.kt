/*
 * Supplies CreationExtras for a view model lookup: a caller-given producer wins when it yields a
 * value, otherwise the owner's default extras or an empty set.
 */
package com.misano.mobile.ui.room.avroom.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?,
                             private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extraInstance = extrasProducer?.invoke()
        if (extrasProducer != null && extraInstance != null)
            return extraInstance

        // The lazy owner is read only here, so it is not resolved when the producer already
        // supplied extras.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
