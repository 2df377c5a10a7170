/*
 * Binds the add-certificate form: it fills the field hints and the button text from a
 * VernacularStrings source and sends clicks on the button and the date field to an
 * AddCertificateActivity. Each setter stores its variable, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The included header binding gets the same lifecycle owner and is
 * invalidated and rebound together with this one. Clicks arrive through two ClickHandler
 * instances, which call onClick with source ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.activities.profile.AddCertificateActivity;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;

public class AddCertificateBinding2 extends AddCertificateBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View.OnClickListener cancelClickListener;
    @NonNull
    private final View.OnClickListener saveClickListener;
    // 0x2: activity changed, 0x4: labels changed, 0x8: full rebind
    private long dirtyFlags;

    static {
        // The map has nine slots: slot 0 is the root and includes the header layout, whose binding
        // is stored in slot 6.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{6}, new int[]{R.layout.content_header_layout});
        // The two inputs that have ids but no binding expressions take slots 7 and 8, which the
        // super call casts as the authority and certificate fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext_certificate, 7);
        sViewsWithIds.put(R.id.edittext_authority, 8);
    }

    public AddCertificateBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddCertificateBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot indices must match sIncludes and sViewsWithIds: 5 is the button, 6 the included
        // header, and 7 and 8 the id-only inputs. A mismatch fails with a ClassCastException here.
        super(bindingComponent, root, 1, (Button) bindings[5], (TextInputEditText) bindings[8], (TextInputEditText) bindings[7], (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (HeaderLayoutBinding) bindings[6]);
        // Every bit starts set, and invalidateAll at the end of the constructor replaces this with
        // the full-rebind bit 8.
        this.dirtyFlags = -1L;
        this.saveButton.setTag(null);
        this.dateEditText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.issuerLayout.setTag(null);
        this.dateLayout.setTag(null);
        // Links the included header to this binding as its container.
        setContainedBinding(this.contentHeader);
        setRootTag(root);
        // Id 2 reaches the delete-dialog branch of onClick and id 1 the date-picker branch;
        // executeBindings decides which view gets which listener.
        this.cancelClickListener = new ClickHandler(this, 2);
        this.saveClickListener = new ClickHandler(this, 1);
        // Marks a full rebind, so the first executeBindings sets the texts and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header so that its observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 10 selects the activity and 17 the labels; any other id returns false. An
        // object of the wrong type for a handled id throws ClassCastException.
        if (10 == variableId) {
            setActivity((AddCertificateActivity) variable);
            return true;
        } else if (17 != variableId) {
            return false;
        } else {
            setLabels((VernacularStrings) variable);
            return true;
        }
    }

    @Override
    public void setActivity(@Nullable AddCertificateActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 2 marks the activity. onClick reads mActivity when a click arrives, so a new
            // activity is used from the next click on.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setLabels(@Nullable VernacularStrings Labels) {
        this.mStrings = Labels;
        synchronized (this) {
            // Bit 4 marks the labels; executeBindings tests it together with bit 8 through the
            // mask 12.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        boolean activityJavaLangObjectNull = false;
        AddCertificateActivity Activity;
        // Source 1 is the date field's listener and opens the date picker; source 2 is the
        // button's listener and opens the delete dialog. With no activity set the click is
        // dropped, and other ids do nothing.
        switch (sourceId) {
            case 1:

                Activity = this.mActivity;
                if (Activity != null) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    Activity.showDatePicker();
                    return;
                }
                return;
            case 2:

                Activity = this.mActivity;
                if (Activity != null) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    Activity.showDeleteDialog();
                    return;
                }
                return;

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String labelIssuingAuthorityString = null;
        String labelYearString = null;
        String labelCertificateNameString = null;
        String buttonTextString = null;
        // The bits are taken and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings Strings = this.mStrings;
        // Mask 12 covers labels (4) and full rebind (8); with null labels the four strings stay
        // null and the views are cleared. Example: after construction the flags are 8, 12 & 8 = 8,
        // so the texts are looked up.
        if (!((12 & dirtyFlags) == 0 || Strings == null)) {
            labelIssuingAuthorityString = Strings.getString("label_issuing_authority");
            labelYearString = Strings.getString("label_year");
            labelCertificateNameString = Strings.getString("label_certificate_name");
            buttonTextString = Strings.getString("label_delete_certificate");
        }
        if ((12 & dirtyFlags) != 0) {
            ViewUtils.setText(this.saveButton, buttonTextString);
            this.nameLayout.setHint(labelCertificateNameString);
            this.issuerLayout.setHint(labelIssuingAuthorityString);
            this.dateLayout.setHint(labelYearString);
        }
        // Listeners are attached only on a full rebind; a labels-only pass (flags 4) leaves them
        // in place.
        if ((dirtyFlags & 8) != 0) {
            this.saveButton.setOnClickListener(this.cancelClickListener);
            this.dateEditText.setOnClickListener(this.saveClickListener);
        }
        // Runs the header's pending bindings after this layout's own.
        executeBindingsOn(this.contentHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included header still has dirty state.
        if (this.contentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than OR-ed, so earlier bits collapse into bit 8, which
            // covers both the labels and the listeners.
            this.dirtyFlags = 8;
        }
        this.contentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
