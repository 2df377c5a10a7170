/*
 * Abstract data-binding base for a layout with a chip group, a back button and a title text. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * and keeps the three views in final public fields. Subclasses supply how a VernacularStrings
 * value gets bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.localization.VernacularStrings;

public abstract class AbstractChipGroupBinding extends ViewDataBinding {
  public final ChipGroup languageChips;
  public final AppCompatImageButton backButton;
  public final AppCompatTextView titleText;
  /**
   * Nothing in this class assigns it, so it stays null until a subclass does.
   */
  protected VernacularStrings strings;
  protected AbstractChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup languageChips, AppCompatImageButton backButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageChips = languageChips;
    this.backButton = backButton;
    this.titleText = titleText;
  }
  /**
   * Each implementation decides how a new VernacularStrings value, which may be null, reaches the
   * views and when a rebind is requested.
   */
  public abstract void setStrings(@Nullable VernacularStrings Strings);
}
