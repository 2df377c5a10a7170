package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

public abstract class ReferralCardBinding extends ViewDataBinding {

  protected VernacularStrings viewModel;

  public final CardView cardView;
  public final CircleImageView avatarImage;
  public final AppCompatImageView leftIcon;
  public final AppCompatImageView rightIcon;
  public final LinearLayoutCompat actionsLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView labelOne;
  public final AppCompatTextView labelTwo;
  public final AppCompatTextView valueText;
  public final AppCompatTextView detailText;
  public final AppCompatTextView footerText;

  protected ReferralCardBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardView, CircleImageView avatarImage, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, LinearLayoutCompat actionsLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView valueText, AppCompatTextView detailText, AppCompatTextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

}
