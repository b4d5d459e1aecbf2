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
    fun fetchPageAsync(pageIndex: Int, callback: DataCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getAllComicsPageLogged(pageIndex).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "页面加载失败")
            }
        }
    }

    /**
     * 推荐列表。来源: list/all_page_1/data.json 中随机 6 条。
     */
    fun getRecommendedBooks(refresh: Boolean = true): List<ComicBook> {
        return getAllComicsPage(2, 6).map { it.toComicBook() }
    }

    fun fetchRecommendAsync(category: String?, callback: DataCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val books = getRecommendedBooks()
                callback?.onSuccess(books)
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "推荐列表加载失败")
            }
        }
    }

    /**
     * 排行榜。来源: list/all_page_1/data.json，按 rankType 排序。
     */
    fun getRankedBooks(rankType: String, maxResults: Int): List<ComicListItem> {
        val all = loadLocalList("all_page_1")
        return when (rankType) {
            "day"   -> all.sortedByDescending { it.rClick }
            "month" -> all.sortedByDescending { it.yClick }
            else    -> all.sortedByDescending { it.tClick }
        }.take(maxResults)
    }

    fun fetchRankAsync(rankType: String, gender: Int, callback: DataCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getRankedBooks(rankType, 20).map {
                    it.sourceType = if (gender == 1) 1 else 2
                    it.toComicBook()
                }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "排行榜加载失败")
            }
        }
    }

    /**
     * 收藏列表。
     */
    fun fetchUserBooksAsync(readCount: Boolean, callback: DataCallback?) {
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadBloodList(ComicBookCallbackAdapter.wrap(callback))
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getAllComicsPage(3, 20).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "收藏列表加载失败")
            }
        }
    }

    /**
     * 全部漫画中随机取指定数量。
     */
    fun getAllComicsPage(pageIndex: Int, maxItems: Int): List<ComicListItem> {
        return loadLocalList("all_page_1").shuffled().take(maxItems)
    }

    // =====================================================================
    // 异步接口
    // =====================================================================

    fun fetchBookAsync(callback: DataCallback?, bookId: Long) {
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadLikes(ComicBookCallbackAdapter.wrap(callback))
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val item = loadLocalList("all_page_1").find { it.id == bookId }
                if (item != null) {
                    callback?.onSuccess(item.toComicBook())
                } else {
                    callback?.onError(0, "漫画不存在")
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "详情加载失败")
            }
        }
    }

    fun fetchCategoryAsync(category: String, callback: DataCallback?) {
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadCategory(category, "", callback)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getAllComicsPage(1, 30).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "分类加载失败")
            }
        }
    }

    fun fetchTagsAsync(tag: String?, callback: DataCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = searchBooks(tag, 30).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "分类加载失败")
            }
        }
    }

    fun fetchCategoryListAsync(category: String, callback: DataCallback?) {
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadCategory(category, "", callback)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getAllComicsPage(1, 30).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "分类列表加载失败")
            }
        }
    }

    fun fetchHomeAsync(callback: DataCallback?) {
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadLikes(callback)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getAllComicsPage(1, 30).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "首页加载失败")
            }
        }
    }

    /**
     * 用户/内容可用性状态。
     */
    fun fetchUserStatusAsync(callback: DataCallback?) {
        AppLogger.log("" + AppManager.instance.isOnlineContent)
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadIndex(callback)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            callback?.onEmpty()
        }
    }

    // -----------------------------------------------------------------------
    // 详情+章节 — 从 comic.json 读取章节列表
    // -----------------------------------------------------------------------

    /** 订阅：从 comic.json 读取详情 */
    fun subscribeBookAsync(bookId: Long, bookHint: ComicBook?, callback: DataCallback?) {
        if (bookHint == null) {
            callback?.onError(0, "null")
            return
        }
        if (AppManager.instance.isOnlineContent) {
            app.comic.data.ComicRepository.loadDetail(bookHint.id!!, callback)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val detail = loadLocalDetail(bookId.toString())
                if (detail?.comicInfo != null) {
                    // 合并 comicInfo 和 hint 信息
                    detail.comicInfo!!.cover = detail.comicInfo!!.cover ?: bookHint.coverImageUrl
                    detail.comicInfo!!.name = detail.comicInfo!!.name ?: bookHint.name
                    detail.comicInfo!!.author = detail.comicInfo!!.author ?: bookHint.author
                    detail.comicInfo!!.intro = detail.comicInfo!!.intro ?: bookHint.intro
                    callback?.onSuccess(detail.comicInfo!!.toComicBook())
                } else {
                    callback?.onError(0, "详情未找到")
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "订阅失败")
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
        if (comicId.isNullOrEmpty() || chapterId.isNullOrEmpty()) return emptyList()
        try {
            val resolvedId = ChapterIdResolver.resolve(comicId, pageId)
            // 章节ID从原始comicId获取，图片从resolvedId获取
            val realChapterId = if (resolvedId != comicId) {
                // 按章节序号映射到 resolvedId 下的同序号章节
                val chapters = getChapterList(comicId)
                val idx = chapters.indexOfFirst { it.chapterId?.toString() == chapterId }
                if (idx < 0) return emptyList()
                val resolvedChapters = getChapterList(resolvedId)
                if (idx >= resolvedChapters.size) return emptyList()
                val chapterId2 = resolvedChapters[idx].chapterId?.toString()
                AppLogger.log("" + comicId + "" + (idx + 1) + "" + chapterId + "" + resolvedId + "" + (idx + 1) + "" + chapterId2 + "]")
                chapterId2 ?: return emptyList()
            } else {
                chapterId
            }
            val context = AppManager.instance.appContext
            val dir = "details/$resolvedId/$realChapterId"
            val files = context.assets.list(dir) ?: return emptyList()
            val pages = files
                .filter { it.substringBefore(".").toIntOrNull() != null }
                .sortedBy { it.substringBefore(".").toIntOrNull() ?: 0 }
                .map { fileName -> PageImage().apply { cover = "$dir/$fileName"; itemCategory = 0 } }
            AppLogger.log("" + comicId + ", chapterId=" + chapterId + "" + dir + "" + pages.size + "")
            return pages
        } catch (e: Exception) {
            AppLogger.log("" + comicId + ", chapterId=" + chapterId + ", error=" + e.message)
            return emptyList()
        }
    }

    fun fetchChapterPagesAsync(comicId: String?, chapterId: String?, pageId: Int, callback: DataCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val pages = getChapterPages(comicId, chapterId, pageId)
                if (pages.isNotEmpty()) {
                    callback?.onSuccess(pages)
                } else {
                    callback?.onError(0, "章节不存在")
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "章节加载失败")
            }
        }
    }

    /**
     * 获取本地章节列表（按 itemIndex 排列）。
     */
    fun getLocalChapters(comicId: String?): List<ComicChapter> {
        val detail = loadLocalDetail(comicId) ?: return emptyList()
        val rawChapters = detail.comicChapter ?: return emptyList()
        val wideCover = detail.comicInfo?.wideCover
        return rawChapters.sortedBy { it.itemIndex ?: 0 }.map { chapter ->
            chapter.toComicChapter(wideCover)
        }.also { chapters ->
            val freeCount = chapters.count { it.isFree }
            AppLogger.log("\u672c\u5730\u7ae0\u8282\u88c5\u914d\uff1acomicId=" + comicId + "" + chapters.size + "" + freeCount + "" + (chapters.size - freeCount) + "")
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
        return try {
            val json = AppManager.instance.appContext.assets.open("list/$pageName/data.json")
                .bufferedReader().use { it.readText() }
            val response = Gson().fromJson(json, ComicListResponse::class.java)
            response.data?.list ?: emptyList()
        } catch (e: Exception) {
            AppLogger.log("\u672c\u5730\u6f2b\u753b\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff1apageName=" + pageName + ", error=" + e.message)
            emptyList()
        }
    }

    /**
     * 加载漫画详情数据（comic.json）。
     * @param comicId 漫画ID（String 类型）
     * @return ComicDetailJsonData 或 null
     */
    private fun loadLocalDetail(comicId: String?): ComicDetailJsonData? {
        if (comicId.isNullOrEmpty()) return null
        return try {
            val json = AppManager.instance.appContext.assets.open("details/$comicId/comic.json")
                .bufferedReader().use { it.readText() }
            val response = Gson().fromJson(json, ComicDetailJsonResponse::class.java)
            response.data
        } catch (e: Exception) {
            AppLogger.log("\u672c\u5730\u6f2b\u753b\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff1acomicId=" + comicId + ", error=" + e.message)
            null
        }
    }

    /** 获取指定性别对应的页名：1 → ""，其他 → "woman_page_1" */
    fun pageNameForGender(gender: Int): String {
        return if (gender == 1) "" else "woman_page_1"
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
        if (query.isNullOrEmpty()) return getAllComicsPage(2, limit)
        val all = loadLocalList("all_page_1")
        // 按 id 去重，跳过无 id 的条目
        val seenIds = LinkedHashSet<Long>()
        val matchedByTag = all.filter { item ->
            val id = item.id
            id != null && seenIds.add(id) && item.classId?.any { tag -> tag.contains(query) } == true
        }
        return if (matchedByTag.isEmpty()) {
            getAllComicsPage(3, limit)
        } else {
            matchedByTag.shuffled().take(limit)
        }
    }

    /**
     * 从全部书籍中提取所有 class_id 标签去重列表。
     */
    fun getAllClassIds(): List<String> {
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
        var filtered = all.filter { item ->
            val id = item.id
            id != null && seenIds.add(id)
        }
        // 标签筛选（单选）
        if (!classId.isNullOrEmpty() && classId != "") {
            filtered = filtered.filter { it.classId?.contains(classId) == true }
        }
        // 完结状态筛选
        if (!endStatus.isNullOrEmpty() && endStatus != "") {
            filtered = filtered.filter { it.serialize == endStatus }
        }
        // 排序
        filtered = when (sort) {
            "" -> filtered.sortedByDescending { it.tClick }
            "" -> filtered.sortedByDescending { it.time }
            else -> filtered.sortedByDescending { it.addTime }
        }
        AppLogger.log("\u5206\u7c7b\u4e09\u7ef4\u7b5b\u9009\uff1acategory=" + classId + ", serialize=" + endStatus + ", sort=" + sort + "" + filtered.size + "")
        return filtered.take(limit)
    }

    fun fetchFilteredBooksAsync(classId: String?, endStatus: String?, sort: String?, limit: Int, callback: DataCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = filterBooks(classId, endStatus, sort, limit).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "筛选失败")
            }
        }
    }

    /**
     * 加载 AppDict 配置（Base64 编码的 JSON）。
     */
    fun getAppDict(): AppDict {
        val json = Json { ignoreUnknownKeys = true }
        val jsonStr = readAssetText("json")
        return json.decodeFromString(AppDict.serializer(), jsonStr)
    }

    /**
     * 加载 AppSettings 配置（Base64 编码的 JSON）。
     */
    fun getAppSettings(): AppSettings {
        val json = Json { ignoreUnknownKeys = true }
        val jsonStr = readAssetText("config")
        return json.decodeFromString(AppSettings.serializer(), jsonStr)
    }

    /**
     * 加载 MissionConfig 配置（Base64 编码的 JSON）。
     */
    fun getMissionConfig(): MissionConfig {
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
    fun searchLocalBooks(keyword: String?, limit: Int, callback: DataCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = searchBooks(keyword, limit).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "本地搜索失败")
            }
        }
    }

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
        val decoded = Base64.decode(Core.typeJson(ctx, resourceId), Base64.DEFAULT)
        return String(decoded, Charsets.UTF_8)
    }

    fun getAllComicsPageLogged(maxItems: Int): List<ComicListItem> {
        val items = getAllComicsPage(1, maxItems)
        AppLogger.log("" + items.size + "")
        return items
    }

    fun fetchBooksByGenderAsync(gender: Int, maxItems: Int, callback: DataCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getBooksByGender(gender, maxItems).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "页面加载失败")
            }
        }
    }

    fun getBooksByGender(gender: Int, maxItems: Int): List<ComicListItem> {
        val pageName = pageNameForGender(gender)
        val sourceType = if (gender == 1) 1 else 2
        val items = loadLocalList(pageName).take(maxItems)
        items.forEach { it.sourceType = sourceType }
        AppLogger.log("" + gender + ", pageName=" + pageName + ", sourceType=" + sourceType + "" + items.size + "")
        return items
    }

    fun fetchShuffledBooksByGenderAsync(gender: Int, maxItems: Int, callback: DataCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getShuffledBooksByGender(gender, maxItems).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "随机页面加载失败")
            }
        }
    }

    fun getShuffledBooksByGender(gender: Int, maxItems: Int): List<ComicListItem> {
        val pageName = pageNameForGender(gender)
        val sourceType = if (gender == 1) 1 else 2
        val items = loadLocalList(pageName).shuffled().take(maxItems)
        items.forEach { it.sourceType = sourceType }
        AppLogger.log("" + gender + ", pageName=" + pageName + ", sourceType=" + sourceType + "" + items.size + "")
        return items
    }

    fun fetchRankBooksAsync(gender: Int, rankType: String, maxItems: Int, callback: DataCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val items = getRankBooks(gender, rankType, maxItems).map { it.toComicBook() }
                if (items.isNotEmpty()) {
                    callback?.onSuccess(items)
                } else {
                    callback?.onEmpty()
                }
            } catch (e: Exception) {
                callback?.onError(0, e.message ?: "排行加载失败")
            }
        }
    }

    fun getRankBooks(gender: Int, rankType: String, maxItems: Int): List<ComicListItem> {
        val pageName = pageNameForGender(gender)
        val all = loadLocalList(pageName)
        val sorted = when (rankType) {
            "month" -> all.sortedByDescending { it.yClick }
            "day"   -> all.sortedByDescending { it.rClick }
            else    -> all.sortedByDescending { it.tClick }
        }
        val sourceType = if (gender == 1) 1 else 2
        val items = sorted.take(maxItems)
        items.forEach { it.sourceType = sourceType }
        AppLogger.log("按性别排行榜：gender=" + gender + ", rankType=" + rankType + ", sourceType=" + sourceType + "" + items.size + "")
        return items
    }

    fun getChapterList(comicId: String?): List<ComicChapterJson> {
        val detail = loadLocalDetail(comicId)
        return detail?.comicChapter?.sortedBy { it.itemIndex ?: 0 } ?: emptyList()
    }

}
