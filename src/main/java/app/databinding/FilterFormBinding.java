/*
 * Holds direct references to every view of a filter form: an apply button, a terms checkbox, four
 * chip groups, search and min/max amount inputs, a clear icon, an amount RangeBar, a ScrollView,
 * three date input layouts, a row of text labels and a message text view. The constructor passes
 * bindingComponent, root and localFieldCount to ViewDataBinding, then stores each view in a final
 * field of the same name. No variable, observer or binding logic lives here; the class only fixes
 * the set of views and their order in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class FilterFormBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatButton applyButton;

  public final CheckBox termsCheckBox;

  public final ChipGroup statusChipGroup;

  public final ChipGroup typeChipGroup;

  public final ChipGroup departmentChipGroup;

  public final ChipGroup payoutChipGroup;

  /**
   * Three text inputs hold a free-text search and the lower and upper amount bounds. The amount
   * RangeBar is a separate view, and nothing here links it to these inputs.
   */
  public final com.google.android.material.textfield.TextInputEditText searchInput;

  public final com.google.android.material.textfield.TextInputEditText minAmountInput;

  public final com.google.android.material.textfield.TextInputEditText maxAmountInput;

  public final ImageView clearImage;

  public final com.appyvet.materialrangebar.RangeBar amountRangeBar;

  public final android.widget.ScrollView scrollContainer;

  /**
   * dateLayout is distinct from the startDateLayout and endDateLayout pair. All three are
   * TextInputLayout wrappers, not the edit texts themselves.
   */
  public final com.google.android.material.textfield.TextInputLayout dateLayout;

  public final com.google.android.material.textfield.TextInputLayout startDateLayout;

  public final com.google.android.material.textfield.TextInputLayout endDateLayout;

  /**
   * The labels from titleLabel to footerLabel are plain AppCompatTextView references, and this
   * class sets no text on any of them.
   */
  public final androidx.appcompat.widget.AppCompatTextView titleLabel;

  public final androidx.appcompat.widget.AppCompatTextView fromLabel;

  public final androidx.appcompat.widget.AppCompatTextView toLabel;

  public final androidx.appcompat.widget.AppCompatTextView statusLabel;

  public final androidx.appcompat.widget.AppCompatTextView typeLabel;

  public final androidx.appcompat.widget.AppCompatTextView departmentLabel;

  public final androidx.appcompat.widget.AppCompatTextView payoutLabel;

  public final androidx.appcompat.widget.AppCompatTextView dateLabel;

  public final androidx.appcompat.widget.AppCompatTextView countLabel;

  public final androidx.appcompat.widget.AppCompatTextView noteLabel;

  public final androidx.appcompat.widget.AppCompatTextView hintLabel;

  public final androidx.appcompat.widget.AppCompatTextView footerLabel;

  public final TextView messageText;

  /**
   * The parameter order must match the order in which the concrete subclass casts its mapped
   * views. Swapping two arguments of the same type, such as two ChipGroups or two
   * TextInputEditTexts, still compiles but wires the wrong views to the fields.
   */
  protected FilterFormBinding(final Object bindingComponent, final View root, final int localFieldCount,
      final androidx.appcompat.widget.AppCompatButton applyButton,
      final CheckBox termsCheckBox, final ChipGroup statusChipGroup, final ChipGroup typeChipGroup,
      final ChipGroup departmentChipGroup, final ChipGroup payoutChipGroup,
      final com.google.android.material.textfield.TextInputEditText searchInput,
      final com.google.android.material.textfield.TextInputEditText minAmountInput,
      final com.google.android.material.textfield.TextInputEditText maxAmountInput,
      final ImageView clearImage,
      final com.appyvet.materialrangebar.RangeBar amountRangeBar,
      final android.widget.ScrollView scrollContainer,
      final com.google.android.material.textfield.TextInputLayout dateLayout,
      final com.google.android.material.textfield.TextInputLayout startDateLayout,
      final com.google.android.material.textfield.TextInputLayout endDateLayout,
      final androidx.appcompat.widget.AppCompatTextView titleLabel,
      final androidx.appcompat.widget.AppCompatTextView fromLabel,
      final androidx.appcompat.widget.AppCompatTextView toLabel,
      final androidx.appcompat.widget.AppCompatTextView statusLabel,
      final androidx.appcompat.widget.AppCompatTextView typeLabel,
      final androidx.appcompat.widget.AppCompatTextView departmentLabel,
      final androidx.appcompat.widget.AppCompatTextView payoutLabel,
      final androidx.appcompat.widget.AppCompatTextView dateLabel,
      final androidx.appcompat.widget.AppCompatTextView countLabel,
      final androidx.appcompat.widget.AppCompatTextView noteLabel,
      final androidx.appcompat.widget.AppCompatTextView hintLabel,
      final androidx.appcompat.widget.AppCompatTextView footerLabel,
      final TextView messageText) {
    // super runs first, as Java requires, so the final view fields are assigned only after
    // ViewDataBinding has recorded the root.
    super(bindingComponent, root, localFieldCount);
    this.applyButton = applyButton;
    this.termsCheckBox = termsCheckBox;
    this.statusChipGroup = statusChipGroup;
    this.typeChipGroup = typeChipGroup;
    this.departmentChipGroup = departmentChipGroup;
    this.payoutChipGroup = payoutChipGroup;
    this.searchInput = searchInput;
    this.minAmountInput = minAmountInput;
    this.maxAmountInput = maxAmountInput;
    this.clearImage = clearImage;
    this.amountRangeBar = amountRangeBar;
    this.scrollContainer = scrollContainer;
    this.dateLayout = dateLayout;
    this.startDateLayout = startDateLayout;
    this.endDateLayout = endDateLayout;
    this.titleLabel = titleLabel;
    this.fromLabel = fromLabel;
    this.toLabel = toLabel;
    this.statusLabel = statusLabel;
    this.typeLabel = typeLabel;
    this.departmentLabel = departmentLabel;
    this.payoutLabel = payoutLabel;
    this.dateLabel = dateLabel;
    this.countLabel = countLabel;
    this.noteLabel = noteLabel;
    this.hintLabel = hintLabel;
    this.footerLabel = footerLabel;
    this.messageText = messageText;
  }
}
