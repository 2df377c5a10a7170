/*
 * Abstract holder for a layout of four RelativeLayout rows with three divider views, five text
 * labels and a VernacularStrings view model. The constructor only stores the views it receives; a
 * subclass finds them in the layout and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class DividedRowsBinding extends ViewDataBinding {

    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final AppCompatTextView fifthLabel;
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final RelativeLayout secondRow;
    @NonNull
    public final RelativeLayout thirdRow;
    @NonNull
    public final RelativeLayout fourthRow;
    /**
     * Null until a subclass's setViewModel stores a value. It is protected so the subclass can
     * reach it.
     */
    protected VernacularStrings viewModel;

    /**
     * Takes every view already resolved, in this fixed parameter order. Several parameters share a
     * type (View, AppCompatTextView and RelativeLayout), so a swapped argument still compiles but
     * stores the wrong view in the field.
     */
    protected DividedRowsBinding(
            @NonNull Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull View firstDivider
            , @NonNull View secondDivider
            , @NonNull AppCompatTextView firstLabel
            , @NonNull View thirdDivider
            , @NonNull AppCompatTextView secondLabel
            , @NonNull AppCompatTextView thirdLabel
            , @NonNull AppCompatTextView fourthLabel
            , @NonNull AppCompatTextView fifthLabel
            , @NonNull RelativeLayout firstRow
            , @NonNull RelativeLayout secondRow
            , @NonNull RelativeLayout thirdRow
            , @NonNull RelativeLayout fourthRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstLabel = firstLabel;
        this.thirdDivider = thirdDivider;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }

    /**
     * Each subclass decides how the strings reach the labels; callers use this to supply or clear
     * the view model.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
