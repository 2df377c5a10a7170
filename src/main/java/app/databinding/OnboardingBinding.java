/*
 * Maps the views of a static onboarding layout, a root RelativeLayout plus twenty id-tagged views,
 * into ReviewDetailBinding's fields and binds no data to them. The dirty mask only tracks whether
 * a pass is pending: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings just
 * clears the mask. setVariable accepts every variable id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class OnboardingBinding extends ReviewDetailBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // Ids map to slots 1 through 20 in the order listed. Slot 0 is the root RelativeLayout, which
    // gives the 21 slots passed to mapBindings.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.talririo.R.id.scroll_view, 1);
    viewsWithIds.put(com.talririo.R.id.image_view_heading, 2);
    viewsWithIds.put(com.talririo.R.id.text_view_title, 3);
    viewsWithIds.put(com.talririo.R.id.card_view_description, 4);
    viewsWithIds.put(com.talririo.R.id.image_view_description, 5);
    viewsWithIds.put(com.talririo.R.id.text_view_description_heading, 6);
    viewsWithIds.put(com.talririo.R.id.text_view_description_message, 7);
    viewsWithIds.put(com.talririo.R.id.card_view_fragment_container, 8);
    viewsWithIds.put(com.talririo.R.id.text_view_heading, 9);
    viewsWithIds.put(com.talririo.R.id.frame_layout_fragment_container, 10);
    viewsWithIds.put(com.talririo.R.id.recycler_view, 11);
    viewsWithIds.put(com.talririo.R.id.card_view_bottom_card, 12);
    viewsWithIds.put(com.talririo.R.id.text_view_skip, 13);
    viewsWithIds.put(com.talririo.R.id.text_view_next, 14);
    viewsWithIds.put(com.talririo.R.id.text_view_step, 15);
    viewsWithIds.put(com.talririo.R.id.linear_layout_contact, 16);
    viewsWithIds.put(com.talririo.R.id.linear_layout_whatsapp, 17);
    viewsWithIds.put(com.talririo.R.id.text_view_whatsapp, 18);
    viewsWithIds.put(com.talririo.R.id.text_view_contact_again, 19);
    viewsWithIds.put(com.talririo.R.id.text_view_continue_applying, 20);
  }

  private final RelativeLayout rootLayout;

  /**
   * Begins with every bit set; the constructor's invalidateAll narrows it to 0x1, and the first
   * executeBindings clears it.
   */
  private long dirtyFlags = -1;
  public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ReviewDetailBinding's parameter order, not slot order, so each index must
    // match the id that viewsWithIds gives it. For example, card_view_bottom_card sits in slot 12
    // and goes first as a CardView, while scroll_view in slot 1 goes tenth as a ScrollView.
    super(bindingComponent, root, 0
        , (CardView) bindings[12]
        , (CardView) bindings[4]
        , (CardView) bindings[8]
        , (FrameLayout) bindings[10]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (RecyclerView) bindings[11]
        , (ScrollView) bindings[1]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[18]
        );
    // The root is kept in a private field here rather than passed to the superclass, and its tag
    // is cleared once it is mapped.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps no value, so setting a variable on this binding never
        // reports failure and never changes a view.
        return true;
  }
}
