/*
 * Binds a video card dialog layout whose views are mapped purely by id and handed to the
 * superclass; only the root ConstraintLayout is kept here. No view takes a bound value.
 * executeBindings just clears the dirty flags, and setViewModel stores the strings without marking
 * anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;

public class VideoCardBinding extends AbstractDialogBinding {
   private static final IncludedLayouts INCLUDES = null;
   /**
    * Ids fill slots 1 to 7 and slot 0 is the root, so mapBindings is asked for 8 slots.
    */
   private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   private long mDirtyFlags;
   private final ConstraintLayout mRootLayout;

   static {
      VIEWS_WITH_IDS.put(R.id.image_view_close, 1);
      VIEWS_WITH_IDS.put(R.id.card_view, 2);
      VIEWS_WITH_IDS.put(R.id.fragment_youtube_player, 3);
      VIEWS_WITH_IDS.put(R.id.textview_title, 4);
      VIEWS_WITH_IDS.put(R.id.textview_description, 5);
      VIEWS_WITH_IDS.put(R.id.button_primary, 6);
      VIEWS_WITH_IDS.put(R.id.button_secondary, 7);
   }

   public VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
   }

   private VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 is passed as a FrameLayout and slots 6 and 7 as buttons. A different view type at
      // these ids in the layout throws ClassCastException here.
      super(bindingComponent, root, 0, (AppCompatButton)bindings[6], (AppCompatButton)bindings[7], (CardView)bindings[2], (FrameLayout)bindings[3], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5]);
      this.mDirtyFlags = -1L;
      this.mRootLayout = (ConstraintLayout)bindings[0];
      this.mRootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      // Only resets the flags, so a pass after invalidateAll (flags 2) leaves hasPendingBindings
      // false and writes nothing.
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
      // Id 17 routes to setViewModel; any other id returns false.
      if (17 == variableId) {
         this.setViewModel((VernacularStrings)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(VernacularStrings viewModel) {
      // Stores the reference only. No dirty bit or rebind follows, and executeBindings never reads
      // it.
      this.viewModel = viewModel;
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
