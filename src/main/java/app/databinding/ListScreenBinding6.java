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
 * Holds the views of a list screen with an apply button. filterHeader and titleBar are bindings of
 * included layouts. It binds to the localized strings and to a MultiChoiceBottomSheet.
 */
public abstract class ListScreenBinding6 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final ImageButtonTextBinding filterHeader;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final LinearLayoutCompat filterContainer;
    @NonNull
    public final LinearLayoutCompat footerContainer;
    @NonNull
    public final RecyclerView itemsRecyclerView;

    @Bindable
    protected VernacularStrings mViewModel;

    @Bindable
    protected MultiChoiceBottomSheet mDataModel;

    protected ListScreenBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatButton applyButton, ImageButtonTextBinding filterHeader,
                                 TitleBarBinding titleBar, LinearLayoutCompat filterContainer,
                                 LinearLayoutCompat footerContainer, RecyclerView itemsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.filterHeader = filterHeader;
        this.titleBar = titleBar;
        this.filterContainer = filterContainer;
        this.footerContainer = footerContainer;
        this.itemsRecyclerView = itemsRecyclerView;
    }

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public VernacularStrings getViewModel() {
        return mViewModel;
    }
}
