/*
 * Drives the dress-up mall screen. Each public method sends one request through UserModel,
 * subscribes to it, and posts the outcome to one of three LiveData fields that the UI observes.
 * Every subscription is passed to hold(). The listing and wear calls turn a response whose
 * isSuccess is false into a failed Result carrying its message. The purchase call always posts a
 * successful Result and puts the real outcome inside VMBuyProductResult. Posting assigns value
 * directly, so LiveData requires these callbacks to run on the main thread.
 */
package com.misano.mobile.ui.dress

import androidx.lifecycle.MutableLiveData

import com.misano.core.bean.MallInfo
import com.misano.core.bean.VMBuyProductResult
import com.misano.core.bean.VMMallInfoResult
import com.misano.core.bean.VMWearResult
import com.misano.core.model.UserModel
import com.misano.framework.AppLog
import com.misano.mobile.base.vm.BaseViewModel

/**
 * 装扮商城Viewmodel
 **/
class DressMallVM : BaseViewModel() {
    /**
     * Each result carries the pageNum it was requested with, so a response can be matched to its
     * page.
     */
    val onMallList = MutableLiveData<Result<VMMallInfoResult>>()
    val onBuyProduct = MutableLiveData<Result<VMBuyProductResult>>()
    val onWear = MutableLiveData<Result<VMWearResult>>()
    /**
     * 商品列表
     * @param isMyDress 是否是我的装扮
     * @param queryUid 查询的用户id
     * @param type 商品分类
     */
    fun getMallList(isMyDress: Boolean, queryUid: String, type: String, pageNum: Int) {
        // When true, this lists the items owned by queryUid. Otherwise it lists the whole mall,
        // where queryUid is not sent.
        if (isMyDress) {
            UserModel.getDressUserList(queryUid, pageNum, type)
                    .subscribe(
                        {
                            if (it.isSuccess) {
                                onMallList.value = Result.success(
                                    VMMallInfoResult(pageNum, it.data)
                                )
                            } else {
                                onMallList.value = Result.failure(
                                    Exception(it.message)
                                )
                            }
                        },
                        {
                            // Stream errors become a failed Result that holds the throwable itself
                            // rather than a new Exception.
                            it.printStackTrace()
                            onMallList.value = Result.failure(it)
                        }
                    ).hold()
        }else {
            //全部商品列表
            UserModel.getDressMallList(pageNum, type)
                    .subscribe(
                        {
                            if (it.isSuccess) {
                                onMallList.value = Result.success(
                                    VMMallInfoResult(pageNum, it.data)
                                )
                            } else {
                                onMallList.value = Result.failure(
                                    Exception(it.message)
                                )
                            }
                        },
                        {
                            it.printStackTrace()
                            onMallList.value = Result.failure(it)
                        }
                    ).hold()
        }
    }
    /**
     * 购买
     * @param mallInfo 商品info
     * @param type 类型
     */
    fun buyProduct(mallInfo: MallInfo, type: String) {
        val map = mutableMapOf<String, String>()
        map["itemId"] = mallInfo.itemId.toString()
        map["type"] = type
        UserModel.buyDress(map).subscribe(
                {
                    // Gold shortage is only passed on when the purchase failed; a successful
                    // response always gives false. For example, isSuccess false with
                    // isGoldInsufficient true yields (false, message, true).
                    onBuyProduct.value = Result.success(
                        VMBuyProductResult(
                            it.isSuccess,
                            it.message?: "",
                            if (!it.isSuccess) it.isGoldInsufficient else false
                        )
                    )
                },
                {
                    it.printStackTrace()
                    // Errors still post Result.success with isSuccess false, so observers must
                    // read the inner flag rather than Result.isFailure.
                    onBuyProduct.value = Result.success(
                        VMBuyProductResult(false, it.message?: "", false)
                    )
                }
            ).hold()
    }
    /**
     * 使用装扮
     * @param isUse 是否使用
     */
    fun onDressUseOpt(mallInfo: MallInfo, type: String, isUse: Boolean, position: Int) {
        val params = mutableMapOf<String, String>()
        params["type"] = type
        // isUse maps to status "1" to wear the item and "0" to take it off.
        params["status"] = if (isUse) "1" else "0"
        params["itemId"] = mallInfo.itemId.toString()
        //埋点：使用 / 取消使用
        AppLog.fbDressUpPage(if (isUse) 6809 else 6810)
        UserModel.onDressUseOpt(params)
            .doOnSuccess {
                if (it.isSuccess) {
                    // position is echoed back so the observer knows which entry changed.
                    onWear.value = Result.success(VMWearResult(isUse, position))
                } else {
                    onWear.value = Result.failure(
                        Exception(it.message)
                    )
                }
            }
            .doOnError {
                onWear.value = Result.failure(it)
            }
            .subscribe().hold()
    }
}
