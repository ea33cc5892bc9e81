package gr.fenvomex.taxiplon.ui.utils

import android.app.Activity

/**
 * Caps the system font scale so that the fixed-size layouts still fit. Applied by every
 * activity before its layout is inflated.
 */
object Scaling {
    private const val MAX_FONT_SCALE = 1.15f

    fun applyScaling(activity: Activity) {
        val resources = activity.resources
        val configuration = resources.configuration
        if (configuration.fontScale <= MAX_FONT_SCALE) return
        configuration.fontScale = MAX_FONT_SCALE
        val metrics = resources.displayMetrics
        @Suppress("DEPRECATION")
        metrics.scaledDensity = configuration.fontScale * metrics.density
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, metrics)
    }
}
