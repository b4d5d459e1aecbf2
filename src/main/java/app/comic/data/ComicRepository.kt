/*
 * Fetches comic data for the UI. Each load method creates ComicApi from ApiClient, runs the
 * request on an IO thread and delivers the result on the main thread through an observer that
 * extends BaseNetObserver. The observers cast the envelope's data to the expected type, report
 * missing or empty lists as onError(0, "data empty") and pass server errors on with the response
 * code and error text. A null callback is allowed, and results are then dropped.
 */
package app.comic.data

import callback.DataCallback
import app.api.ApiClient
import app.observer.BaseNetObserver
import com.valberex.entity.ComicChapter
import com.valberex.entity.ComicDetail
import com.valberex.entity.ComicDetailRemote
import com.valberex.entity.ComicIndex
import com.valberex.entity.ComicIndexItem
import com.valberex.entity.ComicItem
import com.valberex.net.entity.NetResult
import com.valberex.net.entity.NetResultList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ComicRepository {
    /**
     * 查询分类内容
     */
    fun loadCategory(category: String, type: String, callback: DataCallback<List<ComicItem>?>?) {
        // Always asks for page 1 with six items, and category and type are sent unchanged as the
        // category and data_type fields.
        val map = HashMap<String, String>()
        map["data_type"] = type
        map["page_size"] = "6"
        map["page"] = "1"
        map["category"] = category
        // Each call creates a new ComicApi proxy, and the subscription is not kept, so it cannot
        // be cancelled from here.
        ApiClient.getClient()
            .create(ComicApi::class.java)
            .getCategoryComics(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CategoryCallback(callback))
    }

    /**
     * 查询漫画详情
     */
    fun loadDetail(bookId: String, callback: DataCallback<ComicDetail?>?) {
        // bookId is sent as the book_id field without any check.
        ApiClient.getClient()
            .create(ComicApi::class.java)
            .getComicDetail(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DetailCallback(callback))
    }

    /**
     * 查询喜欢的漫画列表
     */
    fun loadLikes(callback: DataCallback<List<ComicItem>?>?) {
        ApiClient.getClient()
            .create(ComicApi::class.java)
            .getLikedComics()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LikeCallback(callback))
    }

    /**
     * 查询首页数据
     */
    fun loadIndex(callback: DataCallback<List<ComicIndexItem>?>?) {
        ApiClient.getClient()
            .create(ComicApi::class.java)
            .getIndex()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IndexCallback(callback))
    }

    /**
     * 查询 blood list 数据
     */
    fun loadBloodList(callback: DataCallback<List<ComicItem>?>?) {
        ApiClient.getClient()
            .create(ComicApi::class.java)
            .getBloodList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BloodCallback(callback))
    }

    /**
     * Server errors and an absent or empty list both end in onError, so onSuccess only ever
     * receives a non-empty list.
     */
    class CategoryCallback(private val callback: DataCallback<List<ComicItem>?>?) :
        BaseNetObserver<Any?>() {
        override fun onResponseError(response: NetResult<*>) {
            // The base handling runs before the caller is told about the error.
            super.onResponseError(response)
            if (callback != null) {
                callback.onError(response.code, response.errorText())
            }
        }

        override fun onResponseSuccess(response: NetResult<*>) {
            // The generic cast is unchecked, so a wrong element type would only fail later, when
            // the items are read.
            val data = response.data as NetResultList<ComicItem>?
            val list = data?.list
            if (list.isNullOrEmpty()) {
                callback?.onError(0, "data empty")
                return
            }
            callback?.onSuccess(list)
        }
    }

    /**
     * Unlike the list observers, this one calls onSuccess on every server success, and a null data
     * delivers an empty ComicDetail.
     */
    class DetailCallback(private val callback: DataCallback<ComicDetail?>?) :
        BaseNetObserver<Any?>() {
        override fun onResponseError(response: NetResult<*>) {
            super.onResponseError(response)
            if (callback != null) {
                callback.onError(response.code, response.errorText())
            }
        }

        override fun onResponseSuccess(response: NetResult<*>) {
            val detail = ComicDetail()
            val data = response.data as ComicDetailRemote?
            if (data != null) {
                // Copies the remote fields onto the local model, with intro becoming describe and
                // read becoming readNum.
                detail.bookId = data.id
                detail.title = data.title
                detail.cover = data.cover
                detail.describe = data.intro
                detail.comment = data.comment
                detail.readNum = data.read
                detail.category = data.category
                // A null remote chapter list leaves chapters at ComicDetail's default, and
                // otherwise each chapter is converted with toLocal in the same order.
                if (data.chapters != null) {
                    val tmp: MutableList<ComicChapter> = ArrayList()
                    for (chapter in data.chapters.orEmpty()) {
                        tmp.add(chapter.toLocal())
                    }
                    detail.chapters = tmp
                }
            }
            callback?.onSuccess(detail)
        }
    }

    /**
     * Handles the liked list the same way CategoryCallback handles its list.
     */
    class LikeCallback(private val callback: DataCallback<List<ComicItem>?>?) :
        BaseNetObserver<Any?>() {
        override fun onResponseError(response: NetResult<*>) {
            super.onResponseError(response)
            if (callback != null) {
                callback.onError(response.code, response.errorText())
            }
        }

        override fun onResponseSuccess(response: NetResult<*>) {
            val data = response.data as NetResultList<ComicItem>?
            val list = data?.list
            if (list.isNullOrEmpty()) {
                callback?.onError(0, "data empty")
                return
            }
            callback?.onSuccess(list)
        }
    }

    class IndexCallback(private val callback: DataCallback<List<ComicIndexItem>?>?) :
        BaseNetObserver<Any?>() {
        /**
         * This does not call the base onResponseError and passes the error straight to the
         * callback.
         */
        override fun onResponseError(response: NetResult<*>) {
            callback?.onError(response.code, response.errorText())
        }

        override fun onResponseSuccess(response: NetResult<*>) {
            val data = response.data as ComicIndex?
            if (data?.book_list.isNullOrEmpty()) {
                callback?.onError(0, "data empty")
                return
            }
            val list: MutableList<ComicIndexItem> = ArrayList()

            // 分类 "5" 的条目在前，有 banner 时 banner 条目再插到最前面
            var item = ComicIndexItem()
            item.item_category = "5"
            list.add(0, item)
            if (!data.banners?.banners.isNullOrEmpty()) {
                item = ComicIndexItem()
                item.item_category = "4"
                item.banners = data.banners?.banners
                list.add(0, item)
            }
            data.book_list?.let { list.addAll(it) }
            callback?.onSuccess(list)
        }
    }

    /**
     * Handles the blood list the same way CategoryCallback handles its list.
     */
    class BloodCallback(private val callback: DataCallback<List<ComicItem>?>?) :
        BaseNetObserver<Any?>() {
        override fun onResponseError(response: NetResult<*>) {
            super.onResponseError(response)
            if (callback != null) {
                callback.onError(response.code, response.errorText())
            }
        }

        override fun onResponseSuccess(response: NetResult<*>) {
            val data = response.data as NetResultList<ComicItem>?
            val list = data?.list
            if (list.isNullOrEmpty()) {
                callback?.onError(0, "data empty")
                return
            }
            callback?.onSuccess(list)
        }
    }
}
