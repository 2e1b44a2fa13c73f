package com.misano.mobile.view.widget

/** What an avatar's headwear shows; equal states mean nothing needs reloading. */
sealed class HeadWearState {
    object None : HeadWearState()

    /** An SVGA animation; the URL is DES-encrypted. */
    data class Svga(val desUrl: String) : HeadWearState()

    data class Static(val url: String) : HeadWearState()
}
