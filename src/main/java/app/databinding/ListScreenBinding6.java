/*
 * Holds a list screen's views and two bindable variables. Only the strings variable has a getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.sheets.MultiChoiceBottomSheet;

/**
 * Holds the views of a list screen with an apply button. header and sortHeader are bindings of
 * included layouts. It binds to the localized strings and to a MultiChoiceBottomSheet.
 */
public abstract class ListScreenBinding6 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton applyButton;
    /**
     * header and sortHeader are bindings of included layouts rather than views, so their own views
     * are reached through them.
     */
    @NonNull
    public final ImageButtonTextBinding header;
    @NonNull
    public final TitleBarBinding sortHeader;
    /**
     * bottomSheet and listContainer share a type, so their constructor order decides which field
     * is which.
     */
    @NonNull
    public final LinearLayoutCompat bottomSheet;
    @NonNull
    public final LinearLayoutCompat listContainer;
    @NonNull
    public final RecyclerView itemsRecyclerView;

    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * A MultiChoiceBottomSheet kept as a second binding variable. No getter is declared for it
     * here.
     */
    @Bindable
    protected MultiChoiceBottomSheet mDataModel;

    protected ListScreenBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatButton applyButton, ImageButtonTextBinding header,
                                 TitleBarBinding sortHeader, LinearLayoutCompat bottomSheet,
                                 LinearLayoutCompat listContainer, RecyclerView itemsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.header = header;
        this.sortHeader = sortHeader;
        this.bottomSheet = bottomSheet;
        this.listContainer = listContainer;
        this.itemsRecyclerView = itemsRecyclerView;
    }

    /**
     * Returns whatever was last assigned, or null before any assignment.
     */
    @Nullable
    public VernacularStrings getViewModel() {
        return mViewModel;
    }
}
