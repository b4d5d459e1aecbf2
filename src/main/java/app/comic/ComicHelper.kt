/*
 * Keeps per-comic reading state in the MmkvStore key-value store and builds the UI actions that
 * use it. Chapter position helpers work on a chapter list and a chapter id, while the read list,
 * the preview chapter and the two like flags are each stored under a key built from the comic id.
 * cacheBook writes a serialized book under "pre_book_" plus its id, and loadReadHistory later
 * reads every key with that prefix back. The three openDetail variants pass a serialized book to
 * ComicDetailActivity as the "book" extra.
 */
package app.comic

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import callback.DataCallback
import app.device.DensityUtil
import com.valberex.entity.BannerWrap
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicCategory
import com.valberex.entity.ComicChapter
import com.valberex.entity.ComicItem
import com.valberex.ui.activity.ComicDetailActivity
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object ComicHelper {

    /**
     * Both sides go through toString, so if setPreviewChapter stored a null cid (saved as "null"),
     * a null cid here also matches.
     */
    fun isPreviewChapter(comicId: String?, cid: String?): Boolean {
        return StringUtils.isNotEmpty(comicId) && MmkvStore.getString("preview_$comicId")
            .toString() == cid.toString()
    }

    /**
     * Returns "" rather than null for an empty comic id, so callers can compare the result without
     * a null check.
     */
    fun getPreviewChapter(comicId: String?): String? {
        return if (StringUtils.isEmpty(comicId)) "" else MmkvStore.getString("preview_$comicId")
    }

    /**
     * A missing cid and a match on the first chapter both return 0. For three chapters whose last
     * id matches, the result is 2.
     */
    fun indexOfChapter(list: List<ComicChapter>?, cid: String?): Int {
        if (list.isNullOrEmpty()) return 0
        list!!.forEachIndexed { index, chapter ->
            if (cid == chapter.chapterId) {
                return index
            }
        }
        return 0
    }

    /**
     * For three chapters, a match at index 2 gives false. With no match the code falls back to
     * index 0 and gives true, because 0 < 2.
     */
    fun hasNextChapter(list: List<ComicChapter>?, cid: String?): Boolean {
        if (list.isNullOrEmpty()) return false
        list!!.forEachIndexed { index, chapter ->
            if (cid == chapter.chapterId) {
                return index < list.size - 1
            }
        }
        return 0 < list.size - 1
    }

    /**
     * Returns null for a single-chapter list, because 0 < 0 fails.
     */
    fun getNextChapter(list: List<ComicChapter>?, cid: String?): ComicChapter? {
        if (list.isNullOrEmpty()) {
            return null
        }
        // first chapter with a matching id; falls back to the first chapter
        var nextIndex = 0
        for (index in list!!.indices) {
            if (cid == list[index].chapterId) {
                nextIndex = index
                break
            }
        }
        return if (nextIndex < list.size - 1) list[nextIndex + 1] else null
    }

    /**
     * Keeps read chapter ids as one comma-joined string keyed by the bare comic id. For example, a
     * stored "a,b" plus cid "c" becomes "a,b,c". Ids are not checked for duplicates, so adding one
     * again appends it again. A null cid is appended as the text "null".
     */
    fun addReadChapter(comicId: String?, cid: String?): Boolean {
        if (StringUtils.isEmpty(comicId)) {
            return false
        }
        val readHistory = MmkvStore.getString(comicId ?: "");
        val builder = StringBuilder()
        if (readHistory.isNullOrEmpty()) {
            builder.append(cid)
        } else {
            builder.append(readHistory).append(",").append(cid)
        }
        MmkvStore.putString(comicId ?: "0", builder.toString())
        return true
    }

    /**
     * Splits the stored comma list and needs an exact match on one entry, so "1" does not match an
     * entry "12".
     */
    fun indexOfChapterRead(comicId: String?, cid: String?): Boolean {
        if (StringUtils.isEmpty(comicId)) {
            return false
        }
        val readHistory = MmkvStore.getString(comicId ?: "");
        if (readHistory.isNullOrEmpty()) {
            return false
        }
        readHistory.split(",").forEach {
            if (it == cid) return true
        }
        return false
    }

    /**
     * Stores the one preview chapter for a comic and overwrites any earlier one.
     */
    fun setPreviewChapter(comicId: String?, cid: String?): Boolean {
        if (StringUtils.isEmpty(comicId)) {
            return false
        } else {
            MmkvStore.putString("preview_$comicId", cid.toString())
        }
        return true
    }

    fun indexOfChapterRead(comicId: String?, chapter: ComicChapter?): Boolean {
        return indexOfChapterRead(comicId, chapter?.chapterId)
    }

    /**
     * With onlyGet true this reads the flag and treats null as false. With onlyGet false it flips
     * the stored value and returns the new one, so a missing (null) value becomes true.
     */
    fun getLikeCollect(comicId: String?, onlyGet: Boolean = true): Boolean? {
        val ret = MmkvStore.getBoolean("likeCollect_$comicId", false)
        return if (onlyGet) {
            ret ?: false
        } else {
            if (ret == null) {
                MmkvStore.putBoolean("likeCollect_$comicId", true)
                true
            } else {
                MmkvStore.putBoolean("likeCollect_$comicId", !ret)
                !ret
            }
        }
    }

    /**
     * Same read-or-toggle rule as getLikeCollect, under its own "likeBook_" key, so the two flags
     * change independently.
     */
    fun getLikeBook(comicId: String?, onlyGet: Boolean = true): Boolean? {
        val ret = MmkvStore.getBoolean("likeBook_$comicId", false)
        return if (onlyGet) {
            ret ?: false
        } else {
            if (ret == null) {
                MmkvStore.putBoolean("likeBook_$comicId", true)
                true
            } else {
                MmkvStore.putBoolean("likeBook_$comicId", !ret)
                !ret
            }
        }
    }

    // most recently read first
    private class ReadTimeComparator : Comparator<ComicBook> {
        override fun compare(o1: ComicBook, o2: ComicBook): Int {
            return compareValues(o2.readTime, o1.readTime)
        }

    }

    /**
     * Runs on the IO dispatcher after a 100 ms delay and scans every stored key for the
     * "pre_book_" prefix that cacheBook writes. Each entry is decoded with ignoreUnknownKeys, so
     * extra fields in stored JSON are skipped. The list is sorted by readTime and the callback is
     * invoked on the main thread. When no keys match, the callback gets an empty list.
     */
    fun loadReadHistory(callback: DataCallback<List<ComicBook>?>?) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(100)
            val list = mutableListOf<ComicBook>()
            val keys = MmkvStore.getAllKeys()
            if (keys != null) {
                for (key in keys) {
                    if (key.startsWith("pre_book_")) {
                        val listJson = MmkvStore.getString(key);
                        if (StringUtils.isNotEmpty(listJson)) {
                            val book = Json { ignoreUnknownKeys = true }.decodeFromString<ComicBook>(listJson.toString())
                            list.add(book)
                        }
                    }
                }
            }
            list.sortWith(ReadTimeComparator())
            withContext(Dispatchers.Main) {
                callback?.onSuccess(list)
            }
        }
    }

    /**
     * Stamps the current time before saving so loadReadHistory's readTime sort puts this book
     * first. Keying by id keeps one entry per book. The "book" event is posted after the write.
     */
    fun cacheBook(book: ComicBook?) {
        book?.let {
            book.readTime = System.currentTimeMillis();
            MmkvStore.putString("pre_book_${book.id}", Json.encodeToString(it))
            EventBus.post("book")
        }
    }

    /**
     * Clears the layout first, so calling this again replaces the chips instead of adding more.
     * Each chip gets a 1 dp outline in its category colour, or the default colour when none is
     * set. The corner radius equals the 20 dp height, which makes both ends fully round.
     */
    fun addCategories(layout: FlexboxLayout?, categoryList: List<ComicCategory>) {
        layout ?: return
        layout.removeAllViews()
        if (categoryList.isNotEmpty() && categoryList.size > 0) {
            val height = DensityUtil.dpToPx(20f)
            val hPadding = DensityUtil.dpToPx(7f)
            val hMargin = DensityUtil.dpToPx(8f)
            val stroke = DensityUtil.dpToPx(1f)
            for (i in categoryList.indices) {
                val tv = TextView(layout.context)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                val color = Color.parseColor(
                    if (categoryList[i].color.isNullOrEmpty()) "#9258A4" else categoryList[i].color
                )
                tv.setTextColor(color)
                tv.setPadding(hPadding, 0, hPadding, 0)
                tv.gravity = Gravity.CENTER
                tv.includeFontPadding = false
                tv.text = categoryList[i].title
                val lp = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, height)
                lp.setMargins(0, 0, hMargin, hMargin)
                val bg = GradientDrawable()
                bg.setStroke(stroke, color)
                bg.cornerRadius = height.toFloat()
                tv.background = bg
                layout.addView(tv, lp)
            }
        }
    }

    /**
     * Converts the banner to a ComicBook and serializes it with Gson for the "book" extra. The
     * shared-element animation is used only when an image view is given and the context is an
     * Activity, and the "transition" extra is set only in that case.
     */
    fun openDetailFromBanner(context: Context?, obj: BannerWrap?, imageView: ImageView?) {
        if (obj == null || context == null) return
        val book = ComicBook()
        book.fromItem(obj)
        val bookJson = Gson().toJson(book)
        val intent = Intent(context, ComicDetailActivity::class.java)
        intent.putExtra("book", bookJson)
        if (imageView != null && context is Activity) {
            val transitionName = "album"
            val options = ActivityOptions
                .makeSceneTransitionAnimation(context, imageView, transitionName)
                .toBundle()
            intent.putExtra("transition", true)
            context.startActivity(intent, options)
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * Does the same as openDetailFromBanner, but starts from a list item.
     */
    fun openDetailFromItem(context: Context?, obj: ComicItem?, imageView: ImageView?) {
        if (obj == null || context == null) return
        val book = ComicBook()
        book.fromItem(obj)
        val bookJson = Gson().toJson(book)
        val intent = Intent(context, ComicDetailActivity::class.java)
        intent.putExtra("book", bookJson)
        if (imageView != null && context is Activity) {
            val transitionName = "album"
            val options = ActivityOptions
                .makeSceneTransitionAnimation(context, imageView, transitionName)
                .toBundle()
            intent.putExtra("transition", true)
            context.startActivity(intent, options)
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * Unlike the two item-based variants, this serializes with kotlinx Json, so the detail screen
     * receives the book in that encoder's format.
     */
    fun openDetail(context: Context?, book: ComicBook?, imageView: ImageView? = null) {
        if (book == null || context == null) return
        val bookJson = Json.encodeToString(book)
        val intent = Intent(context, ComicDetailActivity::class.java)
        intent.putExtra("book", bookJson)
        if (imageView != null && context is Activity) {
            val transitionName = "album"
            val options = ActivityOptions
                .makeSceneTransitionAnimation(context, imageView, transitionName)
                .toBundle()
            intent.putExtra("transition", true)
            context.startActivity(intent, options)
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * First is whether the chapter is in the read list, second is whether it is the stored preview
     * chapter.
     */
    fun collectStatus(comicId: String?, cid: String?): Pair<Boolean, Boolean> {
        val read = indexOfChapterRead(comicId, cid)
        val preview = isPreviewChapter(comicId, cid)
        return Pair(read, preview)
    }
}
