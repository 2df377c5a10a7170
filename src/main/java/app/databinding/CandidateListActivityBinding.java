/*
 * Gives typed access to the fifteen views of a candidate list screen: an app bar with toolbar and
 * back button, two buttons, a check box, a content layout, a list, and several text and image
 * views. There is also a bindable strings object. Construction first passes the binding component,
 * root and observed-field count to ViewDataBinding, and then stores every view in a final field
 * that is never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class CandidateListActivityBinding extends ViewDataBinding  {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The list view is only exposed here, and no adapter or layout manager is attached in this
     * class.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A bindable strings source that subclasses read when they rebind, and that observers can be
     * notified about.
     */
    @Bindable
    protected VernacularStrings viewModel;

    /**
     * localFieldCount sizes the base class's table of observed fields. The views must arrive in
     * exactly this parameter order, because several share a type (for example nine
     * AppCompatTextView arguments), and a swap would still compile but fill the wrong field.
     */
    protected CandidateListActivityBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatCheckBox checkBox, AppCompatImageButton backButton, LinearLayout contentLayout, RecyclerView listView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconView, AppCompatTextView infoText, AppCompatTextView statusText, AppCompatTextView dateText, AppCompatTextView countText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.infoText = infoText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.countText = countText;
        this.toolbar = toolbar;
    }
}
