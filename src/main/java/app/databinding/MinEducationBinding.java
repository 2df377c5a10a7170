/*
 * Finds the five required child views of a minimum-education section under a given root and wraps
 * them in an immutable holder, using plain view binding rather than data binding. bind checks each
 * view in a fixed order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. Only when all five are present is the holder built.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.talririo.R;

public final class MinEducationBinding {

    private final RelativeLayout rootLayout;

    public final ChipGroup chipGroup;
    public final HorizontalScrollView scrollView;
    public final ShimmerFrameLayout loaderView;
    public final TextView errorText;
    public final TextView titleText;
    private MinEducationBinding(RelativeLayout rootLayout
        , ChipGroup chipGroup
        , HorizontalScrollView scrollView
        , ShimmerFrameLayout loaderView
        , TextView errorText
        , TextView titleText
    ) {
        this.rootLayout = rootLayout;
            this.chipGroup = chipGroup;
            this.scrollView = scrollView;
            this.loaderView = loaderView;
            this.errorText = errorText;
            this.titleText = titleText;
    }



    public static MinEducationBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
missingId: {
            id = R.id.chipgroup_min_education;
            ChipGroup chipGroup = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.chipgroup_min_education);
            if (chipGroup == null) {
                // Leaves the labeled block, skipping construction and going straight to the error
                // path with id still set to this view.
                break missingId;
            }

            id = R.id.hscrollview_min_education;
            HorizontalScrollView scrollView = (HorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.hscrollview_min_education);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shimmer_min_education_loader;
            ShimmerFrameLayout loaderView = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.shimmer_min_education_loader);
            if (loaderView == null) {
                break missingId;
            }

            id = R.id.textview_min_edu_error;
            TextView errorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textview_min_edu_error);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.textview_title_min_education;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textview_title_min_education);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a RelativeLayout.
            return new MinEducationBinding((RelativeLayout) view
                , chipGroup
                , scrollView
                , loaderView
                , errorText
                , titleText);
        }
        // Example: if the chip group and scroll view exist but the shimmer loader does not, id
        // holds R.id.shimmer_min_education_loader and the message ends with that view's resource
        // name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
