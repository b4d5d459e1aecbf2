package blur

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

/**
 * Shows a blurred copy of a bitmap in a view. The radius is in pixels of the source: the copy is
 * scaled down so that the radius spans at most eight of its pixels, then box blurred twice.
 */
object BlurUtil {

    fun blur(target: View, source: Bitmap, radius: Int) {
        val scale = Math.max(1, radius / 8)
        val width = Math.max(1, source.width / scale)
        val height = Math.max(1, source.height / scale)
        val small = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        val r = Math.max(1, radius / scale)
        boxBlur(pixels, width, height, r, true)
        boxBlur(pixels, width, height, r, false)
        small.setPixels(pixels, 0, width, 0, 0, width, height)
        if (target is ImageView) {
            target.setImageBitmap(small)
        } else {
            target.background = BitmapDrawable(target.resources, small)
        }
    }

    /** Averages each pixel with its neighbours up to r away along rows or along columns. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, rows: Boolean) {
        val lines = if (rows) height else width
        val length = if (rows) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) {
                line[i] = pixels[if (rows) l * width + i else i * width + l]
            }
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0
                val from = Math.max(0, i - r)
                val to = Math.min(length - 1, i + r)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                pixels[if (rows) l * width + i else i * width + l] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
