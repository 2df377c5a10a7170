/*
 * Abstract binding for an expandable list shown with a header include, a shimmer placeholder and a
 * message text view, each stored once by the constructor for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

    public final ExpandableListView list;
    /**
     * Included header binding rather than a view; its child views are reached through this object.
     */
    public final HeaderLayoutBinding headerInclude;
    public final ShimmerFrameLayout shimmer;
    public final AppCompatTextView messageText;

    protected ShimmerListBinding2(@NonNull Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView list, HeaderLayoutBinding headerInclude,
                                  ShimmerFrameLayout shimmer, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.headerInclude = headerInclude;
        this.shimmer = shimmer;
        this.messageText = messageText;
    }

}
