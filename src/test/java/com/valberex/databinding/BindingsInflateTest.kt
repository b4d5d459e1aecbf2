package com.valberex.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every binding class in the build inflates its layout: each view it looks up is there, with the
 * type it casts to, under a root of the type it declares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInTheBuildInflates() {
        val app = RuntimeEnvironment.getApplication()
        val theme = app.resources.getIdentifier("AppTheme", "style", app.packageName)
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, theme))
        val names = File("target/classes/com/valberex/databinding").list().orEmpty()
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        assertTrue("no binding class in the build", names.isNotEmpty())
        for (name in names) {
            val binding = Class.forName("com.valberex.databinding.$name")
            try {
                binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                fail("$name does not inflate: ${e.targetException}")
            }
        }
    }
}
