/*
 * Holds the profile image, status icon and three text views of a staff row, together with two
 * protected variables: a VernacularStrings model and a StaffModelV2Response. The views are final
 * and fixed in the constructor. The two variables are left null here and are not final, so they
 * can be replaced after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.StaffModelV2Response;

import app.localization.VernacularStrings;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StaffProfileBinding2 extends ViewDataBinding {
  public final CircleImageView profileImage;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView nameText;

  public final AppCompatTextView roleText;

  public final AppCompatTextView emailText;

  protected VernacularStrings viewModel;

  protected StaffModelV2Response staffModel;

  protected StaffProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage, AppCompatImageView statusIcon, AppCompatTextView nameText,
      AppCompatTextView roleText, AppCompatTextView emailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.roleText = roleText;
    this.emailText = emailText;
  }
}
