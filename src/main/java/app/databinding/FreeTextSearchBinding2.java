/*
 * Binds a search screen: an included toolbar binding, a title view with a localized hint, and
 * back, clear and location click listeners that forward to the FreeTextSearchActivity. setActivity
 * and setSearchViewModel store their value, mark a dirty bit and request a rebind. executeBindings
 * clears the bits, applies only the work they call for, then always runs the included binding's
 * pending work. Clicks arrive at onClick through three ClickHandler listeners, each carrying a
 * source id, and the activity is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.activities.search.FreeTextSearchActivity;

import app.localization.VernacularStrings;
import callback.ClickHandler;

public class FreeTextSearchBinding2 extends FreeTextSearchBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 0x02 marks a new activity, 0x04 a new view model and 0x08 a full refresh from
     * invalidateAll. The constructor's invalidateAll overwrites this starting -1.
     */
    private long dirtyFlags = -1L;

    private final CoordinatorLayout coordinatorLayout;

    private final View.OnClickListener locationListener;
    private final View.OnClickListener backListener;
    private final View.OnClickListener clearListener;

    static {
        // Nine slots. Slot 0, the root, includes content_activity_search, whose binding goes to
        // slot 4 and becomes searchToolbar; VIEW_IDS places views found by id in slots 5–8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"content_activity_search"}, new int[]{4}, new int[]{R.layout.content_activity_search});
        VIEW_IDS.put(R.id.app_bar_layout, 5);
        VIEW_IDS.put(R.id.linear_layout_search_bar_container, 6);
        VIEW_IDS.put(R.id.edit_text_search, 7);
        VIEW_IDS.put(R.id.separator, 8);
    }

    public FreeTextSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding works with the same lifecycle as this one.
        this.searchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setActivity((FreeTextSearchActivity) variable);
            return true;
        } else if (17 == variableId) {
            setSearchViewModel((VernacularStrings) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setActivity(FreeTextSearchActivity freeTextSearchActivity) {
        this.mActivity = freeTextSearchActivity;
        synchronized (this) {
            // No branch in executeBindings tests 0x02. The activity is only read in onClick, so
            // setting it changes no view.
            this.dirtyFlags |= 0x02;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setSearchViewModel(VernacularStrings VernacularStrings) {
        this.mViewModel = VernacularStrings;
        synchronized (this) {
            this.dirtyFlags |= 0x04;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids match the id given to each ClickHandler: 1 back, 2 clear, and 3 location,
        // which is set on the title view. Any other id does nothing, and a null activity turns the
        // click into a no-op.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    FreeTextSearchActivity freeTextSearchActivity = this.mActivity;
                    if (freeTextSearchActivity != null) {
                        freeTextSearchActivity.onClickedLocationSearch(view);
                    }
                }
            } else {
                FreeTextSearchActivity freeTextSearchActivity = this.mActivity;
                if (freeTextSearchActivity != null) {
                    freeTextSearchActivity.onClickedClear(view);
                }
            }
        } else {
            FreeTextSearchActivity freeTextSearchActivity = this.mActivity;
            if (freeTextSearchActivity != null) {
                freeTextSearchActivity.onClickedBack(view);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings vernacularStrings = this.mViewModel;
        String searchHint = null;
        // 0x0c covers both a new view model (0x04) and a full refresh (0x08). With a null view
        // model searchHint stays null and the title's hint is set to null.
        if ((dirtyFlags & 0x0c) != 0 && vernacularStrings != null) {
            searchHint = vernacularStrings.getString("hint_search_for_area_street_locality");
        }
        // The listeners are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x08) != 0) {
            this.backButton.setOnClickListener(this.backListener);
            this.clearButton.setOnClickListener(this.clearListener);
            this.title.setOnClickListener(this.locationListener);
        }
        if ((dirtyFlags & 0x0c) != 0) {
            // The included binding gets the same view model; executeBindingsOn after this block
            // runs its pending work in the same pass.
            this.searchToolbar.setViewModel(vernacularStrings);
            this.title.setHint(searchHint);
        }
        executeBindingsOn(this.searchToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The screen has no pending work only when both this binding and the included toolbar
        // binding have none.
        return this.searchToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x08;
        }
        // The included binding is invalidated too, so one full refresh covers both.
        this.searchToolbar.invalidateAll();
        requestRebind();
    }

    private FreeTextSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding; setContainedBinding below
        // links the slot-4 binding to this one.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[5], (AppCompatEditText) bindings[7], (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[2], (TopCategoriesBinding) bindings[4], (LinearLayout) bindings[6], (View) bindings[8], (AppCompatTextView) bindings[3]);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        setContainedBinding(this.searchToolbar);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // The listeners are built before invalidateAll, so the first full refresh finds them ready
        // to attach.
        this.locationListener = new ClickHandler(this, 3);
        this.backListener = new ClickHandler(this, 1);
        this.clearListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
