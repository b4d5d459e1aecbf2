/*
 * Compares strings by the integer before their first dot, so "10.2" sorts after "9.5".
 */
package app.comic

class DottedVersionComparator : Comparator<String> {
    override fun compare(s1: String, s2: String): Int {
        return s1.substringBefore(".").toInt().compareTo(s2.substringBefore(".").toInt())
    }
}
