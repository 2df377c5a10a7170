/*
 * Base binding for a layout with a container, an icon and a RecyclerView, which keeps those views
 * in public final fields for callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.data.models.DocumentTypeModel;

public abstract class DocumentTypeBinding2 extends ViewDataBinding {
    public final LinearLayoutCompat container;
    /**
     * Bound model slot for subclasses; the constructor leaves it unset, so it stays null until a
     * subclass assigns it.
     */
    protected DocumentTypeModel documentType;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;

    protected DocumentTypeBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, AppCompatImageView icon, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }
}
