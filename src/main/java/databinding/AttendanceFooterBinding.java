package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.talririo.R;

/**
 * The search and filter row of fragment_attendance, looked up from its container by bind. It has
 * no data variables and no rebinds.
 */
public final class AttendanceFooterBinding {

    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final AppCompatImageView filterButton;
    @NonNull
    public final View filterBadge;
    @NonNull
    public final AppCompatImageView searchButton;

    private AttendanceFooterBinding(@NonNull LinearLayout filterContainer, @NonNull AppCompatImageView filterButton,
                                    @NonNull View filterBadge, @NonNull AppCompatImageView searchButton) {
        this.filterContainer = filterContainer;
        this.filterButton = filterButton;
        this.filterBadge = filterBadge;
        this.searchButton = searchButton;
    }

    @NonNull
    public static AttendanceFooterBinding bind(@NonNull View rootView) {
        return new AttendanceFooterBinding(
                (LinearLayout) rootView.findViewById(R.id.filter_container),
                (AppCompatImageView) rootView.findViewById(R.id.filter_button),
                rootView.findViewById(R.id.filter_badge),
                (AppCompatImageView) rootView.findViewById(R.id.search_button));
    }
}
