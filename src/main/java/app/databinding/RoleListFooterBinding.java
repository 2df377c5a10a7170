/*
 * Abstract binding for a role list with a footer: an action button, a RecyclerView and two nested
 * bindings, ToolbarBinding6 and ItemStatusBinding. The nested views are reached through those
 * bindings. No labels or model field is declared here, so any variable belongs to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class RoleListFooterBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final ToolbarBinding6 footerContent;

    public final ItemStatusBinding roleItem;

    public final RecyclerView roleList;

    protected RoleListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton, ToolbarBinding6 footerContent, ItemStatusBinding roleItem
        , RecyclerView roleList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.footerContent = footerContent;
        this.roleItem = roleItem;
        this.roleList = roleList;
    }

}
