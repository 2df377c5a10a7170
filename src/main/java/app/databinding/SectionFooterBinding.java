/*
 * Abstract holder for a footer section's button, content layout, two spacers and three texts. It
 * also keeps protected slots for a string source and a play-again screen item that subclasses fill
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import quiz.QuizPlayAgainFragment;

public abstract class SectionFooterBinding extends ViewDataBinding {

  public final AppCompatButton actionButton;

  public final LinearLayoutCompat contentLayout;

  public final Space topSpacer;

  public final AppCompatTextView titleText;

  public final Space bottomSpacer;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView captionText;

  protected VernacularStrings mViewModel;

  protected QuizPlayAgainFragment mItem;

  /**
   * The parameters put bottomSpacer before titleText, which differs from the field order.
   * Subclasses must pass views in this parameter order or the spacer and text fields get swapped.
   */
  protected SectionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, LinearLayoutCompat contentLayout, Space topSpacer,
      Space bottomSpacer, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }
}
