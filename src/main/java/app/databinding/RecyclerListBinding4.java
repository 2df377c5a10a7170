/*
 * Holds the views of a list selection sheet: a save button, a container, a RecyclerView and title
 * and subtitle texts. Two variables are kept, a strings object and a LanguageSelectionBottomSheet.
 * Only setViewModel is abstract here, so subclasses decide how the strings reach the texts.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sheets.LanguageSelectionBottomSheet;

public abstract class RecyclerListBinding4 extends ViewDataBinding {


    // views
    public final AppCompatButton saveButton;
    public final ConstraintLayout container;
    /**
     * The list view; this class does not set its adapter.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    // variables
    protected app.localization.VernacularStrings mViewModel;
    /**
     * Kept for subclasses; no setter for it is declared in this class.
     */
    protected LanguageSelectionBottomSheet mItemModel;

    protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton saveButton
        , ConstraintLayout container
        , RecyclerView recyclerView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(app.localization.VernacularStrings ViewModel);

}
