/*
 * Holds final references to an image view, a container layout, a progress bar and a recycler list.
 * Two protected variables are left for a subclass to set after construction: a
 * SalaryComponentsSheet in the field named viewModel, and the localized strings. Being abstract,
 * the class leaves the binding logic to that subclass, and its constructor passes the root and
 * local field count to ViewDataBinding before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.sheets.SalaryComponentsSheet;

public abstract class ProgressListBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView listView;

    protected SalaryComponentsSheet viewModel;
    protected VernacularStrings strings;

    protected ProgressListBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, LinearLayoutCompat containerLayout, ProgressBar progressBar, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.listView = listView;
    }
}
