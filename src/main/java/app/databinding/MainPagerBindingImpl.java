/*
 * Fills the pager screen's title with a localized "logged in as" sentence. Its argument is the
 * translated role name picked from the stored login type. The constructor maps five view slots and
 * requests a first bind. Rebinding is driven by a dirty-flag long guarded by the instance lock:
 * setStrings sets 0x1, invalidateAll sets 0x2, and executeBindings consumes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.customviews.ViewUtils;

public class MainPagerBindingImpl extends AbstractViewPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_button_back, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public MainPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the title view, and 2 to 4 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (com.talririo.ui.customviews.ViewPagerIndicator) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.talririo.ui.customviews.NonSwipeViewPager) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setStrings(VernacularStrings strings) {
        this.viewModel = strings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setStrings during the update
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings strings = this.viewModel;
        java.lang.String labelLoggedInAs = null;
        java.lang.String stringPrefLoginAsTextVernaculaized = null;
        java.lang.String boxingBoolean = null;
        boolean isLoginTypeRoleV21 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Skipped when strings is null, which leaves the title set to null. The login type
                // is read only at bind time, so changing it alone marks nothing dirty. The title
                // then updates only after the next setStrings or invalidateAll.
                if (strings != null) {
                    isLoginTypeRoleV21 = UserPreference.isLoginType();

                    // true selects label_recruiter and false selects label_candidate.
                    boxingBoolean = isLoginTypeRoleV21?"label_recruiter":"label_candidate";

                    // read strings.getString(boxingBoolean)
                    stringPrefLoginAsTextVernaculaized = strings.getString(boxingBoolean);
                }

                // The role's translated word is the format argument. For example, a recruiter
                // login yields label_logged_in_as filled with the label_recruiter text.
                if (strings != null) {
                    // read strings.getString("label_logged_in_as", stringPrefLoginAsTextVernaculaized)
                    labelLoggedInAs = strings.getString("label_logged_in_as", stringPrefLoginAsTextVernaculaized);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.titleView, labelLoggedInAs);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but both bits fall under the same 0x3 check, so a dropped
            // 0x1 changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted, and the cast throws ClassCastException for anything but a
        // VernacularStrings. Other ids return false.
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
