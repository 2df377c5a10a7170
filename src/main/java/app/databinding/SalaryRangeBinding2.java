/*
 * Binds a layout of two text inputs inside hint layouts, a range bar, labels and an apply button
 * to a VernacularStrings source and a JobPreferenceOnboardingFragment presenter. setPresenter,
 * setViewModel and invalidateAll set bits 0x1, 0x2 and 0x4 in mDirtyFlags and ask for a rebind.
 * executeBindings rewrites labels and hints on 0x2 or 0x4, and attaches three click listeners only
 * on 0x4. Each listener is a ClickHandler carrying a source id. Clicks come back through onClick,
 * which reads the presenter at click time and calls one of its methods chosen by that id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.onboarding.JobPreferenceOnboardingFragment;

public class SalaryRangeBinding2 extends RangeFilterBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS  = new SparseIntArray();
        // Only the salary text and the range bar are found by id; slots 1 to 7 are tagged views.
        VIEWS_WITH_IDS.put(R.id.text_view_salary, 8);
        VIEWS_WITH_IDS.put(R.id.rangebar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;

    public SalaryRangeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots span indices 0 to 9, the highest id-mapped slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private SalaryRangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The range bar in slot 9 and the salary text in slot 8 go only to the superclass; this
        // class writes nothing to them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.appyvet.materialrangebar.RangeBar) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.applyButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minInput.setTag(null);
        this.maxInput.setTag(null);
        this.minLayout.setTag(null);
        this.maxLayout.setTag(null);
        this.maxLabel.setTag(null);
        this.rangeLabel.setTag(null);
        setRootTag(root);
        // Listeners are built before invalidateAll, so they exist by the first binding pass that
        // attaches them. Ids 1 to 3 are the sourceId values that onClick switches on.
        thirdClickListener = new ClickHandler(this, 3);
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the only bit that attaches the listeners, so
                // they are set on the first pass after construction and again after any later
                // invalidateAll.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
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
        // Id 7 is the presenter and 17 the view model; any other id returns false. The casts in
        // the setter calls throw ClassCastException for values of the wrong type.
        if (7  == variableId) {
            setPresenter((JobPreferenceOnboardingFragment) variable);
        }
        else if (17  == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable JobPreferenceOnboardingFragment Presenter) {
        // Stored in the inherited mRangeViewModel field, which onClick reads on every click.
        this.mRangeViewModel = Presenter;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, since 0x1 & 0x6 = 0 and 0x1 &
            // 0x4 = 0, so a presenter change alone runs a pass that writes nothing. The listeners
            // need no rebinding because onClick reads the presenter on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending 0x4 is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        JobPreferenceOnboardingFragment presenter = mRangeViewModel;

        // Clicks made before a presenter is set, or after it has been set to null, are dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Ids outside 1 to 3 match no case and are ignored.
            switch(sourceId) {
                case 1: {
                    // presenter.openJobCategorySelection()
                    presenter.openJobCategorySelection();
                    break;
                }
                case 2: {
                    // presenter.openPlacesSearch()
                    presenter.openPlacesSearch();
                    break;
                }
                case 3: {
                    // presenter.onNextClicked()
                    presenter.onNextClicked();
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means bits set during the pass bring about a
            // later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetLabelNext = null;
        java.lang.String viewModelGetString_hint_preferred_job_industry = null;
        java.lang.String viewModelGetString_hint_preferred_job_location = null;
        java.lang.String viewModelGetLabelSalaryExpectations = null;
        java.lang.String viewModelGetLabelWhatKindJob = null;
        VernacularStrings viewModel = mViewModel;

        // For flags 0x2 or 0x4 the strings are fetched; with a null view model each one stays
        // null, and null is written to every text and hint.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelGetLabelNext = viewModel.getString("label_next");
                    viewModelGetString_hint_preferred_job_industry = viewModel.getString("hint_preferred_job_industry");
                    viewModelGetString_hint_preferred_job_location = viewModel.getString("hint_preferred_job_location");
                    viewModelGetLabelSalaryExpectations = viewModel.getString("label_salary_expectations");
                    viewModelGetLabelWhatKindJob = viewModel.getString("label_what_kind_job");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.applyButton, viewModelGetLabelNext);
            // maxLayout gets the location hint and minLayout the industry hint; the listeners
            // below send maxInput clicks to openPlacesSearch and minInput clicks to
            // openJobCategorySelection.
            this.maxLayout.setHint(viewModelGetString_hint_preferred_job_location);
            this.minLayout.setHint(viewModelGetString_hint_preferred_job_industry);
            ViewUtils.setText(this.maxLabel, viewModelGetLabelSalaryExpectations);
            ViewUtils.setText(this.rangeLabel, viewModelGetLabelWhatKindJob);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The third listener (id 3) leads to onNextClicked, the second (id 2) to
            // openPlacesSearch and the first (id 1) to openJobCategorySelection.
            this.applyButton.setOnClickListener(this.thirdClickListener);
            this.maxInput.setOnClickListener(this.secondClickListener);
            this.minInput.setOnClickListener(this.firstClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, matching the local field count of 0, so no field change marks this
        // binding dirty.
        return false;
    }
}
