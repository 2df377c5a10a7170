/*
 * View binding for a layout with three text inputs, for working days, required languages and
 * working shifts, each with its TextInputLayout wrapper. The static bind method finds each child
 * by ID under a given root and builds an instance holding them; if any is missing it stops at the
 * first one and throws, naming that ID. The constructor is private, so instances are only made
 * through bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;


public final class WorkingDaysInputBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edittextJobWorkingDays;

  @NonNull
  public final TextInputEditText edittextLanguagesRequired;

  @NonNull
  public final TextInputEditText edittextWorkingShifts;

  @NonNull
  public final TextInputLayout textinputlayoutDays;

  @NonNull
  public final TextInputLayout textinputlayoutLanguages;

  @NonNull
  public final TextInputLayout textinputlayoutShifts;

  private WorkingDaysInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edittextJobWorkingDays,
      @NonNull TextInputEditText edittextLanguagesRequired,
      @NonNull TextInputEditText edittextWorkingShifts,
      @NonNull TextInputLayout textinputlayoutDays,
      @NonNull TextInputLayout textinputlayoutLanguages,
      @NonNull TextInputLayout textinputlayoutShifts) {
    this.rootView = rootView;
    this.edittextJobWorkingDays = edittextJobWorkingDays;
    this.edittextLanguagesRequired = edittextLanguagesRequired;
    this.edittextWorkingShifts = edittextWorkingShifts;
    this.textinputlayoutDays = textinputlayoutDays;
    this.textinputlayoutLanguages = textinputlayoutLanguages;
    this.textinputlayoutShifts = textinputlayoutShifts;
  }

  @NonNull
  public static WorkingDaysInputBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any break jumps past the return to the error path and skips the remaining
    // lookups.
    missingId: {
      id = R.id.edittext_job_working_days;
      // findChildViewById searches below the root and returns null when the ID is absent instead
      // of throwing.
      TextInputEditText edittextJobWorkingDays = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.edittext_job_working_days);
      if (edittextJobWorkingDays == null) {
        break missingId;
      }

      id = R.id.edittext_languages_required;
      TextInputEditText edittextLanguagesRequired = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.edittext_languages_required);
      if (edittextLanguagesRequired == null) {
        break missingId;
      }

      id = R.id.edittext_working_shifts;
      TextInputEditText edittextWorkingShifts = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.edittext_working_shifts);
      if (edittextWorkingShifts == null) {
        break missingId;
      }

      id = R.id.textinputlayout_days;
      TextInputLayout textinputlayoutDays = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textinputlayout_days);
      if (textinputlayoutDays == null) {
        break missingId;
      }

      id = R.id.textinputlayout_languages;
      TextInputLayout textinputlayoutLanguages = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textinputlayout_languages);
      if (textinputlayoutLanguages == null) {
        break missingId;
      }

      id = R.id.textinputlayout_shifts;
      TextInputLayout textinputlayoutShifts = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textinputlayout_shifts);
      if (textinputlayoutShifts == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new WorkingDaysInputBinding((LinearLayout) rootView, edittextJobWorkingDays,
          edittextLanguagesRequired, edittextWorkingShifts, textinputlayoutDays,
          textinputlayoutLanguages, textinputlayoutShifts);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/edittext_working_shifts when the third lookup failed, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, in line with the @NonNull
    // contract on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
