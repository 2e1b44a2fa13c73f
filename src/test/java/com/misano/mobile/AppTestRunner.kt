package com.misano.mobile

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric's runner, starting the app as Android does: the manifest's content providers are created before the
 * Application's onCreate. FirebaseInitProvider initialises the default FirebaseApp there, which ChatApplication's
 * onCreate uses (Crashlytics). Robolectric leaves the providers out unless its environment is told to install them.
 * Each test is a fresh start of the app, but the sandbox keeps its statics between tests: Glide's "a view tag was used"
 * flag is cleared, as in a new process, so that ChatApplication's ViewTarget.setTagId runs as it does on a device.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        Class.forName("com.bumptech.glide.request.target.ViewTarget", true, sandbox.robolectricClassLoader)
            .getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
