/*
 * Holds final references to a staff card's views: a CardView, a circular avatar, an icon and three
 * text views. It also has protected slots for a VernacularStrings view model and a
 * StaffModelV2LightResponse item. The constructor only stores the views, and neither model field
 * is assigned here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.data.network.response.StaffModelV2LightResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StaffItemBinding4 extends ViewDataBinding {
  public final CardView cardView;

  public final CircleImageView avatarView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView roleView;

  public final AppCompatTextView detailView;

  protected VernacularStrings mViewModel;

  /**
   * No code here assigns this field; it stays null until a subclass sets it.
   */
  protected StaffModelV2LightResponse mStaff;

  protected StaffItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircleImageView avatarView, AppCompatImageView iconView,
      AppCompatTextView nameView, AppCompatTextView roleView, AppCompatTextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.roleView = roleView;
    this.detailView = detailView;
  }
}
