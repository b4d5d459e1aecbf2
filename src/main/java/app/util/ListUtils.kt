/*
 * Boxes vararg ints into a new, mutable ArrayList.
 */
package app.util

object ListUtils {

    fun toArrayList(vararg items: Int): ArrayList<Int> {
        return arrayListOf(*items.toTypedArray())
    }
}
