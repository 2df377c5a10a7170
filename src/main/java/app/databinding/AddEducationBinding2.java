/*
 * Binds a form screen's views to a localization object and an activity: localized strings become
 * the delete button text and two input hints, and three clickable views forward taps to the
 * activity. Each setter records what changed as a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, updates only the views
 * those bits cover, and runs the two included bindings. The activity is read when a tap arrives,
 * not during binding. The public constructor maps the inflated view tree into a ten-slot array and
 * hands it to the private one, which wires the included bindings and the listeners and then asks
 * for the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;

/**
 * Implements the click callback so each ClickHandler built in the constructor reports back to
 * onClick with the id it was created with.
 */
public class AddEducationBinding2 extends AddEducationBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the included layouts for mapBindings, and is sized for the same ten slots the
     * public constructor asks for.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsIndex;

    static {

        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // Both includes hang off slot 0, the root: the header lands in slot 6 and the date section
        // in slot 7, which is where the casts in the private constructor expect them.
        includedLayouts.setIncludes(0, new String[]{"content_header_layout", "content_date_layout"}, new int[]{6, 7}, new int[]{R.layout.content_header_layout, R.layout.content_date_layout});

        // Views with no binding expression are found by resource id, and the two error text views
        // take slots 8 and 9.
        viewIdsIndex = new SparseIntArray();
        viewIdsIndex.put(R.id.text_view_age_error, 8);
        viewIdsIndex.put(R.id.text_view_date_error, 9);
    }

    /**
     * Root layout from slot 0; the shown code uses it only to clear its tag in the constructor.
     */
    private final android.widget.RelativeLayout parentLayout;
    /**
     * The three listeners are built with ids 2, 1 and 3, and each one calls onClick with its id.
     */
    private final android.view.View.OnClickListener onClickListener2;
    private final android.view.View.OnClickListener onClickListener1;
    private final android.view.View.OnClickListener onClickListener3;
    /**
     * Pending-change bits: 0x4 is the activity, 0x8 the localization and 0x10 a full invalidation.
     * The field starts at all ones, but the constructor's invalidateAll overwrites it with 0x10
     * before any pass runs.
     */
    private long dirtyFlags = -1;

    /**
     * Slot layout: 0 is the root, 1 to 5 are views found by their binding tags, 6 and 7 are the
     * includes, and 8 and 9 come from the id lookups.
     */
    public AddEducationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsIndex));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        dateSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 10 and 17, telling the caller the variable does not
        // belong here. A value of the wrong type for a matched id throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setActivity((com.talririo.ui.activities.profile.AddEducationActivity) variable);
        } else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(com.talririo.ui.activities.profile.AddEducationActivity Activity) {
        // The field is written before the lock is taken, and onClick reads it at tap time, so a
        // new activity takes effect from the next click.
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x4 lies outside both masks in executeBindings (0x18 and 0x10), so the rebind it
            // triggers only runs the included bindings.
            dirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable matches for the activity.
        notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it here. Bits from several setters called
        // before that pass are ORed and handled together.
        super.requestRebind();
    }

    public void setViewModel(app.localization.VernacularStrings viewModel) {
        this.localization = viewModel;
        synchronized (this) {
            // Bit 0x8 is inside mask 0x18, so the next pass reloads all three strings. Example:
            // dirtyFlags 0 becomes 0x8, and 0x8 & 0x18 = 0x8 is nonzero.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Source ids match the ClickHandler ids made in the constructor: 1 is qualificationText to
     * onSubjectClick, 2 is instituteText to onSchoolNameClick, and 3 is deleteButton to
     * onDeleteEducationClick. A click before an activity is set is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Each case copies the activity to a local before the null check, so the check and the
        // call always see the same reference. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                com.talririo.ui.activities.profile.AddEducationActivity Activity = this.activity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Id 1 is the listener attached to qualificationText.
                    Activity.openEducationSearch();
                }
                break;
            }
            case 2: {
                com.talririo.ui.activities.profile.AddEducationActivity Activity = this.activity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Id 2 is the listener attached to instituteText.
                    Activity.openInstituteSearch();
                }
                break;
            }
            case 3: {
                com.talririo.ui.activities.profile.AddEducationActivity Activity = this.activity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Id 3 is the listener attached to the delete button.
                    Activity.showDeleteDialog();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A setter that runs during this pass sets its
        // bit again and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so all three strings and the date section see the same object.
        app.localization.VernacularStrings localizationViewModel = this.localization;
        java.lang.String localizationViewModelGetStringLabelSchoolName = null;
        java.lang.String localizationViewModelGetStringLabelSubject = null;
        java.lang.String localizationViewModelGetStringLabelDeleteEducation = null;

        // Mask 0x18 covers a new localization (0x8) and a full invalidation (0x10). If
        // localization is null, the three strings stay null and null is what reaches the views
        // below.
        if ((dirtyFlags & 0x18L) != 0) {


            if (localizationViewModel != null) {
                // read localization.getString("label_school_name")
                localizationViewModelGetStringLabelSchoolName = localizationViewModel.getString("label_school_name");
                // read localization.getString("label_subject")
                localizationViewModelGetStringLabelSubject = localizationViewModel.getString("label_subject");
                // read localization.getString("label_delete_education")
                localizationViewModelGetStringLabelDeleteEducation = localizationViewModel.getString("label_delete_education");
            }
        }
        // Uses the same mask as the read above, so the views are touched only when the strings
        // were just recomputed. The date section receives the localization object even when it is
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewUtils.setText(this.deleteButton, localizationViewModelGetStringLabelDeleteEducation);
            this.qualificationLayout.setHint(localizationViewModelGetStringLabelSubject);
            this.instituteLayout.setHint(localizationViewModelGetStringLabelSchoolName);
                this.dateSection.setViewModel(localizationViewModel);
        }
        // Listeners are attached only on a full invalidation (0x10), which the constructor
        // triggers. A later setViewModel (0x8) leaves them as they are.
        if ((dirtyFlags & 0x10L) != 0) {

                this.deleteButton.setOnClickListener(onClickListener3);
                this.qualificationText.setOnClickListener(onClickListener1);
                this.instituteText.setOnClickListener(onClickListener2);
        }
        // The included bindings run after this binding's own views on every pass, whether or not
        // any bit was set.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(dateSection);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if it has bits left or if either included binding has work
        // of its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (dateSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x10 alone already selects every view update in
            // executeBindings, so other bits would add nothing.
            dirtyFlags = 0x10L;
        }
        // Included bindings are invalidated too, so the next pass rebinds them fully as well.
        header.invalidateAll();
        dateSection.invalidateAll();
        requestRebind();
    }

    private AddEducationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 2 to the base. The casts must follow the base
        // constructor's parameter order and the slots built by mapBindings.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (app.databinding.WorkDateRangeBinding) bindings[7]
                , (app.databinding.HeaderLayoutBinding) bindings[6]
        );
        // Clears the tags on the views that mapBindings located by tag.
        this.deleteButton.setTag(null);
        this.qualificationText.setTag(null);
        this.instituteText.setTag(null);
        this.parentLayout = (android.widget.RelativeLayout) bindings[0];
        this.parentLayout.setTag(null);
        this.qualificationLayout.setTag(null);
        this.instituteLayout.setTag(null);
        // Registers both included bindings as contained in this one.
        setContainedBinding(dateSection);
        setContainedBinding(header);
        // Attaches this binding to the root view.
        setRootTag(root);
        // The ids 1 to 3 given here are the sourceId values that onClick switches on.
        onClickListener2 = new ClickHandler(this, 2);
        onClickListener1 = new ClickHandler(this, 1);
        onClickListener3 = new ClickHandler(this, 3);
        // Sets bit 0x10 and requests the first full pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local field is tracked, so a field change never marks this binding dirty.
        return false;
    }
}
