/*
 * Declares typed references to a card's root ConstraintLayout and four text views. It also
 * declares two @Bindable references that a subclass fills in: mViewModel of type VernacularStrings
 * and mPresenter of type ConfirmSheet. The protected constructor runs ViewDataBinding's setup
 * first, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.ConfirmSheet;

public abstract class DetailCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @Bindable
    protected VernacularStrings mViewModel;
    /**
     * mPresenter is only declared here. This class neither sets it nor reads it.
     */
    @Bindable
    protected ConfirmSheet mPresenter;


    /**
     * The four text-view parameters share one type, so passing them out of order compiles but
     * binds the wrong view.
     */
    protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView valueText
            , androidx.appcompat.widget.AppCompatTextView labelText
            , androidx.appcompat.widget.AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.actionText = actionText;
    }



}
