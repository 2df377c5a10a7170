/*
 * Abstract holder for a titled list. It keeps a RecyclerView, an empty-state text and a title
 * text, plus two protected variables, a localized string source and a PayrollTypeSheet, for a
 * subclass to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.sheets.PayrollTypeSheet;

public abstract class ItemListBinding extends ViewDataBinding {
    protected VernacularStrings viewModel;
    protected PayrollTypeSheet listViewModel;

    // views
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    protected ItemListBinding(Object component, View root,
                              int localFieldCount, RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView emptyText,
                              androidx.appcompat.widget.AppCompatTextView titleText) {
        // The parameters come in the order recycler, empty text, title. This differs from the
        // field order, and a subclass must follow the signature.
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

}
