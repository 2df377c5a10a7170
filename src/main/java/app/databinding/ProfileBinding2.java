/*
 * Abstract base for a profile screen binding. It holds five container layouts, five divider views,
 * ten images, fifteen texts and an included rating binding, all handed in by a subclass in one
 * constructor call. It binds nothing itself and declares no setter for mViewModel, so any data
 * binding happens in the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * Holds the views of the profile layout plus a VernacularStrings view model. includedRating is the
 * binding of an included layout.
 */
public abstract class ProfileBinding2 extends ViewDataBinding {
    public final ConstraintLayout actionsLayout;
    /**
     * Typed as the included layout's binding rather than a view, so its own views are reached
     * through that binding's fields.
     */
    public final HeaderLayoutBinding includedRating;
    /**
     * The numbers in these names carry no meaning in the code. Which image or text each field
     * holds depends only on the position at which the subclass passes it.
     */
    public final AppCompatImageView image1;
    public final AppCompatImageView image10;
    public final AppCompatImageView image2;
    public final AppCompatImageView image3;
    public final AppCompatImageView image4;
    public final AppCompatImageView image5;
    public final AppCompatImageView image6;
    public final AppCompatImageView image7;
    public final AppCompatImageView image8;
    public final AppCompatImageView image9;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout summaryLayout;
    public final AppCompatTextView text1;
    public final AppCompatTextView text10;
    public final AppCompatTextView text11;
    public final AppCompatTextView text12;
    public final AppCompatTextView text13;
    public final AppCompatTextView text14;
    public final AppCompatTextView text15;
    public final AppCompatTextView text2;
    public final AppCompatTextView text3;
    public final AppCompatTextView text4;
    public final AppCompatTextView text5;
    public final AppCompatTextView text6;
    public final AppCompatTextView text7;
    public final AppCompatTextView text8;
    public final AppCompatTextView text9;
    protected VernacularStrings mViewModel;

    /**
     * Parameter order differs from field order. The layouts come first, then the dividers, then
     * the images with image10 right after image1, then includedRating, then the texts with text10
     * to text15 right after text1. Views of one type can be swapped without a compile error, so a
     * subclass must match this exact order.
     */
    protected ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout actionsLayout, ConstraintLayout detailsLayout,
        ConstraintLayout headerLayout, ConstraintLayout rootLayout, ConstraintLayout summaryLayout,
        View divider1, View divider2, View divider3, View divider4,
        View divider5, AppCompatImageView image1, AppCompatImageView image10,
        AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4,
        AppCompatImageView image5, AppCompatImageView image6, AppCompatImageView image7,
        AppCompatImageView image8, AppCompatImageView image9, HeaderLayoutBinding includedRating,
        AppCompatTextView text1,
        AppCompatTextView text10, AppCompatTextView text11, AppCompatTextView text12,
        AppCompatTextView text13, AppCompatTextView text14, AppCompatTextView text15,
        AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4,
        AppCompatTextView text5, AppCompatTextView text6, AppCompatTextView text7,
        AppCompatTextView text8, AppCompatTextView text9) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments are made by name, so their order does not matter; only the parameter order
        // above does.
        this.actionsLayout = actionsLayout;
        this.includedRating = includedRating;
        this.image1 = image1;
        this.image10 = image10;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.rootLayout = rootLayout;
        this.summaryLayout = summaryLayout;
        this.text1 = text1;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }
}
