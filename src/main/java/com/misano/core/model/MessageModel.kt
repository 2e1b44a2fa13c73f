/*
 * Fetches one page of the user blacklist through Api.Message with a fixed page size of 20,
 * returning BlackListInfo directly via ioToMainPaged.
 */
package com.misano.core.model

import com.misano.core.msg.BlackListInfo

import io.reactivex.rxjava3.core.Single

import rxtransform.RxTransformers

object MessageModel : BaseServerModel<Api.Message>(Api.Message::class.java) {

    fun getUserBlacklist(pageNum: Int): Single<BlackListInfo> {
        return api.getUserBlacklist(pageNum, 20).compose(RxTransformers.ioToMainPaged())
    }
}
