package com.valberex

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import server.AppServer
import java.io.File
import java.time.Duration

/**
 * The launcher: starts the app here as a user would, under Robolectric, against the server
 * stand-in. Not a test (its name does not end in Test, so `mvn -B test` skips it); the README's
 * start command runs it:
 *
 *     mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dhome=mw|eh|jm] [-Donline=1]
 *
 * `home` is the server's home_page_conf and `online=1` its online_content_enabled. Robolectric
 * creates App from the manifest; the launcher opens the manifest's launcher activity, runs the
 * main looper through the splash, follows each activity the app starts, prints each one with the
 * texts it shows and writes target/screens/<activity>.png. It drives nothing else.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val screens = File(System.getProperty("basedir") ?: ".", "target/screens").apply { mkdirs() }
        val shown = launch { activity ->
            println("activity: ${activity.javaClass.name}")
            false
        }
        // Each screen still open once the app has settled, as it stands then: the home has its
        // content by now, behind the unlock page the app opens on top of it.
        shown.map { it.get() }.filter { !it.isFinishing }.forEach { activity ->
            println("open: ${activity.javaClass.name}")
            texts(activity.window.decorView).forEach { println("  text: $it") }
            val file = File(screens, "${activity.javaClass.simpleName}.png")
            file.outputStream().use { screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screen: $file")
        }
    }

    companion object {
        private val server = AppServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val settings = mutableMapOf<String, Any?>()
            System.getProperty("home")?.let { settings["home_page_conf"] = it }
            System.getProperty("online")?.let { settings["online_content_enabled"] = it }
            server.open(settings)
        }

        @AfterClass @JvmStatic fun stopServer() = server.close()

        /**
         * Opens the manifest's launcher activity, then each activity the app starts after it, in
         * order, running the main looper (its clock 100 ms a turn, four times as fast as the wall
         * clock) while the app works; stops when [settle] ms of wall-clock time pass with no new
         * activity, or at the first activity for which [last] is true. [last] sees each activity
         * while it is in front: when the app opens the next one, or when the app settles.
         * Robolectric's media player plays any source for the app's videos.
         */
        fun launch(settle: Long = 5_000, last: (Activity) -> Boolean = { false }): List<ActivityController<out Activity>> {
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
            val app: Application = RuntimeEnvironment.getApplication()
            while (shadowOf(app).nextStartedActivity != null) continue
            val shown = mutableListOf<ActivityController<out Activity>>()
            var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            while (next != null) {
                val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                shown += Robolectric.buildActivity(type, next).setup()
                next = null
                val end = System.currentTimeMillis() + settle
                while (next == null && System.currentTimeMillis() < end) {
                    Thread.sleep(25)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    next = shadowOf(app).nextStartedActivity
                }
                if (last(shown.last().get())) break
            }
            return shown
        }

        /** The texts of the shown text views under [view], in layout order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        private fun screenshot(activity: Activity): Bitmap {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
