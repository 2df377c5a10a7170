/*
 * Abstract base for a leave details binding. It keeps final references to a cancel button, a back
 * button, a scroll view, a list, duration and status labels, a year label and a toolbar. The
 * constructor sets each reference once, from views a subclass maps. A protected strings field is
 * left for subclasses to set and read. No binding logic is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class LeaveDetailsBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView durationLabel;
    @NonNull
    public final AppCompatTextView statusLabel;
    @NonNull
    public final AppCompatTextView textViewYear;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the localized strings object. Nothing in this class reads it, so its use is up to
     * subclasses.
     */
    protected VernacularStrings viewModel;

    /**
     * The subclass passes views it has already cast from its mapped array. Each is assigned as
     * passed, with no checks.
     */
    protected LeaveDetailsBinding(Object bindingComponent, View view, int localFieldCount
            , AppCompatButton cancelButton
            , AppCompatImageButton backButton
            , NestedScrollView scrollView
            , RecyclerView recyclerView
            , AppCompatTextView durationLabel
            , AppCompatTextView statusLabel
            , AppCompatTextView textViewYear
            , Toolbar toolbar
    ) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.durationLabel = durationLabel;
        this.statusLabel = statusLabel;
        this.textViewYear = textViewYear;
        this.toolbar = toolbar;
    }

}
