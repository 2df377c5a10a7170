/*
 * Declares the views of a screen with an app bar, toolbar, three frames, an action button and a
 * scrolling content area. Two nested bindings cover the included header and state layouts, all
 * filled by a subclass. The constructor keeps each view and nested binding in a final public
 * field. A protected strings field is left for the subclass to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

/**
 * Abstract; binding behaviour comes from the subclass that supplies the views.
 */
public abstract class ScrollableToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final FrameLayout frameStart;
    public final FrameLayout frameCenter;
    public final FrameLayout frameEnd;
    public final AppCompatImageButton actionButton;
    @NonNull
    public final EnumMasterItemBinding includedHeader;
    public final View dividerTop;
    /**
     * Also a nested binding, marked non-null like includedHeader, so callers can use it without a
     * check.
     */
    @NonNull
    public final ConstraintCardBinding includedState;
    public final NestedScrollView scrollContent;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View dividerBottom;
    public final Toolbar toolbar;

    /**
     * This constructor never assigns it, so it is null until a subclass sets it.
     */
    protected VernacularStrings viewModel;

    /**
     * Parameter order differs from field order (the two nested bindings and dividers come last),
     * so a subclass must follow this list.
     */
    protected ScrollableToolbarBinding(
            @Nullable Object component,
            @NonNull View root,
            int localFieldCount,
            AppBarLayout appBarLayout,
            FrameLayout frameStart,
            FrameLayout frameCenter,
            FrameLayout frameEnd,
            AppCompatImageButton actionButton,
            NestedScrollView scrollContent,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            Toolbar toolbar,
            @NonNull ConstraintCardBinding includedState,
            View dividerTop,
            View dividerBottom,
            @NonNull EnumMasterItemBinding includedHeader) {
        // The base constructor runs before any field is assigned.
        super(component, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameStart = frameStart;
        this.frameCenter = frameCenter;
        this.frameEnd = frameEnd;
        this.actionButton = actionButton;
        this.scrollContent = scrollContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.includedState = includedState;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.includedHeader = includedHeader;
    }
}
