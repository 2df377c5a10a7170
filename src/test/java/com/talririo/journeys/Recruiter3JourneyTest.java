package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import org.junit.Test;


/** Recruiting (third file): applicant states, job edits, candidate unlocks, chat, profile, billing and company pages. */
public class Recruiter3JourneyTest extends Journey {
    /** The candidate's application as the backend holds it. */
    JsonObject application(String candidateMobile) {
        String id = backend.store.userByMobile(candidateMobile).get("id").getAsString();
        return backend.store.rows("applications").stream().filter(a -> id.equals(a.get("candidate_id").getAsString())).findFirst().get();
    }

    /** The ATS row's "Reject" quick action -> the remote-config warning -> OK -> the application is rejected. */
    @Test
    public void rejectAnApplicantAfterTheWarning() {
        RecyclerView ats = RecruiterAtsJourneyTest.applicants(this, "9822300101", "9800000101", "Ravi Kumar");
        app.databinding.ProfileSummaryBinding row = androidx.databinding.DataBindingUtil.getBinding(ats.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Reject", row.textViewName.getText().toString());
        row.layoutHeader.performClick();
        idle();
        androidx.fragment.app.FragmentActivity screen = (androidx.fragment.app.FragmentActivity) ats.getContext();
        app.ui.dialogs.GenericDialog warning = PackagesLearningJourneyTest.fragment(screen.getSupportFragmentManager(), app.ui.dialogs.GenericDialog.class);
        app.databinding.DialogMessageBinding2 dialog = androidx.databinding.DataBindingUtil.getBinding(warning.getView());
        assertEquals("Reject this applicant?", dialog.secondaryText.getText().toString());
        assertEquals("APPLIED", application("9800000101").get("state").getAsString()); // nothing changes before OK
        dialog.subtitleText.performClick();
        assertTrue(waitUntil(() -> "REJECTED".equals(application("9800000101").get("state").getAsString())));
    }

    /** A full job the employer posted earlier (every field the edit forms ask for). */
    static JsonObject cashierJob(Journey j, String mobile) {
        return j.backend.store.addJob(j.backend.store.userByMobile(mobile).get("id").getAsString(), com.google.gson.JsonParser.parseString(
                "{\"title\":\"Cashier\",\"category\":{\"key\":\"RETAIL\",\"value\":\"Retail\"},\"role\":{\"key\":\"CASHIER\",\"value\":\"Cashier\"},\"specialization\":[{\"key\":\"STORE\",\"value\":\"Store staff\"}],"
                + "\"type_of_position\":\"FULL_TIME\",\"min_qualification\":\"12TH\",\"compensation\":{\"salary_format\":\"MONTHLY\",\"min_offered_salary\":15000,\"max_offered_salary\":20000},"
                + "\"skills\":[{\"key\":\"a\",\"value\":\"Billing\"},{\"key\":\"b\",\"value\":\"Cash\"},{\"key\":\"c\",\"value\":\"UPI\"},{\"key\":\"d\",\"value\":\"Stock\"},{\"key\":\"e\",\"value\":\"Tally\"}],"
                + "\"description\":[{\"value_type\":\"NON_EDITABLE\",\"value\":\"Cashier at Acme\"},{\"value_type\":\"EDITABLE\",\"value\":\"Billing at the counter\"}],"
                + "\"requirement\":{\"work_exp_requirements\":{\"is_experience_mandatory\":true,\"min_experience\":0,\"max_experience\":12}}}").getAsJsonObject()); // no perks or languages, as the wizard posts a job without them
    }

    /** A job posted as the wizard does (one salary, one description part, no perks or languages) -> its menu ->
     * "Edit Job" -> the experience block has its words; the add buttons beside "Skills required" and "Perks and benefits"
     * open the skills search and the perks sheet -> Save keeps the description -> retype it -> Save -> the job is updated; its job type, salary, salary
     * format and experience range are kept as the form shows them. */
    @Test
    public void editMyPostedJob() {
        PackagesLearningJourneyTest.employerHome(this, "9822300102");
        JsonObject job = cashierJob(this, "9822300102");
        job.getAsJsonObject("compensation").addProperty("max_offered_salary", 15000); // one salary, posted as min = max
        job.add("description", com.google.gson.JsonParser.parseString("[{\"value\":\"Billing at the counter\",\"value_type\":\"MD\"}]")); // one part, as the wizard posts it
        // the posted-jobs list opens a job this way (RecruiterJobListFragment.openRecruiterJob)
        android.app.Activity detail = open(new android.content.Intent(app, com.talririo.ui.activities.job.postjob.RecruiterJobActivity.class)
                .putExtra("posted_job_id", job.get("id").getAsString()));
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(detail.getWindow().getDecorView(), "Cashier")));
        assertTrue(CandidateJourneyTest.shows(detail.getWindow().getDecorView(), "12th pass")); // the minimum education by its name
        binding(detail, app.databinding.AbstractProfileBinding.class).layoutToolbar.actionButton.performClick();
        idle();
        app.sheets.SelectionBottomSheet menu = PackagesLearningJourneyTest.fragment(((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager(), app.sheets.SelectionBottomSheet.class);
        RecyclerView options = ((app.databinding.ListItemsBinding) androidx.databinding.DataBindingUtil.getBinding(menu.getView())).itemsList;
        assertTrue(CandidateJourney2Test.row(options, "Edit") != null); // the job's actions (GET /api/ui-job/action-buttons) are listed
        RecruiterJourney2Test.clickable(CandidateJourney2Test.row(options, "Edit Job")).performClick();
        com.talririo.ui.activities.job.edit.NewEditJobActivity edit = next(com.talririo.ui.activities.job.edit.NewEditJobActivity.class);
        app.databinding.FilterFormBinding2 form = binding(edit, app.databinding.FilterFormBinding2.class);
        assertTrue(waitUntil(() -> "Billing at the counter".equals(String.valueOf(form.editZip.getText()))));
        assertTrue(!form.buttonRow.isShown() && "Add salary range".contentEquals(form.labelGender.getText())); // no max salary to fill in
        assertTrue(form.pickerSection.upperValueText.isShown() && "Work experience required".contentEquals(form.pickerSection.upperValueText.getText()));
        assertEquals("Looking for freshers", form.pickerSection.checkBox.getText().toString());
        assertTrue(form.pickerSection.rangeBar.getHeight() > 0); // the experience range bar has room to be dragged
        assertSame(form.labelCount.getParent(), form.backButton.getParent()); // skills' add button beside "Skills required"
        form.backButton.performClick();
        assertEquals(com.talririo.ui.activities.common.GenericSearchActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertSame(form.labelSort.getParent(), form.filterButton.getParent()); // perks' add button beside "Perks and benefits"
        form.filterButton.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // the sheet comes up
        app.databinding.ListScreenBinding6 perks = androidx.databinding.DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                edit.getSupportFragmentManager(), app.sheets.MultiChoiceBottomSheet.class).getView());
        assertTrue(CandidateJourney2Test.row(perks.itemsRecyclerView, "Paid leave") != null); // the perks offered, each a checkbox row
        perks.header.imageButtonClose.performClick();
        idle();
        form.headerSection.actionButton.performClick(); // Save as it opened: the description is kept
        assertTrue(waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag("GenericDialog") != null));
        assertEquals("[{\"value\":\"Billing at the counter\",\"value_type\":\"MD\"}]", job.get("description").toString());
        form.editZip.setText("Billing and stock at the counter");
        form.headerSection.actionButton.performClick(); // Save
        assertTrue(waitUntil(() -> backend.store.rows("jobs").stream().anyMatch(j -> j.toString().contains("Billing and stock at the counter"))));
        assertEquals("[{\"value\":\"Billing and stock at the counter\",\"value_type\":\"MD\"}]", job.get("description").toString()); // the retyped one, as one part
        // the fields not edited are saved as the form shows them
        JsonObject saved = backend.store.rows("jobs").stream().filter(j -> job.get("id").equals(j.get("id"))).findFirst().get();
        assertEquals("FULL_TIME", saved.get("type_of_position").getAsString());
        assertEquals("12TH", saved.get("min_qualification").getAsString()); // sent back by the name the form showed, kept as its level
        assertEquals("MONTHLY", saved.getAsJsonObject("compensation").get("salary_format").getAsString());
        assertEquals(15000, saved.getAsJsonObject("compensation").get("max_offered_salary").getAsInt());
        assertEquals("[]", saved.get("benefits").toString());
        assertEquals("[]", saved.get("languages").toString());
        JsonObject experience = saved.getAsJsonObject("requirement").getAsJsonObject("work_exp_requirements");
        assertEquals(0, experience.get("min_experience").getAsInt());
        assertEquals(12, experience.get("max_experience").getAsInt());
    }

    /** A posted job without a salary type -> its menu -> Edit Job: salary type -> "Per Month" -> Save: saved with it. */
    @Test
    public void editAJobWithoutASalaryType() {
        PackagesLearningJourneyTest.employerHome(this, "9822300113");
        JsonObject job = cashierJob(this, "9822300113");
        job.getAsJsonObject("compensation").remove("salary_format");
        android.app.Activity detail = open(new android.content.Intent(app, com.talririo.ui.activities.job.postjob.RecruiterJobActivity.class)
                .putExtra("posted_job_id", job.get("id").getAsString()));
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(detail.getWindow().getDecorView(), "Cashier")));
        binding(detail, app.databinding.AbstractProfileBinding.class).layoutToolbar.actionButton.performClick();
        idle();
        app.sheets.SelectionBottomSheet menu = PackagesLearningJourneyTest.fragment(((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager(), app.sheets.SelectionBottomSheet.class);
        RecyclerView options = ((app.databinding.ListItemsBinding) androidx.databinding.DataBindingUtil.getBinding(menu.getView())).itemsList;
        RecruiterJourney2Test.clickable(CandidateJourney2Test.row(options, "Edit Job")).performClick();
        com.talririo.ui.activities.job.edit.NewEditJobActivity edit = next(com.talririo.ui.activities.job.edit.NewEditJobActivity.class);
        app.databinding.FilterFormBinding2 form = binding(edit, app.databinding.FilterFormBinding2.class);
        assertTrue(waitUntil(() -> "Billing at the counter".equals(String.valueOf(form.editZip.getText()))));
        assertEquals("", form.editMaxSalary.getText().toString());
        form.editMaxSalary.performClick(); // the salary type picker
        assertTrue(waitUntil(() -> PackagesLearningJourneyTest.fragment(edit.getSupportFragmentManager(), app.sheets.ReasonPickerDialog.class) != null));
        android.widget.RadioGroup types = first(PackagesLearningJourneyTest.fragment(edit.getSupportFragmentManager(), app.sheets.ReasonPickerDialog.class).getView(), android.widget.RadioGroup.class);
        for (int i = 0; i < types.getChildCount(); i++) {
            if ("Per Month".contentEquals(((android.widget.RadioButton) types.getChildAt(i)).getText())) types.getChildAt(i).performClick();
        }
        idle();
        assertEquals("Per Month", form.editMaxSalary.getText().toString());
        form.headerSection.actionButton.performClick(); // Save
        assertTrue(waitUntil(() -> backend.store.rows("jobs").stream().anyMatch(j -> job.get("id").equals(j.get("id"))
                && j.getAsJsonObject("compensation").has("salary_format"))));
        JsonObject saved = backend.store.rows("jobs").stream().filter(j -> job.get("id").equals(j.get("id"))).findFirst().get();
        assertEquals("MONTHLY", saved.getAsJsonObject("compensation").get("salary_format").getAsString());
    }

    /** The Hiring tab's job card -> its Edit button -> the edit form shows the job -> change the description -> Save
     * -> the backend holds the change. */
    @Test
    public void editAPostedJobFromTheHiringTab() {
        com.talririo.ui.activities.home.HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9822300112");
        JsonObject job = cashierJob(this, "9822300112");
        job.add("address", com.google.gson.JsonParser.parseString("{\"city\":\"Pune\",\"locality\":\"Kothrud\",\"geoCoordinate\":{\"lat\":18.5,\"lng\":73.8}}"));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) view(home, "bottom_navigation_view")).setSelectedItemId(com.talririo.R.id.menu_hiring);
        idle();
        app.teldaza.RecruiterHomeFragment hiring = PackagesLearningJourneyTest.fragment(home.getSupportFragmentManager(), app.teldaza.RecruiterHomeFragment.class);
        RecyclerView list = ((app.databinding.JobSearchBaseBinding) androidx.databinding.DataBindingUtil.getBinding(hiring.getView())).recyclerView;
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(list, "Cashier") != null));
        app.databinding.DashboardBinding3 card = androidx.databinding.DataBindingUtil.getBinding(CandidateJourney2Test.row(list, "Cashier"));
        assertEquals("Edit", card.textView5.getText().toString());
        card.constraintLayout5.performClick();
        com.talririo.ui.activities.job.edit.EditJobActivity edit = next(com.talririo.ui.activities.job.edit.EditJobActivity.class);
        android.widget.EditText description = view(edit, "edittext_job_description");
        assertTrue(waitUntil(() -> "Cashier at Acme".equals(String.valueOf(description.getText()))));
        description.setText("Cashier at Acme, billing and stock");
        view(edit, "step_text").performClick(); // Save
        assertTrue(waitUntil(() -> backend.store.rows("jobs").stream().anyMatch(j -> j.toString().contains("Cashier at Acme, billing and stock"))));
        assertEquals("FULL_TIME", job.get("type_of_position").getAsString()); // the fields not edited are kept
        assertEquals("MONTHLY", job.getAsJsonObject("compensation").get("salary_format").getAsString());
        assertEquals("Cashier", job.getAsJsonObject("role").get("value").getAsString()); // the role as the detail reads it
    }

    /** The ATS row of the applicant (the first row of the list). */
    static app.databinding.ProfileSummaryBinding row(RecyclerView ats) {
        return androidx.databinding.DataBindingUtil.getBinding(ats.findViewHolderForAdapterPosition(0).itemView);
    }

    /** The ATS row -> the chat -> the recruiter's message reaches the application's chat (Firestore) and shows. */
    @Test
    public void chatWithAnApplicant() {
        RecyclerView ats = RecruiterAtsJourneyTest.applicants(this, "9822300103", "9800000103", "Meena Das");
        row(ats).layoutActions.performClick();
        android.app.Activity chat = next(com.talririo.ui.activities.chat.ChatMessagingActivity.class);
        app.databinding.MainScreenBinding2 cb = binding(chat, app.databinding.MainScreenBinding2.class);
        cb.inputText.setText("Can you come for an interview tomorrow?");
        cb.iconFourteenth.performClick();
        String chatId = application("9800000103").get("chat_id").getAsString();
        assertTrue(waitUntil(() -> FirebaseFirestore.getInstance().collection("app_chats/" + chatId + "/messages").get().getResult()
                .getDocuments().stream().anyMatch(m -> "Can you come for an interview tomorrow?".equals(m.get("text")))));
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(chat.getWindow().getDecorView(), "Can you come for an interview tomorrow?")));
        // an interview card message in the chat binds and shows its title
        java.util.Map<String, Object> meta = java.util.Map.of("title", "Interview on Monday", "has_action", false,
                "datetime", com.google.firebase.Timestamp.now(),
                "style", java.util.Map.of("background_color", "#FFFFFF", "title_font_color", "#212121", "description_font_color", "#757575"),
                "address", java.util.Map.of("geoCoordinate", java.util.Map.of("latitude", 12.97, "longitude", 77.59)));
        com.talririo.data.db.firestoremodels.ChatMessage interview = new com.talririo.data.db.firestoremodels.ChatMessage();
        interview.setMessageId("interview-card-1");
        interview.setType("card");
        interview.setChatId(chatId);
        interview.setCreatedAt(com.google.firebase.Timestamp.now());
        interview.setCard(com.talririo.data.db.firestoremodels.CardContent.fromMap(java.util.Map.of("card_type", "interview_card", "meta", meta)));
        app.viewmodel.ChatMessageViewModel messages = androidx.lifecycle.ViewModelProviders.of((androidx.fragment.app.FragmentActivity) chat).get(app.viewmodel.ChatMessageViewModel.class);
        java.util.ArrayList list = new java.util.ArrayList(messages.getMessageList().getValue());
        list.add(interview);
        messages.setMessageList(list);
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(chat.getWindow().getDecorView(), "Interview on Monday")));
    }

    /** The employer buys the Starter plan (10 credits) and pays it: the gateway stand-in marks the test's own order paid. */
    static void buyCredits(Journey j) {
        String token = com.talririo.data.prefs.UserPreference.getUserToken();
        JsonObject sla = j.backend.store.rows("packages").stream().filter(p -> "Starter".equals(p.get("plan_name").getAsString())).findFirst().get();
        JsonObject order = StaffSelfServiceJourneyTest.call(j, "POST", "/api/payment", token,
                "{\"sla_id\":\"" + sla.get("id").getAsString() + "\",\"amount\":" + sla.get("selling_price").getAsLong() * 100 + "}");
        String[] paid = j.backend.store.pay(order.get("order_id").getAsString());
        StaffSelfServiceJourneyTest.call(j, "PUT", "/api/payment/" + order.get("id").getAsString(), token,
                "{\"payment_id\":\"" + paid[0] + "\",\"razorpay_signature\":\"" + paid[1] + "\"}");
    }

    /** The ATS row's "view profile" -> candidate details, once it shows the candidate; then Contact. */
    static androidx.fragment.app.FragmentActivity contactFromDetails(Journey j, RecyclerView ats, String name) {
        row(ats).textViewAwards.performClick();
        androidx.fragment.app.FragmentActivity details = j.next(com.talririo.ui.activities.profile.CandidateDetailsActivity.class);
        assertTrue(j.waitUntil(() -> CandidateJourneyTest.shows(details.getWindow().getDecorView(), name)));
        assertTrue(!org.robolectric.shadows.ShadowToast.showedToast("Could not load profile!!")); // the profile loaded whole
        binding(details, app.databinding.AppBarToolbarBinding4.class).includedLayout.relativeLayoutHeader.performClick(); // contact
        return details;
    }

    /** The ATS row's "view profile" -> candidate details -> contact -> the unlock spends one bought credit. */
    @Test
    public void unlockAnApplicantWithACredit() {
        RecyclerView ats = RecruiterAtsJourneyTest.applicants(this, "9822300104", "9800000104", "Anil Rao");
        String me = backend.store.userByMobile("9822300104").get("id").getAsString();
        buyCredits(this);
        assertEquals(10, backend.store.credits(me));
        androidx.fragment.app.FragmentActivity details = contactFromDetails(this, ats, "Anil Rao");
        assertTrue(waitUntil(() -> application("9800000104").has("is_unlocked")));
        assertEquals(9, backend.store.credits(me));
        // the profile opened again: the unlocked application (check-employer-action) shows its state
        androidx.fragment.app.FragmentActivity again = open(details.getIntent());
        app.databinding.AppBarToolbarBinding4 profile = binding(again, app.databinding.AppBarToolbarBinding4.class);
        assertTrue(waitUntil(() -> profile.includedLayout.cardView.getVisibility() == android.view.View.VISIBLE
                && "Applied".contentEquals(profile.includedLayout.textViewCell16.getText())));
        assertEquals("Last seen today", profile.includedLayout.textViewCell10.getText().toString()); // the candidate applied today
        assertTrue(!profile.includedLayout.textViewHeading.isShown()); // no "About" heading: it goes with the about section the candidate left empty
    }

    /** The ATS row's "view profile": the applicant's work history shows an experience saved without a specialization (the
     * experience form leaves it optional). */
    @Test
    public void applicantsExperienceWithoutASpecializationShows() {
        RecyclerView ats = RecruiterAtsJourneyTest.applicants(this, "9822300121", "9800000121", "Farah Khan");
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/auth/send-otp", null, "{\"mobile_no\":\"9800000121\"}");
        String token = StaffSelfServiceJourneyTest.call(this, "POST", "/api/auth/validate-otp", null, "{\"mobile_no\":\"9800000121\",\"otp\":\""
                + backend.store.lastSmsTo("9800000121").substring(0, 6) + "\"}").get("access_token").getAsString();
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/experience", token, "{\"company\":\"Stitch Works\",\"is_current_job\":true,"
                + "\"job_relevance\":{\"category\":{\"key\":\"TAILOR\",\"value\":\"Tailoring\"},\"role\":{\"key\":\"TAILOR\",\"value\":\"Tailor\"}}}");
        row(ats).textViewAwards.performClick();
        android.app.Activity details = next(com.talririo.ui.activities.profile.CandidateDetailsActivity.class);
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(details.getWindow().getDecorView(), "Farah Khan")
                && CandidateJourneyTest.shows(details.getWindow().getDecorView(), "Stitch Works")));
    }

    /** The unlock's credit check: with no credits bought the unlock is refused, the sheet offers a plan, the candidate stays locked. */
    @Test
    public void unlockWithoutCreditsOffersAPlan() {
        RecyclerView ats = RecruiterAtsJourneyTest.applicants(this, "9822300111", "9800000111", "Vijay Nair");
        androidx.fragment.app.FragmentActivity details = contactFromDetails(this, ats, "Vijay Nair");
        assertTrue(waitUntil(() -> {
            androidx.fragment.app.Fragment sheet = details.getSupportFragmentManager().findFragmentByTag("rec-sla-bottom-sheet");
            return sheet != null && sheet.getView() != null && CandidateJourneyTest.shows(sheet.getView(), "Starter");
        }));
        assertTrue(!application("9800000111").has("is_unlocked"));
    }

    /** Home avatar -> the recruiter's profile -> the menu row with that key. */
    void profileRow(String mobile, String key) {
        com.talririo.ui.activities.home.HomeActivity home = PackagesLearningJourneyTest.employerHome(this, mobile);
        click(home, "circle_imageview_picture");
        android.app.Activity profile = next(com.talririo.ui.activities.profile.EmployerProfileActivity.class);
        RecyclerView rows = binding(profile, app.databinding.ProfileDetailBindingBase.class).recyclerOne;
        assertTrue(waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        app.profile.adapter.UserProfileAdapter items = (app.profile.adapter.UserProfileAdapter) rows.getAdapter();
        int row = 0;
        while (!key.equals(items.getItem(row).getKey())) row++;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        RecruiterJourney2Test.clickable(rows.findViewHolderForAdapterPosition(row).itemView).performClick();
    }

    /** Profile -> "Tax details" -> GST number (its state code picks the state), address, e-mail -> Save -> stored on the recruiter. */
    @Test
    public void saveBillingDetails() {
        profileRow("9822300105", "TAX_DETAILS");
        android.app.Activity billing = next(com.talririo.ui.activities.profile.BillingDetailActivity.class);
        app.databinding.EditFormBinding form = binding(billing, app.databinding.EditFormBinding.class);
        form.editText3.setText("99ABCDE1234F1Z5"); // no state has code 99
        assertEquals("", form.autoCompleteTextView.getText().toString());
        form.editText3.setText("27ABCDE1234F1Z5");
        assertEquals("Maharashtra", form.autoCompleteTextView.getText().toString());
        idle();
        assertEquals(form.editText3.getHeight(), form.autoCompleteTextView.getHeight()); // the state box leaves room for its hint above the state
        form.editText1.setText("Shop 4, Andheri East");
        form.editText2.setText("accounts@acmetraders.in");
        form.buttonSubmit.performClick();
        String me = backend.store.userByMobile("9822300105").get("id").getAsString(); // the stored copy, read under the store's lock
        assertTrue(waitUntil(() -> backend.store.rows("users").stream().anyMatch(u -> me.equals(u.get("id").getAsString())
                && u.toString().contains("27ABCDE1234F1Z5") && u.toString().contains("Maharashtra"))));
    }

    /** Profile -> personal info -> edit -> a new e-mail -> Verify -> the OTP mailed to it -> the e-mail is changed. */
    @Test
    public void changeEmailWithOtp() {
        androidx.fragment.app.FragmentActivity edit = editProfile("9822300106");
        app.databinding.ProfileEditBinding4 form = binding(edit, app.databinding.ProfileEditBinding4.class);
        form.emailInput.setText("hr@acme.example"); // the app takes 2-4 letter top-level domains only
        click(edit, "text_view_verify");
        assertTrue(form.emailInput.getError() != null && backend.store.lastSmsTo("hr@acme.example") == null);
        form.emailInput.setText("hr@acmetraders.in");
        click(edit, "text_view_verify");
        assertTrue(waitUntil(() -> backend.store.lastSmsTo("hr@acmetraders.in") != null
                && PackagesLearningJourneyTest.fragment(edit.getSupportFragmentManager(), app.ui.dialogs.OtpVerificationDialog.class) != null));
        app.databinding.OtpVerifyBinding otp = androidx.databinding.DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                edit.getSupportFragmentManager(), app.ui.dialogs.OtpVerificationDialog.class).getView());
        assertEquals("OTP sent to hr@acmetraders.in", otp.helpText.getText().toString()); // the line names the address
        String code = backend.store.lastSmsTo("hr@acmetraders.in").substring(0, 6);
        otp.otpBoxView.setValue(code.equals("111111") ? "222222" : "111111"); // a wrong code first (six digits are sent as typed)
        assertTrue(waitUntil(() -> visible(otp.resendText))); // "Invalid OTP"
        assertTrue(!visible(otp.titleText) && !visible(otp.subtitleText)); // and no "Email verified" beside it
        otp.otpBoxView.setValue(code);
        otp.submitButton.performClick();
        assertTrue(waitUntil(() -> visible(otp.titleText)));
        assertTrue(!visible(otp.otpBoxView) && !visible(otp.resendText)); // the verified state only
        JsonObject me = backend.store.userByMobile("9822300106");
        assertTrue(waitUntil(() -> "hr@acmetraders.in".equals(me.get("email").getAsString())));
    }

    /** Whether the view and every view above it are visible. */
    static boolean visible(android.view.View v) {
        return v.getVisibility() == android.view.View.VISIBLE && (!(v.getParent() instanceof android.view.View) || visible((android.view.View) v.getParent()));
    }

    /** A job seeker who signed up (phone and OTP) earlier and wants jobs of that category. */
    JsonObject jobSeeker(String mobile, String name, String category) {
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/auth/send-otp", null, "{\"mobile_no\":\"" + mobile + "\"}");
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/auth/validate-otp", null,
                "{\"mobile_no\":\"" + mobile + "\",\"otp\":\"" + backend.store.lastSmsTo(mobile).substring(0, 6) + "\"}");
        JsonObject u = backend.store.userByMobile(mobile);
        u.addProperty("roles", "EMPLOYEE");
        u.addProperty("name", name);
        u.add("preferred_job_type", com.google.gson.JsonParser.parseString("[{\"category\":{\"key\":\"" + category + "\",\"value\":\"" + category + "\"},\"specialization\":[]}]")); // as the app saves a preference
        return u;
    }

    /** After posting, the recommended candidates (job seekers who want the job's category) -> one candidate's details. */
    @Test
    public void recommendedCandidatesForMyJob() {
        PackagesLearningJourneyTest.employerHome(this, "9822300107");
        String jobId = backend.store.addJob(backend.store.userByMobile("9822300107").get("id").getAsString(), com.google.gson.JsonParser.parseString(
                "{\"title\":\"Salon assistant\",\"category\":{\"key\":\"BEAUTY\",\"value\":\"Beauty\"}}").getAsJsonObject()).get("id").getAsString();
        jobSeeker("9800000117", "Kiran Patil", "BEAUTY");
        jobSeeker("9800000127", "Sunil Cook", "COOK");
        // PostJobFragment opens the recommendations after publishing the job
        android.app.Activity list = open(new android.content.Intent(app, com.talririo.ui.activities.recommended.RecommendedCandidatesActivity.class)
                .putExtra("category", "BEAUTY").putExtra("job_id", jobId));
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(waitUntil(() -> (rows[0] = CandidateJourneyTest.listOf(list.getWindow().getDecorView(), app.adapter.CandidateListAdapter.class)) != null
                && CandidateJourney2Test.row(rows[0], "Kiran Patil") != null));
        assertTrue(CandidateJourney2Test.row(rows[0], "Sunil Cook") == null);
        assertTrue(!list.findViewById(com.talririo.R.id.layout_no_candidates).isShown()); // no "No recommended candidates yet" beside them
        assertTrue(!list.findViewById(com.talririo.R.id.loader).isShown()); // nor a spinner over them
        assertEquals("Last seen today", ((app.databinding.DocumentItemBinding2) androidx.databinding.DataBindingUtil.getBinding(
                CandidateJourney2Test.row(rows[0], "Kiran Patil"))).labelDate.getText().toString()); // logged in today
        RecruiterJourney2Test.clickable(CandidateJourney2Test.row(rows[0], "Kiran Patil")).performClick();
        android.app.Activity details = next(com.talririo.ui.activities.profile.CandidateDetailsActivity.class);
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(details.getWindow().getDecorView(), "Kiran Patil")));
        assertTrue(!org.robolectric.shadows.ShadowToast.showedToast("Could not load profile!!"));
    }

    /** A candidate opened from the candidate search (no job id) -> contact: the employer's two live jobs are offered
     * to pick from (check-employer-action) -> the picked job's unlock spends a credit. */
    @Test
    public void contactWithoutAJobPicksOneOfTwoJobs() {
        PackagesLearningJourneyTest.employerHome(this, "9822300131");
        JsonObject cashier = cashierJob(this, "9822300131"), helper = cashierJob(this, "9822300131");
        cashier.addProperty("state", "ACTIVE");
        helper.addProperty("state", "ACTIVE");
        helper.addProperty("title", "Store helper");
        JsonObject candidate = jobSeeker("9800000131", "Meena Das", "RETAIL");
        buyCredits(this);
        // the candidate search opens the details with the candidate's id and no job (RecruiterHomeFragment.openCandidateDetails)
        androidx.fragment.app.FragmentActivity details = open(new android.content.Intent(app, com.talririo.ui.activities.profile.CandidateDetailsActivity.class)
                .putExtra("CANDIDATE_ID", candidate.get("id").getAsString()));
        app.databinding.AppBarToolbarBinding4 profile = binding(details, app.databinding.AppBarToolbarBinding4.class);
        assertTrue(waitUntil(() -> "CALL".equals(profile.includedLayout.primaryButton.getTag()))); // the employer's jobs came
        profile.includedLayout.relativeLayoutHeader.performClick(); // contact
        RecyclerView[] jobs = new RecyclerView[1];
        assertTrue(waitUntil(() -> {
            androidx.fragment.app.Fragment sheet = details.getSupportFragmentManager().findFragmentByTag("SELECT_JOB");
            return sheet != null && sheet.getView() != null && (jobs[0] = CandidateJourneyTest.listOf(sheet.getView(), app.jobs.unlock.UnlockJobAdapter.class)) != null
                    && CandidateJourney2Test.row(jobs[0], "Cashier") != null && CandidateJourney2Test.row(jobs[0], "Store helper") != null;
        }));
        assertEquals(2, jobs[0].getAdapter().getItemCount());
        CandidateJourney2Test.row(jobs[0], "Store helper").performClick();
        assertTrue(waitUntil(() -> application("9800000131").has("is_unlocked")));
        assertEquals(helper.get("id").getAsString(), application("9800000131").get("job_id").getAsString());
    }

    /** Profile -> "Log out" -> Yes -> this device's push registration is dropped and the login screen opens. */
    @Test
    public void logOutFromProfile() {
        profileRow("9822300108", "LOGOUT");
        String me = backend.store.userByMobile("9822300108").get("id").getAsString();
        assertTrue(backend.store.rows("fcm").stream().anyMatch(f -> me.equals(f.get("user_id").getAsString())));
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.databinding.DialogButtonsBinding2 buttons = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) ask.findViewById(android.R.id.content)).getChildAt(0));
        buttons.negativeButton.performClick(); // "Yes"
        next(com.talririo.ui.activities.login.LoginActivity.class);
        assertTrue(backend.store.rows("fcm").stream().noneMatch(f -> me.equals(f.get("user_id").getAsString())));
    }

    /** Home avatar -> profile -> personal info -> edit: the recruiter's profile form. */
    androidx.fragment.app.FragmentActivity editProfile(String mobile) {
        com.talririo.ui.activities.home.HomeActivity home = PackagesLearningJourneyTest.employerHome(this, mobile);
        click(home, "circle_imageview_picture");
        android.app.Activity profile = next(com.talririo.ui.activities.profile.EmployerProfileActivity.class);
        binding(profile, app.databinding.ProfileDetailBindingBase.class).viewTwo.performClick(); // personal info
        android.app.Activity info = next(com.talririo.ui.activities.profile.PersonalInfoDetailsActivity.class);
        click(info, "imageview_edit");
        return next(com.talririo.ui.activities.profile.RecruiterEditProfileActivity.class);
    }

    /** The profile form's company -> search "acme" -> pick the company page -> the form shows it. */
    @Test
    public void findMyCompany() {
        backend.store.addCompany("Acme Traders Pvt Ltd", "Retail");
        backend.store.addCompany("Zenith Foods", "Food");
        androidx.fragment.app.FragmentActivity edit = editProfile("9822300109");
        app.databinding.ProfileEditBinding4 form = binding(edit, app.databinding.ProfileEditBinding4.class);
        form.firstNameInput.performClick(); // the company field
        android.content.Intent request = nextIntent();
        android.app.Activity search = open(request);
        app.databinding.AbstractFormBinding3 picker = binding(search, app.databinding.AbstractFormBinding3.class);
        picker.editText.setText("acme");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the search waits for typing to pause
        // the list opens with every page (Zenith Foods too) until the search's answer replaces it
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(picker.recyclerView, "Acme Traders Pvt Ltd") != null
                && CandidateJourney2Test.row(picker.recyclerView, "Zenith Foods") == null));
        RecruiterJourney2Test.clickable(CandidateJourney2Test.row(picker.recyclerView, "Acme Traders Pvt Ltd")).performClick();
        assertTrue(search.isFinishing());
        org.robolectric.Shadows.shadowOf(edit).receiveResult(request, org.robolectric.Shadows.shadowOf(search).getResultCode(), org.robolectric.Shadows.shadowOf(search).getResultIntent());
        idle();
        assertEquals("Acme Traders Pvt Ltd", form.firstNameInput.getText().toString());
    }

    /** A company page's menu -> Report -> a reason and what happened -> the report is filed against the company. */
    @Test
    public void reportACompany() {
        String acme = backend.store.addCompany("Quickcash Jobs", "Finance").get("id").getAsString();
        CandidateJourneyTest.loginAsCandidate(this, "9800000114");
        android.app.Activity page = open(new app.deeplink.DeepLinkIntents().companyDetailsIntent(app, acme, "Quickcash Jobs"));
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(page.getWindow().getDecorView(), "Quickcash Jobs")));
        org.robolectric.Shadows.shadowOf(page).clickMenuItem(com.talririo.R.id.report_company);
        androidx.fragment.app.FragmentActivity report = next(com.talririo.ui.activities.company.ReportCompanyActivity.class);
        app.databinding.ToolbarSearchBinding form = binding(report, app.databinding.ToolbarSearchBinding.class);
        assertTrue(waitUntil(() -> new androidx.lifecycle.ViewModelProvider(report).get(com.talririo.data.viewmodels.RolesViewModel.class).getRoles().getValue() != null)); // the reasons fetched
        form.searchBar.editTextPassword.performClick(); // the reason field
        assertTrue(waitUntil(() -> PackagesLearningJourneyTest.fragment(report.getSupportFragmentManager(), app.sheets.ReasonPickerDialog.class) != null));
        android.widget.RadioGroup reasons = first(PackagesLearningJourneyTest.fragment(report.getSupportFragmentManager(), app.sheets.ReasonPickerDialog.class).getView(), android.widget.RadioGroup.class);
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if ("Asked for money".contentEquals(((android.widget.RadioButton) reasons.getChildAt(i)).getText())) reasons.getChildAt(i).performClick();
        }
        form.searchBar.editTextEmail.setText("They asked for a joining fee");
        form.searchBar.buttonSave.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("companyReports").stream().anyMatch(x -> acme.equals(x.get("company_id").getAsString())
                && "Asked for money".equals(x.get("reason").getAsString()))));
    }
}
