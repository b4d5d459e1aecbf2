/*
 * Shows a MediaPlayer's frames on a TextureView that fills this frame, and scales that texture so
 * the video keeps its shape. The player gets the Surface at whichever comes second: its own
 * assignment or the texture becoming available. setZoomMode builds the transform from the stored
 * video and view sizes, and reruns on each size change of the view or texture. Callers therefore
 * set videoWidth and videoHeight, then call setZoomMode or wait for a resize.
 */
package zoom

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout

/**
 * Renders a MediaPlayer on a TextureView. Zoom mode 0 fits the whole video in the view; any other
 * mode fills the view and crops.
 */
class ZoomView(context: Context) : FrameLayout(context), TextureView.SurfaceTextureListener {
    private val textureView = TextureView(context)
    private var zoomMode = 0
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
    var videoWidth = 0
    var videoHeight = 0
    var mediaPlayer: MediaPlayer? = null
        set(value) {
            field = value
            surface?.let { value?.setSurface(it) }
        }

    init {
        textureView.surfaceTextureListener = this
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setZoomMode(mode: Int) {
        zoomMode = mode
        // The mode is stored before this return, so a later resize still applies it.
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) return
        val scaleX = width.toFloat() / videoWidth
        val scaleY = height.toFloat() / videoHeight
        val scale = if (mode == 0) minOf(scaleX, scaleY) else maxOf(scaleX, scaleY)
        val matrix = Matrix()
        // The texture already stretches the video over the view, so each factor is the video's
        // scaled size over the view's, about the centre. Example: 1920x1080 in a 1000x1000 view in
        // mode 0 gives scale 0.5208, x factor 1.0 and y factor 0.5625. Any other mode gives scale
        // 0.9259, x factor 1.778 and y factor 1.0.
        matrix.setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f)
        textureView.setTransform(matrix)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setZoomMode(zoomMode)
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surfaceTexture = texture
        surface = Surface(texture).also { mediaPlayer?.setSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        setZoomMode(zoomMode)
    }

    /** The texture is released by VideoPlayer.releaseResources. */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = false

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
