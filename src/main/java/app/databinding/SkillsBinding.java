/*
 * Holds a chip group, an edit text with its input layout, and four AppCompatTextView fields as
 * final public fields. The constructor sets each one after ViewDataBinding has received the
 * binding component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SkillsBinding extends ViewDataBinding {

  // views
  public final ChipGroup chipGroup;
  public final TextInputEditText editText;
  public final TextInputLayout inputLayout;
  public final AppCompatTextView textViewDesc;
  public final AppCompatTextView textViewNegativeButton;
  public final AppCompatTextView textViewPositiveButton;
  public final AppCompatTextView textViewTitle;

  /**
   * The last four parameters share a type, so a subclass that lists the positive and negative
   * button views in swapped order still compiles and stores each view in the other's field.
   */
  protected SkillsBinding(Object bindingComponent, View root, int localFieldCount,
                          ChipGroup chipGroup, TextInputEditText editText, TextInputLayout inputLayout,
                          AppCompatTextView textViewDesc, AppCompatTextView textViewNegativeButton,
                          AppCompatTextView textViewPositiveButton, AppCompatTextView textViewTitle) {
    super(bindingComponent, root, localFieldCount);
    this.chipGroup = chipGroup;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.textViewDesc = textViewDesc;
    this.textViewNegativeButton = textViewNegativeButton;
    this.textViewPositiveButton = textViewPositiveButton;
    this.textViewTitle = textViewTitle;
  }
}
