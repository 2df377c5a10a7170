/*
 * Binds a scrollable screen with a top image, heading, list and submit button, and routes clicks
 * on two of those views to an EmployerOnboardingSheet presenter. The constructor creates two click
 * listeners with source ids 1 and 2, and executeBindings attaches them on a full rebind. onClick
 * receives one of those ids, reads the current presenter and calls close for id 1 or
 * onContinueClicked for id 2. The presenter comes in through setListPresenter or setVariable id 7,
 * and labels through id 17.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.onboarding.EmployerOnboardingSheet;

public class ImageHeadingListBinding extends ScrollListBinding implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    private final ConstraintLayout rootLayout10;
    private final android.view.View.OnClickListener callbackOne;
    private final android.view.View.OnClickListener callbackTwo;

    private long dirtyFlags = -1;

    static {
        // There are no included layouts; slots 1 and 2, the avatar image and submit button, are
        // not in the id map, and the constructor clears their tags.
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.nested_scroll_view, 3);
        VIEW_ID_MAP.put(R.id.constraint_layout_container, 4);
        VIEW_ID_MAP.put(R.id.imageview_top, 5);
        VIEW_ID_MAP.put(R.id.textview_heading, 6);
        VIEW_ID_MAP.put(R.id.recycler_view_list, 7);
    }

    public ImageHeadingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES,
                VIEW_ID_MAP));
    }

    private ImageHeadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (AppCompatButton) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        this.submitButton.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        setRootTag(root);
        // listeners
        callbackOne = new ClickHandler(this, 1);
        callbackTwo = new ClickHandler(this, 2);
        // The 0x4 set here is what makes the first executeBindings attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // 7 selects the presenter and 17 the labels; any other id returns false.
        if (7 == variableId) {
            setListPresenter((EmployerOnboardingSheet) variable);
        }
        else if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListPresenter(@Nullable EmployerOnboardingSheet ListPresenter) {
        this.mViewModel = ListPresenter;
        synchronized(this) {
            // Sets only bit 0x1, and executeBindings tests just 0x4, so the rebind changes no
            // view; the new presenter still takes effect because onClick reads mViewModel at click
            // time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLabels(@Nullable VernacularStrings Labels) {
        // Only stores the labels: no dirty bit is set, and executeBindings reads no labels.
        this.mLabels = Labels;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listPresenter
                EmployerOnboardingSheet listPresenter = mViewModel;
                // listPresenter != null
                boolean listPresenterJavaLangObjectNull = false;



                listPresenterJavaLangObjectNull = (listPresenter) != (null);
                if (listPresenterJavaLangObjectNull) {




                    listPresenter.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listPresenter
                EmployerOnboardingSheet listPresenter = mViewModel;
                // listPresenter != null
                boolean listPresenterJavaLangObjectNull = false;



                listPresenterJavaLangObjectNull = (listPresenter) != (null);
                if (listPresenterJavaLangObjectNull) {




                    listPresenter.onContinueClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind: dirtyFlags 0x1 from setListPresenter gives
        // 0x1 & 0x4 = 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

                // The submit button gets source id 2 (onContinueClicked) and the avatar image gets
                // id 1 (close).
                this.submitButton.setOnClickListener(callbackTwo);
                this.avatarImage.setOnClickListener(callbackOne);
        }
    }
}
