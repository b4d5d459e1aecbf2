package listener

import android.view.View

/**
 * A click on one item of a list. T as in DataCallback: a holder typed ItemClickListener<Any?>
 * accepts every listener.
 */
interface ItemClickListener<out T> {
    fun onItemClick(item: @UnsafeVariance T?, view: View?, position: Int)
}
