/*
 * Binds a salary range row without data binding. The static bind looks up twelve child views of an
 * existing RelativeLayout root by id and, if all are found, builds an instance that holds them as
 * public final fields. The lookups run in a fixed order inside a labeled block, with id always
 * holding the id currently searched. The first missing view breaks out of the block, and its
 * resource name goes into the NullPointerException thrown after it. All fields are final and set
 * only in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

public final class SalaryRangeBinding {
  /**
   * Kept private; this class exposes no getter for it.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextInputEditText maxSalaryInput;

  @NonNull
  public final TextInputEditText minSalaryInput;

  @NonNull
  public final TextInputEditText salaryTypeInput;

  @NonNull
  public final LinearLayout maxSalaryLayout;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final TextInputLayout maxSalaryInputLayout;

  @NonNull
  public final TextInputLayout minSalaryInputLayout;

  @NonNull
  public final TextInputLayout salaryTypeInputLayout;

  @NonNull
  public final TextView addRangeText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView toText;

  @NonNull
  public final View emptyView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private SalaryRangeBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText maxSalaryInput,
      @NonNull TextInputEditText minSalaryInput, @NonNull TextInputEditText salaryTypeInput,
      @NonNull LinearLayout maxSalaryLayout, @NonNull LinearLayout salaryLayout,
      @NonNull TextInputLayout maxSalaryInputLayout, @NonNull TextInputLayout minSalaryInputLayout,
      @NonNull TextInputLayout salaryTypeInputLayout, @NonNull TextView addRangeText,
      @NonNull TextView closeText, @NonNull TextView toText, @NonNull View emptyView) {
    this.rootView_ = rootView;
    this.maxSalaryInput = maxSalaryInput;
    this.minSalaryInput = minSalaryInput;
    this.salaryTypeInput = salaryTypeInput;
    this.maxSalaryLayout = maxSalaryLayout;
    this.salaryLayout = salaryLayout;
    this.maxSalaryInputLayout = maxSalaryInputLayout;
    this.minSalaryInputLayout = minSalaryInputLayout;
    this.salaryTypeInputLayout = salaryTypeInputLayout;
    this.addRangeText = addRangeText;
    this.closeText = closeText;
    this.toText = toText;
    this.emptyView = emptyView;
  }

  @NonNull
  public static SalaryRangeBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, for the error message when it is missing.
    int id;
    // Each successful lookup falls through to the next, so reaching the return means all twelve
    // views exist; e.g. if layout_max_salary is absent, the first three lookups succeed, id is
    // left at R.id.layout_max_salary, and the break skips to the error below.
    missingId: {
      id = R.id.edittext_max_salary;
      // findChildViewById searches below rootView and returns null when no view has the id;
      // casting null does not fail, but a view of another type with this id throws
      // ClassCastException.
      TextInputEditText maxSalaryInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (maxSalaryInput == null) {
        break missingId;
      }

      id = R.id.edittext_min_salary;
      TextInputEditText minSalaryInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (minSalaryInput == null) {
        break missingId;
      }

      id = R.id.edittext_salary_type;
      TextInputEditText salaryTypeInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (salaryTypeInput == null) {
        break missingId;
      }

      id = R.id.layout_max_salary;
      LinearLayout maxSalaryLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (maxSalaryLayout == null) {
        break missingId;
      }

      id = R.id.layout_salary;
      LinearLayout salaryLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (salaryLayout == null) {
        break missingId;
      }

      id = R.id.textinputlayout_max_salary;
      TextInputLayout maxSalaryInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (maxSalaryInputLayout == null) {
        break missingId;
      }

      id = R.id.textinputlayout_min_salary;
      TextInputLayout minSalaryInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (minSalaryInputLayout == null) {
        break missingId;
      }

      id = R.id.textinputlayout_salary_type;
      TextInputLayout salaryTypeInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (salaryTypeInputLayout == null) {
        break missingId;
      }

      id = R.id.textview_add_range;
      TextView addRangeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addRangeText == null) {
        break missingId;
      }

      id = R.id.textview_close;
      TextView closeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.textview_to;
      TextView toText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Looked up as a plain View, so any view type with this id is accepted.
      View emptyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new SalaryRangeBinding((RelativeLayout) rootView, maxSalaryInput, minSalaryInput,
          salaryTypeInput, maxSalaryLayout, salaryLayout, maxSalaryInputLayout,
          minSalaryInputLayout, salaryTypeInputLayout, addRangeText, closeText, toText, emptyView);
    }
    // Reached only through a break, so id names the first missing view, and it is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
