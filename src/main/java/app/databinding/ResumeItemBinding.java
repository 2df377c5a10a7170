/*
 * Binds a resume card whose button and two text views are filled from VernacularStrings lookups.
 * setStrings stores the strings, sets bit 1 and requests a rebind; invalidateAll sets the
 * full-rebind bit 2. executeBindings takes and clears the bits under the lock and rewrites all
 * three texts when either bit is set. Views come from mapBindings over seven slots with no
 * included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

import de.hdodenhof.circleimageview.CircleImageView;

public class ResumeItemBinding extends ProfileCardBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three id-only views take slots 4 to 6; slots 0 to 3 hold the card, the two text views
        // and the button cast in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_card, 4);
        sViewsWithIds.put(R.id.circleimageview_user_resume, 5);
        sViewsWithIds.put(R.id.view_hstripe_line, 6);
    }

    // 0x1: strings changed, 0x2: full rebind
    private long dirtyFlags;

    @Override
    public void setStrings(@Nullable VernacularStrings Strings) {
        this.viewModel = Strings;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 17 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ResumeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ResumeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (CardView) bindings[0], (CircleImageView) bindings[5], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (View) bindings[6]);
        // Every bit starts set until invalidateAll below narrows it to 2.
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.card.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 != variableId) {
            return false;
        } else {
            setStrings((VernacularStrings) variable);
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String buttonTextString;
        String nameTextString;
        String titleTextString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings Strings = this.viewModel;
        // Mask 3 covers both bits; with null strings all three texts are cleared. Example:
        // setStrings alone gives flags 1, 3 & 1 = 1, so the three lookups run.
        if ((3 & dirtyFlags) != 0 && Strings != null) {
            buttonTextString = Strings.getString("label_download_now");
            nameTextString = Strings.getString("message_resume_added");
            titleTextString = Strings.getString("label_resume_created");
        } else {
            buttonTextString = null;
            nameTextString = null;
            titleTextString = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewUtils.setText(this.button, buttonTextString);
            // nameText gets the label_resume_created text and titleText gets the
            // message_resume_added text.
            ViewUtils.setText(this.nameText, titleTextString);
            ViewUtils.setText(this.titleText, nameTextString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own bits count.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than OR-ed; bit 2 still passes the mask-3 test in
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
