/*
 * Keeps final references to a button, a list and two text views, and declares two bindable
 * variables: the localized strings and a SalaryComplianceSheet. The class is abstract, so a
 * subclass finds the views, hands them to the constructor and fills them from those variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.sheets.SalaryComplianceSheet;

public abstract class ActionListWithButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    @Bindable
    protected VernacularStrings mViewModel;

    @Bindable
    protected SalaryComplianceSheet mDataModel;

    /**
     * Arguments are matched by position. The two AppCompatTextView parameters can be exchanged
     * without a compile error, which would silently swap title and subtitle.
     */
    protected ActionListWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatButton actionButton, RecyclerView itemsRecyclerView,
                                          AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.itemsRecyclerView = itemsRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
