/*
 * Small stateless text and intent helpers: opening a URL in a browsable activity, taking a file
 * name from a path, formatting counts, parsing HTML and integers, and picking random numbers.
 */
package app.comic

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.text.HtmlCompat
import app.core.AppManager
import java.io.File
import kotlin.random.Random

object TextUtils2 {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so an application context can start the activity. Any failure,
     * such as no app handling the URI, shows the exception message as a toast.
     */
    fun openUrl(url: String?, context: Context = AppManager.getInstance().appContext) {
        if (StringUtils.isNotEmpty(url)) {
            try {
                val intent = Intent("android.intent.action.VIEW")
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastHelper.showToast(e.message)
            }
        }
    }

    /**
     * Drops the query string, then keeps the text after the last separator. For example,
     * "a/b/c.jpg?x=1" gives "c.jpg", and a path without a separator is returned whole.
     */
    fun getFileName(path: String?): String {
        if (path == null) return ""
        if (path.contains("?")) {
            var ret = path.substring(0, path.indexOf("?"))
            val pos = ret.lastIndexOf(File.separator)
            if (pos!=-1) {
                ret =  ret.substring(pos+1)
            }
            return ret
        }else{
            var ret = path;
            val pos = ret.lastIndexOf(File.separator)
            if (pos!=-1) {
                ret =  ret.substring(pos+1)
            }
            return ret
        }
    }

    /**
     * Counts of 10000 and above are divided by 10000 and shown with two decimals, so 15000 gives
     * "1.50". The decimal mark follows the default locale.
     */
    fun formatCount(num: Int): String {
        if (num < 10000) {
            return num.toString()
        } else {
            val dec = num / 10000.0;
            return String.format("%.2f", dec)
        }
    }

    fun parseHtml(content: String?): CharSequence? {
        return try {
            HtmlCompat.fromHtml(content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        } catch (e: Exception) {
            content
        }
    }

    /**
     * Only values that fit in an Int count, so "12a", "" and numbers past Int range return false.
     */
    fun isNumeric(it: String): Boolean {
        if (!StringUtils.isEmpty(it)) {
            try {
                it.toInt()
                return true
            } catch (e: RuntimeException) {

            }
        }
        return false
    }

    /**
     * Adds 1 to max so max itself can be returned; randomInt(1, 3) yields 1, 2 or 3.
     */
    fun randomInt(min: Int, max: Int): Int {
        return Random.nextInt(min, max + 1)
    }

    fun parseIntOrDefault(str: String?, defaultValue: Int = 0): Int {
        return str?.toIntOrNull() ?: defaultValue
    }
}
