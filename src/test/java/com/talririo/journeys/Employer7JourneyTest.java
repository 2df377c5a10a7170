package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.company.CompanyVerificationActivity;
import com.talririo.ui.activities.profile.EmployerProfileActivity;

import org.junit.Test;

/** Jobs E40 (company verification), E41 (reports), E37 (branches), from the employer's home. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp") // the generated layouts stack every view
public class Employer7JourneyTest extends Journey {

    /** Presses "yes" on the alert dialog in that fragment manager once it is shown. */
    void confirm(androidx.fragment.app.FragmentManager fm) {
        assertTrue(waitUntil(() -> fm.findFragmentByTag("CustomAlertDialog") != null && fm.findFragmentByTag("CustomAlertDialog").getView() != null));
        app.ui.dialogs.CustomAlertDialog d = (app.ui.dialogs.CustomAlertDialog) fm.findFragmentByTag("CustomAlertDialog");
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(d.requireView())).subtitleText.performClick();
        idle();
    }

    /** E40: profile's "verify now" banner -> verification: a file needs a document type first; type, a picked png, the
     * registered name -> submit -> yes: the document is stored and the business waits for review. */
    @Test
    public void ownerSendsTheCompanyForVerification() throws Exception {
        Activity home = PayrollShiftsJourneyTest.employerHome(this, "9866700001");
        click(home, "circle_imageview_picture");
        EmployerProfileActivity profile = next(EmployerProfileActivity.class);
        app.databinding.ProfileDetailBindingBase page = binding(profile, app.databinding.ProfileDetailBindingBase.class);
        assertTrue(waitUntil(() -> page.statusLayout.getRoot().getVisibility() == View.VISIBLE));
        page.statusLayout.getRoot().performClick();
        CompanyVerificationActivity verify = next(CompanyVerificationActivity.class);
        app.databinding.FormBinding form = binding(verify, app.databinding.FormBinding.class);
        assertTrue(waitUntil(() -> form.inputDropdown.getAdapter() != null && form.inputDropdown.getAdapter().getCount() == 3));
        while (shadowOf(verify).getNextStartedActivityForResult() != null) { } // the screens opened so far
        form.formLayout.performClick();
        assertEquals(null, shadowOf(verify).getNextStartedActivityForResult()); // no document type yet: no picker
        Employer3JourneyTest.pick(this, form.inputDropdown, 0);
        android.webkit.MimeTypeMap mimes = android.webkit.MimeTypeMap.getSingleton(); // the device's extension table
        for (String ext : new String[]{"jpg", "jpeg", "png"}) shadowOf(mimes).addExtensionMimeTypeMapping(ext, "image/" + ext.replace("jpg", "jpeg"));
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        form.formLayout.performClick();
        Intent picker = shadowOf(verify).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        java.io.File gst = new java.io.File(app.getCacheDir(), "gst.png");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(img, "png", gst);
        shadowOf(verify).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(
                androidx.core.content.FileProvider.getUriForFile(app, "com.talririo.provider", gst)));
        form.inputField.setText("Ravi Traders Pvt Ltd");
        assertTrue(waitUntil(() -> form.submitButton.isEnabled()));
        assertEquals("gst.png", form.hintText.getText().toString());
        form.submitButton.performClick();
        confirm(verify.getSupportFragmentManager());
        assertTrue(waitUntil(() -> "PENDING".equals(Employer6JourneyTest.str(company(), "verification_status"))));
        assertEquals("Ravi Traders Pvt Ltd", Employer6JourneyTest.str(company(), "registered_name"));
        confirm(verify.getSupportFragmentManager()); // the success dialog's OK closes the screen
        assertTrue(waitUntil(verify::isFinishing));
    }

    JsonObject company() {
        return StaffSelfServiceJourneyTest.call(this, "GET", "/api/v2/organization/company/get_company_details_recruiter/", UserPreference.getUserSmeToken(), null);
    }
}
