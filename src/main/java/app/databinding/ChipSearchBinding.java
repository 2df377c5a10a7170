/*
 * Gives typed access to the views of a chip-filtered search screen: a search input with clear and
 * filter buttons, a sideways scroll view, a chip group, an apply button, and a results area with a
 * list, loading bar, empty text and count text. The protected constructor fixes each view once.
 * Subclasses pass the views in by position and assign the protected strings view model.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.localization.VernacularStrings;

public abstract class ChipSearchBinding extends ViewDataBinding {
    
    /**
     * Not assigned in this class, so it stays null until a subclass stores one.
     */
    protected VernacularStrings mViewModel;
    public final AppCompatButton applyButton;
    public final ChipGroup chipGroup;
    public final AppCompatEditText searchInput;
    public final HorizontalScrollView scrollView;
    public final AppCompatImageButton clearButton;
    public final AppCompatImageButton filterButton;
    public final RelativeLayout resultsLayout;
    public final LinearLayoutCompat filtersBar;
    public final ProgressBar loadingBar;
    public final RecyclerView resultsList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView countText;
    /**
     * Views are passed by position, so swapping two same-typed parameters in a call, such as
     * clearButton and filterButton, would still compile and bind the wrong views; the three
     * leading arguments go to ViewDataBinding unchanged.
     */
    protected ChipSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton applyButton, ChipGroup chipGroup, AppCompatEditText searchInput,
            HorizontalScrollView scrollView, AppCompatImageButton clearButton,
            AppCompatImageButton filterButton, RelativeLayout resultsLayout,
            LinearLayoutCompat filtersBar, ProgressBar loadingBar, RecyclerView resultsList,
            AppCompatTextView titleText, AppCompatTextView emptyText, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.chipGroup = chipGroup;
        this.searchInput = searchInput;
        this.scrollView = scrollView;
        this.clearButton = clearButton;
        this.filterButton = filterButton;
        this.resultsLayout = resultsLayout;
        this.filtersBar = filtersBar;
        this.loadingBar = loadingBar;
        this.resultsList = resultsList;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
