/*
 * Startup payload whose optional face component InitModel forwards to FaceCoreImpl.
 */
package com.misano.core.initial

import java.io.Serializable

class InitInfo : Serializable {

    @JvmField
    var faceJson: FaceComponent? = null

}
