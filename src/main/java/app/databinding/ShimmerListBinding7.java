/*
 * Abstract binding for a screen with four cards, an image, a frame, a RecyclerView, a
 * ShimmerFrameLayout, an empty text, a title, a toolbar and a divider, plus four included layouts
 * exposed as their own binding objects. It also keeps two protected variables, itemModel and
 * viewModel, for subclasses. setItem is abstract, so a concrete binding decides how a new
 * CandidateAccountFragment is stored and rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.candidate.account.CandidateAccountFragment;
import app.localization.VernacularStrings;

public abstract class ShimmerListBinding7 extends ViewDataBinding {

    public final CardView card1;

    public final CardView card2;

    public final CardView card3;

    public final CardView card4;

    public final ImageView imageView;

    /**
     * placeholder, stateView, footerView and loader are nested bindings rather than views. Their
     * own fields give access to the included layouts' views.
     */
    public final ApplicationStatusBinding placeholder;

    public final FrameLayout frame;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView emptyText;

    public final TextView titleText;

    public final Toolbar toolbar;

    public final UserProfileBinding3 stateView;

    public final BaseProfileBinding footerView;

    public final View divider;

    public final ProfileViewsBinding loader;

    protected CandidateAccountFragment itemModel;

    protected VernacularStrings viewModel;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the sixteen references as
     * given, including the four nested bindings.
     */
    protected ShimmerListBinding7(Object bindingComponent, View root, int localFieldCount, CardView card1, CardView card2, CardView card3, CardView card4, ImageView imageView, ApplicationStatusBinding placeholder, FrameLayout frame, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, AppCompatTextView emptyText, TextView titleText, Toolbar toolbar, UserProfileBinding3 stateView, BaseProfileBinding footerView, View divider, ProfileViewsBinding loader) {
        super(bindingComponent, root, localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.imageView = imageView;
        this.placeholder = placeholder;
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.stateView = stateView;
        this.footerView = footerView;
        this.divider = divider;
        this.loader = loader;
    }

    public abstract void setItem(@Nullable CandidateAccountFragment item);

}
