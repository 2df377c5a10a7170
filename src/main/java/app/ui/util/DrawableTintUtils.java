package app.ui.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

public abstract class DrawableTintUtils {

    private static final String TAG = "c";

    /**
     * Utility method to tint a given drawable the provided color
     *
     * @param drawable The drawable instance to tint
     * @param color    The color state list to apply
     * @return The Tinted drawable
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList color) {
        // A null drawable gives null back.
        if (drawable != null) {
            Drawable mutable = DrawableCompat.unwrap(drawable);

            // Capture the original bounds
            Rect originalBounds = mutable.getBounds();

            mutable = DrawableCompat.wrap(mutable);

            // Zero right or bottom means the bounds were never set, so the intrinsic size is used
            // with left and top kept. Example: a 24x24 icon with empty bounds gets 0,0,24,24.
            if (originalBounds.right == 0 ||
                    originalBounds.bottom == 0) {
                // Dimensions are zero so get width/height information from the wrapped drawable
                int height = mutable.getIntrinsicHeight();
                int width = mutable.getIntrinsicWidth();
                // An intrinsic size of -1 means the drawable has none, so it is returned without a
                // tint.
                if (height == -1 || width == -1) {
                    Log.w(TAG, "Cannot tint drawable because its bounds cannot be determined!");
                    return DrawableCompat.unwrap(mutable);
                }

                originalBounds.right = width;
                originalBounds.bottom = height;
            }

            // Apply tint & original bounds back to wrapped drawable
            DrawableCompat.setTintList(mutable, color);
            // The bounds are set on the returned drawable so it keeps its size when placed back.
            mutable.setBounds(originalBounds);
            return mutable;
        } else {
            return null;
        }
    }

    /**
     * The text colour and all four relative compound drawables get the same tint; empty slots stay
     * null.
     */
    public static void tintTextCompoundDrawables(TextView textView, ColorStateList color) {
        textView.setTextColor(color);

        // The array order is start, top, end, bottom, which matches the setter below.
        Drawable[] frameArray = textView.getCompoundDrawablesRelative();
        Drawable startDrawable = frameArray[0];
        Drawable topDrawable = frameArray[1];
        Drawable endDrawable = frameArray[2];
        Drawable bottomDrawable = frameArray[3];

        startDrawable = tintDrawable(startDrawable, color);
        topDrawable = tintDrawable(topDrawable, color);
        endDrawable = tintDrawable(endDrawable, color);
        bottomDrawable = tintDrawable(bottomDrawable, color);

        textView.setCompoundDrawablesRelative(startDrawable, topDrawable, endDrawable, bottomDrawable);
    }

    /**
     * Directly applies a blending color drawn with a given PorterDuff mode over whatever
     * is already drawn on the drawable's canvas.
     *
     * @param drawable,  A Drawable
     * @param color,     The color to use for {@link PorterDuff.Mode#SRC_IN}
     * @return The drawable passed in with color filter applied.
     */
    public static Drawable applyColorFilter(Drawable drawable, @ColorInt int color) {
        if (drawable == null) {
            return drawable;
        }

        // SRC_IN keeps the drawable's alpha and replaces its colour. The same instance is changed
        // and returned.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        return drawable;
    }
}
