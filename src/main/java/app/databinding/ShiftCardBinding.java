/*
 * Abstract data-binding base for a shift card: a CardView with a guideline, a left image, an arrow
 * image, and texts for time, date, break and role. Subclasses hand the views to the constructor,
 * which keeps them in public final fields. mShift and mStrings are the bindable ShiftModel and
 * VernacularStrings variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.ShiftModel;

import app.localization.VernacularStrings;

public abstract class ShiftCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewArrow;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewShift;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textBreak;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRole;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTime;
    @Bindable
    protected ShiftModel mShift;
    @Bindable
    protected VernacularStrings mStrings;

    /**
     * The text views arrive as textTime, textDate, textBreak, textRole, and the two images as
     * imageLeft then imageViewArrow, which is not the field order. Same-typed arguments swapped by
     * a subclass would still compile and bind the wrong view.
     */
    protected ShiftCardBinding(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int localFieldCount,
            @NonNull androidx.cardview.widget.CardView cardViewShift,
            @NonNull androidx.constraintlayout.widget.Guideline guideline,
            @NonNull androidx.appcompat.widget.AppCompatImageView imageLeft,
            @NonNull androidx.appcompat.widget.AppCompatImageView imageViewArrow,
            @NonNull androidx.appcompat.widget.AppCompatTextView textTime,
            @NonNull androidx.appcompat.widget.AppCompatTextView textDate,
            @NonNull androidx.appcompat.widget.AppCompatTextView textBreak,
            @NonNull androidx.appcompat.widget.AppCompatTextView textRole) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageViewArrow = imageViewArrow;
        this.cardViewShift = cardViewShift;
        this.guideline = guideline;
        this.textBreak = textBreak;
        this.textDate = textDate;
        this.textRole = textRole;
        this.textTime = textTime;
    }
}
