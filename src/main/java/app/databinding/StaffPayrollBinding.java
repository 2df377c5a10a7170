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

/**
 * Base for a payroll card. It shows one StaffPayrollListResponse held in mPayroll, with labels
 * from mViewModel.
 */
public abstract class StaffPayrollBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final LinearLayout summaryLayout;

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

  @Bindable
  protected VernacularStrings mViewModel;

  /**
   * Views are assigned by position. Many arguments share a type: two CardViews, two LinearLayouts,
   * two plain Views and eight text views. A reordered call compiles and binds the wrong views.
   * view2 and view3 are the dividers, separate from the root view.
   */
  protected StaffPayrollBinding(Object object, View view, int i, AppCompatButton appCompatButton, CardView cardView, CardView cardView2, LinearLayout linearLayout, View view2, View view3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, LinearLayout linearLayout2, ConstraintLayout constraintLayout) {
    super(object, view, i);
    this.actionButton = appCompatButton;
    this.topCard = cardView;
    this.bottomCard = cardView2;
    this.summaryLayout = linearLayout;
    this.divider1 = view2;
    this.divider2 = view3;
    this.titleText = appCompatTextView;
    this.dateText = appCompatTextView2;
    this.amountText = appCompatTextView3;
    this.slipDateText = appCompatTextView4;
    this.thirdText = appCompatTextView5;
    this.statusText = appCompatTextView6;
    this.totalText = appCompatTextView7;
    this.sixthText = appCompatTextView8;
    this.expandLayout = linearLayout2;
    this.footerLayout = constraintLayout;
  }
}
