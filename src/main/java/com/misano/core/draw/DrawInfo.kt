package com.misano.core.draw

import java.io.Serializable

/**
 * The gift-count choices of the gift panel (drawCount is the count, drawType its kind).
 */
class DrawInfo : Serializable {
    var drawConfList: List<DrawConfListBean>? = null

    class DrawConfListBean : Serializable {
        var drawCount: String? = null
        var drawType: String? = null
    }
}
