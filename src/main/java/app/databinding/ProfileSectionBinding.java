/*
 * Holds final references to a layout's cover view, circular avatar, badge image, scroll view and
 * footer view, plus three included bindings: ShimmerJobsBinding, EducationFormBinding and
 * HeaderLayoutBinding. It also declares a VernacularStrings variable for the layout's text, which
 * this class never assigns. The constructor only stores its arguments and does not register the
 * included bindings or read any strings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

public abstract class ProfileSectionBinding extends ViewDataBinding {

  public final View coverView;

  public final CircleImageView avatarImage;

  public final AppCompatImageView badgeImage;

  public final NestedScrollView scrollView;

  public final ShimmerJobsBinding headerSection;

  public final EducationFormBinding bodySection;

  public final View footerView;

  public final HeaderLayoutBinding footerSection;

  protected VernacularStrings strings;

  protected ProfileSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coverView, CircleImageView avatarImage, AppCompatImageView badgeImage,
      NestedScrollView scrollView, ShimmerJobsBinding headerSection,
      EducationFormBinding bodySection, View footerView, HeaderLayoutBinding footerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.scrollView = scrollView;
    this.headerSection = headerSection;
    this.bodySection = bodySection;
    this.footerView = footerView;
    this.footerSection = footerSection;
  }
}
