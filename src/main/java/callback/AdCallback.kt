package callback

/**
 * Events of an ad shown on the self-served route (AdRouter).
 */
interface AdCallback {
    fun onAdClick()

    fun onAdClose()

    fun onAdReward()

    fun onAdShow()
}
