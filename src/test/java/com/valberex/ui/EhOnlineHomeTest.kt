/*
 * Runs the online home and the online private list against an AppServer whose config sets
 * online_content_enabled to 1. Expected lists come from the server's catalogue.json, which the
 * tests read themselves. Each test signs in against the class server, and the controller it opens
 * is torn down afterwards. The tear-down also resets the stored online flag, because the store
 * outlives the test.
 */
package com.valberex.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.comic.ComicHelper
import app.comic.MmkvStore
import app.core.AppManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.valberex.R
import com.valberex.entity.ComicBook
import com.valberex.entity.PageImage
import com.valberex.ui.activity.ComicDetailActivity
import com.valberex.ui.activity.ComicPrivateActivity
import com.valberex.ui.activity.ComicReaderActivity
import com.valberex.ui.activity.HomeEhOnlineActivity
import com.valberex.ui.adapter.EhComicAdapter
import com.valberex.becomeVip
import com.valberex.launchNext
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
import com.valberex.open
import com.valberex.close
import com.valberex.AD_KEYS

/** The online home (online_content_enabled "1") against the server stand-in's index. */
@RunWith(RobolectricTestRunner::class)
class EhOnlineHomeTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Holds the activity each test opens, so tearDown can pause, stop and destroy it; it stays
     * null if the test opens none.
     */
    private var opened: ActivityController<*>? = null

    @After
    fun tearDown() {
        opened?.pause()?.stop()?.destroy()
        // The app's store outlives the test; the next tests run offline.
        MmkvStore.putBoolean("online", false)
    }

    private fun signInOnline() {
        signIn(server.host)
        // Signing in must turn online content on; otherwise the test fails at this point.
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
        // The list must equal, in order, the ids of the catalogue comics whose collected flag is
        // true.
        assertEquals(collected, adapter.items.map { it.id })
    }

    @Test
    fun theOnlineHomeListsTheIndexGroupsAndOpensADetailFromARow() {
        signInOnline()

        val controller = Robolectric.buildActivity(HomeEhOnlineActivity::class.java, Intent(app, HomeEhOnlineActivity::class.java))
        opened = controller
        val home = controller.setup().get()
        // Advances one second so the home's delayed set-up and the first load can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val list = home.getBinding().listView
        val adapter = list.adapter as EhComicAdapter
        waitFor { adapter.items.isNotEmpty() }

        // The catalogue's groups, one per category with its first four comics, after the first group's last banner.
        val catalogue = Gson().fromJson(File("stubs/server/catalogue.json").readText(), JsonObject::class.java)
        val comics = catalogue.getAsJsonArray("comics").map { it.asJsonObject }
        // For each category in the order of its keys, this takes the first four comics that list
        // it. A comic in two categories appears twice; for example, categories with 5 and 2 comics
        // give 4 plus 2, which is 6 ids.
        val groups = catalogue.getAsJsonObject("categories").keySet().flatMap { name ->
            comics.filter { c -> c.getAsJsonArray("category").any { it.asString == name } }.take(4).map { it.get("id").asString }
        }
        // Row 0 is the banner row with type 2, and every row after it has type 1.
        assertEquals(2, adapter.items[0].itemType)
        assertEquals(groups, adapter.items.drop(1).map { it.id })
        assertTrue(adapter.items.drop(1).all { it.itemType == 1 })

        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the first comic of the first group; the detail intent carries it as JSON in the
        // book extra.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, intent.component?.className)
        assertEquals(groups[0], Gson().fromJson(intent.getStringExtra("book"), ComicBook::class.java).id)
    }

    @Test
    fun aFreeChapterOfAnOnlineComicOpensTheReaderWithItsPages() {
        becomeVip(server.host)
        // The server's first comic, opened the way every card does.
        val comic = Gson().fromJson(File("stubs/server/catalogue.json").readText(), JsonObject::class.java).getAsJsonArray("comics")[0]
        // Only the id is set on the book passed in.
        ComicHelper.openDetail(app, ComicBook().apply { id = comic.asJsonObject.get("id").asString })
        val chapters = launchNext(ComicDetailActivity::class.java).findViewById<RecyclerView>(R.id.chapter_list)
        waitFor { chapters.findViewHolderForAdapterPosition(0) != null }
        chapters.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pages = launchNext(ComicReaderActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (pages.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val covers = (pages.adapter as BaseQuickAdapter<PageImage, *>).items.map { it.cover }
        // The expected covers are those of chapter 100101, the same list the offline reader test
        // checks.
        assertEquals(listOf("details/1001/100101/1.png", "details/1001/100101/2.png", null), covers)
    }

    companion object {
        private val server = AppServer()

        /**
         * Turns on online content and the ad keys for the whole class.
         */
        @BeforeClass @JvmStatic fun startServer() = server.open(mapOf("online_content_enabled" to "1"), AD_KEYS)

        @AfterClass @JvmStatic fun stopServer() = server.close()
    }
}
