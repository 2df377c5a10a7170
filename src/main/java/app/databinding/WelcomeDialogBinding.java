/*
 * Binds a welcome dialog whose submit button text is looked up in a VernacularStrings instance
 * under one key. The close button, title, thumbnail and play images are held for callers and not
 * bound here. setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears those bits under the lock, then writes the button text when either bit is set. A null
 * lookup sets the text to null rather than skipping the write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class WelcomeDialogBinding extends ButtonGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by id. Slot 0 (the root) and slot 1 (the submit button) are
        // located by tag and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.button_welcome_close,
            2);
        sViewsWithIds.put(R.id.dialog_title_text,
            3);
        sViewsWithIds.put(R.id.imageview_thumb,
            4);
        sViewsWithIds.put(R.id.imageview_play_background_dark,
            5);
        sViewsWithIds.put(R.id.imageview_play_background,
            6);
        sViewsWithIds.put(R.id.imageview_play,
            7);
    }

    private final ConstraintLayout rootLayout;
    private long pendingFlags;

    public WelcomeDialogBinding(
        DataBindingComponent component,
        View root
    ) {
        // Eight slots, because the highest index is 7 plus one.
        this(component,
            root,
            mapBindings(component,
                root,
                8,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private WelcomeDialogBinding(
        DataBindingComponent component,
        View root,
        Object[] bindings
    ) {
        super(component,
            root,
            0,
            (Button) bindings[1],
            (ImageButton) bindings[2],
            (AppCompatTextView) bindings[3],
            (AppCompatImageView) bindings[7],
            (AppCompatImageView) bindings[6],
            (AppCompatImageView) bindings[5],
            (AppCompatImageView) bindings[4]
        );
        // -1 holds only until invalidateAll at the end of the constructor sets 0x2.
        this.pendingFlags = (long) -1;
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringSubmitButton = null;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Read once into a local, so the lookup and the write below use the same instance.
        VernacularStrings strings = this.viewModel;
        // Either bit needs the text: 0x1 & 0x3 is 0x1 and 0x2 & 0x3 is 0x2, both nonzero.
        if ((dirtyFlags & 0x3) != 0) {
            if (strings != null) {
                stringSubmitButton = strings.getString("welcome_dialog_button");
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            ViewUtils.setText(this.submitButton,
                stringSubmitButton
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with 0x2; nothing is lost, because 0x2 refreshes the same
            // text.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable
    ) {
        boolean variableSet = true;
        // 17 is the only id handled; any other id returns false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll intact.
            pendingFlags |= 0x1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
