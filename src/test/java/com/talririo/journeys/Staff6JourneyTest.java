package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.document.DocumentSubCategoryListActivity;
import com.talririo.ui.activities.document.PrineLinCategoryActivity;
import com.talririo.ui.activities.document.PrineLinEditActivity;
import com.talririo.ui.activities.home.HomeActivity;

import org.junit.Test;

import app.databinding.DocumentTypeBinding3;
import app.databinding.ListScreenBinding5;

/** The document locker (edit and upload) and the owner's side of the staff-manager chat. */
public class Staff6JourneyTest extends Journey {

    /** A field row of the locker's edit list, scrolled to and laid out first (the generated rows are tall). */
    static DocumentTypeBinding3 field(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Packages3JourneyTest.laidOut(list);
        return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Staff home -> locker -> Identity -> PAN card: types the number, uploads the card as a PDF, saves: the locker keeps both. */
    @Test
    public void staffEditsADocumentAndUploadsItsFile() throws Exception {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000118");
        StaffSelfServiceJourneyTest.tiles(home).profileIcon.getRoot().performClick();
        Activity locker = next(PrineLinCategoryActivity.class);
        RecyclerView categories = binding(locker, app.databinding.PrineLinBinding.class).toolbarBinding.recyclerView;
        assertTrue(waitUntil(() -> categories.getAdapter().getItemCount() == 2 && categories.findViewHolderForAdapterPosition(0) != null));
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity identity = next(DocumentSubCategoryListActivity.class);
        RecyclerView documents = binding(identity, app.databinding.AppBarBinding4.class).toolbarInclude.recyclerView;
        assertTrue(waitUntil(() -> documents.getAdapter().getItemCount() == 2 && documents.findViewHolderForAdapterPosition(0) != null));
        documents.findViewHolderForAdapterPosition(0).itemView.performClick(); // PAN card
        PrineLinEditActivity edit = next(PrineLinEditActivity.class);
        ListScreenBinding5 screen = binding(edit, ListScreenBinding5.class);
        assertTrue(waitUntil(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 2));
        assertTrue(!screen.emptyText.isShown() && !screen.subtitleText.isShown()); // no "No documents of this type" or "Unsaved changes" beside the fields
        assertTrue(!field(screen.recyclerView, 1).saveButton.isShown() && !field(screen.recyclerView, 1).cancelButton.isShown()); // no Download before an upload
        field(screen.recyclerView, 0).searchInput.setText("ABCDE1234F");
        Packages3JourneyTest.pickFile(this, edit, field(screen.recyclerView, 1).iconFourth, "upload_document", 2, // upload the card: PDF
                "pan-card.pdf", "%PDF-1.4 pan card".getBytes());
        assertTrue(waitUntil(() -> field(screen.recyclerView, 1).saveButton.isShown())); // the uploaded PDF's row, its Download
        assertTrue(screen.actionButton.isEnabled());
        screen.actionButton.performClick();
        String path = "/api/v1/users/marketplace_user_attribute/fetch_all_attributes_for_user/";
        JsonObject[] pan = new JsonObject[1];
        assertTrue(waitUntil(() -> "UPLOADED".equals((pan[0] = StaffSelfServiceJourneyTest.callData(this, "GET", path, UserPreference.getUserSmeToken(), null).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("parent_attributes").get(0).getAsJsonObject()).get("status_text").getAsString())));
        assertEquals("ABCDE1234F", pan[0].getAsJsonArray("child_attributes").get(0).getAsJsonObject().get("value").getAsString());
        assertTrue(pan[0].getAsJsonArray("child_attributes").get(1).getAsJsonObject().get("value").getAsString().contains("/files/"));
    }

    /** Locker -> Bank details -> Certificates (a list of entries): a second entry added, then a file uploaded in the first
     *  entry: the first entry shows the uploaded file. */
    @Test
    public void staffUploadsAFileInTheFirstOfTwoEntries() throws Exception {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000119");
        StaffSelfServiceJourneyTest.tiles(home).profileIcon.getRoot().performClick();
        Activity locker = next(PrineLinCategoryActivity.class);
        RecyclerView categories = binding(locker, app.databinding.PrineLinBinding.class).toolbarBinding.recyclerView;
        assertTrue(waitUntil(() -> categories.getAdapter().getItemCount() == 2 && categories.findViewHolderForAdapterPosition(1) != null));
        categories.findViewHolderForAdapterPosition(1).itemView.performClick(); // Bank details
        Activity bank = next(DocumentSubCategoryListActivity.class);
        RecyclerView documents = binding(bank, app.databinding.AppBarBinding4.class).toolbarInclude.recyclerView;
        assertTrue(waitUntil(() -> documents.getAdapter().getItemCount() == 2 && documents.findViewHolderForAdapterPosition(1) != null));
        documents.findViewHolderForAdapterPosition(1).itemView.performClick(); // Certificates
        PrineLinEditActivity edit = next(PrineLinEditActivity.class);
        ListScreenBinding5 screen = binding(edit, ListScreenBinding5.class);
        assertTrue(waitUntil(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 1)); // one blank entry
        screen.addButton.performClick(); // a second entry
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 20000); // both entries on a tall screen
        assertTrue(screen.recyclerView.findViewHolderForAdapterPosition(1) != null);
        app.databinding.DocumentTypeBinding2 first = androidx.databinding.DataBindingUtil.getBinding(screen.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Packages3JourneyTest.pickFile(this, edit, field(first.recyclerView, 0).iconFourth, "upload_document", 2, // upload a PDF in the first entry
                "certificate.pdf", "%PDF-1.4 certificate".getBytes());
        assertTrue(waitUntil(() -> field(first.recyclerView, 0).saveButton.isShown())); // the first entry's uploaded PDF, its Download
    }

    /** The staff-manager chat, the owner's side: staff dashboard -> chat -> send: stored in the room, the staff member has it unread. */
    @Test
    public void ownerChatsWithAStaffMember() {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9833300016", "Ravi");
        click(detail, "image_view_message");
        Intent started = nextIntent();
        assertTrue(started.toUri(0), !started.toUri(0).contains("/null/")); // the owner's own header group
        com.talririo.ui.activities.chat.StaffChatMessagingActivity chat = open(started);
        app.databinding.HomeActivityBinding b = binding(chat, app.databinding.HomeActivityBinding.class);
        b.searchInput.setText("Please come at 9");
        b.sendButton.performClick();
        String room = StaffSelfServiceJourneyTest.call(this, "GET", "/api/v1/chat/chatroom/get_private_chat_room_of_employee/?employee_id="
                + Employer4JourneyTest.staffId, UserPreference.getUserSmeToken(), null).get("id").getAsString();
        assertTrue(waitUntil(() -> !StaffRatingChatJourneyTest.docs("ms_chat_sme/" + room + "/messages").isEmpty()));
        assertEquals("Please come at 9", StaffRatingChatJourneyTest.docs("ms_chat_sme/" + room + "/messages").get(0).get("text"));
        assertTrue(waitUntil(() -> Long.valueOf(1).equals(StaffRatingChatJourneyTest.docs("ms_chat_header_sme/" + Employer4JourneyTest.staffId + "/headers").get(0).get("unread_messages"))));
        Activity chats = open(new Intent(app, com.talririo.ui.activities.chat.ChatListHolderActivity.class)); // the home's chat icon
        RecyclerView list = ((app.databinding.ProgressListBinding3) androidx.databinding.DataBindingUtil.getBinding(
                PackagesLearningJourneyTest.fragment(((androidx.fragment.app.FragmentActivity) chats).getSupportFragmentManager(), app.teldaza.StaffChatListFragment.class).requireView())).recyclerView;
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1)); // the owner's room with Ravi
    }
}
