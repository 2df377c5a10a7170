/*
 * Holds typed references to the views of a payout approval screen, so callers reach them as fields
 * instead of looking them up by id. It also declares two bindable variables that a concrete
 * subclass reads when it binds: a strings source and a fragment. The subclass resolves the views
 * from the inflated layout and hands them to the constructor. The constructor stores each view in
 * its final field after the base class is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.ui.fragments.payroll.ApprovePayoutAdditionalComponentsFragment;

public abstract class ApprovePayoutBinding4 extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView componentsList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    @Bindable
    protected VernacularStrings mViewModel;
    @Bindable
    protected ApprovePayoutAdditionalComponentsFragment mFragment;

    /**
     * The views arrive in a fixed positional order that differs from the field declaration order.
     * A subclass must therefore follow the parameter list, not the field list. Because the three
     * text views are adjacent and share a type, two of them passed in swapped positions would
     * still compile.
     */
    protected ApprovePayoutBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , RelativeLayout headerLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView componentsList
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.componentsList = componentsList;
        this.titleText = titleText;
        this.amountText = amountText;
        this.totalText = totalText;
    }

}
