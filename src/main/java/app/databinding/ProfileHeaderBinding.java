/*
 * Abstract binding for a profile header: a ConstraintLayout with a circular profile image and four
 * text views for name, role, rating and location. The protected constructor forwards the
 * component, root and local field count to ViewDataBinding and stores the six views. The
 * VernacularStrings in mViewModel has an abstract setter, setViewModel, for a concrete subclass to
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ProfileHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatTextView ratingText;

  protected VernacularStrings mViewModel;

  @NonNull
  public final AppCompatTextView roleText;

  /**
   * profileImage and headerLayout come first, unlike the field order, and every value is stored by
   * name.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CircleImageView profileImage, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView roleText,
      @NonNull AppCompatTextView ratingText, @NonNull AppCompatTextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.roleText = roleText;
    this.ratingText = ratingText;
    this.locationText = locationText;
  }

  public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
