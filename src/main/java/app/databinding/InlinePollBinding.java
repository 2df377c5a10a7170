/*
 * Binds the inline poll card and fills three text views with localized labels from a
 * VernacularStrings view model. It hands the mapped views to its superclass and keeps the root
 * ConstraintLayout plus a nested binding for the included item_poll_feature layout. Every binding
 * step reaches the nested binding after this binding's own work: lifecycle owner, invalidation,
 * pending checks and execution. The handler (variable 6) is only stored, while the view model
 * (variable 17) marks a dirty bit and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.ui.dialogs.PollPopUpDialog;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class InlinePollBinding extends AbstractJobDetailBinding {
   private static final IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long mDirtyFlags;
   private final ConstraintLayout mRootLayout;
   private final ImageTextRowBinding2 mPollItem;

   static {
      // Uses 21 binding slots. The include entry says the view in slot 3 contains
      // item_poll_feature, whose own binding is placed at slot 5.
      IncludedLayouts layouts = new IncludedLayouts(21);
      INCLUDES = layouts;
      layouts.setIncludes(3, new String[]{"item_poll_feature"}, new int[]{5}, new int[]{R.layout.item_poll_feature});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.image_view_close, 6);
      VIEWS_WITH_IDS.put(R.id.card_view, 7);
      VIEWS_WITH_IDS.put(R.id.view_card_inline_poll_container, 8);
      VIEWS_WITH_IDS.put(R.id.image_view_poll_icon, 9);
      VIEWS_WITH_IDS.put(R.id.text_view_poll_title, 10);
      VIEWS_WITH_IDS.put(R.id.text_view_poll_sub_title, 11);
      VIEWS_WITH_IDS.put(R.id.progress_bar, 12);
      VIEWS_WITH_IDS.put(R.id.poll_buttons_container, 13);
      VIEWS_WITH_IDS.put(R.id.button_not_interested, 14);
      VIEWS_WITH_IDS.put(R.id.button_interested, 15);
      VIEWS_WITH_IDS.put(R.id.poll_single_input_container, 16);
      VIEWS_WITH_IDS.put(R.id.view_job_details_separator_1, 17);
      VIEWS_WITH_IDS.put(R.id.recycler_view_radio_buttons, 18);
      VIEWS_WITH_IDS.put(R.id.recycler_view_multi_options, 19);
      VIEWS_WITH_IDS.put(R.id.button_submit, 20);
   }

   public InlinePollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
   }

   private InlinePollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatButton)bindings[15], (AppCompatButton)bindings[14], (AppCompatButton)bindings[20], (CardView)bindings[7], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[9], (LinearLayout)bindings[3], (LinearLayoutCompat)bindings[13], (LinearLayoutCompat)bindings[16], (ProgressBar)bindings[12], (RecyclerView)bindings[19], (RecyclerView)bindings[18], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[10], (ConstraintLayout)bindings[8], (View)bindings[17]);
      this.mDirtyFlags = -1L;
      this.layoutContainer.setTag(null);
      this.mRootLayout = (ConstraintLayout)bindings[0];
      this.mRootLayout.setTag(null);
      // The included layout's binding sits at slot 5. setContainedBinding links it to this binding
      // so its rebind requests go through the parent.
      this.mPollItem = (ImageTextRowBinding2)bindings[5];
      this.setContainedBinding(this.mPollItem);
      this.textViewOne.setTag(null);
      this.textViewTwo.setTag(null);
      this.textViewThree.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The included binding keeps its own lifecycle owner, so the owner is passed on here as
      // well.
      this.mPollItem.setLifecycleOwner(owner);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String opinionLabel = null;
      VernacularStrings strings = this.viewModel;
      // bit 2: view model changed, bit 3: everything invalidated
      dirtyFlags &= 6L;
      String benefitsLabel;
      String knowMoreLabel;
      // When the view model is null, the three labels stay null and null is still handed to
      // ViewUtils.setText.
      if (dirtyFlags != 0L && strings != null) {
         opinionLabel = strings.getString("label_choose_your_opinion");
         benefitsLabel = strings.getString("label_benefits");
         knowMoreLabel = strings.getString("label_know_more");
      } else {
         knowMoreLabel = null;
         benefitsLabel = null;
      }

      if (dirtyFlags != 0L) {
         ViewUtils.setText(this.textViewOne, opinionLabel);
         ViewUtils.setText(this.textViewTwo, benefitsLabel);
         ViewUtils.setText(this.textViewThree, knowMoreLabel);
      }

      // Runs the included binding after this binding's own texts are written.
      ViewDataBinding.executeBindingsOn(this.mPollItem);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // The card counts as pending if either its own bits or the included binding still have work.
      if (this.mPollItem.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning 4 rather than OR-ing replaces any pending bit 2. Bit 4 alone still passes the
         // mask in executeBindings, so every label is rewritten; the included binding is
         // invalidated too.
         this.mDirtyFlags = 4L;
      }

      this.mPollItem.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (6 == variableId) {
         this.setHandler((PollPopUpDialog)value);
         handled = true;
      } else {
         handled = false;
         if (17 == variableId) {
            this.setViewModel((VernacularStrings)value);
            handled = true;
         }
      }

      return handled;
   }

   @Override
   public void setHandler(PollPopUpDialog handler) {
      this.handler = handler;
   }

   public void setViewModel(VernacularStrings viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(17);
      super.requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
