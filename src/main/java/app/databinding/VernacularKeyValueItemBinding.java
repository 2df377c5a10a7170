package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

import app.localization.VernacularStrings;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class VernacularKeyValueItemBinding extends ViewDataBinding {

    public final ConstraintLayout headerContainer;

    public final AppCompatImageView filterButton;

    public final AppCompatTextView searchButton;

    /**
     * The filterBadge is typed as a plain View, so only View methods apply to it.
     */
    public final View filterBadge;

    /**
     * Unlike mLabels, mContent has no abstract setter declared here.
     */
    protected VernacularKeyValueContent mContent;

    protected VernacularStrings mLabels;
    /**
     * The parameters are taken in field order. Each has a distinct type except the root layout and
     * filterBadge, which are both Views at heart, but the declared types still differ.
     */
    protected VernacularKeyValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerContainer, AppCompatImageView filterButton, AppCompatTextView searchButton
        , View filterBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.filterButton = filterButton;
        this.searchButton = searchButton;
        this.filterBadge = filterBadge;
    }

    public abstract void setLabels(VernacularStrings labels);
}
