/*
 * Binds the location search panel and writes two localized labels, current location and GPS, from
 * a VernacularStrings view model. The constructor maps views by tag and id, keeps the root
 * LinearLayout, and calls invalidateAll so the first pass writes both labels. setViewModel,
 * reached directly or through setVariable with id 17, sets bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then looks up and writes the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class LocationSearchBinding extends AbstractSearchPanelBinding {
   private static final IncludedLayouts INCLUDES = null;
   /**
    * Ids fill slots 3 to 13. Slots 1 and 2 hold the two bound text views, which are found by their
    * binding tags rather than by id.
    */
   private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   private long mDirtyFlags;
   private final LinearLayout mRootLayout;

   static {
      VIEWS_WITH_IDS.put(R.id.layout_search_row, 3);
      VIEWS_WITH_IDS.put(R.id.button_skills_arrow_back, 4);
      VIEWS_WITH_IDS.put(R.id.button_save_skills, 5);
      VIEWS_WITH_IDS.put(R.id.edittext_search_place, 6);
      VIEWS_WITH_IDS.put(R.id.imagebutton_clear_text, 7);
      VIEWS_WITH_IDS.put(R.id.loading_spinner, 8);
      VIEWS_WITH_IDS.put(R.id.view_current_location, 9);
      VIEWS_WITH_IDS.put(R.id.imageview_gps, 10);
      VIEWS_WITH_IDS.put(R.id.separator, 11);
      VIEWS_WITH_IDS.put(R.id.textview_no_results, 12);
      VIEWS_WITH_IDS.put(R.id.recyclerview_autocomplete, 13);
   }

   public LocationSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Asks for 14 slots, 0 through 13.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
   }

   private LocationSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button)bindings[5], (ImageButton)bindings[4], (EditText)bindings[6], (ImageButton)bindings[7], (ImageView)bindings[10], (RelativeLayout)bindings[3], (ProgressBar)bindings[8], (RecyclerView)bindings[13], (View)bindings[11], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[2], (ConstraintLayout)bindings[9]);
      this.mDirtyFlags = -1L;
      // Slot 0 is the root and is cast to LinearLayout, so the layout's root view must be one.
      this.mRootLayout = (LinearLayout)bindings[0];
      this.mRootLayout.setTag(null);
      // Clears the binding tags so these views no longer carry binding markers.
      this.textViewOne.setTag(null);
      this.textViewThree.setTag(null);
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

      String gpsLabel = null;
      VernacularStrings strings = this.viewModel;
      // bit 1: view model changed, bit 2: everything invalidated
      dirtyFlags &= 3L;
      String currentLocationLabel;
      // A null view model leaves both labels null, and null is still passed to ViewUtils.setText
      // for both views.
      if (dirtyFlags != 0L && strings != null) {
         gpsLabel = strings.getString("label_gps");
         currentLocationLabel = strings.getString("label_current_location");
      } else {
         currentLocationLabel = null;
      }

      if (dirtyFlags != 0L) {
         ViewUtils.setText(this.textViewOne, currentLocationLabel);
         ViewUtils.setText(this.textViewThree, gpsLabel);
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
         // Assigns rather than ORs, replacing any pending bit 1. Bit 2 alone still passes the mask
         // in executeBindings.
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
         // Synchronized because executeBindings reads and clears the same flags under the same
         // lock.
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
