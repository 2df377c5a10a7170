/*
 * Binds a plan checkout layout, filling one button and twelve text views with localization
 * strings, and owns two included feature-item child bindings. The strings object is its only
 * variable: setViewModel marks bit 1, invalidateAll marks bit 2, and executeBindings refreshes all
 * thirteen texts whenever either bit is set, then runs both child bindings. The lifecycle owner,
 * pending checks and invalidation cascade to both feature items so they stay in step with the
 * parent. Most views, such as the price rows and cards, are only located and passed to the
 * superclass; this class writes no amounts into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PlanCheckoutBinding extends PayrollDetailBinding {
   /**
    * 45 slots, matching the count passed to mapBindings. Slot 0 is the root, slots 1 to 14 are
    * cast in the constructor without being listed by id, 15 and 16 are the feature items, and 17
    * to 44 are the ids below.
    */
   private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(45);
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;
   private final CoordinatorLayout rootLayout;
   /**
    * Child binding for the first included feature item. Neither item has a variable set here; both
    * are only rebound and invalidated along with this binding.
    */
   private final app.databinding.TextItemBinding featureItemOneBinding;
   private final app.databinding.TextItemBinding featureItemTwoBinding;

   static {
      // Two feature item layouts are included into the container at index 4.
      includes.setIncludes(4, new String[]{"item_package_feature", "item_package_feature"}, new int[]{15, 16}, new int[]{R.layout.item_package_feature, R.layout.item_package_feature});
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(R.id.app_bar_layout, 17);
      viewIdMap.put(R.id.toolbar, 18);
      viewIdMap.put(R.id.image_button_back, 19);
      viewIdMap.put(R.id.text_view_info, 20);
      viewIdMap.put(R.id.text_view_plan_name, 21);
      viewIdMap.put(R.id.text_plan_sub_title, 22);
      viewIdMap.put(R.id.card_view_current_plan, 23);
      viewIdMap.put(R.id.text_view_current_plan_name, 24);
      viewIdMap.put(R.id.text_view_paid_amount, 25);
      viewIdMap.put(R.id.separator_1, 26);
      viewIdMap.put(R.id.text_view_change_plan_info, 27);
      viewIdMap.put(R.id.recycler_view_billing_periods, 28);
      viewIdMap.put(R.id.text_view_downgrade_message, 29);
      viewIdMap.put(R.id.layout_mrp_price_container, 30);
      viewIdMap.put(R.id.text_view_mrp_price, 31);
      viewIdMap.put(R.id.layout_mrp_discount_container, 32);
      viewIdMap.put(R.id.text_view_discount_percentage, 33);
      viewIdMap.put(R.id.text_view_discount_amount, 34);
      viewIdMap.put(R.id.layout_amount_adjustment_container, 35);
      viewIdMap.put(R.id.text_view_adjustment_amount, 36);
      viewIdMap.put(R.id.layout_gst_container, 37);
      viewIdMap.put(R.id.text_view_gst_percentage, 38);
      viewIdMap.put(R.id.text_view_gst_amount, 39);
      viewIdMap.put(R.id.view_vertical_line, 40);
      viewIdMap.put(R.id.layout_total_price_container, 41);
      viewIdMap.put(R.id.text_view_total_price, 42);
      viewIdMap.put(R.id.card_view_bottom_action, 43);
      viewIdMap.put(R.id.text_view_payable_price, 44);
   }

   public PlanCheckoutBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 45, includes, viewIdMap));
   }

   private PlanCheckoutBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (AppBarLayout)bindings[17], (AppCompatButton)bindings[2], (MaterialCardView)bindings[43], (MaterialCardView)bindings[23], (AppCompatImageButton)bindings[19], (LinearLayoutCompat)bindings[35], (LinearLayout)bindings[4], (LinearLayoutCompat)bindings[37], (LinearLayoutCompat)bindings[32], (LinearLayoutCompat)bindings[30], (LinearLayoutCompat)bindings[41], (RecyclerView)bindings[28], (View)bindings[26], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[36], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[27], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[24], (AppCompatTextView)bindings[34], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[33], (AppCompatTextView)bindings[29], (AppCompatTextView)bindings[39], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[38], (AppCompatImageView)bindings[20], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[25], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[44], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[42], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[13], (Toolbar)bindings[18], (View)bindings[40]);
      // -1 marks all bits dirty, and is replaced by 2 as soon as invalidateAll runs at the end of
      // the constructor.
      this.dirtyFlags = -1L;
      this.submitButton.setTag(null);
      this.contentContainer.setTag(null);
      this.rootLayout = (CoordinatorLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Both feature items must be assigned before the closing invalidateAll, which calls
      // invalidateAll on each of them; moving that call earlier would hit a null field.
      this.featureItemOneBinding = (app.databinding.TextItemBinding)bindings[15];
      this.setContainedBinding(this.featureItemOneBinding);
      this.featureItemTwoBinding = (app.databinding.TextItemBinding)bindings[16];
      this.setContainedBinding(this.featureItemTwoBinding);
      // These twelve views, together with submitButton above, are exactly the views that
      // executeBindings writes text into.
      this.amountLabel.setTag(null);
      this.dateLabel.setTag(null);
      this.statusLabel.setTag(null);
      this.payableLabel.setTag(null);
      this.ctcLabel.setTag(null);
      this.grossLabel.setTag(null);
      this.valueOne.setTag(null);
      this.valueThree.setTag(null);
      this.valueSix.setTag(null);
      this.valueEight.setTag(null);
      this.valueNine.setTag(null);
      this.valueTen.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwarded to both feature items so that all three bindings share one lifecycle owner.
      this.featureItemOneBinding.setLifecycleOwner(owner);
      this.featureItemTwoBinding.setLifecycleOwner(owner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 17, the strings object, is accepted; other ids return false and change
      // nothing.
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
         // Bit 1 means a strings change here. The bit values are private to each binding class, so
         // in GotItDialogBinding the same change uses bit 2.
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
      String checkOutTitle = null;
      String billingPeriod = null;
      String billDetails = null;
      String gstLabel = null;
      String planPrice = null;
      String adjustFromCurrentPlan = null;
      String alreadyHavePlan = null;
      String payButton = null;
      String changePlanButton = null;
      String totalPrice = null;
      String discountPrice = null;
      String downgradeWarning = null;
      // Mask 3 covers a strings change (1) and a full invalidation (2). Example: right after
      // construction dirty is 2, and setViewModel makes it 3. The next executeBindings reads 3,
      // clears the field to 0 and fetches all twelve strings. If strings is null, every text below
      // is passed as null.
      if ((dirty & 3L) != 0L && strings != null) {
         billingPeriod = strings.getString("label_billing_period");
         billDetails = strings.getString("label_bill_details");
         gstLabel = strings.getString("label_gst");
         planPrice = strings.getString("label_plan_price");
         adjustFromCurrentPlan = strings.getString("label_adjust_from_current_plan");
         alreadyHavePlan = strings.getString("label_already_have_a_plan");
         payButton = strings.getString("button_pay");
         changePlanButton = strings.getString("button_change_plan");
         totalPrice = strings.getString("label_total_price");
         discountPrice = strings.getString("label_discount_price");
         downgradeWarning = strings.getString("warning_downgrade_plan_refund");
         checkOutTitle = strings.getString("label_check_out_title");
      }

      if ((dirty & 3L) != 0L) {
         // The submit button shows the change-plan label, while the pay label goes to valueThree.
         // Keep each key paired with its view when editing this list.
         ViewUtils.setText(this.submitButton, changePlanButton);
         ViewUtils.setText(this.amountLabel, adjustFromCurrentPlan);
         ViewUtils.setText(this.dateLabel, billDetails);
         ViewUtils.setText(this.statusLabel, billingPeriod);
         ViewUtils.setText(this.payableLabel, alreadyHavePlan);
         ViewUtils.setText(this.ctcLabel, discountPrice);
         ViewUtils.setText(this.grossLabel, gstLabel);
         ViewUtils.setText(this.valueOne, planPrice);
         ViewUtils.setText(this.valueThree, payButton);
         ViewUtils.setText(this.valueSix, checkOutTitle);
         // The total-price string is written to two views, valueEight and valueTen.
         ViewUtils.setText(this.valueEight, totalPrice);
         ViewUtils.setText(this.valueNine, downgradeWarning);
         ViewUtils.setText(this.valueTen, totalPrice);
      }

      // Both children are rebound on every pass, even when this binding's own bits were clear, so
      // their own pending changes are applied.
      executeBindingsOn(this.featureItemOneBinding);
      executeBindingsOn(this.featureItemTwoBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The checks stop at the first binding with pending work: own flags first, then item one,
      // then item two.
      if (this.featureItemOneBinding.hasPendingBindings()) {
         return true;
      }

      if (this.featureItemTwoBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // Both children are invalidated as well, so a full refresh of this layout also rebinds the
      // feature items.
      this.featureItemOneBinding.invalidateAll();
      this.featureItemTwoBinding.invalidateAll();
      this.requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a field count of 0, so there are no observable fields to react
        // to.
        return false;
    }
}
