/*
 * Stores references for a layout with an apply button, a card, a circular avatar image, an icon,
 * several containers, two radio buttons, a RadioGroup, a RecyclerView and six text labels. Two
 * protected fields hold a CallFeedbackBottomSheet object and a VernacularStrings object for
 * subclasses; nothing here binds them. The constructor forwards the first three arguments to
 * ViewDataBinding and copies the other seventeen into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;
import app.sheets.CallFeedbackBottomSheet;

public abstract class RadioFilterBinding2 extends ViewDataBinding {
  protected CallFeedbackBottomSheet viewModelItem;

  protected VernacularStrings viewModel;

  public final AppCompatButton applyButton;

  public final CardView cardView;

  /**
   * CircleImageView draws its image cropped to a circle.
   */
  public final CircleImageView avatarImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconView;

  public final LinearLayout listLayout;

  public final LinearLayoutCompat containerLayout;

  public final AppCompatRadioButton radioOne;

  public final AppCompatRadioButton radioTwo;

  /**
   * A RadioGroup keeps only one of its child radio buttons checked at a time.
   */
  public final RadioGroup radioGroup;

  public final RecyclerView recyclerView;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  /**
   * radioOne and radioTwo share a type, and so do the six labels, so swapping any of them at the
   * call site compiles but fills the wrong field.
   */
  protected RadioFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, CardView cardView, CircleImageView avatarImage,
      ConstraintLayout rootLayout, AppCompatImageView iconView, LinearLayout listLayout,
      LinearLayoutCompat containerLayout, AppCompatRadioButton radioOne,
      AppCompatRadioButton radioTwo, RadioGroup radioGroup, RecyclerView recyclerView,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
      AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.listLayout = listLayout;
    this.containerLayout = containerLayout;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }
}
