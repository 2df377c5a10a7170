/*
 * Base binding for a profile header screen with a cover image, a round profile image, name, role
 * and phone texts, and separate pass and fail sections with a score and a quiz title. A subclass
 * locates the views and passes them to the constructor, which stores each once in a public final
 * field. The protected viewModel is left unset, and no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

public abstract class ProfileHeaderBindingBase extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final ConstraintLayout headerContainer;

  public final ConstraintLayout profileContainer;

  public final AppCompatImageView coverImage;

  public final AppCompatImageView emoticonImage;

  /**
   * Typed as CircleImageView from the hdodenhof library, unlike the other images, so callers get
   * that class's API without a cast.
   */
  public final CircleImageView profileImage;

  public final AppCompatImageView passBadge;

  public final LinearLayoutCompat infoRowOne;

  public final LinearLayoutCompat failSection;

  public final LinearLayoutCompat passSection;

  public final LinearLayoutCompat infoRowFour;

  public final NestedScrollView scrollContent;

  /**
   * Space views take up room in the layout but draw nothing.
   */
  public final Space spaceStart;

  public final Space spaceEnd;

  public final AppCompatTextView nameText;

  public final AppCompatTextView roleText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView resultTitleText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView scoreText;

  public final AppCompatTextView quizTitleText;

  /**
   * Positional arguments: one button, two constraint layouts, five images counting the round one,
   * four linear layouts, the scroll view, two spaces and seven texts. Arguments of one type, such
   * as failSection and passSection, swap without a compile error, so keep this order.
   */
  protected ProfileHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout headerContainer,
      ConstraintLayout profileContainer, AppCompatImageView coverImage, AppCompatImageView emoticonImage,
      CircleImageView profileImage, AppCompatImageView passBadge, LinearLayoutCompat infoRowOne,
      LinearLayoutCompat failSection, LinearLayoutCompat passSection, LinearLayoutCompat infoRowFour,
      NestedScrollView scrollContent, Space spaceStart, Space spaceEnd, AppCompatTextView nameText,
      AppCompatTextView roleText, AppCompatTextView messageText, AppCompatTextView resultTitleText,
      AppCompatTextView phoneText, AppCompatTextView scoreText, AppCompatTextView quizTitleText) {
    // Runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerContainer = headerContainer;
    this.profileContainer = profileContainer;
    this.coverImage = coverImage;
    this.emoticonImage = emoticonImage;
    this.profileImage = profileImage;
    this.passBadge = passBadge;
    this.infoRowOne = infoRowOne;
    this.failSection = failSection;
    this.passSection = passSection;
    this.infoRowFour = infoRowFour;
    this.scrollContent = scrollContent;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
    this.nameText = nameText;
    this.roleText = roleText;
    this.messageText = messageText;
    this.resultTitleText = resultTitleText;
    this.phoneText = phoneText;
    this.scoreText = scoreText;
    this.quizTitleText = quizTitleText;
  }

  /**
   * Unset here; subclasses assign it.
   */
  protected VernacularStrings viewModel;
}
