/*
 * Holds typed references to one layout's views so callers reach them as fields instead of looking
 * them up by id: a card, a chip group, eleven text inputs with eleven input layouts, an image
 * button, two image views, three text views, a divider and two nested layout bindings. Every view
 * field is final and is assigned once by the constructor, in the order the fields are declared.
 * The activity and view model fields are protected and are left to a concrete subclass, which must
 * also implement setActivity; nothing in this class reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.activities.company.EditCompanyActivity;

import app.localization.VernacularStrings;

public abstract class EditCompanyBinding2 extends ViewDataBinding {

  /**
   * Protected so that a subclass's setActivity can store the activity here.
   */
  protected EditCompanyActivity activity;
  /**
   * No setter for this field is declared in this class, so only subclasses assign it.
   */
  protected VernacularStrings viewModel;

  public final CardView cardView;
  public final ChipGroup cgPerks;
  public final TextInputEditText etCompanyName;
  public final TextInputEditText etIndustry;
  public final TextInputEditText etFacebook;
  public final TextInputEditText etFoundedYear;
  public final TextInputEditText etCompanySize;
  public final TextInputEditText etInsta;
  public final TextInputEditText etLinkedIn;
  public final TextInputEditText etLocation;
  public final TextInputEditText etOverview;
  public final TextInputEditText etTwitter;
  public final TextInputEditText etWebsite;
  public final ImageButton clearButton;
  public final ImageView civCompanyLogo;
  public final ImageView coverImage;
  public final TextInputLayout nameLayout;
  public final TextInputLayout tilIndustry;
  public final TextInputLayout tilInsta;
  public final TextInputLayout tilLinkedIn;
  public final TextInputLayout addressLayout;
  public final TextInputLayout cityLayout;
  public final TextInputLayout tilTwitter;
  public final TextInputLayout tilCompanyName;
  public final TextInputLayout tilFacebook;
  public final TextInputLayout descriptionLayout;
  public final TextInputLayout tilWebsite;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView sectionLabel;
  /**
   * Holds the binding object of a nested layout, not a view, so that layout's own views are
   * reached through it.
   */
  public final EditCompanyBinding vAddTips;
  public final HeaderLayoutBinding tb;
  public final View dividerView;

  /**
   * Arguments must arrive in field declaration order. With eleven TextInputEditText and eleven
   * TextInputLayout parameters in runs, a swapped pair still compiles and binds the wrong view.
   * localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected EditCompanyBinding2(Object bindingComponent, View root, int localFieldCount,
      CardView cardView, ChipGroup cgPerks, TextInputEditText etCompanyName,
      TextInputEditText etIndustry, TextInputEditText etFacebook, TextInputEditText etFoundedYear,
      TextInputEditText etCompanySize, TextInputEditText etInsta, TextInputEditText etLinkedIn,
      TextInputEditText etLocation, TextInputEditText etOverview, TextInputEditText etTwitter,
      TextInputEditText etWebsite, ImageButton clearButton, ImageView civCompanyLogo, ImageView coverImage,
      TextInputLayout nameLayout, TextInputLayout tilIndustry, TextInputLayout tilInsta,
      TextInputLayout tilLinkedIn, TextInputLayout addressLayout, TextInputLayout cityLayout,
      TextInputLayout tilTwitter, TextInputLayout tilCompanyName, TextInputLayout tilFacebook,
      TextInputLayout descriptionLayout, TextInputLayout tilWebsite, TextView titleText,
      TextView subtitleText, TextView sectionLabel, EditCompanyBinding vAddTips,
      HeaderLayoutBinding tb, View dividerView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.cgPerks = cgPerks;
    this.etCompanyName = etCompanyName;
    this.etIndustry = etIndustry;
    this.etFacebook = etFacebook;
    this.etFoundedYear = etFoundedYear;
    this.etCompanySize = etCompanySize;
    this.etInsta = etInsta;
    this.etLinkedIn = etLinkedIn;
    this.etLocation = etLocation;
    this.etOverview = etOverview;
    this.etTwitter = etTwitter;
    this.etWebsite = etWebsite;
    this.clearButton = clearButton;
    this.civCompanyLogo = civCompanyLogo;
    this.coverImage = coverImage;
    this.nameLayout = nameLayout;
    this.tilIndustry = tilIndustry;
    this.tilInsta = tilInsta;
    this.tilLinkedIn = tilLinkedIn;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.tilTwitter = tilTwitter;
    this.tilCompanyName = tilCompanyName;
    this.tilFacebook = tilFacebook;
    this.descriptionLayout = descriptionLayout;
    this.tilWebsite = tilWebsite;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sectionLabel = sectionLabel;
    this.vAddTips = vAddTips;
    this.tb = tb;
    this.dividerView = dividerView;
  }

  public abstract void setActivity(EditCompanyActivity activity);

}
