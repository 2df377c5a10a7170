/*
 * Binds the add-company screen's views and fills the submit button and the message text with
 * localized strings from a VernacularStrings view model. The constructor maps the inflated views
 * into an array by binding tag and id, hands them to the superclass, then calls invalidateAll so
 * the first rebind writes both labels. setViewModel, reached directly or through setVariable with
 * id 17, sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits
 * under the lock and pushes the looked-up strings into the two views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class AddCompanyBinding extends AbstractFormBinding3 {
   private static final IncludedLayouts INCLUDES = null;
   /**
    * Maps view ids to slots 3 to 10 of the bindings array. Slots 1 and 2 are missing here because
    * those bound views are located by their binding tags instead.
    */
   private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   private long mDirtyFlags;

   static {
      VIEWS_WITH_IDS.put(R.id.cardview_search, 3);
      VIEWS_WITH_IDS.put(R.id.imageview_back, 4);
      VIEWS_WITH_IDS.put(R.id.edittext_search, 5);
      VIEWS_WITH_IDS.put(R.id.progress_bar, 6);
      VIEWS_WITH_IDS.put(R.id.recyclerview, 7);
      VIEWS_WITH_IDS.put(R.id.view_divider, 8);
      VIEWS_WITH_IDS.put(R.id.barrier_add_company, 9);
      VIEWS_WITH_IDS.put(R.id.group_add_company, 10);
   }

   public AddCompanyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 11 is the array size, covering slot 0 for the root container through slot 10 for the
      // group.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
   }

   private AddCompanyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Barrier)bindings[9], (AppCompatButton)bindings[2], (CardView)bindings[3], (ConstraintLayout)bindings[0], (AppCompatEditText)bindings[5], (Group)bindings[10], (AppCompatImageView)bindings[4], (ProgressBar)bindings[6], (RecyclerView)bindings[7], (AppCompatTextView)bindings[1], (View)bindings[8]);
      this.mDirtyFlags = -1L;
      // Clears the binding tags that mapBindings used to locate these views.
      this.buttonSubmit.setTag(null);
      this.containerLayout.setTag(null);
      this.textViewMessage.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String findCompanyLabel = null;
      VernacularStrings strings = this.viewModel;
      // bit 1: view model changed, bit 2: everything invalidated
      dirtyFlags &= 3L;
      String addCompanyLabel;
      // With a null view model both labels stay null, and null is still passed to
      // ViewUtils.setText below.
      if (dirtyFlags != 0L && strings != null) {
         findCompanyLabel = strings.getString("label_find_company");
         addCompanyLabel = strings.getString("label_add_company");
      } else {
         addCompanyLabel = null;
      }

      if (dirtyFlags != 0L) {
         ViewUtils.setText(this.buttonSubmit, addCompanyLabel);
         ViewUtils.setText(this.textViewMessage, findCompanyLabel);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (17 == variableId) {
         this.setViewModel((VernacularStrings)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(VernacularStrings viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(17);
      super.requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
