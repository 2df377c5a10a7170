/*
 * Abstract data-binding class for a row with a checkbox, a title, a subtitle, a value text and a
 * divider as public final fields, plus a slot for a UserRolesListResponse.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.UserRolesListResponse;

public abstract class UserRolesBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewSubtitle;
    public final AppCompatTextView textViewValue;
    public final View divider;


    /**
     * The three text views share a type, so title, subtitle and value are matched only by argument
     * position.
     */
    protected UserRolesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatCheckBox checkBox,
                               AppCompatTextView textViewTitle,
                               AppCompatTextView textViewSubtitle,
                               AppCompatTextView textViewValue,
                               View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewValue = textViewValue;
        this.divider = divider;
    }

    /**
     * Null until a subclass assigns it. No setter for it is declared here.
     */
    protected UserRolesListResponse userRolesResponse;

}
