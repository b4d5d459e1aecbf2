/*
 * Null-tolerant string checks.
 */
package app.comic

object StringUtils {

    fun isNotEmpty(value: String?): Boolean {
        return ! isEmpty(value)
    }

    fun isEmpty(value: String?): Boolean {
        return if (value == null) {
            true
        } else {
            value.length == 0
        }
    }

    /**
     * Null becomes the text null, so two nulls match, and so do null and that text.
     */
    fun isSameText(text1: String?, text2: String?): Boolean {
        return text1.toString() == text2.toString()
    }
}
