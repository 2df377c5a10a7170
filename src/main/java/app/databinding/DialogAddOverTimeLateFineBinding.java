/*
 * Declares an abstract data-binding base for a dialog layout with two text inputs and their input
 * layouts, two number pickers, a recycler list, a constraint group, two icons, ten text views and
 * two divider views. The constructor hands its first three arguments to ViewDataBinding and stores
 * every view in a public final field. setViewModel is abstract, so a concrete binding must
 * implement it to receive the string source.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class DialogAddOverTimeLateFineBinding
  extends ViewDataBinding
{
  /**
   * This field is separate from the root argument given to the superclass, and the constructor
   * does not check that the two refer to the same view.
   */
  public final ConstraintLayout rootLayout;
  public final TextInputEditText nameInput;
  public final TextInputEditText emailInput;
  /**
   * This is a ConstraintLayout Group, so changing its visibility changes every view it references
   * at once.
   */
  public final Group detailsGroup;
  public final AppCompatImageView leftIcon;
  public final AppCompatImageView rightIcon;
  /**
   * Only the picker references are stored; their ranges and values are not configured here.
   */
  public final NumberPicker startPicker;
  public final NumberPicker endPicker;
  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is attached in this
   * class.
   */
  public final RecyclerView itemList;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView valueText;
  public final AppCompatTextView hintText;
  public final AppCompatTextView captionText;
  public final AppCompatTextView footerText;
  public final AppCompatTextView errorText;
  public final AppCompatTextView labelText;
  public final AppCompatTextView helperText;
  public final AppCompatTextView counterText;
  /**
   * These are plain View references; no styling or visibility is applied to them here.
   */
  public final View topDivider;
  public final View bottomDivider;
  /**
   * This field is not assigned in the constructor, so it is null until something sets it; the
   * abstract setViewModel below is the entry point for supplying it.
   */
  protected VernacularStrings viewModel;
  
  /**
   * The arguments after the first three arrive in field declaration order and are stored
   * unchanged. Callers must pass them by position and must not mix up the many text views that
   * share a type.
   */
  protected DialogAddOverTimeLateFineBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextInputEditText nameInput, TextInputEditText emailInput, Group detailsGroup, AppCompatImageView leftIcon, AppCompatImageView rightIcon, NumberPicker startPicker, NumberPicker endPicker, RecyclerView itemList, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView hintText, AppCompatTextView captionText, AppCompatTextView footerText, AppCompatTextView errorText, AppCompatTextView labelText, AppCompatTextView helperText, AppCompatTextView counterText, View topDivider, View bottomDivider)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.detailsGroup = detailsGroup;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.startPicker = startPicker;
    this.endPicker = endPicker;
    this.itemList = itemList;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.errorText = errorText;
    this.labelText = labelText;
    this.helperText = helperText;
    this.counterText = counterText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
  
  /**
   * Every concrete subclass decides how the strings reach the views, and code that holds only this
   * type must go through this method.
   */
  public abstract void setViewModel(VernacularStrings viewModel);
}
