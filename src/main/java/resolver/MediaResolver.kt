package resolver

import android.app.Activity
import media.MediaInfo

/**
 * Picks the self-served ad for a style: the overlay type is the style, and the video is the
 * style's one among the app's .mp4 assets, in name order (none when there is no such asset).
 */
object MediaResolver {
    fun resolve(activity: Activity, style: Int): MediaInfo {
        val videos = activity.assets.list("")?.filter { it.endsWith(".mp4") }?.sorted() ?: emptyList()
        return MediaInfo(style, videos.getOrNull(style - 1) ?: "")
    }
}
