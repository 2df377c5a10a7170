package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of AchievementsBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class AchievementsBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton imgbuttonAddAchievement;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    public final androidx.appcompat.widget.AppCompatTextView achievementsLabel;

    protected app.localization.VernacularStrings viewModel;

    protected AchievementsBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton imgbuttonAddAchievement
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerView
        , androidx.appcompat.widget.AppCompatTextView achievementsLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgbuttonAddAchievement = imgbuttonAddAchievement;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
        this.achievementsLabel = achievementsLabel;
    }

    public abstract void setViewModel(app.localization.VernacularStrings ViewModel);
}
