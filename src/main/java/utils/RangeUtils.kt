/*
 * Clamps an integer into the inclusive range from min to max.
 */
package utils

object RangeUtils {

    fun clamp(value: Int, min: Int, max: Int): Int {
        return Math.max(min, Math.min(value, max))
    }
}
