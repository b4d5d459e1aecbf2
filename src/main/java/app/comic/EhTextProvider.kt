/*
 * Reads title and author pairs from the eh_text.txt asset and hands them out by index. getEntry
 * loads the asset lazily and tries again on every call while the cached list is still empty.
 */
package app.comic

import app.core.AppManager

object EhTextProvider {
    private var entries: List<Pair<String, String>> = emptyList()

    fun loadEntries() {
        try {
            val assets = AppManager.getInstance().appContext.assets
            val input = assets.open("eh_text.txt")
            val lines = input.bufferedReader().readLines()

            // Blank lines are dropped before pairing, so pairs are made from non-blank lines only.
            val pool = lines.map { it.trim() }.filter { it.isNotEmpty() }
            val items = mutableListOf<Pair<String, String>>()

            var i = 0
            // The condition reduces to i < pool.size. An odd last line becomes a title with author
            // "Unknown", so five lines give three pairs.
            while (i + 1 < pool.size + 1 && i < pool.size) {
                val title = pool[i]
                val author = if (i + 1 < pool.size) pool[i + 1] else "Unknown"
                items.add(Pair(title, author))
                i += 2
            }
            entries = items
            AppLog.logDebug("EhTextProvider 文案解析完成：${entries.size}组")
        } catch (e: Exception) {
            AppLog.logDebug("EhTextProvider 文案读取失败：${e.message}")
            entries = emptyList()
        }
    }

    fun getEntry(index: Int): Pair<String, String> {
        if (entries.isEmpty()) {
            loadEntries()
        }
        if (entries.isEmpty()) {
            return Pair("EhViewer Offline", "Unknown")
        }
        // mod keeps the result non-negative, so index -1 with 3 entries picks entry 2.
        val safe = index.mod(entries.size)
        return entries[safe]
    }
}
