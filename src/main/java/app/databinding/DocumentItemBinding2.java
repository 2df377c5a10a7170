/*
 * Abstract binding base for a document list item. It holds final references to the item's views
 * and to two nested bindings, header and footer, plus a protected strings holder for subclasses.
 * The constructor only forwards the component, root and local field count to ViewDataBinding and
 * stores each argument in the field of the same name. Subclasses must pass views in the exact
 * parameter order, because many adjacent parameters share a type.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DocumentItemBinding2 extends ViewDataBinding {

  public final AppCompatImageView imageIcon;

  public final CircleImageView imageAvatar;

  public final AppCompatImageView imageArrow;

  /**
   * A nested binding of type ProgressInfoBinding rather than a plain view, so its own views are
   * reached through it.
   */
  public final ProgressInfoBinding headerLayout;

  public final LinearLayoutCompat containerLinear;

  public final RelativeLayout containerFirst;

  public final RelativeLayout containerSecond;

  public final AppCompatTextView labelTitle;

  public final AppCompatTextView labelSubtitle;

  public final AppCompatTextView labelStatus;

  public final AppCompatTextView labelDate;

  public final AppCompatTextView labelTime;

  public final AppCompatTextView labelValue;

  public final AppCompatTextView labelHint;

  public final AppCompatTextView labelAction;

  public final View dividerTop;

  /**
   * A nested FourTextBinding, reached the same way as headerLayout.
   */
  public final FourTextBinding footerLayout;

  public final View dividerBottom;

  /**
   * Left unassigned here, so it stays null until a subclass sets it.
   */
  protected VernacularStrings viewModel;

  /**
   * Nine AppCompatTextView parameters sit in a row, from labelTitle to labelAction. Swapping two
   * of them still compiles, and the error only shows at runtime as text in the wrong view.
   */
  protected DocumentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, CircleImageView imageAvatar, AppCompatImageView imageArrow,
      ProgressInfoBinding headerLayout, LinearLayoutCompat containerLinear,
      RelativeLayout containerFirst, RelativeLayout containerSecond,
      AppCompatTextView labelTitle, AppCompatTextView labelSubtitle, AppCompatTextView labelStatus,
      AppCompatTextView labelDate, AppCompatTextView labelTime, AppCompatTextView labelValue,
      AppCompatTextView labelHint, AppCompatTextView labelAction, View dividerTop,
      FourTextBinding footerLayout, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageAvatar = imageAvatar;
    this.imageArrow = imageArrow;
    this.headerLayout = headerLayout;
    this.containerLinear = containerLinear;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.labelTitle = labelTitle;
    this.labelSubtitle = labelSubtitle;
    this.labelStatus = labelStatus;
    this.labelDate = labelDate;
    this.labelTime = labelTime;
    this.labelValue = labelValue;
    this.labelHint = labelHint;
    this.labelAction = labelAction;
    this.dividerTop = dividerTop;
    this.footerLayout = footerLayout;
    this.dividerBottom = dividerBottom;
  }
}
