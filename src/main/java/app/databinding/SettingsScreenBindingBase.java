package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

/**
 * Holds every view of the settings screen as a public final field, each assigned once from the
 * matching constructor argument. There are no included layouts, so every field is a plain view.
 */
public abstract class SettingsScreenBindingBase extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final MaterialButton buttonFirst;

  public final MaterialButton buttonSecond;

  public final MaterialButton buttonThird;

  public final MaterialButton buttonFourth;

  public final MaterialButton buttonFifth;

  public final MaterialButton buttonSixth;

  public final MaterialButton buttonSeventh;

  public final MaterialButton buttonEighth;

  public final CardView cardContainer;

  public final ConstraintLayout rootLayout;

  public final AppCompatEditText inputText;

  /**
   * Each ConstraintLayout Group sets the visibility of all the views it references, so changing
   * one group shows or hides its whole set.
   */
  public final Group groupOne;

  public final Group groupTwo;

  public final Group groupThree;

  public final AppCompatImageButton closeButton;

  public final LinearLayoutCompat linearOne;

  public final LinearLayoutCompat linearTwo;

  public final LinearLayoutCompat linearThree;

  public final NestedScrollView scrollContent;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final RadioButton radioThree;

  public final RadioButton radioFour;

  public final RadioGroup radioGroupOne;

  public final RadioGroup radioGroupTwo;

  public final RecyclerView recyclerList;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwitchCompat switchToggle;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  /**
   * imageOne and imageTwo sit between the text views in both the field list and the parameter
   * list. The order here mirrors the constructor, not the view type.
   */
  public final AppCompatImageView imageOne;

  public final AppCompatTextView textFour;

  public final AppCompatImageView imageTwo;

  public final AppCompatTextView textFive;

  public final AppCompatTextView textSix;

  public final AppCompatTextView textSeven;

  public final AppCompatTextView textEight;

  public final AppCompatTextView textNine;

  public final AppCompatTextView textTen;

  public final MaterialButtonToggleGroup toggleOne;

  public final MaterialButtonToggleGroup toggleTwo;

  public final MaterialButtonToggleGroup toggleThree;

  public final MaterialButtonToggleGroup toggleFour;

  public final Toolbar toolbar;

  /**
   * Arguments are positional, and many share a type: eight buttons, ten text views, four radio
   * buttons, four toggle groups, three groups and three linear layouts. Two swapped arguments of
   * one type still compile but wire both fields to the wrong views. Callers must keep this exact
   * order, including imageOne after textThree and imageTwo after textFour.
   */
  protected SettingsScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton buttonFirst, MaterialButton buttonSecond,
      MaterialButton buttonThird, MaterialButton buttonFourth, MaterialButton buttonFifth,
      MaterialButton buttonSixth, MaterialButton buttonSeventh, MaterialButton buttonEighth,
      CardView cardContainer, ConstraintLayout rootLayout, AppCompatEditText inputText, Group groupOne,
      Group groupTwo, Group groupThree, AppCompatImageButton closeButton,
      LinearLayoutCompat linearOne, LinearLayoutCompat linearTwo, LinearLayoutCompat linearThree,
      NestedScrollView scrollContent, RadioButton radioOne, RadioButton radioTwo,
      RadioButton radioThree, RadioButton radioFour, RadioGroup radioGroupOne,
      RadioGroup radioGroupTwo, RecyclerView recyclerList, ShimmerFrameLayout shimmerLayout,
      SwitchCompat switchToggle, TextInputLayout inputLayout, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatImageView imageOne,
      AppCompatTextView textFour, AppCompatImageView imageTwo, AppCompatTextView textFive,
      AppCompatTextView textSix, AppCompatTextView textSeven, AppCompatTextView textEight,
      AppCompatTextView textNine, AppCompatTextView textTen, MaterialButtonToggleGroup toggleOne,
      MaterialButtonToggleGroup toggleTwo, MaterialButtonToggleGroup toggleThree,
      MaterialButtonToggleGroup toggleFour, Toolbar toolbar) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.buttonFifth = buttonFifth;
    this.buttonSixth = buttonSixth;
    this.buttonSeventh = buttonSeventh;
    this.buttonEighth = buttonEighth;
    this.cardContainer = cardContainer;
    this.rootLayout = rootLayout;
    this.inputText = inputText;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.closeButton = closeButton;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.scrollContent = scrollContent;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
    this.recyclerList = recyclerList;
    this.shimmerLayout = shimmerLayout;
    this.switchToggle = switchToggle;
    this.inputLayout = inputLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.imageOne = imageOne;
    this.textFour = textFour;
    this.imageTwo = imageTwo;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.toggleOne = toggleOne;
    this.toggleTwo = toggleTwo;
    this.toggleThree = toggleThree;
    this.toggleFour = toggleFour;
    this.toolbar = toolbar;
  }

  /**
   * Not assigned in this class, so it stays null until a subclass sets it.
   */
  protected VernacularStrings viewModel;
}
