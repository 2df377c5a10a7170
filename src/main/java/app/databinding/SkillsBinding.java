package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a skills input screen: a chip group, one text input and four labels.
 */
public abstract class SkillsBinding extends ViewDataBinding {

  // views
  public final ChipGroup chipGroup;
  public final TextInputEditText inputText;
  public final TextInputLayout inputLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView helperText;
  public final AppCompatTextView counterText;

  /**
   * Four arguments share AppCompatTextView, so their order must match the subclass's call.
   */
  protected SkillsBinding(Object bindingComponent, View root, int localFieldCount,
                          ChipGroup chipGroup, TextInputEditText inputText, TextInputLayout inputLayout,
                          AppCompatTextView titleText, AppCompatTextView subtitleText,
                          AppCompatTextView helperText, AppCompatTextView counterText) {
    super(bindingComponent, root, localFieldCount);
    this.chipGroup = chipGroup;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.helperText = helperText;
    this.counterText = counterText;
  }
}
