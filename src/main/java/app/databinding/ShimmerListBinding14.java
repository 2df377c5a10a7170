/*
 * Declares view references for a list layout with a back button, an icon, title, subtitle and
 * empty-state texts, a RecyclerView and a shimmer placeholder layout. A subclass maps the layout
 * and passes the views in. No binding variables or update logic exist here, so anything shown in
 * these views is set elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding14 extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView emptyText;

    protected ShimmerListBinding14(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , AppCompatImageButton backButton
        , AppCompatImageView iconImage
        , RecyclerView recyclerView
        , ShimmerFrameLayout shimmerLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView emptyText
    ) {
        // Passes the observable-field count up, then stores each view as given; the references are
        // public and final, so callers read them directly after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }
}
