package media

/**
 * One self-served ad: its overlay type (1 banner, 2 compact, 3 full) and its video, an asset
 * name or an http(s) URL; an empty path means no video.
 */
class MediaInfo(var type: Int = 0, var path: String = "")
