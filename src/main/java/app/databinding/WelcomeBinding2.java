/*
 * Binds a welcome screen of three rows, each with an icon and two text views, and fills the six
 * text views from the keys welcome_title_1 to _3 and welcome_description_1 to _3. setViewModel and
 * setVariable use id 12 here, where the bindings above use 17. The flag handling is the same: bit
 * 1 comes from setViewModel and bit 2 from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

/**
 * Welcome screen binding with three rows. Six text views are filled from VernacularStrings keys.
 */
public class WelcomeBinding2 extends JobDetailsInfoBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Row layouts and icons take slots 7 to 12; slots 1 to 6 are the text views and slot 0 the
        // root, 13 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_welcome_row_1, 7);
        sViewsWithIds.put(R.id.imageview_post_job_rule_icon, 8);
        sViewsWithIds.put(R.id.layout_welcome_row_2, 9);
        sViewsWithIds.put(R.id.imageview_post_job_rule_icon_2, 10);
        sViewsWithIds.put(R.id.layout_welcome_row_3, 11);
        sViewsWithIds.put(R.id.imageview_post_job_rule_icon_3, 12);
    }

    private long pendingFlags = -1L;
    private final RelativeLayout rootView;

    public WelcomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String welcomeTitle1;
        String welcomeDescription1;
        String welcomeTitle2;
        String welcomeDescription3;
        String welcomeDescription2;
        String welcomeTitle3;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Read and reset together under the lock so a concurrent setViewModel is kept for the
            // next pass.
            this.pendingFlags = 0L;
        }
        VernacularStrings localizedStrings = this.viewModel;
        // A pending bit with a null view model sets all six strings to null, and the writes below
        // then pass null to each view.
        if ((dirtyFlags & 3L) == 0 || localizedStrings == null) {
            welcomeDescription2 = null;
            welcomeDescription1 = null;
            welcomeTitle1 = null;
            welcomeTitle2 = null;
            welcomeTitle3 = null;
            welcomeDescription3 = null;
        } else {
            welcomeDescription2 = localizedStrings.getString("welcome_description_2");
            welcomeTitle2 = localizedStrings.getString("welcome_title_2");
            welcomeDescription1 = localizedStrings.getString("welcome_description_1");
            welcomeTitle3 = localizedStrings.getString("welcome_title_3");
            welcomeDescription3 = localizedStrings.getString("welcome_description_3");
            welcomeTitle1 = localizedStrings.getString("welcome_title_1");
        }
        if ((dirtyFlags & 3L) != 0) {
            // Descriptions 1 to 3 go to labelOne, valueOne and labelTwo, and titles 1 to 3 to
            // valueTwo, labelThree and valueThree; which row each field sits in follows from the
            // superclass constructor's parameter order.
            ViewUtils.setText(this.labelOne, welcomeDescription1);
            ViewUtils.setText(this.valueOne, welcomeDescription2);
            ViewUtils.setText(this.labelTwo, welcomeDescription3);
            ViewUtils.setText(this.valueTwo, welcomeTitle1);
            ViewUtils.setText(this.labelThree, welcomeTitle2);
            ViewUtils.setText(this.valueThree, welcomeTitle3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 12 is accepted; other ids return false and leave the view model unchanged.
        if (12 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    @Override
    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        // OR keeps any pending invalidateAll bit alongside the view-model bit.
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        // Notifies property 12, the same id setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    private WelcomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six text views come from slots 2, 4, 6, 1, 3 and 5 in that order, after the three
        // icons and three row layouts.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Clears the tags of the six text views that executeBindings writes, as was done for the
        // root.
        this.labelOne.setTag(null);
        this.valueOne.setTag(null);
        this.labelTwo.setTag(null);
        this.valueTwo.setTag(null);
        this.labelThree.setTag(null);
        this.valueThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
