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

/** Rating a staff member, and the staff-manager chat. */
public class StaffRatingChatJourneyTest extends Journey {

    /** Employer home with one staff member (Ravi) -> Staff tab -> All staff -> his card: his dashboard, loaded. */
    StaffDetailActivity ravisDashboard(String mobile) {
        HomeActivity home = StaffAttendanceJourneyTest.staffTab(this, mobile, 2, "Ravi");
        RecyclerView list = StaffAttendanceJourneyTest.page(home, com.talririo.ui.fragments.home.AllStaffFragment.class)
                .requireView().findViewById(com.talririo.R.id.recycler_view_staff_list);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StaffDetailActivity detail = next(StaffDetailActivity.class);
        assertTrue(waitUntil(() -> StaffAttendanceJourneyTest.tiles(detail).labelEight.getText().toString().equals("Ravi")));
        return detail;
    }

    /** Dashboard -> review: save with a question unrated is refused; rate all, comment, save -> stored; reopened it shows them. */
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

    /** Dashboard -> review: a comment typed, then the phone turns: the review comes back with the comment still typed. */
    @Test
    public void typedCommentStaysWhenThePhoneTurns() {
        StaffDetailActivity detail = ravisDashboard("9833300011");
        StaffAttendanceJourneyTest.tiles(detail).itemEight.getRoot().performClick();
        StaffReviewActivity review = next(StaffReviewActivity.class);
        app.databinding.ShimmerSearchBinding form = binding(review, app.databinding.ShimmerSearchBinding.class);
        assertTrue(waitUntil(() -> form.resultsList.getAdapter().getItemCount() == 3));
        form.editTextReview.setText("Good cook");
        StaffReviewActivity turned = turnPhone(review);
        app.databinding.ShimmerSearchBinding shown = binding(turned, app.databinding.ShimmerSearchBinding.class);
        assertTrue(waitUntil(() -> shown.resultsList.getAdapter().getItemCount() == 3));
        assertEquals("Good cook", shown.editTextReview.getText().toString());
    }

    /** The Firestore stand-in's documents of a collection, as the chat service left them. */
    static java.util.List<com.google.firebase.firestore.DocumentSnapshot> docs(String path) {
        return com.google.firebase.firestore.FirebaseFirestore.getInstance().collection(path).get().getResult().getDocuments();
    }

    /** The manager opened a chat with the staff member; staff home -> Chat tab lists it -> open -> send: stored, the manager has it unread. */
    @Test
    public void staffRepliesToTheManagersChat() {
        String[] room = new String[1];
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000120", () -> room[0] = StaffSelfServiceJourneyTest.call(this, "GET",
                "/api/v1/chat/chatroom/get_private_chat_room_of_employee/?employee_id=" + StaffSelfServiceJourneyTest.staffId, StaffSelfServiceJourneyTest.employerToken, null).get("id").getAsString());
        assertTrue(waitUntil(() -> com.talririo.data.prefs.UserPreference.getHrmsHeaderId() != null)); // the staff profile is in
        ((com.google.android.material.bottomnavigation.BottomNavigationView) view(home, "bottom_navigation_view")).setSelectedItemId(com.talririo.R.id.menu_staff_chat);
        idle();
        app.teldaza.StaffChatListFragment chats = PackagesLearningJourneyTest.fragment(home.getSupportFragmentManager(), app.teldaza.StaffChatListFragment.class);
        RecyclerView list = ((app.databinding.ProgressListBinding3) DataBindingUtil.getBinding(chats.requireView())).recyclerView;
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1 && Packages3JourneyTest.laidOut(list).getChildCount() == 1));
        Packages3JourneyTest.row(list, 0).getRoot().performClick();
        com.talririo.ui.activities.chat.StaffChatMessagingActivity chat = next(com.talririo.ui.activities.chat.StaffChatMessagingActivity.class);
        app.databinding.HomeActivityBinding b = binding(chat, app.databinding.HomeActivityBinding.class);
        b.searchInput.setText("Running late today");
        b.sendButton.performClick();
        String managerHeader = "ms_chat_header_sme/" + room[0].substring(4, 40) + "/headers";
        assertTrue(waitUntil(() -> Long.valueOf(1).equals(docs(managerHeader).get(0).get("unread_messages"))));
        assertEquals("Running late today", docs("ms_chat_sme/" + room[0] + "/messages").get(0).get("text"));
    }
}
