package com.misano.core.utils

import com.misano.core.MyObjectBox
import com.misano.framework.CommonApplication
import io.objectbox.BoxStore

object DbUtil {
    var boxStore: BoxStore? = null
        private set

    fun init(){
        try {
            boxStore = MyObjectBox.builder().a(CommonApplication.getInstance()).b()
        }catch (e:Exception){
            e.printStackTrace()
            try {
                // If the first build throws, a second build adds k(). If both fail, boxStore stays
                // null.
                boxStore = MyObjectBox.builder().a(CommonApplication.getInstance()).k().b()
            }catch (e1: Exception){
                e1.printStackTrace()
            }
        }

    }
}
