/*
 * Holds the views of a settings layout as final fields: two dividers, four icons, four switches,
 * four text views and an included HeaderLayoutBinding. It has no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBinding extends ViewDataBinding {
public final View topDivider;
public final View bottomDivider;
public final AppCompatImageView leftIcon;
public final AppCompatImageView rightIcon;
public final AppCompatImageView arrowIcon;
public final AppCompatImageView badgeIcon;
/**
 * Unlike CompanyDetailsBinding6, this class does not override setLifecycleOwner or invalidateAll,
 * so it adds no forwarding of those calls to the included header.
 */
public final HeaderLayoutBinding headerInclude;
/**
 * A SwitchCompat keeps its own checked state. The four switches are exposed so code can read or
 * change that state directly.
 */
public final SwitchCompat firstSwitch;
public final SwitchCompat secondSwitch;
public final SwitchCompat thirdSwitch;
public final SwitchCompat fourthSwitch;
public final AppCompatTextView titleText;
public final AppCompatTextView subtitleText;
public final AppCompatTextView labelText;
public final AppCompatTextView valueText;
/**
 * The fifteen arguments after the field count map by position onto the fields above.
 */
protected SettingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
    View topDivider, View bottomDivider, AppCompatImageView leftIcon,
    AppCompatImageView rightIcon, AppCompatImageView arrowIcon, AppCompatImageView badgeIcon,
    HeaderLayoutBinding headerInclude, SwitchCompat firstSwitch, SwitchCompat secondSwitch,
    SwitchCompat thirdSwitch, SwitchCompat fourthSwitch, AppCompatTextView titleText,
    AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView valueText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.topDivider = topDivider;
  this.bottomDivider = bottomDivider;
  this.leftIcon = leftIcon;
  this.rightIcon = rightIcon;
  this.arrowIcon = arrowIcon;
  this.badgeIcon = badgeIcon;
  this.headerInclude = headerInclude;
  this.firstSwitch = firstSwitch;
  this.secondSwitch = secondSwitch;
  this.thirdSwitch = thirdSwitch;
  this.fourthSwitch = fourthSwitch;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
  this.labelText = labelText;
  this.valueText = valueText;
}
}
