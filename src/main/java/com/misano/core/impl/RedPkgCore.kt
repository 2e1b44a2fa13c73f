/*
 * Thin facade over RedPkgModel: every method forwards its argument unchanged and returns the
 * model's Single as is, adding no mapping or error handling of its own.
 */
package com.misano.core.impl

import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.bean.RedPkgSendReq
import com.misano.core.model.RedPkgModel
import io.reactivex.rxjava3.core.Single

object RedPkgCore {

    /**
     * 发红包
     */
    fun sendRedPkg(req: RedPkgSendReq): Single<RedPkgDetailsBean> {
        return RedPkgModel.sendRedPkg(req)
    }

    /**
     * Takes a room id, like unclaimedRedPkgList, and yields a list of RedPkgDetailsBean.
     */
    fun hisRedPkgList(roomId: Long): Single<List<RedPkgDetailsBean>> {
        return RedPkgModel.hisRedPkgList(roomId)
    }

    /**
     * 红包详情
     */
    fun getRedPkg(redPackId : Long): Single<RedPkgDetailsBean> {
        // getRedPkg, getRedPkgDetail and getRedPkgInfo share a signature but call separate
        // RedPkgModel methods.
        return RedPkgModel.getRedPkg(redPackId)
    }

    /**
     * 红包详情
     */
    fun getRedPkgDetail(redPackId : Long): Single<RedPkgDetailsBean> {
        return RedPkgModel.getRedPkgDetail(redPackId)
    }

    /**
     * 红包信息
     */
    fun getRedPkgInfo(redPackId : Long): Single<RedPkgDetailsBean> {
        return RedPkgModel.getRedPkgInfo(redPackId)
    }

    /**
     * 未领取的红包信息列表
     */
    fun unclaimedRedPkgList(roomId : Long): Single<List<RedPkgDetailsBean>> {
        return RedPkgModel.unclaimedRedPkgList(roomId)
    }
}
