/*
 * Binds three label text views of a company info layout to strings looked up from a
 * VernacularStrings object. setStrings, or setVariable with id 12, stores the strings, raises a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object lock and, when any relevant bit is set, fetches three labels and writes them. The
 * remaining views are only located and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class CompanyInfoBinding2 extends ThreeStatsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 4 to 6 are found by id, while slots 0 to
     * 3 have no id entry here.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textview_industry_name, 4);
        viewsWithIds.put(R.id.texview_company_size, 5);
        viewsWithIds.put(R.id.textview_company_founded_year, 6);
    }
    // views
    private final TextView industryText;
    private final TextView sizeText;
    private final TextView foundedText;

    public CompanyInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has seven slots, one more than the highest index used, and the private
        // constructor reads from it by fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private CompanyInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.industryText = (TextView) bindings[1];
        this.industryText.setTag(null);
        this.sizeText = (TextView) bindings[2];
        this.sizeText.setTag(null);
        this.foundedText = (TextView) bindings[3];
        this.foundedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; since executeBindings tests against 0x3, it
                // rewrites all three labels even if no strings were ever set.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrings(VernacularStrings Strings) {
        this.strings = Strings;
        synchronized(this) {
            // Bit 0x1 records that the strings changed; OR-ing keeps any pending full-refresh bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringsLabelCompanySize = null;
        java.lang.String stringsLabelIndustry = null;
        java.lang.String stringsLabelFounded = null;
        app.localization.VernacularStrings strings = this.strings;

        // Example: after invalidateAll only, flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // labels are refetched; with strings still null the three values stay null and are still
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {


            if (strings != null) {
                stringsLabelCompanySize = strings.getString("label_company_size");
                stringsLabelIndustry = strings.getString("label_industry");
                stringsLabelFounded = strings.getString("label_founded");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.industryText, stringsLabelIndustry);
            ViewUtils.setText(this.sizeText, stringsLabelCompanySize);
            ViewUtils.setText(this.foundedText, stringsLabelFounded);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
