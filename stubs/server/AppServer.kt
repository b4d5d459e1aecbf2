/*
 * Stand-in for the app's HTTP server (the host probe, ComicApi and ReportService), which cannot be
 * had here. Test-side code only: tests and the launcher start it on 127.0.0.1 and a free port, put
 * coreJson() into the system property "core.json" so that the host probe picks it, and read the
 * calls it recorded. Answers are computed from catalogue.json beside this file, from the request
 * and from the settings given to start().
 */
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class AppServer {

    /** One POST the app made under /api/: its path below /api/ and its form fields. */
    data class Call(val path: String, val fields: Map<String, String>)

    private class Comic(
        val id: String = "",
        val title: String = "",
        val intro: String = "",
        val category: List<String> = emptyList(),
        val type: String = "",
        val star: String = "",
        val hot_const: String = "",
        val free_num: String = "0",
        val addtime: String = "",
        val read: String = "0",
        val banner: Boolean = false,
        val liked: Boolean = false,
        val collected: Boolean = false,
        val chapters: List<String> = emptyList(),
        val comments: List<Map<String, String>> = emptyList()
    )

    private class Catalogue(val categories: Map<String, String> = emptyMap(), val comics: List<Comic> = emptyList())

    private val gson = Gson()
    private val catalogue = gson.fromJson(
        File(System.getProperty("basedir") ?: ".", "stubs/server/catalogue.json").readText(), Catalogue::class.java
    )
    private val recorded = CopyOnWriteArrayList<Call>()
    private val users = AtomicInteger()
    private var settings: Map<String, Any?> = emptyMap()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** "127.0.0.1:<port>" while running: the entry for core.json's "hosts". */
    var host = ""
        private set

    /** Every answered POST under /api/, in the order they came. */
    val calls: List<Call> get() = recorded.toList()

    fun calls(path: String): List<Call> = recorded.filter { it.path == path }

    /**
     * Starts serving; returns the host ("127.0.0.1:<port>"). [settings] are RemoteConfig fields by
     * their JSON names (home_page_conf, online_content_enabled, unlock_vip_num, limit_package, ...):
     * guest login serves them as app_config, and the report endpoints answer limit_ad and
     * virtual_advert from them. A field left out is not sent, so the app keeps RemoteConfig's default.
     */
    fun start(settings: Map<String, Any?> = emptyMap()): String {
        this.settings = settings
        val pool = Executors.newCachedThreadPool { Thread(it, "app-server").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.executor = pool
        http.start()
        server = http
        executor = pool
        host = "127.0.0.1:${http.address.port}"
        return host
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** core.json for a run against this server: probe format, this host, neutral adReport names. */
    fun coreJson(extra: Map<String, Any?> = emptyMap()): String = gson.toJson(
        mapOf("host" to "http://%s$PROBE_PATH", "hosts" to listOf(host), "adReport" to (0..12).map { "p$it" }) + extra
    )

    /** A file the CPA task can download. */
    fun downloadUrl(name: String = "sample.apk") = "http://$host/files/$name"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            // The probe accepts a host whose answer is 2xx and does not contain the host.
            path == PROBE_PATH -> send(exchange, 200, "text/plain", "ok".toByteArray())
            path.startsWith("/img/") -> send(exchange, 200, "image/png", png(path))
            path.startsWith("/files/") && path.endsWith(".apk") ->
                send(exchange, 200, "application/vnd.android.package-archive", ByteArray(64 * 1024) { (it % 251).toByte() })
            path.startsWith("/api/") && exchange.requestMethod == "POST" -> {
                val name = path.removePrefix("/api/")
                val fields = form(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                val answer = answer(name, fields)
                if (answer == null) {
                    send(exchange, 404, "text/plain", "no such endpoint".toByteArray())
                } else {
                    recorded.add(Call(name, fields))
                    send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
                }
            }
            else -> send(exchange, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun answer(name: String, fields: Map<String, String>): Map<String, Any?>? = when (name) {
        "user/guest_login" -> success(guestLogin())
        "user/cartoon_detail" -> catalogue.comics.find { it.id == fields["book_id"] }?.let { success(detail(it)) }
            ?: mapOf("code" to 0, "message" to "Comic ${fields["book_id"]} does not exist")
        "user/cartoon_cate" -> success(itemList(category(fields)))
        "user/cartoon_blood_list" -> success(itemList(catalogue.comics.filter { it.collected }))
        "user/cartoon_like" -> success(itemList(catalogue.comics.filter { it.liked }))
        "user/new_index_list" -> success(index())
        in REPORTS -> success(mapOf("limit_ad" to settings["limit_ad"], "virtual_advert" to settings["virtual_advert"]))
        else -> null
    }

    private fun success(data: Any?) = mapOf("code" to 1, "message" to "", "data" to data)

    private fun guestLogin(): Map<String, Any?> {
        val number = users.incrementAndGet()
        return mapOf(
            "userid" to (100000 + number).toString(),
            "nickname" to "Guest $number",
            "avatar" to "http://$host/img/avatar_$number.png",
            "token" to UUID.randomUUID().toString().replace("-", ""),
            "portal_credential" to UUID.randomUUID().toString(),
            "app_config" to settings
        )
    }

    /** cartoon_cate: comics of the category (all when empty) and data_type (any when empty), one page. */
    private fun category(fields: Map<String, String>): List<Comic> {
        val category = fields["category"].orEmpty()
        val type = fields["data_type"].orEmpty()
        val size = fields["page_size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val page = fields["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        return catalogue.comics
            .filter { (category.isEmpty() || category in it.category) && (type.isEmpty() || type == it.type) }
            .drop((page - 1) * size).take(size)
    }

    private fun itemList(comics: List<Comic>) = mapOf("code" to 1, "message" to "", "list" to comics.map { item(it) })

    private fun categories(comic: Comic) = comic.category.map { mapOf("title" to it, "color" to catalogue.categories[it]) }

    private fun item(comic: Comic) = mapOf(
        "id" to comic.id, "title" to comic.title, "intro" to comic.intro, "type" to comic.type,
        "cover" to "http://$host/img/cover_${comic.id}.png", "crosswise_img" to "http://$host/img/wide_${comic.id}.png",
        "star" to comic.star, "hot_const" to comic.hot_const, "free_num" to comic.free_num, "addtime" to comic.addtime,
        "chapters" to comic.chapters.size.toString(), "category" to categories(comic)
    )

    private fun detail(comic: Comic) = mapOf(
        "id" to comic.id, "title" to comic.title, "intro" to comic.intro, "read" to comic.read,
        "cover" to "http://$host/img/cover_${comic.id}.png", "category" to categories(comic),
        "comment" to comic.comments,
        "chapters" to comic.chapters.mapIndexed { index, title ->
            val id = "%s%02d".format(comic.id, index + 1)
            mapOf(
                "book_id" to comic.id, "id" to id, "chapter_name" to title,
                "chaptercover" to "http://$host/img/chapter_$id.png",
                "free" to if (index < (comic.free_num.toIntOrNull() ?: 0)) "1" else "0"
            )
        }
    )

    /** new_index_list: the banner comics, then one group per category with its first four comics. */
    private fun index(): Map<String, Any?> {
        val banners = catalogue.comics.filter { it.banner }.map {
            item(it) + mapOf("img_url" to "http://$host/img/wide_${it.id}.png", "width" to "160", "height" to "90", "jump_url" to "")
        }
        val groups = catalogue.categories.keys.map { name ->
            val comics = catalogue.comics.filter { name in it.category }
            mapOf(
                "item_category" to "1", "type" to name, "title" to name, "categorys" to listOf(name),
                "is_more" to if (comics.size > 4) "1" else "0", "list" to comics.take(4).map { item(it) }
            )
        }
        return mapOf("banners" to mapOf("banners" to banners, "item_category" to "4"), "book_list" to groups)
    }

    /** A small solid PNG whose colour follows the path, so that images tell apart. */
    private fun png(path: String): ByteArray {
        val image = BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.getHSBColor((path.hashCode() and 0xffff) / 65535f, 0.45f, 0.85f)
        graphics.fillRect(0, 0, image.width, image.height)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val parts = it.split('=', limit = 2)
        URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        /** The probe path; core.json's "host" is "http://%s" + PROBE_PATH. */
        const val PROBE_PATH = "/probe"
        private val REPORTS = setOf(
            "ad/report_impressions", "local_video_ad_play/report", "risk/report", "ad/ad_click", "content/report_data"
        )
    }
}
