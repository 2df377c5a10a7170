/*
 * Abstract base for a rewards document upload screen. It exposes the screen's views as public
 * final fields, which the constructor assigns once from references that a subclass passes in. The
 * strings object and the upload fragment are protected fields that this constructor leaves null.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class RewardsUploadBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final androidx.appcompat.widget.AppCompatImageView uploadIcon;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView documentList;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected app.localization.VernacularStrings strings;
    /**
     * Holds a fragment reference rather than a view; it is not a constructor parameter, so it
     * stays null until assigned elsewhere.
     */
    protected com.talririo.ui.fragments.referral.RewardsUploadDocumentFragment rewardsFragment;

    protected RewardsUploadBinding(java.lang.Object _bindingComponent, android.view.View _root,
        int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout,
        androidx.appcompat.widget.AppCompatButton submitButton,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        androidx.appcompat.widget.AppCompatImageView closeButton,
        androidx.appcompat.widget.AppCompatImageView uploadIcon,
        androidx.core.widget.NestedScrollView scrollView,
        androidx.recyclerview.widget.RecyclerView documentList,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView subtitleText,
        androidx.appcompat.widget.AppCompatTextView hintText,
        androidx.appcompat.widget.Toolbar toolbar) {
        // Three text views and two image views share types, so only parameter position decides
        // which field each argument fills; a subclass that swaps two of them still compiles but
        // binds the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.uploadIcon = uploadIcon;
        this.scrollView = scrollView;
        this.documentList = documentList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }
}
