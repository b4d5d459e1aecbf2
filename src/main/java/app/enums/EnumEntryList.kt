package app.enums

import java.io.Serializable
import kotlin.enums.EnumEntries

/**
 * Presents an enum's values array as a read-only list that is also EnumEntries and Serializable,
 * answering membership and index lookups by ordinal instead of by scanning.
 */
internal class EnumEntryList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        // 检查下标范围
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    /**
     * An element is present only when the slot at its ordinal holds that same constant.
     */
    override fun contains(element: E) = entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: E) = indexOf(element)
}
