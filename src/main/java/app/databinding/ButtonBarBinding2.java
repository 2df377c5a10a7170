/*
 * Declares an abstract data-binding base for a layout with a primary button, a close image button,
 * an icon and two text views. It hands the binding component, root view and local field count to
 * ViewDataBinding and keeps the five views as public final fields that callers use directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.ErrorBottomSheet;

public abstract class ButtonBarBinding2
  extends ViewDataBinding
{
  public final AppCompatButton primaryButton;
  public final AppCompatImageButton closeButton;
  public final AppCompatImageView iconImage;
  public final AppCompatTextView titleText;
  public final AppCompatTextView messageText;
  /**
   * Nothing in this class assigns errorBottomSheet or viewModel, so both start null.
   */
  protected ErrorBottomSheet errorBottomSheet;
  protected VernacularStrings viewModel;
  
  protected ButtonBarBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatButton primaryButton, AppCompatImageButton closeButton, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView messageText)
  {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
