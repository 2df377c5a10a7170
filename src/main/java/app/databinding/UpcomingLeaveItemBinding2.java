/*
 * Styles an upcoming-leave card from the result of leave.isToday(). setLeave stores the response,
 * marks bit 0x1 and schedules a rebind. From that one flag, executeBindings picks the card
 * background, both text colors and the divider's visibility. setDetailView and setViewModel only
 * store their values, and no binding here reads them. No text content is set in this class, only
 * colors and visibility.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class UpcomingLeaveItemBinding2 extends app.databinding.UpcomingLeaveCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so mapBindings finds every view through binding tags, which is why
        // the constructor clears the tag on each of them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public UpcomingLeaveItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpcomingLeaveItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to the superclass as the card, description, title and divider in its
        // parameter order, while the root in slot 0 is kept by this class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.cardView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; executeBindings tests it together with the leave
                // bit 0x1 through mask 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 goes to setLeave, 20 to setDetailView and 17 to setViewModel. Any other id returns
        // false, which tells the caller this layout does not declare that variable.
        if (11 == variableId) {
            setLeave((com.talririo.data.network.response.UpcomingLeavesResponse) variable);
        }
        else if (20 == variableId) {
            setDetailView((android.view.View) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeave(@androidx.annotation.Nullable com.talririo.data.network.response.UpcomingLeavesResponse Leave) {
        this.leavesResponse = Leave;
        synchronized(this) {
            // OR keeps the full-refresh bit if it is still pending, so a leave set before the
            // first pass does not cancel that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }
    public void setDetailView(@androidx.annotation.Nullable android.view.View DetailView) {
        this.anchorView = DetailView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean todayIsToday = false;
        com.talririo.data.network.response.UpcomingLeavesResponse leave = leavesResponse;
        int titleTextColor = 0;
        int showTaIsTodayVISIBLEViewGONE = 0;
        int descriptionTextColor = 0;
        int cardBackgroundColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                if (leave != null) {
                    todayIsToday = leave.isToday();
                }
            // The bits 0x10 to 0x800 record the chosen branch in the local copy only and are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(todayIsToday) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10L;
                }
            }

                // For example, isToday true gives a blue_v1 card with white title and description
                // and a visible divider. false, or a null leave, gives a transparent card,
                // StaffPeTextDark text and a GONE divider.
                titleTextColor = ((todayIsToday) ? (ViewDataBinding.getColorFromResource(this.titleText, R.color.white)) : (ViewDataBinding.getColorFromResource(this.titleText, R.color.StaffPeTextDark)));
                descriptionTextColor = ((todayIsToday) ? (ViewDataBinding.getColorFromResource(this.descriptionText, R.color.white)) : (ViewDataBinding.getColorFromResource(this.descriptionText, R.color.StaffPeTextDark)));

                showTaIsTodayVISIBLEViewGONE = ((todayIsToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                cardBackgroundColor = ((todayIsToday) ? (ViewDataBinding.getColorFromResource(this.cardView, R.color.blue_v1)) : (ViewDataBinding.getColorFromResource(this.cardView, R.color.transparent)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All four writes share the 0x9 check, so any change of leave repaints the whole card,
            // and the first pass applies the not-today styling when no leave is set.
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.titleText.setTextColor(titleTextColor);
            this.descriptionText.setTextColor(descriptionTextColor);
            this.divider.setVisibility(showTaIsTodayVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
