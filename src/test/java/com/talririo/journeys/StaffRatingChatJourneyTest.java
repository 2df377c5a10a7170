package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.staff.StaffDetailActivity;
import com.talririo.ui.activities.staff.StaffReviewActivity;

import org.junit.Test;

/** Jobs P12 (rate a staff member) and P10 (staff-manager chat). */
public class StaffRatingChatJourneyTest extends Journey {

    /** Employer home with one staff member (Ravi) -> Staff tab -> All staff -> his card: his dashboard, loaded. */
    StaffDetailActivity ravisDashboard(String mobile) {
        HomeActivity home = StaffAttendanceJourneyTest.staffTab(this, mobile, 2, "Ravi");
        RecyclerView list = StaffAttendanceJourneyTest.page(home, com.talririo.ui.fragments.home.AllStaffFragment.class)
                .requireView().findViewById(com.talririo.R.id.secondary_recycler_view);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StaffDetailActivity detail = next(StaffDetailActivity.class);
        assertTrue(waitUntil(() -> StaffAttendanceJourneyTest.tiles(detail).labelEight.getText().toString().equals("Ravi")));
        return detail;
    }

    /** P12: dashboard -> review: save with a question unrated is refused; rate all, comment, save -> stored; reopened it shows them. */
    @Test
    public void ownerRatesAStaffMember() {
        StaffDetailActivity detail = ravisDashboard("9833300001");
        StaffAttendanceJourneyTest.tiles(detail).itemEight.getRoot().performClick();
        StaffReviewActivity review = next(StaffReviewActivity.class);
        app.databinding.ShimmerSearchBinding form = binding(review, app.databinding.ShimmerSearchBinding.class);
        assertTrue(waitUntil(() -> form.resultsList.getAdapter().getItemCount() == 3 && Packages3JourneyTest.laidOut(form.resultsList).getChildCount() == 3));
        for (int i = 0; i < 2; i++) ((app.databinding.StaffReviewBinding) Packages3JourneyTest.row(form.resultsList, i)).ratingBar.setRating(4);
        form.editTextReview.setText("Good cook");
        app.databinding.FragmentHostBinding4 page = binding(review, app.databinding.FragmentHostBinding4.class);
        page.saveButton.performClick();
        idle();
        assertEquals(View.VISIBLE, ((app.databinding.StaffReviewBinding) Packages3JourneyTest.row(form.resultsList, 2)).footerView.getVisibility());
        java.util.function.Predicate<JsonObject> ours = r -> "\"Good cook\"".equals(String.valueOf(r.get("comment_text")));
        assertTrue(backend.store.rows("reviews").stream().noneMatch(ours));
        ((app.databinding.StaffReviewBinding) Packages3JourneyTest.row(form.resultsList, 2)).ratingBar.setRating(5);
        page.saveButton.performClick();
        assertTrue(waitUntil(review::isFinishing));
        JsonObject saved = backend.store.rows("reviews").stream().filter(ours).findFirst().get();
        assertEquals("[4.0, 4.0, 5.0]", saved.getAsJsonArray("review_ratings").asList().stream().map(x -> x.getAsJsonObject().get("rating").getAsDouble()).toList().toString());

        StaffAttendanceJourneyTest.tiles(detail).itemEight.getRoot().performClick();
        StaffReviewActivity again = next(StaffReviewActivity.class);
        app.databinding.ShimmerSearchBinding shown = binding(again, app.databinding.ShimmerSearchBinding.class);
        assertTrue(waitUntil(() -> "Good cook".equals(shown.editTextReview.getText().toString())));
        assertEquals(5f, ((app.databinding.StaffReviewBinding) Packages3JourneyTest.row(shown.resultsList, 2)).ratingBar.getRating(), 0f);
    }
}
