/*
 * Binds one attendance row layout to a localized strings object. The constructors find the row's
 * views, hand them to the superclass and schedule a first pass, and setLabels records each later
 * change and asks for another pass. Each pass in executeBindings takes and clears the pending bits
 * under the lock, reads one label when either bit is set, and passes it to ViewUtils. This binding
 * registers no observers on the strings object, so a change inside it is only picked up after
 * setLabels or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

/**
 * Binds one attendance row; the only variable-driven view is autoClockOutText. Bits are 0x1
 * for labels and 0x2 for a full rebind, and the 0x3 mask tests both.
 */
public class AttendanceItemBinding extends RewardsRulesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Maps id-only views to their slots so mapBindings can find views that carry no binding
        // tag. Slots 0 and 1, the root and the label view, come from binding tags instead, so the
        // array below has 18 slots rather than 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_selfie, 2);
        sViewsWithIds.put(R.id.text_view_time, 3);
        sViewsWithIds.put(R.id.text_view_location, 4);
        sViewsWithIds.put(R.id.text_view_view_on_map_link, 5);
        sViewsWithIds.put(R.id.text_view_distance, 6);
        sViewsWithIds.put(R.id.text_view_status_tag, 7);
        sViewsWithIds.put(R.id.group_selfie, 8);
        sViewsWithIds.put(R.id.card_view_messages, 9);
        sViewsWithIds.put(R.id.layout_messages_container, 10);
        sViewsWithIds.put(R.id.card_view_approve, 11);
        sViewsWithIds.put(R.id.text_view_approve, 12);
        sViewsWithIds.put(R.id.card_view_reject, 13);
        sViewsWithIds.put(R.id.text_view_reject, 14);
        sViewsWithIds.put(R.id.group_buttons, 15);
        sViewsWithIds.put(R.id.card_view_edit, 16);
        sViewsWithIds.put(R.id.text_view_edit, 17);
    }
    
    /**
     * Starts at -1, with every bit set, so work is pending from the moment the object exists;
     * invalidateAll in the constructor narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1;
    
    public AttendanceItemBinding(@NonNull DataBindingComponent componentContainer,
            @NonNull View root) {
        this(componentContainer, root, mapBindings(componentContainer, root, 18, sIncludes, sViewsWithIds));
    }
    
    private AttendanceItemBinding(@NonNull DataBindingComponent componentContainer,
            @NonNull View root, @NonNull Object[] mBindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false. Each slot is cast to a fixed view type, so a layout change at any index
        // throws ClassCastException here.
        super(componentContainer, root, 0
            , (androidx.cardview.widget.CardView) mBindings[11]
            , (androidx.cardview.widget.CardView) mBindings[16]
            , (androidx.cardview.widget.CardView) mBindings[9]
            , (androidx.cardview.widget.CardView) mBindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) mBindings[0]
            , (androidx.constraintlayout.widget.Group) mBindings[15]
            , (androidx.constraintlayout.widget.Group) mBindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) mBindings[2]
            , (android.widget.LinearLayout) mBindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[1]
            );
        // Clears the binding tags that mapBindings read, then setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.autoClockOutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending labels bit; nothing is lost,
                // because 0x2 on its own already passes the 0x3 test.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type for id 17 fails the cast.
        if (17 == variableId) {
            setLabels((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setLabels(@Nullable app.localization.VernacularStrings Labels) {
        this.labels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 17 is reported to listeners first, and then a pass is scheduled; several calls
        // before that pass share one set bit, so the label is read once.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs after this point sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings labels = this.labels;
        java.lang.String labelsLabelAutoClockedOutAndroidStringLabelAutoClockedOut = null;
    
        if ((dirtyFlags & 0x3L) != 0) {
    
                // With no strings object the text stays null. For example, invalidateAll before
                // any setLabels gives flags 0x2, and 0x2 & 0x3 is nonzero, so null is passed to
                // ViewUtils.setText.
                if (labels != null) {
                    // read labels.getString("label_auto_clocked_out")
                    labelsLabelAutoClockedOutAndroidStringLabelAutoClockedOut = labels.getString("label_auto_clocked_out");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            
            ViewUtils.setText(this.autoClockOutText, labelsLabelAutoClockedOutAndroidStringLabelAutoClockedOut);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
