package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.talririo.ui.activities.faces.RegisterFacesActivity;
import com.talririo.ui.activities.staff.StaffDetailActivity;

import org.junit.Test;

/** Face attendance and the selfie-mode kiosk. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp") // the generated layouts stack every view: room for the lists
public class FaceAttendanceJourneyTest extends Journey {

    /** Staff dashboard -> faces tile: three empty slots; a slot -> gallery -> a photo: uploaded and registered, the slot
     * shows it waiting for verification; its close icon -> yes: removed, the slot stays empty (three are needed). */
    @Test
    public void ownerRegistersAndRemovesAStaffMembersFace() throws Exception {
        StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9866610001", "Ravi");
        StaffAttendanceJourneyTest.tiles(detail).itemSeven.getRoot().performClick();
        RegisterFacesActivity faces = next(RegisterFacesActivity.class);
        RecyclerView grid = binding(faces, app.databinding.RoleListFooterBinding.class).roleList;
        assertTrue(waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3));
        assertTrue(waitUntil(() -> grid.getChildCount() == 3 && grid.getChildAt(0).getHeight() > 0)); // each empty slot drawn, to be tapped
        assertEquals("Save", ((android.widget.TextView) view(faces, "button_save_photos")).getText().toString());
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, photo);
        Packages3JourneyTest.pickFile(this, faces, Employer4JourneyTest.row(grid, 0), "register_selfie", 1, "ravi.jpg", photo.toByteArray()); // gallery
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

    /** Staff dashboard -> faces tile -> the header's back arrow: the faces screen closes. */
    @Test
    public void backArrowLeavesTheFacesScreen() {
        StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9866610003", "Ravi");
        StaffAttendanceJourneyTest.tiles(detail).itemSeven.getRoot().performClick();
        RegisterFacesActivity faces = next(RegisterFacesActivity.class);
        binding(faces, app.databinding.RoleListFooterBinding.class).footerContent.backButton.performClick();
        idle();
        assertTrue(faces.isFinishing());
    }

    /** Staff dashboard -> faces tile -> Save: the faces screen closes. */
    @Test
    public void saveLeavesTheFacesScreen() {
        StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9866610005", "Ravi");
        StaffAttendanceJourneyTest.tiles(detail).itemSeven.getRoot().performClick();
        RegisterFacesActivity faces = next(RegisterFacesActivity.class);
        RecyclerView grid = binding(faces, app.databinding.RoleListFooterBinding.class).roleList;
        assertTrue(waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3));
        binding(faces, app.databinding.RoleListFooterBinding.class).actionButton.performClick();
        idle();
        assertTrue(faces.isFinishing());
    }

    /** Home -> profile -> attendance settings -> the selfie attendance (kiosk) row. */
    static com.talririo.ui.activities.attendance.SelfieAttendanceModeActivity selfieSettings(Journey j, android.app.Activity home) {
        return Employer6JourneyTest.attendanceSetting(j, home, "DEVICE_SELFIE_ATTENDANCE", com.talririo.ui.activities.attendance.SelfieAttendanceModeActivity.class);
    }

    /** Attendance settings -> selfie attendance: the enable page's slides; the phone turns: the first slide keeps its text. */
    @Test
    public void selfieModeSlidesSurviveATurn() {
        android.app.Activity home = PayrollShiftsJourneyTest.employerHome(this, "9866610004");
        com.talririo.ui.activities.attendance.SelfieAttendanceModeActivity mode = selfieSettings(this, home);
        app.databinding.ScreenContentBinding page = binding(mode, app.databinding.ScreenContentBinding.class);
        assertTrue(waitUntil(() -> page.pager.getAdapter() != null && page.pager.getChildCount() > 0));
        com.talririo.ui.activities.attendance.SelfieAttendanceModeActivity turned = turnPhone(mode);
        androidx.fragment.app.Fragment slide = turned.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.attendance2.JaldaDorStartFragment).findFirst().get();
        app.databinding.ScrollDetailBinding slideView = androidx.databinding.DataBindingUtil.getBinding(slide.requireView());
        assertEquals("Staff mark attendance on one phone", slideView.actionText.getText().toString());
    }

    /** Attendance settings -> selfie attendance -> Enable: selfie mode is asked for (pending); once the platform approves
     * it the screen shows the activation code; a branch -> Start -> the code dialog -> confirm: the kiosk camera opens in
     * selfie mode on that branch, and from then on the app's start goes straight to it. */
    @Test
    public void ownerStartsTheSelfieModeKiosk() {
        android.app.Activity home = PayrollShiftsJourneyTest.employerHome(this, "9866610002");
        String token = com.talririo.data.prefs.UserPreference.getUserSmeToken();
        String branch = StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/organization/branch/add_branch/", token, "{\"name\":\"Pune East\",\"address_json\":{\"city\":\"Pune\",\"formatted_address\":\"MG Road, Pune\"}}").get("id").getAsString();
        app.databinding.ScreenContentBinding page = binding(selfieSettings(this, home), app.databinding.ScreenContentBinding.class);
        page.submitButton.performClick(); // Enable
        assertTrue(waitUntil(() -> !page.submitButton.isEnabled()));
        com.google.gson.JsonObject request = StaffSelfServiceJourneyTest.call(this, "GET", "/api/v1/attendance/attendance_configuration/check_crn_status/", token, null);
        assertEquals("PENDING", request.get("status").getAsString());
        String code = backend.approveCrn(request.get("id").getAsString()); // the platform's approval
        com.talririo.ui.activities.attendance.SelfieAttendanceModeActivity mode = selfieSettings(this, home);
        app.databinding.ScreenContentBinding approved = binding(mode, app.databinding.ScreenContentBinding.class);
        assertTrue(waitUntil(() -> code.equals(approved.titleText.getText().toString())));
        assertTrue(!approved.submitButton.isEnabled()); // a branch first
        approved.emailInput.performClick();
        idle();
        RecyclerView branches = first(mode.getSupportFragmentManager().findFragmentByTag("SelectBranchBottomsheet").requireView(), RecyclerView.class);
        assertTrue(waitUntil(() -> branches.getAdapter() != null && branches.getAdapter().getItemCount() == 1));
        Employer4JourneyTest.row(branches, 0).performClick();
        assertTrue(waitUntil(() -> "Pune East".equals(approved.emailInput.getText().toString()) && approved.submitButton.isEnabled()));
        approved.submitButton.performClick(); // Start selfie mode
        idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) mode.getSupportFragmentManager().findFragmentByTag("selfie_exit_code");
        app.databinding.StatusItemBinding codeDialog = androidx.databinding.DataBindingUtil.getBinding(dialog.requireView());
        assertEquals(code, codeDialog.subtitleText.getText().toString());
        codeDialog.titleText.performClick();
        com.talririo.ui.activities.camera.CameraActivity kiosk = next(com.talririo.ui.activities.camera.CameraActivity.class);
        assertTrue(kiosk.getSupportFragmentManager().findFragmentById(com.talririo.R.id.fragment_container_view) instanceof app.jaldador.FaceCaptureFragment);
        assertEquals(branch, com.talririo.data.prefs.UserPreference.getCrnModeBranchId());
        assertTrue(backend.crnSessions.values().stream().anyMatch(s -> branch.equals(s.get("branch_id").getAsString()) && s.get("is_active").getAsBoolean()));
        open(com.talririo.ui.activities.splash.SplashActivity.class); // the app's next start
        com.talririo.ui.activities.camera.CameraActivity again = next(com.talririo.ui.activities.camera.CameraActivity.class);
        shadowOf(again).clickMenuItem(com.talririo.R.id.action_exit_face_attendance); // leaving needs the activation code
        idle();
        app.databinding.ToolbarFormBinding exit = androidx.databinding.DataBindingUtil.getBinding(
                again.getSupportFragmentManager().findFragmentByTag("VerificationCodeFragment").requireView());
        exit.editTextActivationCode.setText(code.equals("000000") ? "111111" : "000000");
        exit.submitButton.performClick();
        assertTrue(waitUntil(() -> "Invalid activation code".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(com.talririo.data.prefs.UserPreference.isCrnMode());
        exit.editTextActivationCode.setText(code);
        exit.submitButton.performClick();
        next(com.talririo.ui.activities.home.HomeActivity.class);
        assertTrue(!com.talririo.data.prefs.UserPreference.isCrnMode());
        assertTrue(backend.crnSessions.values().stream().noneMatch(s -> branch.equals(s.get("branch_id").getAsString()) && s.get("is_active").getAsBoolean()));
    }
}
