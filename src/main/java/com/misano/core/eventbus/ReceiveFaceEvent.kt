/*
 * Wraps a nullable List of FaceReceiveInfo, so it may be null or empty.
 */
package com.misano.core.eventbus

import com.misano.core.room.face.FaceReceiveInfo

data class ReceiveFaceEvent(val list: List<FaceReceiveInfo>?)
