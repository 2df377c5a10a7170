/*
 * Binds a layout with a collapsing app bar, back, support, history and info image views, and a
 * fragment container, and fills the collapsing toolbar title and a title text from a localized
 * string source. The public constructor maps the view tree into nine slots, and the private one
 * passes them to the parent. setViewModel, or setVariable with id 17, marks the strings dirty and
 * requests a rebind. executeBindings then looks up two keys and writes them to the views. The
 * dirty bits are read and written only while synchronized on the binding, because the setters and
 * the rebind pass both touch them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talririo.R;
import com.talririo.ui.activities.payment.KeysBankActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class KeysBankBinding extends KeysBankActivityBinding {

    @Nullable
    private static final IncludedLayouts includes;
    private static final SparseIntArray views;
    static {
        // There are no included layouts; only views found by id are mapped in.
        includes = null;
        // Slots 3 to 8 are found by view id, slots 1 and 2 by their binding tags, and slot 0 is
        // the root.
        views = new SparseIntArray();
        views.put(R.id.parent_app_bar, 3);
        views.put(R.id.image_button_back, 4);
        views.put(R.id.imageview_support, 5);
        views.put(R.id.image_view_history, 6);
        views.put(R.id.image_view_info, 7);
        views.put(R.id.container_keys_bank, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Bit 1 marks the strings as changed and bit 4 forces a full refresh; it starts with all bits
     * set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private KeysBankBinding(DataBindingComponent bindingComponent, View v, Object[] objects) {
        super(bindingComponent, v, 0, (FragmentContainerView) objects[8],
                (com.google.android.material.appbar.CollapsingToolbarLayout) objects[1],
                (AppCompatImageButton) objects[4], (AppCompatImageView) objects[6],
                (AppCompatImageView) objects[7], (AppCompatImageView) objects[5],
                (com.google.android.material.appbar.AppBarLayout) objects[3]);
        // Clears the binding tags that mapBindings used to find these views.
        this.collapsingToolbar.setTag(null);
        this.rootLayout = (CoordinatorLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) objects[2];
        this.titleText.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public KeysBankBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9,
                includes, views));
    }

    @Override
    public boolean setVariable(int variableIntId, Object object) {
        boolean callback = true;
        // Id 17 carries the string source and id 1 the activity; any other id is rejected with
        // false.
        if (17 == variableIntId) {
            this.setViewModel((VernacularStrings) object);
        } else if (1 == variableIntId) {
            this.setActivity((KeysBankActivity) object);
        } else {
            callback = false;
        }
        return callback;
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.strings = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Announces the change under the same id 17 that setVariable accepts for the strings.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // fresh bits for the next one.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = strings;
        // Masks bits 1 and 4: after construction the flags are 4, so 4 & 5 = 4 and the texts are
        // written even before any strings are set.
        long varDirtyflagVal = flags & 5;
        String viewModelGetStringKeyValueLabelPlans = null;
        String viewModelGetStringKeyValueTitleActivityPlans = null;

        // With no string source both values stay null, and the views are still written, with null.
        if (((varDirtyflagVal != 0)) && viewModel != null) {
            viewModelGetStringKeyValueLabelPlans = viewModel.getString("label_plans");
            viewModelGetStringKeyValueTitleActivityPlans = viewModel.getString("title_activity_plans");
        }
        if (varDirtyflagVal != 0) {
            this.collapsingToolbar.setTitle(viewModelGetStringKeyValueTitleActivityPlans);
            ViewUtils.setText(this.titleText, viewModelGetStringKeyValueLabelPlans);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Only stores the activity; it sets no dirty bit, requests no rebind, and no expression in
     * executeBindings reads it.
     */
    public void setActivity(KeysBankActivity activity) {
        this.activity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
