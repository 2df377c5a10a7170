/*
 * Holds final references to a title text view, a recycler list and two included layouts that are
 * kept as their own bindings. It declares no bound variables. Being abstract, it leaves the
 * binding logic to a subclass, and its constructor hands the root and local field count to
 * ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public final app.databinding.ImageTextItemBinding4 includedRecycler;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final app.databinding.ShimmerBinding includedEmpty;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    protected ListFragmentBinding(
            Object bindingComponent, 
            View root, 
            int localFieldCount
            , ImageTextItemBinding4 includedRecycler
            , RecyclerView listView
            , ShimmerBinding includedEmpty
            , AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedRecycler = includedRecycler;
        this.listView = listView;
        this.includedEmpty = includedEmpty;
        this.titleText = titleText;
    }
}
