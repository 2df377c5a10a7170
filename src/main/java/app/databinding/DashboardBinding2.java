/*
 * Holds typed references to every view of a dashboard layout, so callers reach them as fields
 * instead of looking them up by id. A concrete subclass finds the views and passes them all to the
 * protected constructor in its fixed parameter order. The constructor first lets ViewDataBinding
 * set up the root, then stores each view in a final field. The only mutable state is mViewModel, a
 * @Bindable VernacularStrings reference that subclasses set and read. This class binds no values
 * itself and declares no executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class DashboardBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ConstraintLayout sectionLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * menuButton is the only button-typed field. leftImage and rightImage are plain image views,
     * so no click handling is implied by their types.
     */
    @NonNull
    public final AppCompatImageButton menuButton;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    /**
     * buttonBar is a LinearLayoutCompat, so views added to it need LinearLayout-style layout
     * params.
     */
    @NonNull
    public final LinearLayoutCompat buttonBar;
    /**
     * The scroll view and the two RecyclerViews are only stored here. No adapter or layout manager
     * is attached in this class, so the lists stay empty until other code sets them up.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    /**
     * The twenty AppCompatTextView fields get no text in this class. What they show comes from the
     * layout or from a subclass's bindings.
     */
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView roleText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final AppCompatTextView balanceText;
    /**
     * The fully qualified type is the same androidx Toolbar that is imported above, so the import
     * and this field do not clash.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The dividers are typed as plain View, so only generic View calls such as visibility or
     * background work on them without a cast.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @Bindable
    protected VernacularStrings mViewModel;


    /**
     * The parameters follow the field order one for one. Many of them share a type (twenty text
     * views, seven ConstraintLayouts), so swapping two arguments still compiles but wires the
     * wrong view to a field.
     */
    protected DashboardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ConstraintLayout headerLayout
            , ConstraintLayout statusLayout
            , ConstraintLayout footerLayout
            , ConstraintLayout cardLayout
            , ConstraintLayout sectionLayout
            , ConstraintLayout bottomLayout
            , AppCompatImageButton menuButton
            , AppCompatImageView leftImage
            , AppCompatImageView rightImage
            , LinearLayoutCompat buttonBar
            , NestedScrollView scrollView
            , RecyclerView recyclerView
            , RecyclerView secondRecyclerView
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView captionText
            , AppCompatTextView valueText
            , AppCompatTextView labelText
            , AppCompatTextView actionText
            , AppCompatTextView hintText
            , AppCompatTextView detailText
            , AppCompatTextView priceText
            , AppCompatTextView dateText
            , AppCompatTextView timeText
            , AppCompatTextView nameText
            , AppCompatTextView roleText
            , AppCompatTextView emailText
            , AppCompatTextView phoneText
            , AppCompatTextView addressText
            , AppCompatTextView noteText
            , AppCompatTextView amountText
            , AppCompatTextView totalText
            , AppCompatTextView balanceText
            , Toolbar toolbar
            , View dividerTop
            , View dividerBottom
    ) {
        // Java requires the super call to come first. It hands the binding component, the root
        // view and the count of observed local fields to ViewDataBinding before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.statusLayout = statusLayout;
        this.footerLayout = footerLayout;
        this.cardLayout = cardLayout;
        this.sectionLayout = sectionLayout;
        this.bottomLayout = bottomLayout;
        this.menuButton = menuButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.buttonBar = buttonBar;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.roleText = roleText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.toolbar = toolbar;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }



}
