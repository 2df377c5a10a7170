/*
 * Debug launcher screen: onCreate finds each button in activity_test and wires it to a handler,
 * and each handler calls a method that starts another screen or shows a sheet. The job category
 * screen is opened for a result with request code 1001 and a selectionDepth of 2. onActivityResult
 * turns the category, specialization and role it returns into a toast.
 */
package com.talririo.ui.activities.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talririo.R;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.Specialization;
import com.talririo.ui.activities.chat.ChatMessagingActivity;
import com.talririo.ui.activities.company.CreateCompanyActivity;
import com.talririo.ui.activities.company.SearchCompanyActivity;
import com.talririo.ui.activities.job.JobCategoryActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;
import com.talririo.ui.activities.splash.SplashActivity;

import app.sheets.OptionsBottomSheet;

public class TestActivity extends AppCompatActivity {
    /**
     * Button references from activity_test, looked up in onCreate.
     */
    Button testCandidateChatListButton;
    Button testRecruiterChatListButton;
    Button jobCategoryButton;
    Button onboardingButton;
    Button bottomSheetButton;
    Button candidateMyJobsButton;
    Button recruiterPostedJobsButton;
    Button launchSplashButton;
    Button createCompanyButton;
    Button candidateChatButton;
    Button searchCompanyButton;
    Button optionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);

        testCandidateChatListButton = (Button) findViewById(R.id.button_test_candidate_chat_list);
        testRecruiterChatListButton = (Button) findViewById(R.id.button_test_recruiter_chat_list);
        jobCategoryButton = (Button) findViewById(R.id.button_test_job_category_single_select);
        onboardingButton = (Button) findViewById(R.id.button_test_onboarding);
        bottomSheetButton = (Button) findViewById(R.id.button_test_bottom_sheet);
        candidateMyJobsButton = (Button) findViewById(R.id.button_test_candidate_my_jobs);
        recruiterPostedJobsButton = (Button) findViewById(R.id.button_test_recruiter_posted_jobs);
        launchSplashButton = (Button) findViewById(R.id.button_launch_splash);
        createCompanyButton = (Button) findViewById(R.id.button_create_company);
        candidateChatButton = (Button) findViewById(R.id.button_candidate_chat);
        searchCompanyButton = (Button) findViewById(R.id.button_search_company);
        optionButton = (Button) findViewById(R.id.button_option);

        // Each handler only forwards to the matching open or show method below.
        testCandidateChatListButton.setOnClickListener(this::onCandidateChatListClick);
        testRecruiterChatListButton.setOnClickListener(this::onRecruiterChatListClick);
        jobCategoryButton.setOnClickListener(this::onJobCategoryClick);
        onboardingButton.setOnClickListener(this::onOnboardingClick);
        bottomSheetButton.setOnClickListener(this::onBottomSheetClick);
        recruiterPostedJobsButton.setOnClickListener(this::onPostedJobsClick);
        launchSplashButton.setOnClickListener(this::onLaunchSplashClick);
        createCompanyButton.setOnClickListener(this::onCreateCompanyClick);
        candidateChatButton.setOnClickListener(this::onCandidateChatClick);
        searchCompanyButton.setOnClickListener(this::onSearchCompanyClick);
        optionButton.setOnClickListener(this::onOptionClick);
    }

    private void openCandidateChatList() {
        Intent intent = new Intent(this, TestCandidateChatListActivity.class);
        startActivity(intent);
    }

    private void onCandidateChatListClick(View view) {
        openCandidateChatList();
    }

    private void openRecruiterChatList() {
        Intent intent = new Intent(this, TestRecruiterChatListActivity.class);
        startActivity(intent);
    }

    private void onRecruiterChatListClick(View view) {
        openRecruiterChatList();
    }

    private void openJobCategory() {
        Intent intent = new Intent(this, JobCategoryActivity.class);
        // The JobCategoryActivity is asked for a selection depth of 2.
        intent.putExtra("selectionDepth", 2);
        // Request code 1001 is what onActivityResult checks to recognise this result.
        startActivityForResult(intent, 1001);
    }

    private void showBottomSheet() {
        OptionsBottomSheet sheet = new OptionsBottomSheet();
        sheet.setOptions(new int[]{2, 1});
        // "abc" is the fragment tag the sheet is added under.
        sheet.show(getSupportFragmentManager(), "abc");
    }

    private void openRecruiterPostedJobs() {
    }

    private void openOnboarding() {
        Intent intent = new Intent(this, OnboardingActivity.class);
        startActivity(intent);
    }

    private void openDatePicker() {
        Intent intent = new Intent(this, DatePickerSheetActivity.class);
        startActivity(intent);
    }

    private void openSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
    }

    private void openCreateCompany() {
        Intent intent = new Intent(this, CreateCompanyActivity.class);
        startActivity(intent);
    }

    private void openChatMessaging() {
        Intent intent = new Intent(this, ChatMessagingActivity.class);
        startActivity(intent);
    }

    private void openSearchCompany() {
        Intent intent = new Intent(this, SearchCompanyActivity.class);
        startActivity(intent);
    }

    private void onJobCategoryClick(View view) {
        openJobCategory();
    }

    private void onOnboardingClick(View view) {
        openOnboarding();
    }

    /**
     * The bottom-sheet button starts DatePickerSheetActivity, which opens its own date-picker
     * sheet.
     */
    private void onBottomSheetClick(View view) {
        openDatePicker();
    }

    private void onPostedJobsClick(View view) {
        openRecruiterPostedJobs();
    }

    private void onLaunchSplashClick(View view) {
        openSplash();
    }

    private void onCreateCompanyClick(View view) {
        openCreateCompany();
    }

    private void onCandidateChatClick(View view) {
        openChatMessaging();
    }

    private void onSearchCompanyClick(View view) {
        openSearchCompany();
    }

    /**
     * The option button shows OptionsBottomSheet directly in this activity.
     */
    private void onOptionClick(View view) {
        showBottomSheet();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call still passes the result on to the base activity, which can route it to
        // its fragments.
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1001 with result data is handled. Each extra is read twice, once to test
        // for null and once to read it, and a missing one is shown as an empty string: with only a
        // category returned, the toast reads "Category : <value>\nSpecialization : \nRole : ".
        if (requestCode == 1001 && data != null) {
            Toast.makeText(this, "Category : " +
                            (((Category) data.getExtras().getSerializable("category") != null)
                                    ? ((Category) data.getExtras().getSerializable("category")).getValue() : "") +
                            "\nSpecialization : " +
                            (((Specialization) data.getExtras().getSerializable("specialization") != null)
                                    ? ((Specialization) data.getExtras().getSerializable("specialization")).getSpecializationValue() : "") +
                            "\nRole : " +
                            (((JobRole) data.getExtras().getSerializable("role") != null)
                                    ? ((JobRole) data.getExtras().getSerializable("role")).getRole() : ""),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
