package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.payment.StaffPackagesContactFormActivity;

import org.junit.Test;

import app.adapter2.StaffPackagePagerAdapter;
import app.fragments.packages.ManageStaffPackagesFragment;
import app.fragments.packages.PackagesTabsFragment;

/** Staff plans, referral, rewards, learning, quizzes, home widgets, chat, staff rating. */
public class Packages3JourneyTest extends Journey {

    static <F extends Fragment> F shown(Journey j, HomeActivity home, Class<F> type) {
        Fragment[] f = new Fragment[1];
        assertTrue(j.waitUntil(() -> (f[0] = PackagesLearningJourneyTest.fragment(home.getSupportFragmentManager(), type)) != null && f[0].getView() != null));
        return type.cast(f[0]);
    }

    /** An owner's home -> Plans tab -> the "manage staff" plans, with their three cards. */
    static app.databinding.JobsFragmentBaseBinding staffPlans(Journey j, String mobile) {
        HomeActivity home = (HomeActivity) PayrollShiftsJourneyTest.employerHome(j, mobile);
        j.first(home, BottomNavigationView.class).setSelectedItemId(R.id.menu_plans);
        j.idle();
        app.databinding.TabbedPagerBinding tabs = DataBindingUtil.getBinding(shown(j, home, PackagesTabsFragment.class).requireView());
        tabs.tabLayout.getTabAt(1).select();
        j.idle();
        app.databinding.JobsFragmentBaseBinding plans = DataBindingUtil.getBinding(shown(j, home, ManageStaffPackagesFragment.class).requireView());
        assertTrue(j.waitUntil(() -> plans.pagerFirst.getAdapter() != null && plans.pagerFirst.getAdapter().getCount() == 3));
        return plans;
    }

    /** Plans tab -> "manage staff" plans -> the custom plan's contact button -> the sales form, sent. */
    @Test
    public void ownerAsksSalesForACustomStaffPlan() {
        app.databinding.JobsFragmentBaseBinding plans = staffPlans(this, "9876541301");
        assertTrue(waitUntil(() -> "Free".equals(plans.subtitleText.getText().toString()))); // the current plan card
        assertTrue(plans.subtitleText.getWidth() > 0 && plans.pagerFirst.getHeight() > 0); // the page draws the current plan and the plan cards
        assertTrue(!plans.statusText.isShown() && "No packages found".contentEquals(plans.statusText.getText())); // the empty text carries its words, hidden beside the plans
        assertTrue(plans.hintText.isShown() && !plans.footerText.isShown()); // "Compliance services" heads its card; the managers' restriction is not the owner's
        StaffPackagePagerAdapter cards = (StaffPackagePagerAdapter) plans.pagerFirst.getAdapter();
        plans.pagerFirst.setCurrentItem(2);
        idle();
        app.databinding.ProfileCardBinding2 corporate = DataBindingUtil.getBinding(cards.getItem(2).requireView());
        assertEquals("Corporate", corporate.labelText.getText().toString());
        corporate.actionButton.performClick();

        StaffPackagesContactFormActivity form = next(StaffPackagesContactFormActivity.class);
        app.databinding.JobPreferencesBinding b = binding(form, app.databinding.JobPreferencesBinding.class);
        b.salaryMaxInput.setText("80");
        b.optionsRecyclerView.measure(0, 0);
        b.optionsRecyclerView.layout(0, 0, 1080, 1920);
        b.optionsRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick(); // Geo-Fencing
        b.saveButton.performClick();
        assertTrue(waitUntil(() -> !backend.store.rows("hrmsForms").isEmpty()));
        JsonObject sent = backend.store.rows("hrmsForms").get(0);
        assertEquals("CORPORATE", sent.get("manage_plan_name").getAsString());
        assertEquals("[\"geofencing\"]", sent.get("attendance_features_desired").toString());
        assertEquals("+919876541301", sent.get("phone").getAsString());
        Fragment[] sentDialog = new Fragment[1];
        assertTrue(waitUntil(() -> (sentDialog[0] = form.getSupportFragmentManager().findFragmentByTag("HrmsFormSuccessDialog")) != null && sentDialog[0].getView() != null));
        app.databinding.ImageActionBinding done = DataBindingUtil.getBinding(sentDialog[0].requireView());
        assertTrue(waitUntil(() -> "Request sent".contentEquals(done.titleText.getText()))); // the dialog says the request went out
        assertEquals("Our team will call you to make your plan", done.subtitleText.getText().toString()); // and what comes next
    }

    /** With the plans tab's credits FAQ switched on and no "manage staff" FAQ in the settings, the "manage staff" plans
     * still open, without a FAQ list of their own. */
    @Test
    public void staffPlansOpenWhenOnlyTheCreditsFaqIsOn() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig rc = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        rc.setRemoteValue("packages_ui_components", "{\"book_staff\":{\"show\":true},\"call_us\":{\"show\":true},\"customized_plan\":{\"show\":true,"
                + "\"openings\":[\"1\",\"2\",\"2-5\",\"5-10\"],\"min_budget\":1000,\"max_budget\":50000,\"increment_by\":1000,\"initial_progress\":5000},"
                + "\"faq\":{\"show\":true,\"faq_list\":[{\"title\":\"What is a key?\",\"description\":\"A key unlocks a candidate's contact.\"}]},"
                + "\"ad_banners\":{\"show\":false},\"packages_list_ad_banner\":{\"insert_position\":-1}}", true);
        try {
            app.databinding.JobsFragmentBaseBinding plans = staffPlans(this, "9876541310");
            assertTrue(!plans.recyclerPostedJobs.isShown());
        } finally {
            rc.clearRemoteValue("packages_ui_components");
        }
    }

    /** The "manage staff" plans -> Pro's Buy now -> the checkout bills the plan's price (GST in it) -> Pay: an order for the
     * bill is created and handed to the gateway; a payment the gateway never took leaves it unpaid, a paid one (Pay again)
     * makes Pro the current plan; its invoice, a PDF, opens from the plans history by a tap on the download icon. */
    @Test
    public void ownerOrdersTheProStaffPlan() throws Exception {
        app.databinding.JobsFragmentBaseBinding plans = staffPlans(this, "9876541303");
        plans.pagerFirst.setCurrentItem(1);
        idle();
        app.databinding.ProfileCardBinding2 pro = DataBindingUtil.getBinding(((StaffPackagePagerAdapter) plans.pagerFirst.getAdapter()).getItem(1).requireView());
        assertEquals("Pro", pro.labelText.getText().toString());
        pro.actionButton.performClick();
        com.talririo.ui.activities.payment.ManageStaffSlaCheckOutActivity checkout = next(com.talririo.ui.activities.payment.ManageStaffSlaCheckOutActivity.class);
        app.databinding.PayrollDetailBinding bill = binding(checkout, app.databinding.PayrollDetailBinding.class);
        assertTrue(waitUntil(() -> "₹ 999.0".contentEquals(bill.valueSeven.getText()))); // the total to pay
        assertEquals("+ ₹152.0", bill.netLabel.getText().toString()); // its GST
        bill.valueThree.performClick(); // Pay
        com.talririo.ui.activities.payment.TransparentPaymentActivity gateway = next(com.talririo.ui.activities.payment.TransparentPaymentActivity.class);
        JsonObject order = backend.store.rows("orders").get(0);
        assertEquals("Purchasing the Pro plan", gateway.getIntent().getStringExtra("description")); // the order's, handed to the gateway
        assertEquals(99900, order.get("amount").getAsInt());
        assertEquals("CREATED", order.get("status").getAsString());
        gateway.onPaymentSuccess("ok", PackagesLearningJourneyTest.gatewayAnswer(order.get("order_id").getAsString(), new String[]{"pay_untaken", "unsigned"}));
        returnResult(checkout, gateway.getIntent(), gateway);
        assertTrue(waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing())); // the backend answered
        assertEquals("CREATED", backend.store.rows("orders").get(0).get("status").getAsString());
        bill.valueThree.performClick();
        com.talririo.ui.activities.payment.TransparentPaymentActivity paying = next(com.talririo.ui.activities.payment.TransparentPaymentActivity.class);
        String paid = backend.store.rows("orders").get(1).get("order_id").getAsString();
        paying.onPaymentSuccess("ok", PackagesLearningJourneyTest.gatewayAnswer(paid, backend.store.pay(paid)));
        returnResult(checkout, paying.getIntent(), paying);
        next(com.talririo.ui.activities.payment.FullScreenSuccessActivity.class);
        PlansFeedJourneyTest.pullToRefresh(plans.refreshLayout);
        assertTrue(waitUntil(() -> "Pro".equals(plans.subtitleText.getText().toString())));
        // the history icon -> "Manage History" -> the paid plan's download icon
        click(androidx.fragment.app.FragmentManager.findFragment(plans.getRoot()).requireActivity(), "image_view_history");
        androidx.fragment.app.FragmentActivity history = next(com.talririo.ui.activities.payment.KeysHistoryActivity.class);
        ((androidx.viewpager.widget.ViewPager) view(history, "key_history_viewpager")).setCurrentItem(1, false); // its tab, without the slide a device draws
        idle();
        androidx.recyclerview.widget.RecyclerView list = PackagesLearningJourneyTest.fragment(history.getSupportFragmentManager(),
                app.fragments.packages.PackagesHistoryFragment.class).requireView().findViewById(R.id.recycler_keys_purchased);
        assertTrue(waitUntil(() -> list.getChildCount() == 1));
        Employer7JourneyTest.pdfApp(this);
        android.content.IntentFilter web = new android.content.IntentFilter(android.content.Intent.ACTION_VIEW, "application/pdf");
        web.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http"); // the PDF app opens one at a web address too
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(new android.content.ComponentName("com.example.pdf", "com.example.pdf.ViewerActivity"), web);
        tap(((app.databinding.InfoCardBinding) DataBindingUtil.getBinding(list.getChildAt(0))).leftIcon);
        android.content.Intent pdf = nextIntentOf(this, android.content.Intent.ACTION_CHOOSER).getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("application/pdf", pdf.getType());
        try (java.io.InputStream in = new java.net.URL(pdf.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1).contains("Purchasing the Pro plan"));
        }
    }

    /** Home -> toolbar avatar -> the employer profile -> the account row with this key. */
    static android.app.Activity accountRow(Journey j, String mobile, String key) {
        android.app.Activity home = PayrollShiftsJourneyTest.employerHome(j, mobile);
        j.click(home, "circle_imageview_picture");
        android.app.Activity profile = j.next(com.talririo.ui.activities.profile.EmployerProfileActivity.class);
        androidx.recyclerview.widget.RecyclerView list = j.view(profile, "recycler_view");
        assertTrue(j.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        app.profile.adapter.UserProfileAdapter rows = (app.profile.adapter.UserProfileAdapter) list.getAdapter();
        int row = 0;
        while (!key.equals(rows.getItem(row).getKey())) row++;
        list.scrollToPosition(row);
        j.idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return profile;
    }

    /** Profile -> Refer and earn: the owner's code and how referring works show; Share now hands the code to a share app. */
    @Test
    public void ownerSharesTheReferralCode() {
        accountRow(this, "9876541302", "REFER_EARN");
        com.talririo.ui.activities.referearn.ReferEarnActivity refer = next(com.talririo.ui.activities.referearn.ReferEarnActivity.class);
        app.databinding.DashboardBinding2 b = binding(refer, app.databinding.DashboardBinding2.class);
        assertTrue(waitUntil(() -> b.amountText.getText().length() > 0));
        String code = backend.store.userByMobile("9876541302").get("referral_code").getAsString();
        assertEquals(code, b.amountText.getText().toString());
        assertEquals(android.view.View.VISIBLE, b.bottomLayout.getVisibility()); // how referring works, in the app's words
        assertTrue(CandidateJourney2Test.row(b.secondRecyclerView, "Share your code") != null);
        assertTrue(!b.roleText.isShown()); // "Watch video" goes with the video section, which the shipped settings leave off
        click(refer, "linear_layout_share_now_container");
        android.content.Intent chooser = nextIntentOf(this, android.content.Intent.ACTION_CHOOSER);
        String text = ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(code));
        // the referral history (pages counted from 0) lists an owner who joined with the code
        backend.store.returningOwner("9876541392", "Sunil Shah", "Shah Traders").addProperty("referred_by_code", code);
        com.talririo.ui.activities.referearn.ReferEarnActivity again = open(refer.getIntent());
        referral.ui.ReferralTransactionAdapter history = (referral.ui.ReferralTransactionAdapter) binding(again, app.databinding.DashboardBinding2.class).recyclerView.getAdapter();
        assertTrue(waitUntil(() -> history.adapterHelper.getCurrentList() != null && history.adapterHelper.getCurrentList().size() == 1));
        assertEquals("Sunil Shah", ((com.talririo.data.models.ReferralTransactionModel) history.adapterHelper.getCurrentList().get(0)).getName());
    }

    /** Share and earn -> help: the terms screen is asked for the refer-and-earn terms, not the hiring bonus's. */
    @Test
    public void shareAndEarnHelpOpensTheReferEarnTerms() {
        PayrollShiftsJourneyTest.employerHome(this, "9876541337");
        android.app.Activity share = open(com.talririo.ui.activities.referral.ShareAndEarnActivity.class);
        org.robolectric.Shadows.shadowOf(share).clickMenuItem(R.id.menu_help);
        android.content.Intent terms = nextIntent();
        assertEquals(com.talririo.ui.activities.referral.ReferAndEarnTAndCActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("refer_and_earn_terms", terms.getData().getLastPathSegment());
    }

    /** The next started intent with this action (the chooser of a share is no screen of the app). */
    static android.content.Intent nextIntentOf(Journey j, String action) {
        android.content.Intent[] i = new android.content.Intent[1];
        assertTrue(j.waitUntil(() -> (i[0] = org.robolectric.Shadows.shadowOf(j.app).getNextStartedActivity()) != null && action.equals(i[0].getAction())));
        return i[0];
    }

    /** A user picks a file: (storage allowed) the opener (none: the test has tapped it), then option n of the OptionsBottomSheet
     * it shows (when a tag is given), opens the system picker, which hands back this file. The file lies in the picker's own folder, not in the app's
     * cache where the app copies what it is given (a copy onto its own source would empty it). */
    static void pickFile(Journey j, androidx.fragment.app.FragmentActivity a, android.view.View opener, String sheetTag, int option,
                         String name, byte[] content) throws java.io.IOException {
        org.robolectric.Shadows.shadowOf(j.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        if (opener != null) opener.performClick();
        j.idle();
        if (sheetTag != null) laidOut(Journey.first(a.getSupportFragmentManager().findFragmentByTag(sheetTag).requireView(),
                androidx.recyclerview.widget.RecyclerView.class)).findViewHolderForAdapterPosition(option).itemView.performClick();
        android.content.Intent pick = nextIntentOf(j, android.content.Intent.ACTION_OPEN_DOCUMENT);
        java.io.File file = new java.io.File(j.app.getFilesDir(), "picker/" + name);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), content);
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent()
                .setData(androidx.core.content.FileProvider.getUriForFile(j.app, "com.talririo.provider", file)));
    }

    /** The data binding of a list's row (laid out first, as the screen would). */
    static <B extends androidx.databinding.ViewDataBinding> B row(androidx.recyclerview.widget.RecyclerView list, int position) {
        return DataBindingUtil.getBinding(laidOut(list).findViewHolderForAdapterPosition(position).itemView);
    }

    static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Hiring-rewards link -> claim -> the job -> the applicant hired -> proof uploaded -> claimed: 100 credits. */
    @Test
    public void ownerClaimsAHiringRewardWithProof() throws Exception {
        PayrollShiftsJourneyTest.employerHome(this, "9876541303");
        String jobId = backend.store.addJob(com.talririo.data.prefs.UserPreference.getUserId(), com.google.gson.JsonParser.parseString(
                "{\"title\":\"Cook\",\"address\":{\"city\":\"Pune\"},\"created_at\":\"2026-12-01T10:00:00.000Z\"}").getAsJsonObject()).get("id").getAsString();
        String applicationId = backend.store.addApplication(jobId, "7765413030", "Meena").get("id").getAsString();
        open(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://company.example/hiring-rewards"))
                .setClassName(app, com.talririo.deeplinkutils.DeepLinkDispatcherActivity.class.getName()));
        androidx.fragment.app.FragmentActivity rewards = next(com.talririo.ui.activities.referral.HiringRewardsActivity.class);
        ((app.databinding.RewardsLandingBinding) DataBindingUtil.getBinding(StartJourney2Test.fragment(this, rewards,
                com.talririo.ui.fragments.referral.RewardsLandingFragment.class).requireView())).buttonPrimary.performClick();
        idle();
        app.databinding.RewardsJobSelectionBinding jobs = DataBindingUtil.getBinding(StartJourney2Test.fragment(this, rewards,
                com.talririo.ui.fragments.referral.RewardsJobSelectionFragment.class).requireView());
        assertTrue(waitUntil(() -> jobs.jobList.getAdapter().getItemCount() == 2)); // the job and the loading row
        ((app.databinding.ItemCardBinding2) row(jobs.jobList, 0)).cardContainer.performClick();
        idle();
        app.databinding.RewardsCandidateSelectionBinding people = DataBindingUtil.getBinding(StartJourney2Test.fragment(this, rewards,
                com.talririo.ui.fragments.referral.RewardsCandidateSelectionFragment.class).requireView());
        assertTrue(waitUntil(() -> people.recyclerView.getAdapter().getItemCount() == 2));
        ((app.databinding.CandidateItemBinding) row(people.recyclerView, 0)).checkBox.performClick();
        people.actionButton.performClick();
        idle();

        com.talririo.ui.fragments.referral.RewardsUploadDocumentFragment upload = StartJourney2Test.fragment(this, rewards,
                com.talririo.ui.fragments.referral.RewardsUploadDocumentFragment.class);
        app.databinding.RewardsUploadBinding docs = DataBindingUtil.getBinding(upload.requireView());
        assertTrue(!((app.databinding.ProfileCardBinding4) row(docs.documentList, 0)).secondaryButton.isShown()); // no document yet: no View/Delete
        ((app.databinding.ProfileCardBinding4) row(docs.documentList, 0)).titleText.performClick(); // upload
        idle();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        app.sheets.OptionsBottomSheet options = (app.sheets.OptionsBottomSheet) upload.getChildFragmentManager().findFragmentByTag("OptionsBottomSheet");
        laidOut(first(options.requireView(), androidx.recyclerview.widget.RecyclerView.class)).findViewHolderForAdapterPosition(1).itemView.performClick(); // gallery
        assertEquals(android.content.Intent.ACTION_CHOOSER, nextIntentOf(this, android.content.Intent.ACTION_CHOOSER).getAction());
        java.io.File proof = new java.io.File(app.getCacheDir(), "offer-letter.pdf");
        java.nio.file.Files.write(proof.toPath(), "%PDF-1.4 offer letter".getBytes());
        upload.onActivityResult(1005, android.app.Activity.RESULT_OK, new android.content.Intent().setData(
                androidx.core.content.FileProvider.getUriForFile(app, "com.talririo.provider", proof))); // the picker's answer
        assertTrue(waitUntil(() -> ((app.databinding.ProfileCardBinding4) row(docs.documentList, 0)).footerLayout.getVisibility() == android.view.View.VISIBLE));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // the claimed sheet's icon zooms in and out for ever
        docs.submitButton.performClick();
        assertTrue(waitUntil(() -> rewards.getSupportFragmentManager().findFragmentByTag("RewardsClaimedBottomSheet") != null));
        JsonObject claimed = StaffSelfServiceJourneyTest.call(this, "GET", "/api/credit_claims/covid/credits", com.talririo.data.prefs.UserPreference.getUserToken(), null);
        assertEquals(100, claimed.get("earned_amount").getAsInt());
    }

    /** The candidate's Learn tab lists topics; a topic tapped opens its page with its video blogs;
     * a blog's card tapped there opens it in the player; Like is kept. */
    @Test
    public void candidateOpensAVideoBlogAndLikesIt() {
        HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9876541306");
        first(home, BottomNavigationView.class).setSelectedItemId(R.id.menu_learn);
        idle();
        app.databinding.ProfileDetailBinding learn = DataBindingUtil.getBinding(shown(this, home, app.teldaza.LearnFragment.class).requireView());
        assertTrue(waitUntil(() -> learn.attendanceList.getAdapter().getItemCount() == 1
                && "Interview tips".equals(((app.databinding.ShimmerListBinding14) row(learn.attendanceList, 0)).emptyText.getText().toString())));
        assertSame(learn.headerLayout, ((android.view.View) learn.labelText.getParent()).getParent()); // "See all" hides with the quiz header
        learn.attendanceList.requestLayout();
        idle(); // row() laid the list out by hand: the window lays it out again, as a user sees it
        android.view.View topicShare = ((app.databinding.ShimmerListBinding14) DataBindingUtil.getBinding(learn.attendanceList.findViewHolderForAdapterPosition(0).itemView)).backButton;
        scrollIntoView(topicShare);
        tap(topicShare); // the topic card's Share: the sheet gets the topic's name and a link the app opens
        assertEquals("\"Interview tips\" on Talririo: https://www.company.example/topic-details?topic_id=topic-interviews", sharedText());
        android.view.View topicRow = ((app.databinding.ShimmerListBinding14) DataBindingUtil.getBinding(learn.attendanceList.findViewHolderForAdapterPosition(0).itemView)).container;
        scrollIntoView(topicRow); // the list scrolled to show it
        tap(topicRow);
        com.talririo.ui.activities.blog.TopicDetailActivity topic = next(com.talririo.ui.activities.blog.TopicDetailActivity.class); // the topic's page (its own toolbar as the action bar), with the topic tapped
        assertEquals("Interview tips", ((com.talririo.data.network.response.TopicListResponse) topic.getIntent().getParcelableExtra("intent_args_topic_detail")).getTopicName());
        androidx.recyclerview.widget.RecyclerView topicBlogs = binding(topic, app.databinding.JobDetailsBinding3.class).listView;
        assertTrue(waitUntil(() -> topicBlogs.isShown() && CandidateJourneyTest.shows(topicBlogs, "Your first interview") && CandidateJourneyTest.shows(topicBlogs, "Talking about salary")));
        android.view.View blogCard = null;
        for (int i = 0; i < topicBlogs.getChildCount(); i++) if (CandidateJourneyTest.shows(topicBlogs.getChildAt(i), "Your first interview")) blogCard = topicBlogs.getChildAt(i);
        scrollIntoView(blogCard); // the page scrolled to show it
        tap(blogCard); // the blog's card on the topic's page
        com.talririo.ui.activities.blog.VideoBlogDetailActivity video = next(com.talririo.ui.activities.blog.VideoBlogDetailActivity.class);
        assertEquals("Your first interview", binding(video, app.databinding.ContentListBinding.class).statusText.getText().toString());
        assertSame(view(video, "linear_layout_like_container"), binding(video, app.databinding.ContentListBinding.class).valueText.getParent()); // "Like" is in the row tapped
        assertTrue(CandidateJourneyTest.shows(view(video, "linear_layout_share_container"), "Share"));
        click(video, "linear_layout_like_container");
        String token = com.talririo.data.prefs.UserPreference.getUserToken();
        assertTrue(waitUntil(() -> StaffSelfServiceJourneyTest.call(this, "GET", "/api/learn/blogs/blog-first-day", token, null).get("is_liked").getAsBoolean()));
        tap(view(video, "linear_layout_share_container")); // Share on the blog page
        assertEquals("\"Your first interview\" on Talririo: https://www.company.example/blog-details?blog_id=blog-first-day&topic_id=topic-interviews", sharedText());
    }

    /** The corporate form needs a staff count and an attendance feature; until then nothing is sent. */
    @Test
    public void corporateFormNeedsAStaffCountAndAFeature() {
        PayrollShiftsJourneyTest.employerHome(this, "9876541307");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("PLAN_NAME", "CORPORATE");
        StaffPackagesContactFormActivity form = open(StaffPackagesContactFormActivity.Companion.createIntent(app, "CORPORATE", extras));
        app.databinding.JobPreferencesBinding b = binding(form, app.databinding.JobPreferencesBinding.class);
        b.salaryMaxInput.setText("eighty");
        b.saveButton.performClick();
        idle();
        assertEquals("Enter valid number input!", String.valueOf(b.educationLayout.getError()));
        assertEquals("Please choose any attendance feature..!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store.rows("hrmsForms").stream().noneMatch(f -> "+919876541307".equals(f.get("phone").getAsString())));
    }

    /** The workforce-management form is sent once its own fields are filled (staff to be managed, states, a feature). */
    @Test
    public void workforceFormSendsWithItsOwnFields() {
        PayrollShiftsJourneyTest.employerHome(this, "9876541311");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("PLAN_NAME", "WORKFORCE MANAGEMENT");
        StaffPackagesContactFormActivity form = open(StaffPackagesContactFormActivity.Companion.createIntent(app, "WORKFORCE_MANAGEMENT", extras));
        app.databinding.JobPreferencesBinding b = binding(form, app.databinding.JobPreferencesBinding.class);
        assertTrue(waitUntil(() -> b.additionalAddressInput.isShown() && b.languagesInput.isShown()));
        b.additionalAddressInput.setText("40"); // employees to be managed
        b.languagesInput.setText("2"); // states present in
        b.optionsRecyclerView.measure(0, 0);
        b.optionsRecyclerView.layout(0, 0, 1080, 1920);
        b.optionsRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        b.saveButton.performClick();
        JsonObject[] sent = new JsonObject[1];
        assertTrue(waitUntil(() -> (sent[0] = backend.store.rows("hrmsForms").stream()
                .filter(f -> "+919876541311".equals(f.get("phone").getAsString())).findFirst().orElse(null)) != null));
        assertEquals("WORKFORCE_MANAGEMENT", sent[0].get("form_type").getAsString());
        assertEquals("40", sent[0].get("no__of_employees_to_be_managed").getAsString());
        assertEquals(2, sent[0].get("number_of_states_present_in").getAsInt());
    }
}
