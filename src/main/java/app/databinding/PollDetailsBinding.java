/*
 * Binds a layout with a toolbar, a thumbnail, a feature list, two action buttons and a progress
 * bar, filling three text views from localization strings. setViewModel marks bit 1 and
 * invalidateAll marks bit 2 in dirtyFlags. executeBindings reads and clears those flags under the
 * object lock and rewrites all three texts when either bit is set. There are no included layouts
 * and no click callbacks, so pending checks and invalidation involve only this binding's own
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PollDetailsBinding extends ProgressListBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;
   /**
    * The root view from slot 0, kept only to clear its tag.
    */
   private final ConstraintLayout rootLayout3;

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(R.id.toolbar, 4);
      viewIdMap.put(R.id.image_view_back, 5);
      viewIdMap.put(R.id.view_video_thumbnail, 6);
      viewIdMap.put(R.id.imageview_thumb, 7);
      viewIdMap.put(R.id.textview_poll_section_title, 8);
      viewIdMap.put(R.id.layout_feature_list_container, 9);
      viewIdMap.put(R.id.recycler_view_features, 10);
      viewIdMap.put(R.id.button_action_container, 11);
      viewIdMap.put(R.id.button_not_interested, 12);
      viewIdMap.put(R.id.button_interested, 13);
      viewIdMap.put(R.id.progress_bar, 14);
   }

   public PollDetailsBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 15, includes, viewIdMap));
   }

   private PollDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slot 0 is the root, slots 1 to 3 are text views not listed in viewIdMap, and slots 4 to 14
      // come from viewIdMap.
      super(component, root, 0, (ConstraintLayout)bindings[11], (AppCompatButton)bindings[13], (AppCompatButton)bindings[12], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[7], (LinearLayoutCompat)bindings[9], (ProgressBar)bindings[14], (RecyclerView)bindings[10], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[8], (Toolbar)bindings[4], (ConstraintLayout)bindings[6]);
      this.dirtyFlags = -1L;
      this.rootLayout3 = (ConstraintLayout)bindings[0];
      this.rootLayout3.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.bodyText.setTag(null);
      this.setRootTag(root);
      // Replaces the -1 set above with 2, so the first rebind fills every text.
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (17 == variableId) {
         this.setViewModel((VernacularStrings)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(VernacularStrings viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(17);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      VernacularStrings strings = this.mViewModel;
      String exploreFeature = null;
      String pollDetailsTitle = null;
      String benefits = null;
      // Example: construction leaves dirty at 2, and setViewModel ORs in 1 to make 3.
      // executeBindings reads 3 and clears it; since 3 & 3 is not 0, the three strings are fetched
      // and set. With null strings, all three are passed to ViewUtils.setText as null.
      if ((dirty & 3L) != 0L && strings != null) {
         exploreFeature = strings.getString("label_explore_feature");
         pollDetailsTitle = strings.getString("label_poll_details_title");
         benefits = strings.getString("label_benefits");
      }

      if ((dirty & 3L) != 0L) {
         ViewUtils.setText(this.titleText, pollDetailsTitle);
         ViewUtils.setText(this.subtitleText, exploreFeature);
         ViewUtils.setText(this.bodyText, benefits);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there are no field
        // changes to handle.
        return false;
    }
}
