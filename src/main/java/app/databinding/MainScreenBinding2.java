/*
 * Abstract binding base for a large main screen layout. It exposes a final public reference to
 * each view: buttons, cards, layouts, images, icons, rows, tables, text views, a toolbar and
 * dividers. It also keeps a protected strings holder for subclasses. The constructor forwards the
 * component, root and local field count to ViewDataBinding and assigns every argument to the field
 * of the same name. Because parameters are positional and long runs share a type, a subclass must
 * pass views in exactly this order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

public abstract class MainScreenBinding2 extends ViewDataBinding {

  public final AppCompatButton buttonCancel;

  public final AppCompatButton buttonSave;

  public final AppCompatButton buttonDelete;

  public final CardView cardHeader;

  public final CardView cardBody;

  public final CardView cardFooter;

  public final CardView cardExtra;

  public final CircleImageView imageAvatar;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutMiddle;

  public final ConstraintLayout layoutBottom;

  public final ConstraintLayout layoutContent;

  public final ConstraintLayout layoutActions;

  public final AppCompatEditText inputText;

  public final FloatingActionButton buttonFab;

  /**
   * Typed as RelativeLayout, so callers get layout methods on it, not button ones.
   */
  public final RelativeLayout buttonAttach;

  public final FrameLayout containerFrame;

  public final FrameLayout containerOverlay;

  public final ImageView imageBackground;

  public final ImageView imageLogo;

  public final ImageView imageBadge;

  public final ImageView imageFourth;

  public final ImageView imageThumbnail;

  /**
   * The fifteen icon fields, from iconFirst to iconFifteenth, are all AppCompatImageView and
   * arrive as consecutive parameters.
   */
  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final AppCompatImageView iconThird;

  public final AppCompatImageView iconFourth;

  public final AppCompatImageView iconFifth;

  public final AppCompatImageView iconSixth;

  public final AppCompatImageView iconSeventh;

  public final AppCompatImageView iconEighth;

  public final AppCompatImageView iconNinth;

  public final AppCompatImageView iconTenth;

  public final AppCompatImageView iconEleventh;

  public final AppCompatImageView iconTwelfth;

  public final AppCompatImageView iconThirteenth;

  public final AppCompatImageView iconFourteenth;

  public final AppCompatImageView iconFifteenth;

  public final LinearLayout listContainer;

  public final RecyclerView recyclerList;

  /**
   * The row fields from rowOne to rowFifteen, with layoutRoot in the twelfth position, are
   * consecutive RelativeLayout parameters in the constructor.
   */
  public final RelativeLayout rowOne;

  public final RelativeLayout rowTwo;

  public final RelativeLayout rowThree;

  public final RelativeLayout rowFour;

  public final RelativeLayout rowFive;

  public final RelativeLayout rowSix;

  public final RelativeLayout rowSeven;

  public final RelativeLayout rowEight;

  public final RelativeLayout rowNine;

  public final RelativeLayout rowTen;

  public final RelativeLayout rowEleven;

  /**
   * Comes between rowEleven and rowThirteen, so it takes the twelfth RelativeLayout slot in that
   * run of parameters.
   */
  public final RelativeLayout layoutRoot;

  public final RelativeLayout rowThirteen;

  public final RelativeLayout rowFourteen;

  public final RelativeLayout rowFifteen;

  public final TableLayout tableFirst;

  public final TableLayout tableSecond;

  /**
   * textFirst to textFifth are plain TextView, while the label fields that follow are
   * AppCompatTextView.
   */
  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  public final TextView textFifth;

  public final AppCompatTextView labelFirst;

  public final AppCompatTextView labelSecond;

  public final AppCompatTextView labelThird;

  public final AppCompatTextView labelFourth;

  public final AppCompatTextView labelFifth;

  public final AppCompatTextView labelSixth;

  public final AppCompatTextView labelSeventh;

  public final AppCompatTextView labelEighth;

  public final AppCompatTextView labelNinth;

  public final AppCompatTextView labelTenth;

  /**
   * A plain TextView placed between labelTenth and labelEleventh, so the constructor expects it at
   * that point in the label run.
   */
  public final TextView textEleventh;

  public final AppCompatTextView labelEleventh;

  public final AppCompatTextView labelTwelfth;

  public final AppCompatTextView labelThirteenth;

  public final AppCompatTextView labelFourteenth;

  public final Toolbar toolbar;

  public final View dividerFirst;

  public final View dividerSecond;

  public final View dividerThird;

  public final View dividerFourth;

  public final View dividerFifth;

  /**
   * Never assigned in this class, so it stays null until a subclass sets it.
   */
  protected VernacularStrings viewModel;

  /**
   * Same-type runs here include fifteen AppCompatImageView icons and fifteen RelativeLayout rows.
   * Swapping two arguments inside a run compiles without error, and the mistake only shows at
   * runtime as the wrong view being used.
   */
  protected MainScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancel, AppCompatButton buttonSave, AppCompatButton buttonDelete,
      CardView cardHeader, CardView cardBody, CardView cardFooter, CardView cardExtra,
      CircleImageView imageAvatar, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle,
      ConstraintLayout layoutBottom, ConstraintLayout layoutContent, ConstraintLayout layoutActions,
      AppCompatEditText inputText, FloatingActionButton buttonFab, RelativeLayout buttonAttach,
      FrameLayout containerFrame, FrameLayout containerOverlay, ImageView imageBackground,
      ImageView imageLogo, ImageView imageBadge, ImageView imageFourth, ImageView imageThumbnail,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      AppCompatImageView iconFourth, AppCompatImageView iconFifth, AppCompatImageView iconSixth,
      AppCompatImageView iconSeventh, AppCompatImageView iconEighth, AppCompatImageView iconNinth,
      AppCompatImageView iconTenth, AppCompatImageView iconEleventh, AppCompatImageView iconTwelfth,
      AppCompatImageView iconThirteenth, AppCompatImageView iconFourteenth,
      AppCompatImageView iconFifteenth, LinearLayout listContainer, RecyclerView recyclerList,
      RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree,
      RelativeLayout rowFour, RelativeLayout rowFive, RelativeLayout rowSix,
      RelativeLayout rowSeven, RelativeLayout rowEight, RelativeLayout rowNine,
      RelativeLayout rowTen, RelativeLayout rowEleven, RelativeLayout layoutRoot,
      RelativeLayout rowThirteen, RelativeLayout rowFourteen, RelativeLayout rowFifteen,
      TableLayout tableFirst, TableLayout tableSecond, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth, AppCompatTextView labelFirst,
      AppCompatTextView labelSecond, AppCompatTextView labelThird, AppCompatTextView labelFourth,
      AppCompatTextView labelFifth, AppCompatTextView labelSixth, AppCompatTextView labelSeventh,
      AppCompatTextView labelEighth, AppCompatTextView labelNinth, AppCompatTextView labelTenth,
      TextView textEleventh, AppCompatTextView labelEleventh, AppCompatTextView labelTwelfth,
      AppCompatTextView labelThirteenth, AppCompatTextView labelFourteenth, Toolbar toolbar,
      View dividerFirst, View dividerSecond, View dividerThird, View dividerFourth,
      View dividerFifth) {
    // Must run first. It stores the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.buttonDelete = buttonDelete;
    this.cardHeader = cardHeader;
    this.cardBody = cardBody;
    this.cardFooter = cardFooter;
    this.cardExtra = cardExtra;
    this.imageAvatar = imageAvatar;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutActions = layoutActions;
    this.inputText = inputText;
    this.buttonFab = buttonFab;
    this.buttonAttach = buttonAttach;
    this.containerFrame = containerFrame;
    this.containerOverlay = containerOverlay;
    this.imageBackground = imageBackground;
    this.imageLogo = imageLogo;
    this.imageBadge = imageBadge;
    this.imageFourth = imageFourth;
    this.imageThumbnail = imageThumbnail;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.iconSeventh = iconSeventh;
    this.iconEighth = iconEighth;
    this.iconNinth = iconNinth;
    this.iconTenth = iconTenth;
    this.iconEleventh = iconEleventh;
    this.iconTwelfth = iconTwelfth;
    this.iconThirteenth = iconThirteenth;
    this.iconFourteenth = iconFourteenth;
    this.iconFifteenth = iconFifteenth;
    this.listContainer = listContainer;
    this.recyclerList = recyclerList;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.layoutRoot = layoutRoot;
    this.rowThirteen = rowThirteen;
    this.rowFourteen = rowFourteen;
    this.rowFifteen = rowFifteen;
    this.tableFirst = tableFirst;
    this.tableSecond = tableSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.labelNinth = labelNinth;
    this.labelTenth = labelTenth;
    this.textEleventh = textEleventh;
    this.labelEleventh = labelEleventh;
    this.labelTwelfth = labelTwelfth;
    this.labelThirteenth = labelThirteenth;
    this.labelFourteenth = labelFourteenth;
    this.toolbar = toolbar;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.dividerFifth = dividerFifth;
  }
}
