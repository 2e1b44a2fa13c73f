package com.misano.mobile.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.misano.mobile.AppTestRunner
import com.yuanqi.hati.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every binding class in the build inflates its layout and finds each view it binds, with the type it binds. */
@RunWith(AppTestRunner::class) // the app's start first: views such as FirstRechargeView ask the backend for goods as they inflate
class BindingInflateTest {

    /** The binding classes compiled into the build: every top-level class of the databinding packages that is a ViewBinding. */
    private fun bindingClasses(): List<Class<*>> {
        val loader = javaClass.classLoader!!
        return listOf("com.misano.mobile.databinding", "com.netease.nim.uikit.databinding").flatMap { pkg ->
            loader.getResources(pkg.replace('.', '/')).toList()
                .filter { it.protocol == "file" }
                .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
                .map { it.name }
                .filter { it.endsWith(".class") && '$' !in it }
                .map { Class.forName("$pkg.${it.removeSuffix(".class")}", false, loader) }
                .filter { ViewBinding::class.java.isAssignableFrom(it) }
        }.distinct()
    }

    @Test
    fun everyBindingInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)
        val failures = mutableListOf<String>()
        val classes = bindingClasses()
        for (cls in classes) {
            val parent = FrameLayout(activity)
            try {
                val three = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                // a <merge> root binds only into a parent: inflate(inflater, parent)
                val binding = if (three != null) three.invoke(null, inflater, parent, false)
                else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                if ((binding as ViewBinding).root == null) failures += "${cls.simpleName}: no root"
            } catch (e: InvocationTargetException) {
                var cause: Throwable = e.targetException
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                failures += "${cls.simpleName}: ${e.targetException.message} <- $cause @ ${cause.stackTrace.take(4).joinToString(" < ")}"
            }
        }
        assertTrue(failures.size.toString() + " failed:\n" + failures.joinToString("\n"), failures.isEmpty())
        assertTrue("no binding class in the build", classes.isNotEmpty())
        println("BindingInflateTest: ${classes.size} bindings inflated")
    }
}
