/*
 * Base binding for a certificates content layout. It keeps references to an add button, a recycler
 * view, a shimmer loader and two text views, plus one bindable localized string table. A subclass
 * supplies the views through the protected constructor and must implement setState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCertificatesBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton addButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView academicCertificatesButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    // variables
    @Bindable
    protected app.localization.VernacularStrings state;
    protected ContentCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.appcompat.widget.AppCompatImageButton addButton
         , androidx.recyclerview.widget.RecyclerView recyclerView
         , com.facebook.shimmer.ShimmerFrameLayout shimmerView
         , androidx.appcompat.widget.AppCompatTextView academicCertificatesButton
         , androidx.appcompat.widget.AppCompatTextView subtitleView
        ) {
        // Stores each view as passed. The two text views share a type, so their argument order
        // alone decides which field gets which view.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
        this.academicCertificatesButton = academicCertificatesButton;
        this.subtitleView = subtitleView;
    }
    /**
     * Takes the localized strings for this layout; null is allowed.
     */
    public abstract void setState(@Nullable app.localization.VernacularStrings state);
}
