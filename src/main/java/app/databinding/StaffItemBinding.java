/*
 * Abstract view holder for a selectable row: a card, a checkbox and four text views. It keeps
 * protected slots for a staff record, a selection flag and a localization object, which a subclass
 * binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.StaffModelV2Response;

public abstract class StaffItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView appCompatTextView1;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView4;

    protected StaffModelV2Response staff;
    /**
     * A boxed Boolean, so besides true and false it can be null until a subclass sets it; unboxing
     * it while null throws NullPointerException.
     */
    protected Boolean isSelected;
    protected app.localization.VernacularStrings viewModel;

    protected StaffItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , AppCompatCheckBox checkBox
            , AppCompatTextView appCompatTextView1
            , AppCompatTextView appCompatTextView2
            , AppCompatTextView appCompatTextView3
            , AppCompatTextView appCompatTextView4
    ) {
        // The views are stored after the base constructor receives the subclass's observable field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
    }
}
