/*
 * Login screen that offers Google, Facebook and phone sign-in over a looping background video.
 * Google results come back through an activity result launcher, and Facebook results through the
 * login button callback, which first fetches the email with a Graph request. Both paths show a
 * progress dialog and pass the credentials to AuthCoreImplKT. The outcome arrives later as RxBus
 * events handled in observe(), which dismiss the dialog and then open the main screen, show a
 * toast, or open profile completion. Stored user data is cleared on init, and onDestroy cancels
 * the pending Graph request and unregisters the callbacks.
 */
package com.misano.mobile.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.CompleteProfileEvent
import com.misano.core.eventbus.LoginEvent
import com.misano.core.eventbus.LoginFailedEvent
import com.misano.core.impl.UserDbCore
import com.misano.core.pay.GooglePayManager
import com.misano.core.user.UserCoreImplKt
import com.misano.framework.fbLoginRegister
import com.misano.framework.ext.singleClickByContextKey
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityMainLoginBinding
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.utils.LoginProtocolHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.register
import com.tencent.qgame.animplayer.util.ScaleType

class LoginMainActivity : BaseActivityKt() {

    /**
     * Holds the running Graph "me" request so it can be cancelled when a newer Facebook success
     * arrives or the activity is destroyed; null until the first request.
     */
    private var mGraphRequestAsyncTask: GraphRequestAsyncTask? = null
    /**
     * Kept so a repeated phone-login tap can dismiss the previous dialog before creating a new
     * one.
     */
    private var mIdLoginDialog: IdLoginDialog? = null

    /**
     * Inflated on first access; initViewBinding returns its root, so the binding exists before
     * initViews uses its views.
     */
    private val binding by lazy {
        ActivityMainLoginBinding.inflate(layoutInflater, null, false)
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    /**
     * fb登录回调
     */
    private val fbCbManager: CallbackManager = CallbackManager.Factory.create()

    //登录协议
    private val loginProtocolHelper = LoginProtocolHelper()

    /**
     * Registered in a field initializer, so registration happens before the activity starts, which
     * registerForActivityResult requires.
     */
    private val googleSignResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        // On success the progress dialog stays up until one of the RxBus handlers in observe()
        // dismisses it.
        task.addOnSuccessListener(
            OnSuccessListener<GoogleSignInAccount?> { googleSignInAccount ->
                dialogManager.showProgressDialog()
                AuthCoreImplKT.googleLogin(googleSignInAccount!!)
            }
        ).addOnFailureListener(
            OnFailureListener { exception ->
                exception.printStackTrace()
                // Only ApiException carries a status code. A user cancel shows the cancel string;
                // any other code shows its CommonStatusCodes constant name, for example
                // NETWORK_ERROR.
                if (exception is ApiException) {
                    val statusCode = exception.status.statusCode
                    if (statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                        toast(getString(R.string.yq_Cancel))
                    } else {
                        toast(CommonStatusCodes.getStatusCodeString(statusCode))
                    }
                } else {
                    toast("Error: " + exception.message)
                }
            }
        )
    }

    /**
     * fb登录回调监听
     */
    private val fbLoginCallback: FacebookCallback<LoginResult> =
        object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                // Each callback returns early while isEnd is set, so no toast or login starts from
                // it.
                if (isEnd) {
                    return
                }
                toast(getString(R.string.yq_Cancel))
            }

            override fun onError(error: FacebookException) {
                if (isEnd) {
                    return
                }
                toast("Error: " + error.message + " code:" + error)
            }

            override fun onSuccess(result: LoginResult) {
                if (isEnd) {
                    return
                }
                openFacebookSuccess(result)
            }
        }

    private fun cancelFBRequest() {
        // Cancels only if a task exists and is not already cancelled, so repeated calls have no
        // further effect.
        if (mGraphRequestAsyncTask != null && !mGraphRequestAsyncTask!!.isCancelled) {
            mGraphRequestAsyncTask!!.cancel(true)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //avplayer播放
        //循环播放
        binding.animMain.setLoop(Int.MAX_VALUE)
        //裁屏CENTER_CROP居中
        binding.animMain.setScaleType(ScaleType.CENTER_CROP)

        // Loop count and scale type are set before this call so they apply to this playback.
        binding.animMain.startPlay(assets, "vap/login_main_video.mp4")

        val tipsTv = binding.yqTvTips

        loginProtocolHelper.displayLoginProtocol(this, tipsTv,1)

        AuthCoreImplKT.logoutFbAndGG()
        // Permissions are set before registering the callback; results routed through fbCbManager
        // reach fbLoginCallback.
        binding.fbLoginButton.setPermissions("public_profile", "email")

        binding.fbLoginButton.registerCallback(fbCbManager, fbLoginCallback)
        // 首次登录、或者再次登录都执行一次对数据库中的用户信息做一次清除
        UserDbCore.executeOnceDeleteAll()
        // Together with the database clear above, this leaves no cached user when any new login
        // begins on this screen.
        UserCoreImplKt.clearAllUserCache()
    }

    override fun initViewsListener() {
        // One handler serves both views and dispatches on view identity.
        setNoRepeatClick(binding.yqVGoogle, binding.yqVPhone) { v ->
            if (v == binding.yqVGoogle) {
                googleLogin()
            } else if (v == binding.yqVPhone) {
                phoneLogin()
            }
        }
    }

    private fun googleLogin(){
        GooglePayManager.signOutGoogle()
        // Built from the shared sign-in options in GooglePayManager; the result of this intent is
        // handled in googleSignResultLauncher.
        val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(this, GooglePayManager.googleSignInOptions)
        val signInIntent: Intent = googleSignInClient.getSignInIntent()
        googleSignResultLauncher.launch(signInIntent)
    }

    private fun phoneLogin(){
        this.singleClickByContextKey {
            // The previous dialog is dismissed first, so mIdLoginDialog only ever references the
            // newest dialog.
            mIdLoginDialog?.tryDismiss()
            mIdLoginDialog = IdLoginDialog(_Activity)
            mIdLoginDialog?.show()
            this.fbLoginRegister(1205)
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun observe() {
        // All three handlers dismiss the progress dialog shown before the server login.
        register(RxBus.flowable(LoginEvent::class.java)) {
            dialogManager.dismissProgressDialog()
            // 	跳转到主页面
            MainActivity.start(_Activity,intent)
            //	finish当前页面
            finish()
        }

        register(RxBus.flowable(LoginFailedEvent::class.java)) {
            dialogManager.dismissProgressDialog()
            toast(it.msg)
        }

        // Unlike LoginEvent, this handler does not finish, so the login screen stays beneath the
        // profile screen.
        register(RxBus.flowable(CompleteProfileEvent::class.java)) {
            dialogManager.dismissProgressDialog()
            //跳转完成资料界面
            CompleteProfileActivity.launch(this)
        }
    }

    /**
     * fb账号登录成功后在服务端登录账号
     */
    private fun openFacebookSuccess(result: LoginResult) {
        // Dismissed only by an RxBus handler or by onDestroy.
        dialogManager.showProgressDialog()
        // A still-running earlier request is cancelled, so only the latest Graph response calls
        // facebookLogin.
        cancelFBRequest()

        //获取email
        val accessToken = result.accessToken
        val authenticationToken = result.authenticationToken
        var email = ""
        // The email is first taken from the authentication token's claims, and is empty when there
        // is no token or no email claim.
        if (authenticationToken != null) {
            email = authenticationToken.claims?.email?:""
        }
        val finalEmail = email
        val request = GraphRequest.newMeRequest(accessToken)
        { jsonObject, graphResponse ->
            if (isEnd) {
                return@newMeRequest
            }
            // The Graph response is consulted only when the token gave no email. If the JSON lacks
            // the field, optString yields an empty string, so facebookLogin still runs with an
            // empty email.
            var email = finalEmail
            if (TextUtils.isEmpty(email)) {
                try {
                    email = jsonObject?.optString("email")?:""
                } catch (e: Exception) {
                    email = ""
                }
            }

            //登录
            AuthCoreImplKT.facebookLogin(accessToken, email)
        }
        // Limits the Graph response to the email field.
        val parameters = Bundle()
        parameters.putString("fields", "email")
        request.parameters = parameters
        // The task is stored so cancelFBRequest can stop it.
        mGraphRequestAsyncTask = request.executeAsync()
    }

    override fun onDestroy() {
        // Clean-up runs before super.onDestroy: helper, pending request, Facebook callback, video,
        // then the dialog.
        loginProtocolHelper.release()
        cancelFBRequest()
        binding.fbLoginButton.unregisterCallback(fbCbManager)
        binding.animMain.stopPlay()
        dialogManager.dismissProgressDialog()
        super.onDestroy()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back moves the whole task to the background instead of finishing this screen; other keys
        // keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Hides the keyboard on any touch-down that reaches the activity, then continues the
        // default handling.
        if (event.action == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(this)
        }
        return super.onTouchEvent(event)
    }

    companion object{

        fun start(context: Context, oldIntent: Intent? = null) {
            val intent = Intent()
            //设置跳转的是那个Activity
            intent.setClass(context, LoginMainActivity::class.java)
            // Only the data URI of oldIntent is copied; its extras and flags are not.
            if (oldIntent != null && oldIntent.data != null) {
                intent.setData(oldIntent.data)
            }
            context.startActivity(intent)
        }
    }
}
