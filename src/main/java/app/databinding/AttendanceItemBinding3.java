/*
 * Abstract view holder for an attendance row: two images, a status text and a date text inside a
 * constraint layout. It also keeps slots for an attendance record and a localization object, which
 * a concrete subclass fills and binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.AttendanceListResponse;

public abstract class AttendanceItemBinding3 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView appCompatImageView1;
    public final AppCompatImageView appCompatImageView2;
    public final AppCompatTextView status;
    public final AppCompatTextView date;

    /**
     * Both start null. Only a subclass writes these fields, and nothing in this class reads them.
     */
    protected AttendanceListResponse attendance;
    protected app.localization.VernacularStrings viewModel;

    protected AttendanceItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , AppCompatImageView appCompatImageView1
            , AppCompatImageView appCompatImageView2
            , AppCompatTextView status
            , AppCompatTextView date
    ) {
        // The views are stored after the base constructor receives the count of observable local
        // fields that the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatImageView2 = appCompatImageView2;
        this.status = status;
        this.date = date;
    }
}
