/*
 * Holds the typed view references of the activity_server_maintenance layout and a
 * VernacularStrings labels value. How the labels reach those views is left to a concrete subclass
 * through setLabels. Callers get an instance through inflate, which inflates that layout and casts
 * the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class ActivityServerMaintenanceBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;

    public final AppCompatImageView logoIcon;

    public final AppCompatTextView footerText;

    public final AppCompatTextView bodyText;

    public final AppCompatTextView headlineText;

    protected VernacularStrings mLabels;
    /**
     * The three text views arrive as headline, body, footer, which differs from the order the
     * fields are declared in. They share one type, so a subclass passing them in another order
     * still compiles but wires the wrong views.
     */
    protected ActivityServerMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backIcon, AppCompatImageView logoIcon, AppCompatTextView headlineText
        , AppCompatTextView bodyText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.logoIcon = logoIcon;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setLabels(VernacularStrings labels);

    public static ActivityServerMaintenanceBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityServerMaintenanceBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent and attachToParent false, the inflated root is attached to no view
        // group. The caller must add getRoot() to its own hierarchy.
        return (ActivityServerMaintenanceBinding)
            inflateInternal(inflater, R.layout.activity_server_maintenance, null, false, bindingComponent);
    }
}
