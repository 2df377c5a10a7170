/*
 * Abstract binding for a list screen that stores thirteen view references and a VernacularStrings
 * labels field. It declares no setter or inflate helper, so both instances and the labels value
 * come from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class ContentListBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view, so the header's own views are reached through its
     * fields and not through this class.
     */
    public final HeaderLayoutBinding headerBinding;

    public final LinearLayoutCompat leftContainer;

    public final RecyclerView listView;

    public final LinearLayoutCompat rightContainer;

    public final NestedScrollView scrollView;

    public final View dividerBottom;

    public final View dividerMiddle;

    public final View dividerTop;

    public final AppCompatTextView actionText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView valueText;

    /**
     * Protected and never assigned in this class, so any labels value is written by a subclass.
     */
    protected VernacularStrings mLabels;
    /**
     * Parameters come as header, two containers, scroll, list, five texts, then three dividers,
     * which differs from the field order. The five text views share one type, as do the three
     * dividers, so swapping two of them compiles but binds the wrong view.
     */
    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderLayoutBinding headerBinding, LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer
        , NestedScrollView scrollView, RecyclerView listView, AppCompatTextView titleText
        , AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView statusText
        , AppCompatTextView actionText, View dividerTop, View dividerMiddle, View dividerBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.scrollView = scrollView;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

}
