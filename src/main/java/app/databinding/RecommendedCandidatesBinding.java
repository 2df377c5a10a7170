/*
 * Exposes the views of a recommended candidates screen: a header with a back button and texts, a
 * frame, a list with a progress bar, an emptyText view and a footer. It also holds two bindable
 * objects, a strings source and the owning activity. Subclasses implement setActivity, and the
 * constructor only stores the ten views once ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.ui.activities.recommended.RecommendedCandidatesActivity;

public abstract class RecommendedCandidatesBinding extends ViewDataBinding  {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * The progress bar is only exposed, and nothing in this class changes its visibility.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView candidateList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView countText;

    @Bindable
    protected VernacularStrings viewModel;

    /**
     * Refers to the activity itself, so the activity stays reachable for as long as this binding
     * holds it.
     */
    @Bindable
    protected RecommendedCandidatesActivity activity;

    /**
     * The four TextView parameters share a type, so passing them in a different order would
     * compile but fill the wrong fields.
     */
    protected RecommendedCandidatesBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, FrameLayout contentFrame, RelativeLayout headerLayout, LinearLayout footerLayout, ProgressBar progressBar, RecyclerView candidateList, TextView titleText, TextView subtitleText, TextView emptyText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.candidateList = candidateList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.countText = countText;
    }

    /**
     * Declared abstract, so each concrete binding decides how the activity is stored and whether a
     * rebind follows.
     */
    public abstract void setActivity(@Nullable RecommendedCandidatesActivity activity);
}
