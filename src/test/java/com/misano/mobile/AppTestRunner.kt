package com.misano.mobile

import com.bumptech.glide.request.target.ViewTarget
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric's runner, starting the app as Android does: the manifest's content providers are created before the
 * Application's onCreate. FirebaseInitProvider initialises the default FirebaseApp there, which ChatApplication's
 * onCreate uses (Crashlytics). Robolectric leaves the providers out unless its environment is told to install them.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // Each start of the app is a new process on Android; the sandbox outlives tests. Glide's view tag may be set
        // (ChatApplication does) only before the process's first image request, which earlier tests made.
        sandbox.bootstrappedClass<Any>(ViewTarget::class.java).getDeclaredField("isTagUsedAtLeastOnce")
            .apply { isAccessible = true }.setBoolean(null, false)
        // Likewise the process-wide tap guards, which compare against the clock that restarts with each test, and the
        // application utilcode keeps (the earlier test's).
        fun reset(type: String, field: String, value: Any?) = sandbox.bootstrappedClass<Any>(Class.forName(type))
            .getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        reset("com.blankj.utilcode.util.Utils", "sApp", null)
        reset("com.blankj.utilcode.util.ClickUtils\$OnDebouncingClickListener", "mEnabled", true)
        reset("com.misano.mobile.utils.DoubleClickGuard", "lastClickTime", 0L)
        reset("com.misano.framework.ext.CommonExtKt", "mSingleClickLastTime", 0L)
        reset("com.misano.framework.ext.CommonExtKt", "mSingleClickLastTimeMap", mutableMapOf<String, Long>())
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
