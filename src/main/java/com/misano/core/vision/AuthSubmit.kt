/*
 * Pairs an avatar link with a video link in one mutable value holder.
 */
package com.misano.core.vision

class AuthSubmit(
    var avatar: String,
    var videoUrl: String
)
