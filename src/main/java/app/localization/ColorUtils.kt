/*
 * Builds a ColorStateList from three color resource IDs and exposes one shared ColorUtils that is
 * created on first access.
 */
package app.localization

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

class ColorUtils {
    fun createColorStateList(
        context: Context, colorActive: Int, colorDisabled: Int,
        colorPressed: Int
    ): ColorStateList {
        // ColorStateList takes the first spec that matches, so any enabled view gets colorActive.
        // The checked and pressed rows only apply to views that are not enabled.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),  // enabled
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_enabled),  // disabled
            intArrayOf(-android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(context, colorActive),
            ContextCompat.getColor(context, colorActive),
            ContextCompat.getColor(context, colorPressed),
            ContextCompat.getColor(context, colorDisabled),
            ContextCompat.getColor(context, colorDisabled)
        )

        return ColorStateList(states, colors)
    }

    companion object {
        /**
         * Stays null until instance is first read, then holds that one object.
         */
        private var sSelf: ColorUtils? = null
        val instance: ColorUtils
            get() {
                if (sSelf == null) {
                    sSelf = ColorUtils()
                }
                return sSelf as ColorUtils
            }
    }
}
