/*
 * Binds a layout built on a coordinator with a collapsing toolbar, tabs and a view pager, and owns
 * one included shimmer layout as a child binding. The only bound value is the localization strings
 * object, which fills a single tab label; every other view is only located and handed to the
 * superclass. dirtyFlags uses bit 2 for a strings change and bit 4 for a full invalidation.
 * Rebinding, pending checks, invalidation and the lifecycle owner all cascade to the child
 * binding, so the shimmer layout is updated in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class JobDetailBinding extends TabbedToolbarBinding {
   /**
    * Room for 24 binding slots, the same count passed to mapBindings. The include below places the
    * shimmer layout's binding in slot 3, inside the container at slot 1.
    */
   private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(24);
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;

   static {
      includes.setIncludes(1, new String[]{"shimmer_job_detail_basic_v2"}, new int[]{3}, new int[]{R.layout.shimmer_job_detail_basic_v2});
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(R.id.app_bar_layout, 4);
      viewIdMap.put(R.id.collapsing_toolbar_layout, 5);
      viewIdMap.put(R.id.constraint_layout_basic_detail_container, 6);
      viewIdMap.put(R.id.text_view_status, 7);
      viewIdMap.put(R.id.image_view_logo, 8);
      viewIdMap.put(R.id.text_view_job_title, 9);
      viewIdMap.put(R.id.text_view_company, 10);
      viewIdMap.put(R.id.text_view_location, 11);
      viewIdMap.put(R.id.text_view_category, 12);
      viewIdMap.put(R.id.text_view_date, 13);
      viewIdMap.put(R.id.toolbar, 14);
      viewIdMap.put(R.id.image_button_back, 15);
      viewIdMap.put(R.id.tab_layout, 16);
      viewIdMap.put(R.id.tab_item_highlight, 17);
      viewIdMap.put(R.id.tab_item_job_detail, 18);
      viewIdMap.put(R.id.view_pager, 19);
      viewIdMap.put(R.id.constraint_layout_action_button_container, 20);
      viewIdMap.put(R.id.text_view_button_1, 21);
      viewIdMap.put(R.id.view_divider_vertical, 22);
      viewIdMap.put(R.id.text_view_button_2, 23);
   }

   public JobDetailBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 24, includes, viewIdMap));
   }

   private JobDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slot 0 is the coordinator root, slot 1 the container holding the include, slot 2 a text
      // view and slot 3 the shimmer child binding. Slots 4 to 23 come from viewIdMap.
      super(component, root, 1, (AppBarLayout)bindings[4], (CollapsingToolbarLayout)bindings[5], (ConstraintLayout)bindings[20], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[1], (CoordinatorLayout)bindings[0], (AppCompatImageButton)bindings[15], (AppCompatImageView)bindings[8], (TabItem)bindings[17], (TabItem)bindings[18], (TabLayout)bindings[16], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[2], (Toolbar)bindings[14], (View)bindings[22], (ViewPager)bindings[19], (ShimmerJobBinding)bindings[3]);
      this.dirtyFlags = -1L;
      this.footerLayout.setTag(null);
      this.coordinator.setTag(null);
      this.labelSeven.setTag(null);
      this.setContainedBinding(this.innerBinding);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwarded so that the shimmer binding observes the same lifecycle owner as this one.
      this.innerBinding.setLifecycleOwner(owner);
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
         this.dirtyFlags |= 2L;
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
      String jobDetailsTab = null;
      // Example: invalidateAll leaves dirty at 4 and setViewModel ORs in 2, giving 6. One
      // executeBindings then reads 6, clears it to 0 and sets the tab label once. A null strings
      // object passes null to ViewUtils.setText.
      if ((dirty & 6L) != 0L && strings != null) {
         jobDetailsTab = strings.getString("tab_job_details");
      }

      if ((dirty & 6L) != 0L) {
         ViewUtils.setText(this.labelSeven, jobDetailsTab);
      }

      // Runs even when this binding's own bits were clear, so changes pending only in the shimmer
      // binding are still applied.
      executeBindingsOn(this.innerBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The lock is released before the child is asked, so only this binding's own flags are read
      // under its lock.
      if (this.innerBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      // Invalidating the child here makes a full refresh of this layout also rebind the shimmer
      // layout.
      this.innerBinding.invalidateAll();
      this.requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
