/*
 * Base binding for a layout with an action button, a frame container, a shimmer loader and three
 * text views. It also declares two bindable variables, a CandidateSkillsOnboardingFragment and a
 * localized string table. Views arrive through the protected constructor and are kept in public
 * final fields, and only the strings have a public getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.onboarding.CandidateSkillsOnboardingFragment;

public abstract class ShimmerButtonBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    // variables
    @Bindable
    protected CandidateSkillsOnboardingFragment viewModel;
    @Bindable
    protected app.localization.VernacularStrings state;
    /**
     * Returns whatever was last stored in state, or null if nothing has been stored.
     */
    @Nullable
    public app.localization.VernacularStrings getState() {
        return state;
    }
    /**
     * Stores each view as passed. The three text views share a type, so argument order decides
     * which field each one lands in.
     */
    protected ShimmerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.appcompat.widget.AppCompatButton actionButton
         , android.widget.FrameLayout containerLayout
         , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
         , androidx.appcompat.widget.AppCompatTextView titleText
         , androidx.appcompat.widget.AppCompatTextView subtitleText
         , androidx.appcompat.widget.AppCompatTextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
