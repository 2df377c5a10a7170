/*
 * Holds three rows of job-detail info, each with an icon, a label and a value, plus a
 * VernacularStrings variable. Subclasses implement setViewModel and decide which of these views
 * get localized text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * The fields come in matching triples: icon, row container, label and value share the same ordinal
 * word.
 */
public abstract class JobDetailsInfoBinding2 extends ViewDataBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView valueOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView valueTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView valueThree;

  /**
   * Protected so that the subclass's binding code can read it; this class never assigns it.
   */
  protected VernacularStrings viewModel;

  /**
   * The twelve views arrive in the field order shown above and are stored without further
   * processing.
   */
  protected JobDetailsInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, AppCompatTextView labelOne,
      AppCompatTextView valueOne, AppCompatTextView labelTwo, AppCompatTextView valueTwo,
      AppCompatTextView labelThree, AppCompatTextView valueThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.labelTwo = labelTwo;
    this.valueTwo = valueTwo;
    this.labelThree = labelThree;
    this.valueThree = valueThree;
  }

  /**
   * Each subclass must store the view model and schedule its own rebind.
   */
  public abstract void setViewModel(VernacularStrings viewModel);
}
