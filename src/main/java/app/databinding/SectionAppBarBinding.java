/*
 * Abstract binding for an app bar section. It holds an AppBarLayout, a TextView and three nested
 * bindings for the toolbar content, body and footer, and those sections' views are reached through
 * the nested bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class SectionAppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final ItemShareCardBinding sectionBody;

    public final ImageCardBinding sectionFooter;

    public final ImageCardBinding2 toolbarContent;

    public final TextView titleText;

    protected SectionAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, TextView titleText, ImageCardBinding2 toolbarContent
        , ImageCardBinding sectionFooter, ItemShareCardBinding sectionBody) {
        // Only references are stored. The nested bindings are not registered here as contained
        // bindings, so any forwarding to them belongs to a subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.toolbarContent = toolbarContent;
        this.sectionFooter = sectionFooter;
        this.sectionBody = sectionBody;
    }

}
