/*
 * Holds a back button, a list, a shimmer container and a title, with localized strings as the only
 * bindable variable. Subclasses must implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.localization.VernacularStrings;

public abstract class ShimmerListBinding12 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    /**
     * A ShimmerFrameLayout, the one view here from outside the Android and AndroidX widgets.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    protected VernacularStrings mViewModel;

    protected ShimmerListBinding12(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageButton backButton, RecyclerView itemsRecyclerView,
                                   ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.itemsRecyclerView = itemsRecyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }

    /**
     * Declared abstract here, so any code holding this base type can set the strings without
     * knowing the subclass.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
