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

/**
 * Holds the views of the profile header layout as public final fields, each assigned once from the
 * constructor. There are no included layouts.
 */
public abstract class ProfileHeaderBindingBase extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final ConstraintLayout headerContainer;

  public final ConstraintLayout profileContainer;

  public final AppCompatImageView coverImage;

  public final AppCompatImageView badgeImage;

  public final CircleImageView profileImage;

  public final AppCompatImageView editIcon;

  public final LinearLayoutCompat infoRowOne;

  public final LinearLayoutCompat infoRowTwo;

  public final LinearLayoutCompat infoRowThree;

  public final LinearLayoutCompat infoRowFour;

  public final NestedScrollView scrollContent;

  public final Space spaceStart;

  public final Space spaceEnd;

  public final AppCompatTextView nameText;

  public final AppCompatTextView roleText;

  public final AppCompatTextView locationText;

  public final AppCompatTextView emailText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView summaryText;

  public final AppCompatTextView ratingText;

  /**
   * Arguments are positional, and seven text views, four info rows, four images and two containers
   * share types. Two swapped arguments still compile but bind each field to the other view, so
   * callers must keep this exact order.
   */
  protected ProfileHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout headerContainer,
      ConstraintLayout profileContainer, AppCompatImageView coverImage, AppCompatImageView badgeImage,
      CircleImageView profileImage, AppCompatImageView editIcon, LinearLayoutCompat infoRowOne,
      LinearLayoutCompat infoRowTwo, LinearLayoutCompat infoRowThree, LinearLayoutCompat infoRowFour,
      NestedScrollView scrollContent, Space spaceStart, Space spaceEnd, AppCompatTextView nameText,
      AppCompatTextView roleText, AppCompatTextView locationText, AppCompatTextView emailText,
      AppCompatTextView phoneText, AppCompatTextView summaryText, AppCompatTextView ratingText) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerContainer = headerContainer;
    this.profileContainer = profileContainer;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.profileImage = profileImage;
    this.editIcon = editIcon;
    this.infoRowOne = infoRowOne;
    this.infoRowTwo = infoRowTwo;
    this.infoRowThree = infoRowThree;
    this.infoRowFour = infoRowFour;
    this.scrollContent = scrollContent;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
    this.nameText = nameText;
    this.roleText = roleText;
    this.locationText = locationText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.summaryText = summaryText;
    this.ratingText = ratingText;
  }

  /**
   * Not assigned in this class, so it stays null until a subclass sets it.
   */
  protected VernacularStrings viewModel;
}
