package app.comic

import app.core.AppManager

/**
 * Picks the comic whose chapter images a comic is read with: the comic itself when its chapters
 * have bundled images, else the first comic of its source page (1 male, else female) that has.
 */
object ChapterIdResolver {

    fun resolve(comicId: String, pageId: Int): String {
        if (hasPages(comicId)) return comicId
        val fallback = ComicRepository.loadLocalList(ComicRepository.pageNameForGender(pageId))
            .map { it.id.toString() }.firstOrNull { hasPages(it) }
        return fallback ?: comicId
    }

    private fun hasPages(comicId: String): Boolean {
        val chapterId = ComicRepository.getChapterList(comicId).firstOrNull()?.chapterId ?: return false
        return !AppManager.getInstance().appContext.assets.list("details/$comicId/$chapterId").isNullOrEmpty()
    }
}
