package com.misano.mobile.ui.room.avroom.fragment

import com.misano.core.bean.PublicScreeMsg
import com.misano.core.bean.RedPkgDetailsBean
import d2.j_2

internal object RedPkgMsgFilter : j_2<PublicScreeMsg<*>> {

    override fun test(it: PublicScreeMsg<*>): Boolean {
        // Keeps only messages whose attach is a RedPkgDetailsBean and drops all the others.
        return it.attach is RedPkgDetailsBean
    }

}
