package com.misano.core.utils

import com.misano.core.MyObjectBox
import com.misano.framework.CommonApplication
import io.objectbox.BoxStore

object DbUtil {
    var boxStore: BoxStore? = null
        private set

    fun init(){
        try {
            boxStore = MyObjectBox.builder().androidContext(CommonApplication.getInstance()).build()
        }catch (e:Exception){
            e.printStackTrace()
            try {
                // If the first build throws, a second build adds usePreviousCommit(). If both fail, boxStore stays
                // null.
                boxStore = MyObjectBox.builder().androidContext(CommonApplication.getInstance()).usePreviousCommit().build()
            }catch (e1: Exception){
                e1.printStackTrace()
            }
        }

    }
}
