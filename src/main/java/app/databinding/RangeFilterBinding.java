/*
 * Holds the views of a range filter panel: apply, reset and close buttons, min and max frames and
 * rows, a RangeBar, a seek bar, two lists, four labels, a panel and a divider. The constructor
 * stores them once as final fields. Two bindable slots, a string source and a filter model, remain
 * for a subclass to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;

import app.localization.VernacularStrings;
import app.sheets.JobFilterBottomSheet;

public abstract class RangeFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FrameLayout frameMin;

  @NonNull
  public final FrameLayout frameMax;

  @NonNull
  public final LinearLayoutCompat rowMin;

  @NonNull
  public final LinearLayoutCompat rowMax;

  /**
   * The RangeBar tracks a pair of pin positions, while the seek bar holds a single progress value.
   * They are separate views and share no state here.
   */
  @NonNull
  public final RangeBar rangeBar;

  /**
   * Each of the two RecyclerViews needs its own adapter and layout manager before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final AppCompatTextView labelMin;

  @NonNull
  public final AppCompatTextView labelMax;

  @NonNull
  public final AppCompatTextView labelStart;

  @NonNull
  public final AppCompatTextView labelEnd;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final View divider;

  @Bindable
  protected VernacularStrings viewModel;

  /**
   * The second bindable slot. Both slots start null, so layout expressions that read either must
   * handle null.
   */
  @Bindable
  protected JobFilterBottomSheet filterModel;

  /**
   * Takes seventeen positional arguments. The apply and reset buttons, the frame pair, the row
   * pair, the two lists and the four labels each share a type, so a swap compiles but wires the
   * wrong field.
   */
  protected RangeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, AppCompatButton resetButton, AppCompatImageButton closeButton,
      FrameLayout frameMin, FrameLayout frameMax, LinearLayoutCompat rowMin,
      LinearLayoutCompat rowMax, RangeBar rangeBar, RecyclerView listFirst,
      AppCompatSeekBar seekBar, RecyclerView listSecond, AppCompatTextView labelMin,
      AppCompatTextView labelMax, AppCompatTextView labelStart, AppCompatTextView labelEnd,
      ConstraintLayout panel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.closeButton = closeButton;
    this.frameMin = frameMin;
    this.frameMax = frameMax;
    this.rowMin = rowMin;
    this.rowMax = rowMax;
    this.rangeBar = rangeBar;
    this.listFirst = listFirst;
    this.seekBar = seekBar;
    this.listSecond = listSecond;
    this.labelMin = labelMin;
    this.labelMax = labelMax;
    this.labelStart = labelStart;
    this.labelEnd = labelEnd;
    this.panel = panel;
    this.divider = divider;
  }
}
