/*
 * Checks two home widgets on their own, without a server. A comic card is hosted by a bare
 * activity and must start the detail page of its book. The Wa category adapter must put an ad row
 * after every sixth comic.
 */
package com.valberex.ui

import android.app.Activity
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.ComicDetailActivity
import com.valberex.ui.adapter.CategoryListWaAdapter
import com.valberex.ui.widget.ComicCardView
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {

    @Test
    fun cardClickOpensTheDetailPageOfItsBook() {
        // A plain Activity set up by Robolectric hosts the card, so the intent the card starts is
        // read from that activity's shadow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = ComicCardView(activity, shutAnimation = true)
        card.bindBook(ComicBook(id = "42", title = "Card"))
        card.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, intent.component?.className)
        // The card passes its book as JSON in the "book" extra, and decoding it gives back id 42.
        assertEquals("42", Json.decodeFromString(ComicBook.serializer(), intent.getStringExtra("book")!!).id)
    }

    @Test
    fun waCategoryListPutsAnAdAfterEverySixthComic() {
        val adapter = CategoryListWaAdapter()
        adapter.submitComicsWithAds((1L..7L).map { ComicListItem(id = it) })
        // Seven comics plus one ad after the sixth make eight items: comics at 0 to 5, the ad at
        // 6, and the seventh comic at 7.
        assertEquals(8, adapter.itemCount)
        assertEquals(listOf(6), (0 until 8).filter { adapter.isAdItem(it) })
    }
}
