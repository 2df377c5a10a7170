/*
 * Holds a back button, a done button, a RecyclerView and a title for a list screen, plus bindable
 * labels and skillsModel variables that a subclass reads when it binds. The constructor stores
 * only the four views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.sheets.RestrictedLocationInfoSheet;

public abstract class ProfileListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatButton doneButton;
    @Bindable
    protected VernacularStrings labels;
    @NonNull
    public final RecyclerView itemsList;
    @Bindable
    protected RestrictedLocationInfoSheet skillsModel;
    @NonNull
    public final AppCompatTextView titleText;

    protected ProfileListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton, AppCompatButton doneButton, RecyclerView itemsList, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.itemsList = itemsList;
        this.titleText = titleText;
    }

}
