/*
 * Binds a company card whose middle section is an included layout with its own binding. The
 * constructor resolves eleven slots, passes eight views to AboutCompanyBinding, keeps the card
 * root and the container, and registers the included TripleTextBinding as a child. This class
 * holds no variables or texts of its own. It forwards invalidation, pending checks, the lifecycle
 * owner and execution to the child, so the child updates together with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class CompanyInfoBinding4 extends AboutCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1, the container, includes content_basic_company_info, and that layout's binding
        // goes in slot 2. 11 is the total slot count, matching the count passed to mapBindings
        // below.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1,
                new String[]{"content_basic_company_info"},
                new int[]{2},
                new int[]{R.layout.content_basic_company_info}
        );
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textview_company_card_header, 3);
        viewsWithIds.put(R.id.cardview_company_pic, 4);
        viewsWithIds.put(R.id.imageview_company_pic, 5);
        viewsWithIds.put(R.id.textview_company_name_header, 6);
        viewsWithIds.put(R.id.view_company_rating, 7);
        viewsWithIds.put(R.id.textview_company_strength, 8);
        viewsWithIds.put(R.id.textview_org_type, 9);
        viewsWithIds.put(R.id.textview_about_company, 10);
    }

    @NonNull
    private final CardView rootCard;
    @NonNull
    private final TripleTextBinding companyInfo;
    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Only bit 1 is used; invalidateAll sets it and no setter touches it.
     */
    private long dirtyFlags;

    public CompanyInfoBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private CompanyInfoBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.dirtyFlags = -1L;
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.companyInfo = (TripleTextBinding) bindings[2];
        // Registers the included binding as a child of this binding, so the parent's rebind cycle
        // covers it.
        setContainedBinding(this.companyInfo);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The child is invalidated too, so its views are rebound along with the parent.
        companyInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent, even when this binding's own
        // flags are 0.
        if (companyInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable field here to store into, so any id returns true and the value is
        // discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware data it observes follows the same
        // lifecycle.
        companyInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @MainThread
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // No view of this layout is written here; the only work is running the child's pending
        // bindings.
        executeBindingsOn(this.companyInfo);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
