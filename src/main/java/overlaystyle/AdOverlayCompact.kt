package overlaystyle

import android.content.Context
import android.view.Gravity
import overlay.AdOverlay

/** A small tag in the top corner of the video. */
class AdOverlayCompact(context: Context) :
    AdOverlay(context, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END, 0xCC000000.toInt())
