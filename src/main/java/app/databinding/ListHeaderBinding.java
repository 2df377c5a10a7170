/*
 * Abstract holder for a list with a header. It keeps the action button, icon, title, empty-state
 * text and RecyclerView as final references, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    protected ListHeaderBinding(Object component, View root,
                                int localFieldCount, AppCompatButton actionButton, AppCompatImageView iconView, RecyclerView recyclerView,
                                AppCompatTextView titleText, AppCompatTextView emptyText) {
        // The signature takes titleText before emptyText, the reverse of the field order. Both are
        // AppCompatTextView, so passing them by the wrong position compiles but binds the wrong
        // view.
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

}
