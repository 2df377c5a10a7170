/*
 * Holds typed view references for a payroll entry: two cards, a summary layout and an expandable
 * linear layout, a footer, two dividers, an action button and eight text views. It declares two
 * bindable models, a StaffPayrollListResponse and a VernacularStrings strings model; no code in
 * this class writes to them or to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.StaffPayrollListResponse;

import app.localization.VernacularStrings;

public abstract class StaffPayrollBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final LinearLayout summaryLayout;

  /**
   * Typed as plain View, so whatever view sits at this position is accepted without a narrower
   * type.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView slipDateText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView sixthText;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @Bindable
  protected StaffPayrollListResponse mPayroll;

  /**
   * The localized strings model, kept apart from the payroll record so labels and data come from
   * separate objects.
   */
  @Bindable
  protected VernacularStrings mViewModel;

  /**
   * Views are assigned by position. Many arguments share a type: two CardViews, two LinearLayouts,
   * two plain Views and eight text views. A reordered call compiles and binds the wrong views.
   */
  protected StaffPayrollBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, CardView topCard, CardView bottomCard, LinearLayout summaryLayout, View divider1, View divider2, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView amountText, AppCompatTextView slipDateText, AppCompatTextView thirdText, AppCompatTextView statusText, AppCompatTextView totalText, AppCompatTextView sixthText, LinearLayout expandLayout, ConstraintLayout footerLayout) {
    // The first three arguments go to ViewDataBinding unchanged; the remaining sixteen are stored
    // one-to-one in the fields of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.summaryLayout = summaryLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.slipDateText = slipDateText;
    this.thirdText = thirdText;
    this.statusText = statusText;
    this.totalText = totalText;
    this.sixthText = sixthText;
    this.expandLayout = expandLayout;
    this.footerLayout = footerLayout;
  }
}
