/*
 * Base binding for the content_header_layout layout: it holds the back button, title, container
 * and action view, declares setViewModel for the strings object, and offers static bind methods
 * that attach a binding to an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public abstract class HeaderLayoutBinding extends ViewDataBinding {

    // views
    public final AppCompatImageButton backButton;
    public final AppCompatTextView titleText;
    public final RelativeLayout container;
    public final AppCompatTextView actionButton;
    // variables
    protected VernacularStrings mViewModel;

    protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton backButton
        , AppCompatTextView titleText
        , RelativeLayout container
        , AppCompatTextView actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.container = container;
        this.actionButton = actionButton;
    }

    public static HeaderLayoutBinding bind(android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static HeaderLayoutBinding bind(android.view.View view, Object bindingComponent) {
        // The cast assumes the view was inflated from content_header_layout, whose layout id is
        // passed so the matching binding class is created.
        return (HeaderLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.content_header_layout);
    }

    public abstract void setViewModel(VernacularStrings viewModel);

}
