package com.valberex.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.comic.MmkvStore
import app.core.AppManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valberex.entity.ComicBook
import com.valberex.ui.activity.ComicDetailActivity
import com.valberex.ui.activity.ComicPrivateActivity
import com.valberex.ui.activity.HomeEhOnlineActivity
import com.valberex.ui.adapter.EhComicAdapter
import com.valberex.signIn
import com.valberex.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.AppServer
import java.io.File
import java.time.Duration

/** The online home (online_content_enabled "1") against the server stand-in's index. */
@RunWith(RobolectricTestRunner::class)
class EhOnlineHomeTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private var opened: ActivityController<*>? = null

    @After
    fun tearDown() {
        opened?.pause()?.stop()?.destroy()
        // The app's store outlives the test; the next tests run offline.
        MmkvStore.putBoolean("online", false)
    }

    private fun signInOnline() {
        signIn(server.host)
        assertTrue(AppManager.getInstance().isOnlineContent)
    }

    @Test
    fun thePrivateListOnlineShowsTheServersCollectedComics() {
        signInOnline()
        val controller = Robolectric.buildActivity(ComicPrivateActivity::class.java)
        opened = controller
        val adapter = controller.setup().get().adapter!!
        waitFor { adapter.items.isNotEmpty() }
        val catalogue = Gson().fromJson(File("stubs/server/catalogue.json").readText(), JsonObject::class.java)
        val collected = catalogue.getAsJsonArray("comics").map { it.asJsonObject }
            .filter { it.get("collected").asBoolean }.map { it.get("id").asString }
        assertEquals(collected, adapter.items.map { it.id })
    }

    @Test
    fun theOnlineHomeListsTheIndexGroupsAndOpensADetailFromARow() {
        signInOnline()

        val controller = Robolectric.buildActivity(HomeEhOnlineActivity::class.java, Intent(app, HomeEhOnlineActivity::class.java))
        opened = controller
        val home = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val list = home.getBinding().listView
        val adapter = list.adapter as EhComicAdapter
        waitFor { adapter.items.isNotEmpty() }

        // The catalogue's groups, one per category with its first four comics, after the first group's last banner.
        val catalogue = Gson().fromJson(File("stubs/server/catalogue.json").readText(), JsonObject::class.java)
        val comics = catalogue.getAsJsonArray("comics").map { it.asJsonObject }
        val groups = catalogue.getAsJsonObject("categories").keySet().flatMap { name ->
            comics.filter { c -> c.getAsJsonArray("category").any { it.asString == name } }.take(4).map { it.get("id").asString }
        }
        assertEquals(2, adapter.items[0].itemType)
        assertEquals(groups, adapter.items.drop(1).map { it.id })
        assertTrue(adapter.items.drop(1).all { it.itemType == 1 })

        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, intent.component?.className)
        assertEquals(groups[0], Gson().fromJson(intent.getStringExtra("book"), ComicBook::class.java).id)
    }

    companion object {
        private val server = AppServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start(mapOf("online_content_enabled" to "1"))
            System.setProperty("core.json", server.coreJson())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("core.json")
        }
    }
}
