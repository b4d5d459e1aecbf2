package app.comic

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TextUtils2Test {

    @Test
    fun configNumbersFallBackToTheDefault() {
        assertEquals(6, TextUtils2.parseIntOrDefault("6"))
        assertEquals(0, TextUtils2.parseIntOrDefault(null))
        assertEquals(15, TextUtils2.parseIntOrDefault("15s", 15))
        assertFalse(TextUtils2.isNumeric("3000000000"))
    }

    @Test
    fun countsFromTenThousandAreShownInTenThousands() {
        assertEquals("9999", TextUtils2.formatCount(9999))
        assertEquals(String.format("%.2f", 12.3456), TextUtils2.formatCount(123456))
    }
}
