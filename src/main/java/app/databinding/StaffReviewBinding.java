/*
 * Declares the abstract binding base for a staff review layout. It holds final references to six
 * views, including a chip group and a rating bar, plus nullable labels and model fields. It
 * declares no setters, so a subclass or code in the same package assigns those fields and binds
 * them itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.talririo.data.models.StaffReviewConfigModel;

import app.localization.VernacularStrings;

public abstract class StaffReviewBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView bodyView;
    @NonNull
    public final AppCompatTextView footerView;

    /**
     * The views are passed by position, and the three AppCompatTextViews share a type, so swapping
     * them compiles but binds the wrong fields.
     */
    protected StaffReviewBinding(Object component, View root, int localFieldCount,
                                 ChipGroup chipGroup,
                                 ConstraintLayout rootLayout,
                                 AppCompatRatingBar ratingBar,
                                 AppCompatTextView titleView,
                                 AppCompatTextView bodyView,
                                 AppCompatTextView footerView) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from
        // it.
        super(component, root, localFieldCount);

        this.chipGroup = chipGroup;
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.footerView = footerView;


    }

    @Nullable
    protected VernacularStrings labels;

    @Nullable
    protected StaffReviewConfigModel model;

}
