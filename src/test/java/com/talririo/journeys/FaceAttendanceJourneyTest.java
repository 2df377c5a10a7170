package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talririo.ui.activities.faces.RegisterFacesActivity;
import com.talririo.ui.activities.staff.StaffDetailActivity;

import org.junit.Test;

/** Jobs E34-E35 (face attendance, the selfie-mode kiosk). */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp") // the generated layouts stack every view: room for the lists
public class FaceAttendanceJourneyTest extends Journey {

    /** E34: staff dashboard -> faces tile: three empty slots; a slot -> gallery -> a photo: uploaded and registered, the slot
     * shows it waiting for verification; its close icon -> yes: removed, the slot stays empty (three are needed). */
    @Test
    public void ownerRegistersAndRemovesAStaffMembersFace() throws Exception {
        StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9866610001", "Ravi");
        StaffAttendanceJourneyTest.tiles(detail).itemSeven.getRoot().performClick();
        RegisterFacesActivity faces = next(RegisterFacesActivity.class);
        RecyclerView grid = binding(faces, app.databinding.RoleListFooterBinding.class).roleList;
        assertTrue(waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3));
        Employer4JourneyTest.row(grid, 0).performClick();
        idle();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        app.sheets.OptionsBottomSheet options = (app.sheets.OptionsBottomSheet) faces.getSupportFragmentManager().findFragmentByTag("register_selfie");
        Packages3JourneyTest.laidOut(first(options.requireView(), RecyclerView.class)).findViewHolderForAdapterPosition(1).itemView.performClick(); // gallery
        Intent pick = Packages3JourneyTest.nextIntentOf(this, Intent.ACTION_OPEN_DOCUMENT);
        java.io.File photo = new java.io.File(app.getCacheDir(), "ravi.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(faces).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(androidx.core.content.FileProvider.getUriForFile(app, "com.talririo.provider", photo))); // the picker's answer
        adapter.FacePhotoAdapter slots = (adapter.FacePhotoAdapter) grid.getAdapter();
        assertTrue(waitUntil(() -> slots.getItem(0) != null && !"".equals(slots.getItem(0).getFace_url())));
        assertEquals(1, backend.faces.size());
        assertEquals(Employer4JourneyTest.staffId, backend.faces.values().iterator().next().get("employee_id").getAsString());
        app.databinding.CardItemBinding6 slot = androidx.databinding.DataBindingUtil.getBinding(Employer4JourneyTest.row(grid, 0));
        assertEquals("VERIFICATION PENDING", slot.titleText.getText().toString());
        slot.icon.performClick();
        idle();
        app.ui.dialogs.CustomAlertDialog yes = (app.ui.dialogs.CustomAlertDialog) faces.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog");
        ((app.databinding.UserHeaderBinding) androidx.databinding.DataBindingUtil.getBinding(yes.requireView())).subtitleText.performClick();
        assertTrue(waitUntil(() -> backend.faces.isEmpty() && "".equals(slots.getItem(0).getFace_url())));
        assertEquals(3, slots.getItemCount());
    }
}
