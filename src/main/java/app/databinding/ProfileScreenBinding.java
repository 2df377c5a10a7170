/*
 * Declares the views of a profile screen, with avatar, cover, action icons, a list, text lines, a
 * toolbar and a footer, for a subclass to fill. The constructor keeps each looked-up view in a
 * final public field. A protected strings field is left for the subclass to set and read during
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

/**
 * Abstract: binding logic such as setVariable and executeBindings must come from a subclass.
 */
public abstract class ProfileScreenBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView coverImage;
    public final AppCompatImageView editIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView menuIcon;
    public final RecyclerView recyclerList;
    public final AppCompatTextView nameText;
    public final AppCompatTextView roleText;
    public final AppCompatTextView statusText;
    public final Toolbar toolbar;
    /**
     * Typed as plain View, so callers get only View methods without a cast.
     */
    public final View divider;
    public final ConstraintLayout footerLayout;

    /**
     * Not set by this constructor, so it stays null until a subclass assigns it.
     */
    protected VernacularStrings viewModel;

    /**
     * Parameters follow the field declaration order; seven of them share one view type
     * (AppCompatImageView or AppCompatTextView), so a misordered argument compiles but binds the
     * wrong view.
     */
    protected ProfileScreenBinding(
            @Nullable Object component,
            @NonNull View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            AppCompatImageView avatarImage,
            AppCompatImageView coverImage,
            AppCompatImageView editIcon,
            AppCompatImageView shareIcon,
            AppCompatImageView menuIcon,
            RecyclerView recyclerList,
            AppCompatTextView nameText,
            AppCompatTextView roleText,
            AppCompatTextView statusText,
            Toolbar toolbar,
            View divider,
            ConstraintLayout footerLayout) {
        // The base constructor runs first; localFieldCount tells it how many observable fields the
        // subclass tracks.
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.recyclerList = recyclerList;
        this.nameText = nameText;
        this.roleText = roleText;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.divider = divider;
        this.footerLayout = footerLayout;
    }
}
