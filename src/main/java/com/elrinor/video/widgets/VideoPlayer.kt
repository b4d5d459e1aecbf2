/*
 * Wraps a MediaPlayer that renders through a ZoomView child inside this FrameLayout. Callers store
 * a source (a Uri or an asset descriptor) plus loop and mute, then call startPlayback.
 * startPlayback tears down any earlier player and view, builds a new MediaPlayer with this view as
 * every listener, adds a fresh ZoomView, applies the stored source and prepares asynchronously;
 * onPrepared then starts playback. releaseResources undoes all of this and releases the player on
 * a background thread, while the source, loop and mute fields outlive it so the next startPlayback
 * reuses them.
 */
package com.elrinor.video.widgets

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import zoom.ZoomView

class VideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener {

    /**
     * Null when no player exists; only startPlayback sets it and only releaseResources clears it.
     */
    var mediaPlayer: MediaPlayer? = null
    private var zoomView: ZoomView? = null
    @JvmField
    var loop: Boolean = false
    @JvmField
    var mute: Boolean = false
    /**
     * Stored sources; getDataSource prefers uriSource when both are set.
     */
    var assetSource: AssetFileDescriptor? = null
    var uriSource: Uri? = null

    /**
     * Release errors are swallowed because this runs on a short-lived thread with no caller to
     * report to.
     */
    private fun releasePlayer(player: MediaPlayer) {
        try {
            player.release()
        } catch (e: Throwable) {
            e.message
        }
    }

    fun startPlayback() {
        // Releasing first keeps repeated calls from leaving two players or two ZoomViews behind.
        releaseResources()
        val source = getDataSource()
        if (source == null) return
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener(this@VideoPlayer)
            setOnBufferingUpdateListener(this@VideoPlayer)
            setOnSeekCompleteListener(this@VideoPlayer)
            setOnVideoSizeChangedListener(this@VideoPlayer)
            setOnInfoListener(this@VideoPlayer)
            setOnCompletionListener(this@VideoPlayer)
            setOnErrorListener(this@VideoPlayer)
            // Loop and mute are copied from the fields, so values set before any player existed
            // take effect here.
            isLooping = loop
            setVolume(if (mute) 0f else 1f, if (mute) 0f else 1f)
        }
        val zoom = ZoomView(context).apply {
            setZoomMode(0)
        }
        zoomView = zoom
        addView(zoom, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        zoom.mediaPlayer = mediaPlayer
        // These calls go to this class's overloads, which store the source again and then hand it
        // to the new player; their errors are swallowed, so prepareAsync may find an idle player
        // and throw.
        when (source) {
            is Uri -> setDataSource(source)
            is AssetFileDescriptor -> setDataSource(source)
        }
        try {
            mediaPlayer?.prepareAsync()
        } catch (e: IllegalStateException) {
            // The source could not be set, so the idle player and its view are torn down.
            releaseResources()
        }
    }

    fun releaseResources() {
        if (zoomView != null) {
            try {
                zoomView?.surfaceTexture?.release()
                zoomView?.surface?.release()
            } catch (e: Throwable) {
                e.message
            } finally {
                zoomView?.apply {
                    surfaceTexture = null
                    surface = null
                    mediaPlayer = null
                }
                // The view is removed only when its parent is a ViewGroup, and a removeView
                // failure is swallowed so that the field is still cleared.
                if (zoomView?.parent is ViewGroup) {
                    try {
                        (zoomView?.parent as ViewGroup).removeView(zoomView)
                    } catch (e: Throwable) {
                        e.message
                    }
                }
                zoomView = null
            }
        }
        if (mediaPlayer != null) {
            // A local copy is kept so the field can be cleared at once, and the listeners are
            // dropped first so a player being released sends no callbacks to this view.
            val player = mediaPlayer
            mediaPlayer?.apply {
                setOnErrorListener(null)
                setOnCompletionListener(null)
                setOnInfoListener(null)
                setOnBufferingUpdateListener(null)
                setOnPreparedListener(null)
                setOnVideoSizeChangedListener(null)
                setSurface(null)
                setDisplay(null)
            }
            mediaPlayer = null
            player?.let {
                // release can block, so it runs off the calling thread
                Thread { releasePlayer(it) }.start()
            }
        }
    }

    override fun onBufferingUpdate(player: MediaPlayer, progress: Int) {}

    override fun onCompletion(player: MediaPlayer) {}

    override fun onError(player: MediaPlayer, error: Int, msg: Int): Boolean {
        return false
    }

    override fun onInfo(player: MediaPlayer, what: Int, msg: Int): Boolean {
        return false
    }

    override fun onPrepared(player: MediaPlayer) {
        // Playback starts only while a current player exists; a prepared event after
        // releaseResources leaves the player idle.
        if (mediaPlayer != null) {
            player.start()
        }
    }

    override fun onSeekComplete(player: MediaPlayer) {}

    /**
     * Hands the new size to the ZoomView and reapplies its zoom mode so the layout follows the
     * video.
     */
    override fun onVideoSizeChanged(player: MediaPlayer, width: Int, height: Int) {
        zoomView?.apply {
            videoWidth = width
            videoHeight = height
            setZoomMode(0)
        }
    }

    /**
     * With no player yet, this only stores the descriptor for startPlayback; with a player, it
     * also sets it there, and any exception, such as a wrong state, is swallowed.
     */
    fun setDataSource(fd: AssetFileDescriptor) {
        assetSource = fd
        mediaPlayer?.apply {
            try {
                setDataSource(fd)
            } catch (e: Throwable) {
                e.message
            }
        }
    }

    fun setDataSource(uri: Uri) {
        uriSource = uri
        mediaPlayer?.apply {
            try {
                setDataSource(context, uri)
            } catch (e: Throwable) {
                e.message
            }
        }
    }

    /**
     * Returns Any so that startPlayback can dispatch on the type; when both fields are set, the
     * Uri wins.
     */
    private fun getDataSource(): Any? {
        return when {
            uriSource != null -> uriSource
            assetSource != null -> assetSource
            else -> null
        }
    }

    /**
     * Both getters return 0 when no player exists.
     */
    fun getCurrentPosition(): Long {
        return mediaPlayer?.currentPosition?.toLong() ?: 0L
    }

    fun getDuration(): Long {
        return mediaPlayer?.duration?.toLong() ?: 0L
    }

    /**
     * Setting isLooping in a bad player state can throw; this is caught so the field still
     * changes.
     */
    fun setLoop(loop: Boolean) {
        this.loop = loop
        mediaPlayer?.apply {
            try {
                isLooping = loop
            } catch (e: RuntimeException) {
                e.message
            }
        }
    }

    /**
     * Volume is 0 or 1 on both channels, and the field changes even with no player so the next
     * startPlayback applies it.
     */
    fun setSoundMute(mute: Boolean) {
        this.mute = mute
        mediaPlayer?.setVolume(if (mute) 0f else 1f, if (mute) 0f else 1f)
    }
}
