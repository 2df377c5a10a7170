/*
 * Holds direct references to the views of one attendance ledger row: a card, a checkbox, an arrow
 * image, a details layout, and four text views for name, amount, date and status. A concrete
 * subclass passes the inflated views into the constructor. The constructor hands bindingComponent,
 * root and localFieldCount to ViewDataBinding and then stores each view in a final field. The
 * viewModel and ledgerDetails fields are protected slots, and nothing in this class assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.data.network.response.AttendanceLedgerDetailsResponse;

public abstract class AttendanceLedgerItemBinding extends ViewDataBinding {
  public final CardView cardPendingRequests;

  public final AppCompatCheckBox checkBox;

  public final AppCompatImageView imageViewArrow;

  public final LinearLayoutCompat detailsLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView statusText;

  protected VernacularStrings viewModel;

  protected AttendanceLedgerDetailsResponse ledgerDetails;

  protected AttendanceLedgerItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final CardView cardPendingRequests,
      final AppCompatCheckBox checkBox, final AppCompatImageView imageViewArrow,
      final LinearLayoutCompat detailsLayout, final AppCompatTextView nameText,
      final AppCompatTextView amountText, final AppCompatTextView dateText,
      final AppCompatTextView statusText) {
    // super must run first, as Java requires. It records the root view and the count of observable
    // local fields, and this class passes that count straight through unchanged.
    super(bindingComponent, root, localFieldCount);
    this.cardPendingRequests = cardPendingRequests;
    this.checkBox = checkBox;
    this.imageViewArrow = imageViewArrow;
    this.detailsLayout = detailsLayout;
    this.nameText = nameText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
