/*
 * Lets the user bind or unbind a Google sign-in on their account. On start it loads the cached
 * user, asks for fresh user info and draws the Google row as bound when googleUserId is non-empty;
 * matching RequestUserInfoEvent updates redraw the row. Tapping the row unbinds type "5" when the
 * state view is selected, or otherwise launches Google sign-in, whose result in onActivityResult
 * is sent to bindTiedThird. The selected flag of yqTvGoogleState is the bound state that onClick
 * reads and the success helpers set. Each request shows loading first, and its success or fail
 * helper dismisses it.
 */
package com.misano.mobile.ui.me.setting.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.model.LoginModel
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityAccountManagementBinding
import com.misano.mobile.utils.register
import io.reactivex.rxjava3.functions.Consumer

/**
 * 账号管理
 */
class AccountManagerActivity : BaseActivityKt(), View.OnClickListener {

    companion object {
        /**
         * Starts this screen from any Context with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AccountManagerActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityAccountManagementBinding by lazy {
        ActivityAccountManagementBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Request code matched in onActivityResult to recognize the Google sign-in result.
     */
    private val RC_SIGN_IN = 100
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * The logged-in user; it is replaced only by events carrying the same uid.
     */
    private var mUserInfo: UserInfo? = null

    private fun bindTiedThird(params: Map<String, String>, isGoogle: Boolean) {
        val dispose =
            LoginModel.bindTiedThird(params)
                .subscribe(
                    Consumer {
                        // When the screen is ending, the result is dropped, so no toast or view
                        // update happens on a finishing activity.
                        if (isEnd()) {
                            return@Consumer
                        }
                        if (it.isSuccess) {
                            bindTiedThirdSuccess(isGoogle)
                        } else {
                            bindTiedThirdFail(it.message)
                        }
                    },
                    Consumer {
                        bindTiedThirdFail(it.message)
                        it.printStackTrace()
                    })
        holdTask(dispose)
    }

    private fun untiedThird(type: String, isGoogle: Boolean) {
        val dispose = LoginModel.untiedThird(type).subscribe(
            Consumer {
                if (isEnd()) return@Consumer
                if (it.isSuccess) {
                    untiedThirdSuccess(isGoogle)
                } else {
                    untiedThirdFail(it.message)
                }
            }, Consumer {
                untiedThirdFail(it.message)
            })
        holdTask(dispose)
    }

    private fun setUserInfoState() {
        // isNullOrEmpty also covers a null mUserInfo, so a missing user or googleUserId "" draws
        // the row as "To bind".
        if (mUserInfo?.googleUserId.isNullOrEmpty()) {
            binding.yqTvGoogleState.isSelected = false
            binding.yqTvGoogleState.text = getString(com.misano.core.R.string.yq_To_bind)
        } else {
            binding.yqTvGoogleState.isSelected = true
            binding.yqTvGoogleState.text = getString(com.misano.core.R.string.yq_Binded)

        }
    }

    private fun bindTiedThirdSuccess(isGoogle: Boolean) {
        ToastUtils.show(getString(com.misano.core.R.string.yq_Binding_successful))
        dialogManager.dismissLoading()
        // Only the Google row is tracked; with isGoogle false, only the toast is shown and the
        // loading indicator dismissed.
        if (isGoogle) {
            binding.yqTvGoogleState.isSelected = true
            binding.yqTvGoogleState.text = getString(com.misano.core.R.string.yq_Binded)
        }
    }

    private fun bindTiedThirdFail(msg: String?) {
        dialogManager.dismissLoading()
        ToastUtils.show(getString(com.misano.core.R.string.yq_Binding_failed))
    }

    private fun untiedThirdSuccess(isGoogle: Boolean) {
        ToastUtils.show(getString(com.misano.core.R.string.yq_Unbinding_successful))
        dialogManager.dismissLoading()
        if (isGoogle) {
            binding.yqTvGoogleState.isSelected = false
            binding.yqTvGoogleState.text = getString(com.misano.core.R.string.yq_To_bind)
        }
    }

    private fun untiedThirdFail(msg: String?) {
        ToastUtils.show(getString(com.misano.core.R.string.yq_Unbinding_failed))
        dialogManager.dismissLoading()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.yqViewGoogle.setOnClickListener(this)
        binding.toolbar.setOnLeftImgBtnClickListener {
            finish()
        }
        // With no cached user, initViews returns here, so no Google client is built;
        // mGoogleSignInClient stays null, and tapping an unbound row then does nothing.
        mUserInfo = UserCoreImplKt.getCacheLoginUserInfo() ?: return
        mUserInfo?.let {
            // The fresh user info comes back through RequestUserInfoEvent, which observe handles.
            UserCoreImplKt.requestUserInfo(it.uid)
        }
        // Draws the row from cached data right away, before any fresh info arrives.
        setUserInfoState()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

    }

    override fun observe() {
        register(
            RxBus.flowable(RequestUserInfoEvent::class.java)
        ) { event: RequestUserInfoEvent ->
            val userInfo = event.userInfo
            // Events for another uid are ignored, so the row reflects only the logged-in account.
            if (userInfo?.uid == mUserInfo?.uid) {
                mUserInfo = event.userInfo
                setUserInfoState()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            try {
                val task: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException when sign-in fails or is cancelled; the catch
                // below only logs it, before any loading indicator is shown.
                val account = task.getResult(ApiException::class.java)
                if (account == null) {
                    return
                }
                // A missing ID token or account id ends binding silently, before loading is shown.
                val token = account.idToken ?: return
                val openId = account.id ?: return
                dialogManager.showLoading()
                val map: MutableMap<String, String> = HashMap()
                map["googleTokenStr"] = token
                map["googleUserId"] = openId
                map["status"] = "2"
                // Type "5" is the same value onClick passes to untiedThird for the Google unbind.
                map["type"] = "5"
                bindTiedThird(map, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.yqViewGoogle -> {
                // A selected state view means bound, so the tap unbinds instead of signing in.
                if (binding.yqTvGoogleState.isSelected) {
                    dialogManager.showLoading()
                    untiedThird("5", true)
                } else {
                    val signInIntent = mGoogleSignInClient?.signInIntent
                    if (signInIntent != null) {
                        startActivityForResult(signInIntent, RC_SIGN_IN)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so a request still running leaves no loading indicator
        // behind.
        dialogManager.dismissLoading()
        super.onDestroy()
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

}
