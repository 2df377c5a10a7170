/*
 * Abstract data-binding base for a category row with an image, title, subtitle and count labels, a
 * Material ChipGroup, and left and right RelativeLayout containers. The constructor keeps each
 * view in a public final field. Subclasses implement setCategory to take the Category model, and
 * mCategory is its bindable field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.Category;

public abstract class CategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelCount;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final android.widget.RelativeLayout layoutLeft;
    @NonNull
    public final android.widget.RelativeLayout layoutRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTitle;
    @Bindable
    protected Category mCategory;

    /**
     * Arguments arrive as chipGroup, imageView, layoutLeft, layoutRight, labelTitle,
     * labelSubtitle, labelCount, which is not the field order. The two layouts and the three
     * labels share types, so a subclass that reorders them still compiles but stores the wrong
     * views.
     */
    protected CategoryBinding(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int localFieldCount,
            @NonNull com.google.android.material.chip.ChipGroup chipGroup,
            @NonNull androidx.appcompat.widget.AppCompatImageView imageView,
            @NonNull android.widget.RelativeLayout layoutLeft,
            @NonNull android.widget.RelativeLayout layoutRight,
            @NonNull androidx.appcompat.widget.AppCompatTextView labelTitle,
            @NonNull androidx.appcompat.widget.AppCompatTextView labelSubtitle,
            @NonNull androidx.appcompat.widget.AppCompatTextView labelCount) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageView = imageView;
        this.labelCount = labelCount;
        this.chipGroup = chipGroup;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.labelSubtitle = labelSubtitle;
        this.labelTitle = labelTitle;
    }

    public abstract void setCategory(@Nullable Category Category);
}
