/*
 * Binds one variable, the localized strings, into four text views, using a dirty-flag bitmask
 * guarded by the object's own lock. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings takes the bits and clears them under the lock, then reads the strings and pushes
 * them to the views. Of the views that mapBindings finds, slots 2, 4, 5 and 6 go to the superclass
 * and slots 0, 1 and 3 are kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Fills the gender and date-of-birth labels, plus two placeholder texts, from VernacularStrings.
 */
public class GenderDobBinding extends FirstLayoutBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions, with the array slot each one takes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 and 6 follow the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.layout_gender_container, 5);
        sViewsWithIds.put(R.id.layout_dob_container, 6);
    }

    private final LinearLayoutCompat genderContainer;
    private final AppCompatTextView genderText;
    private final AppCompatTextView dobText;

    /**
     * Bit 0x1 marks a new viewModel and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings reports true until the first pass runs.
     */
    private long dirtyFlags = -1;

    public GenderDobBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 7-slot array: the tagged views at 0 to 4 and the
        // two id-only containers at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear, so a change
            // made during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together means a flag set after this point triggers a later pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelDob = null;
        String labelGender = null;
        String labelHyphenHyphen = null;
        VernacularStrings viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null viewModel all three strings stay null, and null is passed to all four
            // views.
            if (viewModel != null) {
                labelDob = viewModel.getString("label_dob");
                labelGender = viewModel.getString("label_gender");
                labelHyphenHyphen = viewModel.getString("label_hyphen_hyphen");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(genderText, labelGender);
            ViewUtils.setText(dobText, labelDob);
            // One placeholder string fills both firstText and secondText.
            ViewUtils.setText(firstText, labelHyphenHyphen);
            ViewUtils.setText(secondText, labelHyphenHyphen);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x2 alone still passes the 0x3 test, so
            // every view is set again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private GenderDobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes, in its parameter order, slots 6 and 5 (the id-only containers) and
        // then tagged views 4 and 2. Reordering them compiles but assigns the wrong views.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        genderContainer = (LinearLayoutCompat) bindings[0];
        // The tags mapBindings used to find the bound views are cleared, so the views do not keep
        // them.
        genderContainer.setTag(null);
        genderText = (AppCompatTextView) bindings[1];
        genderText.setTag(null);
        dobText = (AppCompatTextView) bindings[3];
        dobText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag and requests a rebind, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no local fields (count 0), so a field change never triggers a
        // rebind.
        return false;
    }
}
