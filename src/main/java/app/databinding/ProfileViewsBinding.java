/*
 * Concrete data binding for a layout showing profile view counts over 30 and 90 days. Its strings
 * variable supplies two labels: setStrings marks flag 0 dirty and asks for a rebind, and
 * executeBindings later reads both labels from the strings object and writes them into two tagged
 * text views through ViewUtils.setText. The two text views found by ID are handed to the parent
 * class and are not written here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ProfileViewsBinding extends TextPairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two count views are found by ID, in slots 3 and 4; slots 1 and 2 are filled
        // from binding tags and hold the label views.
        sViewsWithIds.put(R.id.textview_profile_views_30_days, 3);
        sViewsWithIds.put(R.id.textview_profile_views_90_days, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView profileViews30DaysView;
    @NonNull
    private final android.widget.TextView profileViews90DaysView;

    public ProfileViewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the two tagged label views at 1 and 2, and the two ID views at 3
        // and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileViewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Marker tags were only needed for mapBindings to place these views, so each is cleared
        // once its view is in a field.
        this.rootLayout.setTag(null);
        this.profileViews30DaysView = (android.widget.TextView) bindings[1];
        this.profileViews30DaysView.setTag(null);
        this.profileViews90DaysView = (android.widget.TextView) bindings[2];
        this.profileViews90DaysView.setTag(null);
        setRootTag(root);
        // Marks all bindings pending so the first pass writes both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 12 is accepted; any other ID is ignored and returns false.
        if (12 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrings(@Nullable VernacularStrings Strings) {
        this.strings = Strings;
        synchronized(this) {
            // Flag 0 records that strings changed; notifyPropertyChanged informs listeners on this
            // binding and requestRebind schedules executeBindings, where the new labels are read.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setStrings call during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // strings
        VernacularStrings strings = this.strings;
        // strings.getString("label_profile_act_30_days")
        java.lang.String stringsGetStringLabelProfileAct30Days = null;
        // strings.getString("label_profile_act_90_days")
        java.lang.String stringsGetStringLabelProfileAct90Days = null;
        // strings != null
        boolean stringsJavaLangObjectNull = false;



        stringsJavaLangObjectNull = (strings) != (null);
        // Mask 0x3 covers a changed strings object (0x1) and a full invalidation (0x2); with
        // strings null the lookups are skipped and both labels stay null. Example: after
        // setStrings the flags are 0x1, 0x1 & 0x3 is non-zero, so both labels are fetched.
        if ((dirtyFlags & 0x3L) != 0 && stringsJavaLangObjectNull) {


            stringsGetStringLabelProfileAct30Days = strings.getString("label_profile_act_30_days");
            stringsGetStringLabelProfileAct90Days = strings.getString("label_profile_act_90_days");
        }

        // This test has no null check, so when strings is null both views are still passed a null
        // label.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewUtils.setText(this.profileViews30DaysView, stringsGetStringLabelProfileAct30Days);
                ViewUtils.setText(this.profileViews90DaysView, stringsGetStringLabelProfileAct90Days);
        }
    }
    /**
     * The all-ones initial value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): strings
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
