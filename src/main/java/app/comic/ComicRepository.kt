/*
 * Serves comic lists, details, chapter page images and config from bundled assets. When AppManager
 * reports online content, some calls hand off to the repository in app.comic.data instead. The
 * synchronous loaders parse list/{page}/data.json or details/{id}/comic.json with Gson on every
 * call, then shuffle, filter, sort or truncate the result; nothing is cached, so each call rereads
 * the file. The fetch*Async wrappers run a loader on Dispatchers.IO and report onSuccess, onEmpty
 * or onError (code 0) on the main thread. The config readers decode Base64 text into
 * kotlinx.serialization types, and the comparator classes order list items by click counts or
 * timestamps.
 */
package app.comic

import android.content.Context
import android.util.Base64
import callback.DataCallback
import app.core.AppManager
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicChapter
import com.valberex.entity.ComicChapterJson
import com.valberex.entity.ComicDetailJsonData
import com.valberex.entity.ComicDetailJsonResponse
import com.valberex.entity.ComicListItem
import com.valberex.entity.ComicListResponse
import com.valberex.entity.PageImage
import com.valberex.entity.config.AppDict
import com.valberex.entity.config.AppSettings
import com.valberex.entity.config.MissionConfig
import com.google.gson.Gson
import com.kotlin.Core
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.valberex.entity.ComicDetail
import com.valberex.entity.ComicIndexItem
import com.valberex.entity.ComicItem
import kotlinx.coroutines.withContext

/**
 * 漫画内容仓库 —— 从 assets 本地 JSON 文件加载漫画数据。
 *
 * 目录结构:
 *   assets/list/{页面}/data.json             — 列表
 *   assets/details/{id}/comic.json           — 漫画详情 + 章节列表
 *   assets/details/{id}/{chapterId}/...      — 章节图片文件
 *
 * 数据流: assets JSON → ComicListResponse / ComicDetailJsonResponse → ComicListItem / ComicBook
 */
object ComicRepository {

    // =====================================================================
    // 列表接口 — 从 assets/list/{页面}/data.json 读取
    // =====================================================================

    /**
     * 异步获取全部漫画中的随机列表。
     */
    fun fetchPageAsync(maxItems: Int, callback: DataCallback<List<ComicListItem>>?) {
        // Runs the random pick off the main thread; an empty pick is reported as onEmpty rather
        // than as a success with an empty list.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getAllComicsPageLogged(maxItems)
                // The callers show the page in views, so the answer comes on the main thread.
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                // Any exception becomes onError with code 0, and a fixed text is used when the
                // exception carries no message.
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "页面加载失败") }
            }
        }
    }

    /**
     * 推荐列表。来源: list/all_page_1/data.json 中随机 6 条。
     */
    fun getRecommendedBooks(refresh: Boolean = true): List<ComicBook> {
        // Each call makes a fresh random pick of up to 6 entries from all_page_1 and converts them
        // to ComicBook, so two calls usually return different books.
        return getAllComicsPage(2, 6).map { it.toComicBook() }
    }

    /**
     * Unlike most wrappers here, an empty recommendation list still goes to onSuccess, because
     * there is no isNotEmpty check.
     */
    fun fetchRecommendAsync(category: String?, callback: DataCallback<List<ComicBook>>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val books = getRecommendedBooks()
                withContext(Dispatchers.Main) { callback?.onSuccess(books) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "推荐列表加载失败") }
            }
        }
    }

    /**
     * 排行榜。来源: list/all_page_1/data.json，按 rankType 排序。
     */
    fun getRankedBooks(rankType: String, maxResults: Int): List<ComicListItem> {
        // Sorts the whole all_page_1 list and only then cuts it to maxResults; "day" and "month"
        // pick their own comparators, and any other value, including an empty string, falls back
        // to TClickComparator.
        val all = loadLocalList("all_page_1")
        return when (rankType) {
            "day"   -> all.sortedWith(RClickComparator())
            "month" -> all.sortedWith(YClickComparator())
            else    -> all.sortedWith(TClickComparator())
        }.take(maxResults)
    }

    fun fetchRankAsync(rankType: String, maxResults: Int, callback: DataCallback<List<ComicListItem>>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getRankedBooks(rankType, maxResults)
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "排行榜加载失败") }
            }
        }
    }

    /**
     * 收藏列表。
     */
    fun fetchUserBooksAsync(readCount: Boolean, callback: DataCallback<List<ComicBook>>?) {
        // In online mode the request goes to loadBloodList of the app.comic.data repository,
        // through ComicBookCallbackAdapter, and no local assets are read.
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadBloodList(ComicBookCallbackAdapter.wrap(callback))
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Offline, the list is a random 20 from all_page_1, not data stored per user.
                val items = getAllComicsPage(3, 20).map { it.toComicBook() }
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "收藏列表加载失败") }
            }
        }
    }

    /**
     * 全部漫画中随机取指定数量。
     */
    fun getAllComicsPage(pageIndex: Int, maxItems: Int): List<ComicListItem> {
        // Every call reparses all_page_1/data.json, shuffles the whole list and returns the first
        // maxItems. A missing file gives an empty list, a maxItems above the list size returns
        // every entry in random order, and a negative maxItems makes take throw
        // IllegalArgumentException.
        return loadLocalList("all_page_1").shuffled().take(maxItems)
    }

    // =====================================================================
    // 异步接口
    // =====================================================================

    fun fetchBookAsync(callback: DataCallback<List<ComicBook>>?, delayMillis: Long) {
        // Online mode asks loadLikes of the app.comic.data repository; offline, delayedBookFetch
        // waits delayMillis and then delivers the first 6 entries of woman_page_1.
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadLikes(ComicBookCallbackAdapter.wrap(callback))
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                delayedBookFetch(delayMillis, callback)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "详情加载失败") }
            }
        }
    }

    /**
     * Offline, the result is a random 30 from all_page_1 mapped to ComicItem, the same pick that
     * fetchCategoryListAsync and fetchHomeAsync make.
     */
    fun fetchCategoryAsync(category: String, callback: DataCallback<List<ComicItem>?>?) {
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadCategory(category, "", callback)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getAllComicsPage(1, 30).map { it.toComicItem() }
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "分类加载失败") }
            }
        }
    }

    /**
     * A null or empty tag makes searchBooks return a random pick, so this can still succeed with
     * up to 30 books when no tag is chosen.
     */
    fun fetchTagsAsync(tag: String?, callback: DataCallback<List<ComicBook>>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = searchBooks(tag, 30).map { it.toComicBook() }
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "分类加载失败") }
            }
        }
    }

    /**
     * Same flow as fetchCategoryAsync; only the error text differs.
     */
    fun fetchCategoryListAsync(category: String, callback: DataCallback<List<ComicItem>?>?) {
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadCategory(category, "", callback)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getAllComicsPage(1, 30).map { it.toComicItem() }
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "分类列表加载失败") }
            }
        }
    }

    fun fetchHomeAsync(callback: DataCallback<List<ComicItem>?>?) {
        if (AppManager.instance.isOnlineContent) {
            // The callback is passed to loadLikes directly, whereas fetchBookAsync first wraps its
            // ComicBook callback with ComicBookCallbackAdapter.
            app.comic.data.ComicRepository.loadLikes(callback)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getAllComicsPage(1, 30).map { it.toComicItem() }
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "首页加载失败") }
            }
        }
    }

    /**
     * 用户/内容可用性状态。
     */
    fun fetchUserStatusAsync(callback: DataCallback<List<ComicIndexItem>?>?) {
        AppLog.logDebug("" + AppManager.instance.isOnlineContent)
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadIndex(callback)
            return
        }
        // Offline there is no index data, so the caller always gets onEmpty, posted to the main
        // thread through a coroutine instead of called inline.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) { callback?.onEmpty() }
        }
    }

    // -----------------------------------------------------------------------
    // 详情+章节 — 从 comic.json 读取章节列表
    // -----------------------------------------------------------------------

    /** 订阅：从 comic.json 读取详情 */
    fun subscribeBookAsync(delay: Long, bookHint: ComicBook?, callback: DataCallback<ComicDetail?>?) {
        // A missing hint fails at once on the calling thread, before any coroutine starts.
        if (bookHint == null) {
            callback?.onError(0, "null")
            return
        }
        if (AppManager.instance.isOnlineContent) {
            // Online mode needs a non-null id; a null id throws NullPointerException here instead
            // of reaching the callback.
            app.comic.data.ComicRepository.loadDetail(bookHint.id!!, callback)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Offline, comicDetailLoader waits delay milliseconds and then builds the detail
                // from the hint plus comic.json.
                comicDetailLoader(delay, bookHint, callback)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "订阅失败") }
            }
        }
    }

    // =====================================================================
    // 阅读接口 — 从 assets/details/{id}/{chapterId}/ 读取图片
    // =====================================================================

    /**
     * 获取章节图片列表。
     * 章节结构为: details/{comicId}/{chapterId}/...
     * @param comicId  漫画ID（String 类型）
     * @param chapterId 章节ID（String 类型）
     */
    fun getChapterPages(comicId: String?, chapterId: String?, pageId: Int): List<PageImage> {
        // Returns an empty list for a blank comic or chapter id, an unmapped chapter, a missing
        // folder listing or any exception, so callers cannot tell these cases apart.
        if (comicId.isNullOrEmpty() || chapterId.isNullOrEmpty()) return emptyList()
        try {
            // ChapterIdResolver may point pageId at another comic folder; the images are then
            // taken from that folder instead of the one under comicId.
            val resolvedId = ChapterIdResolver.resolve(comicId, pageId)
            // 章节ID从原始comicId获取，图片从resolvedId获取
            val realChapterId = if (resolvedId != comicId) {
                // 按章节序号映射到 resolvedId 下的同序号章节
                val chapters = getChapterList(comicId)
                // Chapters are matched by position. If chapter "102" sits at index 1 of comicId's
                // list sorted by itemIndex, the images come from the chapter at index 1 of
                // resolvedId's list.
                val idx = chapters.indexOfFirst { it.chapterId?.toString() == chapterId }
                if (idx < 0) return emptyList()
                val resolvedChapters = getChapterList(resolvedId)
                // If the resolved comic has no chapter at that index, there is no counterpart and
                // the page list is empty.
                if (idx >= resolvedChapters.size) return emptyList()
                val chapterId2 = resolvedChapters[idx].chapterId?.toString()
                AppLog.logDebug("" + comicId + "" + (idx + 1) + "" + chapterId + "" + resolvedId + "" + (idx + 1) + "" + chapterId2 + "]")
                // A counterpart with a null chapterId also gives an empty list; otherwise its id
                // becomes the folder name.
                chapterId2 ?: return emptyList()
            } else {
                chapterId
            }
            val context = AppManager.instance.appContext
            val dir = "details/$resolvedId/$realChapterId"
            // A null folder listing returns an empty list.
            val files = context.assets.list(dir) ?: return emptyList()
            // Keeps only files whose name before the first dot is an integer and sorts them
            // numerically, so 2.jpg comes before 10.jpg, which a plain string sort would reverse.
            // Each page's cover is the asset path relative to assets/.
            val pages = files
                .filter { it.substringBefore(".").toIntOrNull() != null }
                .sortedBy { it.substringBefore(".").toIntOrNull() ?: 0 }
                .map { fileName -> PageImage().apply { cover = "$dir/$fileName"; itemCategory = 0 } }
            AppLog.logDebug("" + comicId + ", chapterId=" + chapterId + "" + dir + "" + pages.size + "")
            return pages
        } catch (e: Exception) {
            AppLog.logDebug("" + comicId + ", chapterId=" + chapterId + ", error=" + e.message)
            return emptyList()
        }
    }

    /**
     * An empty page list is reported as onError rather than onEmpty, so the reader treats a
     * chapter without images as a failure.
     */
    fun fetchChapterPagesAsync(comicId: String?, chapterId: String?, pageId: Int, callback: DataCallback<List<PageImage>>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val pages = getChapterPages(comicId, chapterId, pageId)
                withContext(Dispatchers.Main) {
                    if (pages.isNotEmpty()) {
                        callback?.onSuccess(pages)
                    } else {
                        callback?.onError(0, "章节不存在")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "章节加载失败") }
            }
        }
    }

    /**
     * 获取本地章节列表（按 itemIndex 排列）。
     */
    fun getLocalChapters(comicId: String?): List<ComicChapter> {
        // A missing comic.json or a null chapter array gives an empty list.
        val detail = loadLocalDetail(comicId) ?: return emptyList()
        val rawChapters = detail.comicChapter ?: return emptyList()
        val wideCover = detail.comicInfo?.wideCover
        // Sorts by itemIndex with null counting as 0, and gives each chapter the comic-level
        // wideCover during conversion.
        return rawChapters.sortedBy { it.itemIndex ?: 0 }.map { chapter ->
            chapter.toComicChapter(wideCover)
        }.also { chapters ->
            val freeCount = chapters.count { it.isFree() }
            AppLog.logDebug("\u672c\u5730\u7ae0\u8282\u88c5\u914d\uff1acomicId=" + comicId + "" + chapters.size + "" + freeCount + "" + (chapters.size - freeCount) + "")
        }
    }

    // =====================================================================
    // 数据加载核心 — 读取 assets/list/{pn}/data.json
    // =====================================================================

    /**
     * 加载指定页的全部漫画数据。
     * @param pageName 页名（如 "woman_page_1"）
     * @return ComicListItem 列表
     */
    fun loadLocalList(pageName: String): List<ComicListItem> {
        // Reads the asset fully into memory and parses it with a new Gson each time. File or JSON
        // errors are logged and become an empty list, and so does a response whose data or list is
        // null.
        return try {
            val json = AppManager.instance.appContext.assets.open("list/$pageName/data.json")
                .bufferedReader().use { it.readText() }
            val response = Gson().fromJson(json, ComicListResponse::class.java)
            response.data?.list ?: emptyList()
        } catch (e: Exception) {
            AppLog.logDebug("\u672c\u5730\u6f2b\u753b\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff1apageName=" + pageName + ", error=" + e.message)
            emptyList()
        }
    }

    /**
     * 加载漫画详情数据（comic.json）。
     * @param comicId 漫画ID（String 类型）
     * @return ComicDetailJsonData 或 null
     */
    private fun loadLocalDetail(comicId: String?): ComicDetailJsonData? {
        // Null or empty ids return null without opening any asset; errors reading or parsing
        // details/{id}/comic.json are logged and also return null.
        if (comicId.isNullOrEmpty()) return null
        return try {
            val json = AppManager.instance.appContext.assets.open("details/$comicId/comic.json")
                .bufferedReader().use { it.readText() }
            val response = Gson().fromJson(json, ComicDetailJsonResponse::class.java)
            response.data
        } catch (e: Exception) {
            AppLog.logDebug("\u672c\u5730\u6f2b\u753b\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff1acomicId=" + comicId + ", error=" + e.message)
            null
        }
    }

    /** 获取指定性别对应的页名：1 → "man_page_1"，其他 → "woman_page_1" */
    fun pageNameForGender(gender: Int): String {
        return if (gender == 1) "man_page_1" else "woman_page_1"
    }

    // =====================================================================
    // 搜索接口
    // =====================================================================

    /**
     * 按标签搜索漫画书籍。搜索范围: all_page_1/data.json，按 class_id 标签匹配，无结果时随机返回。
     * @param query 搜索关键词
     * @param limit 最大返回条数
     */
    fun searchBooks(query: String?, limit: Int): List<ComicListItem> {
        // An empty query falls back to a random pick of up to limit entries from all_page_1.
        if (query.isNullOrEmpty()) return getAllComicsPage(2, limit)
        val all = loadLocalList("all_page_1")
        // 按 id 去重，跳过无 id 的条目
        val seenIds = LinkedHashSet<Long>()
        // seenIds.add runs before the tag test, so only the first entry for each id is ever
        // considered. If id 5 appears first with tags [A] and again with [B], a query for B does
        // not match it. Tag matching is a case-sensitive substring test, so "hero" matches a
        // "superhero" tag.
        val matchedByTag = all.filter { item ->
            val id = item.id
            id != null && seenIds.add(id) && item.classId?.any { tag -> tag.contains(query) } == true
        }
        // When nothing matches, a random pick is returned instead of an empty result. A search
        // therefore comes back empty only when all_page_1 is empty or unreadable, or limit is 0.
        return if (matchedByTag.isEmpty()) {
            getAllComicsPage(3, limit)
        } else {
            // Matches are shuffled before truncation, so repeated searches can return different
            // subsets when more than limit entries match.
            matchedByTag.shuffled().take(limit)
        }
    }

    /**
     * 从全部书籍中提取所有 class_id 标签去重列表。
     */
    fun getAllClassIds(): List<String> {
        // Collects every tag of every entry, drops duplicates through a set and returns them in
        // natural String order; entries with no tags add nothing.
        return loadLocalList("all_page_1").flatMap { it.classId ?: emptyList() }.toSet().toList().sorted()
    }

    /**
     * 标签、连载状态与排序的组合筛选。
     * @param classId 选中的标签，空则不筛选
     * @param endStatus 连载状态，空则不筛选
     * @param sort 排序方式
     * @param limit 最大返回条数
     */
    fun filterBooks(classId: String?, endStatus: String?, sort: String?, limit: Int): List<ComicListItem> {
        val all = loadLocalList("all_page_1")
        // 按 id 去重，跳过无 id 的条目
        val seenIds = LinkedHashSet<Long>()
        // Keeps the first entry for each non-null id, in file order, before any filter runs.
        var filtered = all.filter { item ->
            val id = item.id
            id != null && seenIds.add(id)
        }
        // 标签筛选（单选）
        if (!classId.isNullOrEmpty() && classId != "全部") {
            // Unlike searchBooks, this needs an exact element match in the tag list, not a
            // substring; null, empty or "全部" skips the step.
            filtered = filtered.filter { it.classId?.contains(classId) == true }
        }
        // 完结状态筛选
        if (!endStatus.isNullOrEmpty() && endStatus != "全部") {
            // The status must equal serialize exactly; null, empty or "全部" skips this step.
            filtered = filtered.filter { it.serialize == endStatus }
        }
        // 排序
        filtered = when (sort) {
            "最热", "最熱" -> filtered.sortedWith(TClickComparator())
            "最近更新" -> filtered.sortedByDescending { it.updateTime }
            else -> filtered.sortedByDescending { it.addTime }
        }
        // By this point the list is sorted. Both listed spellings of the hot option use
        // TClickComparator, "最近更新" puts the newest updateTime first, and any other value,
        // including null, sorts by addTime descending.
        AppLog.logDebug("\u5206\u7c7b\u4e09\u7ef4\u7b5b\u9009\uff1acategory=" + classId + ", serialize=" + endStatus + ", sort=" + sort + "" + filtered.size + "")
        // Truncation comes after sorting, so limit keeps the top entries of the chosen order.
        return filtered.take(limit)
    }

    fun fetchFilteredBooksAsync(classId: String?, endStatus: String?, sort: String?, limit: Int, callback: DataCallback<List<ComicListItem>>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = filterBooks(classId, endStatus, sort, limit)
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "筛选失败") }
            }
        }
    }

    /**
     * 加载 AppDict 配置（Base64 编码的 JSON）。
     */
    fun getAppDict(): AppDict {
        // ignoreUnknownKeys lets the JSON carry fields that AppDict does not declare. Malformed
        // text or a missing required field still throws, and nothing here catches it.
        val json = Json { ignoreUnknownKeys = true }
        val jsonStr = readAssetText("json")
        return json.decodeFromString(AppDict.serializer(), jsonStr)
    }

    /**
     * 加载 AppSettings 配置（Base64 编码的 JSON）。
     */
    fun getAppSettings(): AppSettings {
        // Same decoding as getAppDict, reading the "config" asset into AppSettings.
        val json = Json { ignoreUnknownKeys = true }
        val jsonStr = readAssetText("config")
        return json.decodeFromString(AppSettings.serializer(), jsonStr)
    }

    /**
     * 加载 MissionConfig 配置（Base64 编码的 JSON）。
     */
    fun getMissionConfig(): MissionConfig {
        // Same decoding as getAppDict, reading the "task" asset into MissionConfig.
        val json = Json { ignoreUnknownKeys = true }
        val jsonStr = readAssetText("task")
        return json.decodeFromString(MissionConfig.serializer(), jsonStr)
    }

    /**
     * Search local comics by class tag keyword.
     * @param keyword search keyword (matches against class tags)
     * @param limit max results
     * @param callback result callback
     */
    fun searchLocalBooks(keyword: String?, limit: Int, callback: DataCallback<List<ComicListItem>>?) {
        // Same search as searchBooks, so onEmpty comes only when even the random fallback is
        // empty.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = searchBooks(keyword, limit)
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "本地搜索失败") }
            }
        }
    }

    /**
     * With isBase64 true, the default, prefix is not consulted and the name goes to
     * readEncodedJson. Otherwise the plain file $prefix$asset.json is read, for example
     * json/config.json for asset "config".
     */
    fun readAssetText(asset: String, prefix: String = "json/", isBase64: Boolean = true, ctx: Context = AppManager.instance.appContext): String {
        if (isBase64) {
            return readEncodedJson(asset, ctx)
        } else {
            val text = ctx.assets.open("$prefix$asset.json")
                .bufferedReader().use { it.readText() }
            return text
        }
    }

    fun readEncodedJson(resourceId: String, ctx: Context): String {
        // Whatever Core.typeJson returns for the resource name is decoded with Base64.DEFAULT and
        // read as UTF-8; invalid Base64 makes decode throw IllegalArgumentException.
        val decoded = Base64.decode(Core.typeJson(ctx, resourceId), Base64.DEFAULT)
        return String(decoded, Charsets.UTF_8)
    }

    /**
     * Same random pick as getAllComicsPage, with the item count logged.
     */
    fun getAllComicsPageLogged(maxItems: Int): List<ComicListItem> {
        val items = getAllComicsPage(1, maxItems)
        AppLog.logDebug("" + items.size + "")
        return items
    }

    /**
     * Delivers getBooksByGender on the main thread; an empty page file ends in onEmpty.
     */
    fun fetchBooksByGenderAsync(gender: Int, maxItems: Int, callback: DataCallback<List<ComicListItem>>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getBooksByGender(gender, maxItems)
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "页面加载失败") }
            }
        }
    }

    /**
     * Gender 1 reads man_page_1 and tags items with sourceType 1; every other value, such as 0 or
     * 3, reads woman_page_1 with sourceType 2. Entries keep file order and are cut to maxItems.
     */
    fun getBooksByGender(gender: Int, maxItems: Int): List<ComicListItem> {
        val pageName = pageNameForGender(gender)
        val sourceType = if (gender == 1) 1 else 2
        val items = loadLocalList(pageName).take(maxItems)
        // Sets sourceType on the parsed objects in place; they come from a fresh parse, so no
        // other caller holds them.
        items.forEach { it.sourceType = sourceType }
        AppLog.logDebug("" + gender + ", pageName=" + pageName + ", sourceType=" + sourceType + "" + items.size + "")
        return items
    }

    fun fetchShuffledBooksByGenderAsync(gender: Int, maxItems: Int, callback: DataCallback<List<ComicListItem>>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getShuffledBooksByGender(gender, maxItems)
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "随机页面加载失败") }
            }
        }
    }

    fun getShuffledBooksByGender(gender: Int, maxItems: Int): List<ComicListItem> {
        val pageName = pageNameForGender(gender)
        val sourceType = if (gender == 1) 1 else 2
        // Same as getBooksByGender, except the whole list is shuffled before truncation.
        val items = loadLocalList(pageName).shuffled().take(maxItems)
        items.forEach { it.sourceType = sourceType }
        AppLog.logDebug("" + gender + ", pageName=" + pageName + ", sourceType=" + sourceType + "" + items.size + "")
        return items
    }

    fun fetchRankBooksAsync(gender: Int, rankType: String, maxItems: Int, callback: DataCallback<List<ComicListItem>>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getRankBooks(gender, rankType, maxItems)
                withContext(Dispatchers.Main) {
                    if (items.isNotEmpty()) {
                        callback?.onSuccess(items)
                    } else {
                        callback?.onEmpty()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(0, e.message ?: "排行加载失败") }
            }
        }
    }

    /**
     * Uses the same page choice and sourceType tagging as getBooksByGender, and applies the
     * rankType mapping of getRankedBooks to the gender page.
     */
    fun getRankBooks(gender: Int, rankType: String, maxItems: Int): List<ComicListItem> {
        val pageName = pageNameForGender(gender)
        val all = loadLocalList(pageName)
        val sorted = when (rankType) {
            "month" -> all.sortedWith(YClickComparator())
            "day"   -> all.sortedWith(RClickComparator())
            else    -> all.sortedWith(TClickComparator())
        }
        val sourceType = if (gender == 1) 1 else 2
        val items = sorted.take(maxItems)
        items.forEach { it.sourceType = sourceType }
        AppLog.logDebug("按性别排行榜：gender=" + gender + ", rankType=" + rankType + ", sourceType=" + sourceType + "" + items.size + "")
        return items
    }

    /**
     * Returns the raw JSON chapters ordered by itemIndex, with null as 0; getChapterPages relies
     * on this order when it maps chapters between comics by position.
     */
    fun getChapterList(comicId: String?): List<ComicChapterJson> {
        val detail = loadLocalDetail(comicId)
        return detail?.comicChapter?.sortedBy { it.itemIndex ?: 0 } ?: emptyList()
    }

    /**
     * Adapts a ComicItem-list callback to a callback typed Any. Each item becomes a ComicBook
     * through fromItem, and a null list is delivered as an empty ArrayList rather than null.
     */
    class ComicItemListCallback(private val callback: DataCallback<Any>?) : DataCallback<List<ComicItem>?> {
        override fun onSuccess(data: List<ComicItem>?) {
            val list = data?.mapTo(ArrayList()) { ComicBook().fromItem(it) } ?: ArrayList()
            callback?.onSuccess(list)
        }
        override fun onError(code: Int, error: String) {
            callback?.onError(code, error)
        }
    }

    // Orders chapters by their sort value, missing values counting as 0.
    val chapterSortComparator: Comparator<ComicChapterJson> = Comparator { first, second ->
        compareValues(first.sort ?: 0, second.sort ?: 0)
    }

    /**
     * Suspends for delay milliseconds without blocking a thread, then delivers the first 6 entries
     * of woman_page_1 (gender 2) as ComicBook on the main thread.
     */
    suspend fun delayedBookFetch(delay: Long, callback: DataCallback<Any>?) {
        kotlinx.coroutines.delay(delay)
        val res = getBooksByGender(2, 6).map { it.toComicBook() }
        withContext(Dispatchers.Main) { callback?.onSuccess(res) }
    }

    suspend fun latestBookFetch(callback: DataCallback<Any>?) {
        // Gender 3 is not 1, so this reads woman_page_1 and returns its first 30 entries as
        // ComicBook.
        val res = getBooksByGender(3, 30).map { it.toComicBook() }
        withContext(Dispatchers.Main) { callback?.onSuccess(res) }
    }

    suspend fun localKeywordSearch(keyword: String?, count: Int, callback: DataCallback<Any>?) {
        AppLog.logDebug("执行本地随机搜索，关键词：$keyword")
        // Results are the first count entries of woman_page_1 in file order, delivered as
        // ComicListItem without conversion to ComicBook.
        val res = getBooksByGender(2, count)
        withContext(Dispatchers.Main) { callback?.onSuccess(res) }
    }

    suspend fun idBookListFetch(id: Int, callback: DataCallback<Any>?) {
        // id serves as the item count for the random all_page_1 pick, so id 10 yields up to 10
        // entries.
        val res = getAllComicsPageLogged(id)
        withContext(Dispatchers.Main) { callback?.onSuccess(res) }
    }

    suspend fun comicDetailLoader(delay: Long, book: ComicBook?, callback: DataCallback<Any?>?) {
        kotlinx.coroutines.delay(delay)
        // wideCover prefers the hint's value and reads comic.json only when that is null, so the
        // file may be parsed twice, once here and once in getLocalChapters. A null book gives null
        // fields and an empty chapter list.
        val detail = ComicDetail().apply {
            bookId = book?.id
            title = book?.title
            cover = book?.cover
            wideCover = book?.wideCover ?: loadLocalDetail(book?.id)?.comicInfo?.wideCover
            describe = book?.describe
            readNum = book?.readNum
            category = book?.category
            chapters = getLocalChapters(book?.id)
        }
        withContext(Dispatchers.Main) { callback?.onSuccess(detail) }
    }

    suspend fun keywordBookSearch(keyword: String, callback: DataCallback<Any>?) {
        // Up to 50 tag matches, or a random 50 when nothing matches, converted to a mutable
        // ComicBook list.
        val res = searchBooks(keyword, 50).map { it.toComicBook() }.toMutableList()
        withContext(Dispatchers.Main) { callback?.onSuccess(res) }
    }

    private class FetchDefaultComics(
        private val callback: DataCallback<Any>?
    ) {
        /**
         * Loads on the caller's dispatcher, then posts a random 6 from all_page_1 as ComicItem on
         * the main thread.
         */
        suspend fun run() {
            val allComics = getAllComicsPage(2, 6).map { it.toComicItem() }
            withContext(Dispatchers.Main) {
                callback?.onSuccess(allComics)
            }
        }
    }

    private class FetchPopularComics(
        private val callback: DataCallback<Any>?
    ) {
        suspend fun run() {
            // Same random pick of 6 from all_page_1 as FetchDefaultComics.
            val popularComics = getAllComicsPage(2, 6).map { it.toComicItem() }
            withContext(Dispatchers.Main) {
                callback?.onSuccess(popularComics)
            }
        }
    }

    private class FetchLatestComics(
        private val callback: DataCallback<Any>?
    ) {
        suspend fun run() {
            // Same random pick of 6 from all_page_1 as FetchDefaultComics.
            val latestComics = getAllComicsPage(2, 6).map { it.toComicItem() }
            withContext(Dispatchers.Main) {
                callback?.onSuccess(latestComics)
            }
        }
    }

    private class FetchComicsByRange(
        private val startId: Int,
        private val endId: Int,
        private val callback: DataCallback<Any>?
    ) {
        suspend fun run() {
            // startId picks the gender page and endId caps the count, so startId 1 with endId 20
            // returns the first 20 man_page_1 entries.
            val comicsInRange = getBooksByGender(startId, endId)
            withContext(Dispatchers.Main) {
                callback?.onSuccess(comicsInRange)
            }
        }
    }

    private class FetchComicsByPage(
        private val startIndex: Int,
        private val limit: Int,
        private val callback: DataCallback<Any>?
    ) {
        suspend fun run() {
            // startIndex picks the gender page and limit caps a shuffled pick from it.
            val pageComics = getShuffledBooksByGender(startIndex, limit)
            withContext(Dispatchers.Main) {
                callback?.onSuccess(pageComics)
            }
        }
    }

    private class FetchComicsByCategory(

        private val categoryType: Int,
        private val categoryCode: String,
        private val page: Int,
        private val callback: DataCallback<Any>?
    ) {
        suspend fun run() {
            // categoryType is passed as the gender, categoryCode as the rankType and page as the
            // item count to getRankBooks.
            val comics = getRankBooks(categoryType, categoryCode, page)
            withContext(Dispatchers.Main) {
                callback?.onSuccess(comics)
            }
        }
    }

    private class EmptyResultNotifier(
        private val callback: DataCallback<Any?>?
    ) {
        suspend fun run() {
            withContext(Dispatchers.Main) {
                // Reports success with a null payload rather than calling onEmpty.
                callback?.onSuccess(null)
            }
        }
    }

    // Descending by yClick; missing or unparsable values count as 0
    class ByYClickComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val y2 = try { o2.yClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            val y1 = try { o1.yClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            return y2.compareTo(y1)
        }
    }

    /**
     * Orders by rClick, highest first: o2 is compared with o1, so 500 sorts before 40. Values that
     * are missing or fail toLong count as 0.
     */
    class ByRClickComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val r2 = try { o2.rClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            val r1 = try { o1.rClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            return r2.compareTo(r1)
        }
    }

    /**
     * Orders by tClick, highest first, with the same 0 fallback, so entries without a usable count
     * sink to the end.
     */
    class ByTClickComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val t2 = try { o2.tClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            val t1 = try { o1.tClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            return t2.compareTo(t1)
        }
    }

    /**
     * Gives the same ordering as ByTClickComparator.
     */
    class ByTClickDescComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val t2 = try { o2.tClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            val t1 = try { o1.tClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            return t2.compareTo(t1)
        }
    }

    /**
     * Puts the greatest updateTime first, comparing the values as text, with null as the empty
     * string that sorts last. This follows time order only for a fixed-width format; with mixed
     * widths, "9" sorts ahead of "10".
     */
    class ByUpdateTimeComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val t2 = o2.updateTime ?: ""
            val t1 = o1.updateTime ?: ""
            return t2.compareTo(t1)
        }
    }

    /**
     * Same text ordering, applied to addTime: highest first, with null last.
     */
    class ByAddTimeComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val t2 = o2.addTime ?: ""
            val t1 = o1.addTime ?: ""
            return t2.compareTo(t1)
        }
    }
}
