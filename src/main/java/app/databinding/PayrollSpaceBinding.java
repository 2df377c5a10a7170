/*
 * Holds the view references and a localized-strings field for a layout with a LinearLayoutCompat,
 * a RecyclerView, a Space and two text views. As an abstract base it binds nothing itself and
 * leaves flags and binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PayrollSpaceBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * Protected so a subclass can assign and read it. This class never sets it.
     */
    protected app.localization.VernacularStrings mViewModel;

    /**
     * Each view argument is stored in the field of the same name, and the binding component, root
     * and local field count go unchanged to ViewDataBinding.
     */
    protected PayrollSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , Space spacer
        , androidx.appcompat.widget.AppCompatTextView textView
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
        this.textView = textView;
        this.titleView = titleView;
    }
}
