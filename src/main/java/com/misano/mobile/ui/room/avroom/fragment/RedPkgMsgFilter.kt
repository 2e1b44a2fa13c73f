/*
 * RxJava predicate that keeps only public-screen messages whose attach is a RedPkgDetailsBean.
 * Messages with any other or null attach are rejected.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.core.bean.PublicScreeMsg
import com.misano.core.bean.RedPkgDetailsBean
import io.reactivex.rxjava3.functions.Predicate

internal object RedPkgMsgFilter : Predicate<PublicScreeMsg<*>> {

    override fun test(it: PublicScreeMsg<*>): Boolean {
        return it.attach is RedPkgDetailsBean
    }

}
