/*
 * Holds the views of a details layout and declares two bindable variables: localized strings and
 * an SlaFeaturesSheet. The views are a confirm button, a close button, a features list and three
 * text views. The constructor stores each view in a final field. Filling the views from mViewModel
 * and mDataModel is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.sheets.SlaFeaturesSheet;

public abstract class DetailsBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;
    /**
     * Its type differs from confirmButton's, so the constructor cannot take these two in swapped
     * order.
     */
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final RecyclerView featuresRecyclerView;
    @NonNull
    public final AppCompatTextView subTitleView;
    @NonNull
    public final AppCompatTextView planNameView;
    @NonNull
    public final AppCompatTextView descriptionText;

    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * The second binding variable, held beside the strings and written through the same protected
     * access as mViewModel.
     */
    @Bindable
    protected SlaFeaturesSheet mDataModel;

    /**
     * subTitleView, planNameView and descriptionText share a type, so their order here decides which
     * view each field refers to.
     */
    protected DetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatButton confirmButton, AppCompatImageButton closeButton,
                              RecyclerView featuresRecyclerView, AppCompatTextView subTitleView,
                              AppCompatTextView planNameView, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.featuresRecyclerView = featuresRecyclerView;
        this.subTitleView = subTitleView;
        this.planNameView = planNameView;
        this.descriptionText = descriptionText;
    }
}
