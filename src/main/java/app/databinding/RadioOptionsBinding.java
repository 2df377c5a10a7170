/*
 * Holds the views of a single-choice sheet: a title, a subtitle, a RadioGroup inside an options
 * container, and an actions container with close and next buttons. It also holds two bindable
 * variables, a SingleChoiceBottomSheet and a VernacularStrings, which a subclass must bind to
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.SingleChoiceBottomSheet;

/**
 * The options and actions each have their own container, so either group can be changed without
 * touching the other.
 */
public abstract class RadioOptionsBinding extends ViewDataBinding {
  public final AppCompatButton nextButton;

  public final AppCompatImageButton closeButton;

  public final LinearLayoutCompat optionsContainer;

  public final LinearLayoutCompat actionsContainer;

  public final RadioGroup radioGroup;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * Nothing in this class assigns it; it is kept for the subclass's binding code.
   */
  protected SingleChoiceBottomSheet presenter;

  /**
   * Nothing in this class assigns it either; it is also kept for the subclass's binding code.
   */
  protected VernacularStrings viewModel;

  /**
   * Stores the seven views once; the local field count goes to ViewDataBinding.
   */
  protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton nextButton, AppCompatImageButton closeButton,
      LinearLayoutCompat optionsContainer, LinearLayoutCompat actionsContainer,
      RadioGroup radioGroup, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.closeButton = closeButton;
    this.optionsContainer = optionsContainer;
    this.actionsContainer = actionsContainer;
    this.radioGroup = radioGroup;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
