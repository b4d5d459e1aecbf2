package overlaystyle

import android.content.Context
import android.view.Gravity
import overlay.AdOverlay

/** A dimmed layer over the whole video. */
class AdOverlayFull(context: Context) :
    AdOverlay(context, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER, 0x99000000.toInt())
