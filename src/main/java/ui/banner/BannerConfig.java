/*
 * Holds a banner's texts, icon, background color and two flags in an immutable object that only
 * its Builder can create. The Builder starts from default icon and background ids in ViewIds. It
 * has no setters for dismissible and cancelable, so every built config has both flags true. All
 * the getters use an is prefix whatever their return type.
 */
package ui.banner;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import app.resourceids.ViewIds;

public class BannerConfig {


    private final CharSequence actionText;
    private final int backgroundColor;
    private final CharSequence primaryText;
    private final int iconRes;
    private final CharSequence subtitle;
    private final boolean dismissible;
    private final CharSequence title;
    private final boolean cancelable;

    /**
     * Private so that instances come only from Builder.build.
     */
    private BannerConfig(CharSequence title, CharSequence subtitle, CharSequence primaryText,
                         CharSequence actionText, @DrawableRes int iconRes, int backgroundColor, boolean dismissible,
                         boolean cancelable) {

        this.title = title;
        this.subtitle = subtitle;
        this.primaryText = primaryText;
        this.actionText = actionText;
        this.iconRes = iconRes;
        this.backgroundColor = backgroundColor;
        this.dismissible = dismissible;
        this.cancelable = cancelable;
    }


    public CharSequence isActionText() {
        return actionText;
    }

    /**
     * A color int set through setBackgroundColor, or the ViewIds default.
     */
    public int isBackgroundColor() {
        return backgroundColor;
    }

    public CharSequence isPrimaryText() {
        return primaryText;
    }

    /**
     * A drawable resource id set through setIconRes, or the ViewIds default.
     */
    public int isIconRes() {
        return iconRes;
    }

    public CharSequence isSubtitle() {
        return subtitle;
    }

    public CharSequence isTitle() {
        return title;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    /**
     * Each setter returns the builder for chaining; any text field left unset stays null in the
     * built config.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence primaryText;
        private CharSequence actionText;
        private CharSequence subtitle;
        private int iconRes = ViewIds.defaultBannerIcon;
        private int backgroundColor = ViewIds.defaultBannerBackground;
        /**
         * No setter changes these two fields, so they stay true.
         */
        private boolean dismissible = true;
        private boolean cancelable = true;



        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Copies the current values into a new config, so the builder can be changed and built
         * again without affecting configs already built.
         */
        public BannerConfig build() {
            return new BannerConfig(title, subtitle, primaryText, actionText, iconRes, backgroundColor,
                    dismissible, cancelable);
        }

        public Builder setActionText(CharSequence actionText) {
            this.actionText = actionText;
            return this;
        }

        /**
         * Expects a resolved color int, not a color resource id.
         */
        public Builder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setPrimaryText(CharSequence primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

    }
}
