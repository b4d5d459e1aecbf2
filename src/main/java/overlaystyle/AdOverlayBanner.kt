package overlaystyle

import android.content.Context
import android.view.Gravity
import overlay.AdOverlay

/** A bar across the bottom of the video. */
class AdOverlayBanner(context: Context) :
    AdOverlay(context, LayoutParams.MATCH_PARENT, 160, Gravity.BOTTOM, 0xCC1E88E5.toInt())
