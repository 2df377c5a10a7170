/*
 * Parcelable item that exposes a key for matching and a value for display; SingleChoiceBottomSheet
 * compares the keys and shows the display values.
 */
package app.callbacks;

import android.os.Parcelable;

public interface SelectableItem2 extends Parcelable {
    String getSelectableKey();

    String getDisplayValue();
}
