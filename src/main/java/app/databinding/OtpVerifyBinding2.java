/*
 * Concrete data binding for an OTP verification layout. It fills five text views from string keys
 * in a VernacularStrings source and sends three kinds of click to the OtpFragment held in
 * mPresenter. The setters record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits and applies only the matching updates.
 * invalidateAll, which the constructor calls, sets the bit that also attaches the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.OTPBoxView;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.login.OtpFragment;

public class OtpVerifyBinding2
  extends OtpBinding2
  implements ClickHandler.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * This map assigns binding slots 6 to 8 to the three views found by id; the array handed to
   * mapBindings has nine slots in all.
   */
  private static final SparseIntArray viewIdMap;
  private final View.OnClickListener editListener;
  private final View.OnClickListener resendListener;
  private final View.OnClickListener verifyListener;
  private final ConstraintLayout rootLayout;
  /**
   * Bit 1 marks a new handler, bit 2 new strings and bit 4 a full invalidation. The starting -1 is
   * replaced by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray idMap = new SparseIntArray();
    viewIdMap = idMap;
    idMap.put(R.id.otp_box_view, 6);
    viewIdMap.put(R.id.image_view_status, 7);
    viewIdMap.put(R.id.text_view_timer, 8);
  }
  
  public OtpVerifyBinding2(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  
  private OtpVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 0 is the root, and slots 1 to 5 hold the views whose tags are cleared below. The casts
    // assume the layout puts exactly these view types in each slot.
    super(bindingComponent, root, 0, (AppCompatButton)bindings[5], (AppCompatImageView)bindings[7], (OTPBoxView)bindings[6], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[8]);
    submitButton.setTag(null);
    rootLayout = ((ConstraintLayout)bindings[0]);
    rootLayout.setTag(null);
    labelTextView5.setTag(null);
    labelTextView1.setTag(null);
    labelTextView2.setTag(null);
    labelTextView3.setTag(null);
    setRootTag(root);
    // The ints 1, 2 and 3 are the sourceId values that onClick branches on, so they must stay in
    // step with it.
    editListener = new ClickHandler(this, 1);
    resendListener = new ClickHandler(this, 2);
    verifyListener = new ClickHandler(this, 3);
    // This sets the full-invalidation bit, so the first executeBindings attaches the listeners and
    // applies any strings.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Any other variable id returns false, telling the caller that this binding has no such
    // variable.
    if (7 == variableId) {
      setHandler((OtpFragment)value);
    } else if (17 == variableId) {
      setViewModel((VernacularStrings)value);
    } else {
      return false;
    }
    return true;
  }
  
  /**
   * Bit 1 is outside both masks used in executeBindings. Clicks read mPresenter when they happen,
   * so a new handler takes effect on the next click.
   */
  public void setHandler(OtpFragment handler)
  {
    mPresenter = handler;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  
  public void setViewModel(VernacularStrings strings)
  {
    mViewModel = strings;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  
  /**
   * sourceId 1 comes from labelTextView5, 2 from labelTextView2 and 3 from submitButton, matching
   * the listeners that executeBindings attaches.
   */
  @Override
  public final void onClick(int sourceId, View view)
  {
    // An unknown sourceId does nothing, and a null mPresenter makes any click a no-op.
    if (sourceId != 1)
    {
      if (sourceId != 2)
      {
        if (sourceId == 3)
        {
          OtpFragment handler = mPresenter;
          if (handler != null) {
            handler.onDoneClicked();
          }
        }
      }
      else
      {
        OtpFragment handler = mPresenter;
        if (handler != null) {
          handler.onResendClicked();
        }
      }
    }
    else
    {
      OtpFragment handler = mPresenter;
      if (handler != null) {
        handler.onEditPhoneClicked();
      }
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      // Reading and zeroing the flags under the lock means a setter that runs during binding keeps
      // its bit set for the next pass instead of losing it.
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    VernacularStrings strings = mViewModel;
    String verifyText;
    String editText;
    String enterCodeText;
    String noCodeText;
    String sentToText;
    // Mask 0x6 covers new strings and a full invalidation. If the strings are null, the five texts
    // are set to null rather than left as they were.
    if (((dirty & 0x6) != 0L) && (strings != null))
    {
      verifyText = strings.getString("button_verify");
      editText = strings.getString("label_edit");
      enterCodeText = strings.getString("label_enter_code");
      noCodeText = strings.getString("label_did_not_get_code");
      sentToText = strings.getString("label_sent_to");
    }
    else
    {
      noCodeText = null;
      verifyText = null;
      editText = null;
      enterCodeText = null;
      sentToText = null;
    }
    if ((dirty & 0x6) != 0L)
    {
      ViewUtils.setText(submitButton, verifyText);
      ViewUtils.setText(labelTextView5, editText);
      ViewUtils.setText(labelTextView1, enterCodeText);
      ViewUtils.setText(labelTextView2, noCodeText);
      ViewUtils.setText(labelTextView3, sentToText);
    }
    // Only bit 4 attaches listeners. For example, after setViewModel alone the dirty value is 2,
    // so the texts change but the listeners set by the constructor's invalidateAll are not
    // reattached.
    if ((dirty & 0x4) != 0L)
    {
      submitButton.setOnClickListener(verifyListener);
      labelTextView5.setOnClickListener(editListener);
      labelTextView2.setOnClickListener(resendListener);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // This assigns instead of ORing, which drops bits 1 and 2, but bit 4 alone already passes
      // both masks in executeBindings.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

    /**
     * The local field count is 0, so no observable fields are registered and there is nothing to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
