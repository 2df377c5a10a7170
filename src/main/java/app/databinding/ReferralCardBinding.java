/*
 * Holds final references to the views of a card layout: a card view, a round profile image, two
 * image views, an actions container and seven text views. All of them are assigned once in the
 * constructor, in declaration order. A protected view model field is declared too, but this class
 * neither sets nor reads it, so both are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

public abstract class ReferralCardBinding extends ViewDataBinding {

  protected VernacularStrings viewModel;

  public final CardView employmentStatusTagBackground;
  public final CircleImageView profileImage;
  public final AppCompatImageView incompleteProfileTag;
  public final AppCompatImageView rightIcon;
  public final LinearLayoutCompat actionsLayout;
  public final AppCompatTextView employmentStatusTag;
  public final AppCompatTextView staffName;
  public final AppCompatTextView staffPhone;
  public final AppCompatTextView staffDesignation;
  public final AppCompatTextView staffShiftCode;
  public final AppCompatTextView managerTag;
  public final AppCompatTextView employmentTypeTag;

  /**
   * Seven AppCompatTextView parameters appear in a row, so a swapped pair still compiles and puts
   * text into the wrong view. Keep the call order equal to the declaration order.
   */
  protected ReferralCardBinding(Object bindingComponent, View root, int localFieldCount,
      CardView employmentStatusTagBackground, CircleImageView profileImage, AppCompatImageView incompleteProfileTag,
      AppCompatImageView rightIcon, LinearLayoutCompat actionsLayout, AppCompatTextView employmentStatusTag,
      AppCompatTextView staffName, AppCompatTextView staffPhone, AppCompatTextView staffDesignation,
      AppCompatTextView staffShiftCode, AppCompatTextView managerTag, AppCompatTextView employmentTypeTag) {
    super(bindingComponent, root, localFieldCount);
    this.employmentStatusTagBackground = employmentStatusTagBackground;
    this.profileImage = profileImage;
    this.incompleteProfileTag = incompleteProfileTag;
    this.rightIcon = rightIcon;
    this.actionsLayout = actionsLayout;
    this.employmentStatusTag = employmentStatusTag;
    this.staffName = staffName;
    this.staffPhone = staffPhone;
    this.staffDesignation = staffDesignation;
    this.staffShiftCode = staffShiftCode;
    this.managerTag = managerTag;
    this.employmentTypeTag = employmentTypeTag;
  }

}
