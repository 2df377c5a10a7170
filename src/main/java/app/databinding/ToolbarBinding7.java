/*
 * Declares the views that a toolbar-with-form layout binding exposes: an app bar, toolbar, title,
 * subtitle and icon, a back button and an action button, two text input layouts with an edit field
 * and a dropdown, and a list. The constructor forwards its first three arguments to
 * ViewDataBinding and stores each view once in a public final field. viewModel is protected and
 * never set here, so a concrete subclass assigns and reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ToolbarBinding7 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatButton actionButton;
    public final AutoCompleteTextView dropdownState;
    public final TextInputEditText inputEdit;
    public final AppCompatImageButton backButton;
    public final RecyclerView recyclerView;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleText;
    public final Toolbar toolbar;
    /**
     * Starts null; nothing in this class assigns it.
     */
    protected VernacularStrings viewModel;

    protected ToolbarBinding7(Object oldBinding,
                              View newBinding, int fieldId,
                              AppBarLayout appBar,
                              AppCompatButton actionButton,
                              AutoCompleteTextView dropdownState,
                              TextInputEditText inputEdit,
                              AppCompatImageButton backButton,
                              RecyclerView recyclerView,
                              TextInputLayout firstInputLayout,
                              TextInputLayout secondInputLayout,
                              AppCompatTextView titleText,
                              AppCompatImageView iconView,
                              AppCompatTextView subtitleText,
                              Toolbar toolbar) {
        // These three go to ViewDataBinding's constructor, whose parameters are the binding
        // component, the root view and the count of observed fields.
        super(oldBinding, newBinding, fieldId);
        // Each view is stored exactly as passed, so a null argument leaves its field null for the
        // binding's lifetime.
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.dropdownState = dropdownState;
        this.inputEdit = inputEdit;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
}
