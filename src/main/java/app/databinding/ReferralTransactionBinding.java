/*
 * Defines the binding base for a referral transaction row with a selection check box, an icon, a
 * nested RecyclerView, title, amount and date texts, and three dividers. Data enters through the
 * abstract setViewModel and setReferral, which are implemented in a subclass. The protected
 * mViewModel and mReferral fields are where such a subclass can keep the VernacularStrings and
 * ReferralTransactionModel it receives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.data.models.ReferralTransactionModel;

import app.localization.VernacularStrings;

public abstract class ReferralTransactionBinding extends ViewDataBinding {
  public final AppCompatCheckBox selectCheckBox;

  public final AppCompatImageView iconView;

  /**
   * A list nested inside the row; this class sets no adapter on it.
   */
  public final RecyclerView itemsList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView dateText;

  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;

  protected VernacularStrings mViewModel;

  protected ReferralTransactionModel mReferral;

  protected ReferralTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox selectCheckBox, AppCompatImageView iconView, RecyclerView itemsList,
      AppCompatTextView titleText, AppCompatTextView amountText, AppCompatTextView dateText,
      View topDivider, View middleDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.iconView = iconView;
    this.itemsList = itemsList;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Both setters are abstract, so this class never reads or writes the two model fields itself.
   */
  public abstract void setViewModel(VernacularStrings viewModel);

  public abstract void setReferral(ReferralTransactionModel referral);
}
