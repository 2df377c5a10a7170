/*
 * Binds a layout with a scrolling root, a title, a content text view and an action button, filling
 * the title and button text from localization strings and forwarding button clicks to an
 * InfoBottomSheet handler. Each setter records what changed as a bit in dirtyFlags (1 for the
 * handler, 2 for the strings, 4 for a full invalidation) and requests a rebind. executeBindings
 * later reads and clears those bits under the object lock and updates only the views that the set
 * bits affect. The click listener is a ClickHandler that calls back into onClick, which looks up
 * the current handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;
import app.sheets.InfoBottomSheet;

public class GotItDialogBinding extends ActionFooterBinding implements ClickHandler.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts includes;
   private static final SparseIntArray viewIdMap;
   private final View.OnClickListener mCallback17;
   private long dirtyFlags;
   private final NestedScrollView scrollContainer;
   private final AppCompatTextView titleTextView;

   static {
      includes = null;
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      // Maps the content text view id to binding slot 3. Slots 0 to 2 are not listed here, and all
      // four slots are cast in the private constructor.
      map.put(R.id.textview_content, 3);
   }

   public GotItDialogBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 4, includes, viewIdMap));
   }

   private GotItDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (AppCompatButton)bindings[2], (AppCompatTextView)bindings[3]);
      // -1 marks every bit dirty, but invalidateAll at the end of the constructor overwrites it
      // with 4.
      this.dirtyFlags = -1L;
      this.actionButton.setTag(null);
      this.scrollContainer = (NestedScrollView)bindings[0];
      this.scrollContainer.setTag(null);
      this.titleTextView = (AppCompatTextView)bindings[1];
      this.titleTextView.setTag(null);
      this.setRootTag(root);
      // Source id 1 is passed to the ClickHandler. onClick ignores the id, which works because
      // this is the only listener created here.
      this.mCallback17 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Variable id 7 sets the handler and 17 sets the strings; any other id returns false without
      // touching state.
      if (7 == variableId) {
         this.setHandler((InfoBottomSheet)variable);
      } else {
         if (17 != variableId) {
            handled = false;
            return handled;
         }

         this.setViewModel((VernacularStrings)variable);
      }

      return handled;
   }

   @Override
   public final void onClick(int sourceId, View view) {
      // Reads the handler on every click, so replacing it through setHandler takes effect without
      // re-attaching the listener. With no handler set, the click does nothing.
      InfoBottomSheet handler = this.mPresenter;
      boolean hasHandler;
      if (handler != null) {
         hasHandler = true;
      } else {
         hasHandler = false;
      }

      if (hasHandler) {
         handler.onRecruiterDismissed();
      }

   }

   public void setHandler(InfoBottomSheet handler) {
      this.mPresenter = handler;
      synchronized(this) {
         // Bit 1 alone matches neither mask in executeBindings, so a handler change updates no
         // view. It only makes hasPendingBindings report true until the next rebind.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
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
      String gotItText = null;
      String thingsToRemember = null;
      // Mask 6 covers a strings change (2) and a full invalidation (4). Example: after
      // setViewModel alone, dirty is 2, so 2 & 6 = 2 and both texts are refreshed, while 2 & 4 = 0
      // leaves the listener alone. With null strings, both texts are passed to ViewUtils.setText
      // as null.
      if ((dirty & 6L) != 0L && strings != null) {
         gotItText = strings.getString("button_got_it");
         thingsToRemember = strings.getString("label_things_to_remember");
      }

      if ((dirty & 6L) != 0L) {
         ViewUtils.setText(this.actionButton, gotItText);
         ViewUtils.setText(this.titleTextView, thingsToRemember);
      }

      // The click listener is attached only on a full invalidation.
      if ((dirty & 4L) != 0L) {
         this.actionButton.setOnClickListener(this.mCallback17);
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a field count of 0, so no observable fields are tracked and there
        // is nothing to react to.
        return false;
    }
}
