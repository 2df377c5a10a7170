/*
 * Holds final references to the eight views of a rewards list row: an icon, six text views and an
 * arrow. These fields are filled by a subclass through the protected constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;

/**
 * Fields are declared alphabetically, but the constructor takes them in a different order, so the
 * field list is no guide to parameter order.
 */
public abstract class RewardsItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    /**
     * Parameter order is icon, title, subtitle, amount, date, status, description, arrow. Six
     * parameters share AppCompatTextView, so a misordered call compiles but shows text in the
     * wrong view.
     */
    protected RewardsItemBinding(Object _bindingComponent, @NonNull android.view.View root, int localFieldCount, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewIcon, @NonNull androidx.appcompat.widget.AppCompatTextView textViewTitle, @NonNull androidx.appcompat.widget.AppCompatTextView textViewSubtitle, @NonNull androidx.appcompat.widget.AppCompatTextView textViewAmount, @NonNull androidx.appcompat.widget.AppCompatTextView textViewDate, @NonNull androidx.appcompat.widget.AppCompatTextView textViewStatus, @NonNull androidx.appcompat.widget.AppCompatTextView textViewDescription, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewArrow) {
        // localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, root, localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewAmount = textViewAmount;
        this.textViewDate = textViewDate;
        this.textViewStatus = textViewStatus;
        this.textViewDescription = textViewDescription;
        this.imageViewArrow = imageViewArrow;
    }
}
