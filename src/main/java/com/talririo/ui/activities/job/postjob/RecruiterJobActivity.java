/*
 * Shows one of the recruiter's posted jobs. It reads posted_job_id from the launch extras, asks
 * JobPostViewModel for the job and its allowed actions, and binds the details into the header,
 * overview, description, skills, benefits, work-timing, location, company and posted-by sections.
 * Status changes start from the overflow menu or the take-live button, which call the view model;
 * its LiveData replies then drive progress loaders, result dialogs and the toolbar status text.
 * Shared fields carry state between these paths: jobDetails and verificationState hold the latest
 * job, actionsByLabel maps menu labels to server actions, and jobUpdated decides whether
 * finishWithResult reports RESULT_OK. Company details come from a second view model, and the
 * poster's profile comes from a direct ApiManager subscription. Both requests start only after the
 * job has been bound.
 */
package com.talririo.ui.activities.job.postjob;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.TakeJobLiveRequest;
import com.talririo.data.network.response.ActionResponse;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.DialogResponse;
import com.talririo.data.network.response.ErrorResponse;
import com.talririo.data.network.response.JobCompensationResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.Location;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.network.response.WorkTimingResponse;
import com.talririo.data.network.response.WorkingDaysResponse;
import com.talririo.data.network.response.WorkingShiftsResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobPostViewModel;
import com.talririo.data.viewmodels.CompanyViewModel2;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.job.edit.NewEditJobActivity;
import com.talririo.ui.activities.payment.KeysBankActivity;

import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.localization.AppUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.AbstractProfileBinding;

import app.ui.dialogs.GenericDialog;
import app.ui.dialogs.RatingFeedbackDialog;

import app.callbacks.SheetActionListener;
import app.callbacks.ObjectHandler;

import app.sheets.SelectionBottomSheet;

import app.analytics.AnalyticsTracker;

import adapters2.PerksAdapter;

import rx.Subscription;

/**
 * Implements OnMapReadyCallback so the SupportMapFragment added in loadMapFragment can hand its
 * GoogleMap back to onMapReady. The layout is reached through the generic binding field supplied
 * by BaseActivity.
 */
@Deprecated
public class RecruiterJobActivity extends BaseActivity<AbstractProfileBinding> implements com.google.android.gms.maps.OnMapReadyCallback {
    private static final String TAG = RecruiterJobActivity.class.getSimpleName() + ">>";
    /**
     * Passed to navigateForResult in openEditJob and checked in onActivityResult. Because it is an
     * Integer, equals() compares it with the autoboxed int request code by value.
     */
    private static final Integer UPDATE_JOB_ACTIVITY_REQUEST_CODE = 5800;
    /**
     * The handler and its runnable are created only when the job has no static map image. onStop
     * removes the pending runnable so the delayed map load does not start after the screen stops.
     */
    private Handler handler;
    private Runnable mapLoadRunnable;
    private JobPostViewModel jobPostViewModel;
    private CompanyViewModel2 companyViewModel;
    private PerksAdapter perksAdapter;
    /**
     * Stays null until onMapReady, and showMapLocation does nothing while it is null.
     */
    private com.google.android.gms.maps.GoogleMap map;
    /**
     * Holds the most recently loaded job. It is set by bindJobDetails and replaced by a successful
     * Take Job Live response. openEditJob, showJobOptions and the directions tap all return early
     * while it is null.
     */
    private JobDetailsResponse jobDetails;
    /**
     * Read once from the launch extras in onCreate. It is the id sent with take-live and
     * status-update requests.
     */
    private String postedJobId;
    /**
     * Holds the full skill list of the last bound job. shownSkills holds only its first five
     * entries, and it is assigned only when the job has more than five skills.
     */
    private List skills;
    private List shownSkills;
    /**
     * Posted to the description view after each bind so its line count is measured after layout;
     * onStop removes it if it is still pending.
     */
    private Runnable descriptionRunnable;
    /**
     * Starts as the job's verification state from the server. A successful status change
     * overwrites it with CLOSED, ACTIVE or PAUSED, and it is passed to the options sheet.
     */
    private String verificationState;
    /**
     * The in-flight employer-details request. It is replaced on each load, cleared when either
     * callback runs, and unsubscribed in onDestroy if it is still pending.
     */
    private Subscription subscription;
    /**
     * Set after a successful edit or after any status change is shown. finishWithResult reads it
     * to decide whether to set RESULT_OK.
     */
    private boolean jobUpdated;
    /**
     * Maps each server action's label to its ActionResponse. Its keys become the menu options, and
     * a later action with the same label replaces an earlier one.
     */
    private Map actionsByLabel;

    /**
     * Success callback of getEmployerDetails. It fills the posted-by card only when the response
     * code equals ApiResponseCode.SUCCESS, and the cast assumes the data is a UserBasicInfo.
     */
    private void bindUserBasicInfo(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            binding.layoutPostedBy.textviewUserName.setText(((UserBasicInfo) baseResponse.getData()).getName());
            binding.layoutPostedBy.textviewRecruiterPosition.setText(((UserBasicInfo) baseResponse.getData()).getDesignation());
            binding.layoutPostedBy.textviewNoOfPositions.setText(((UserBasicInfo) baseResponse.getData()).getCompanyName());
            Glide.with(this)
                    .asDrawable()
                    .load(((UserBasicInfo) baseResponse.getData()).getProfilePicUrl())
                    .apply(AppUtils.getProfileImageOptions(true))
                    .into(binding.layoutPostedBy.imageviewUserPic);
        }
        // Cleared whatever the code was, because the request has finished and onDestroy must not
        // unsubscribe it again.
        subscription = null;
    }

    /**
     * Draws a single marker at the given point, or at the fixed fallback point when the job has no
     * location, and moves the camera there at zoom level 14. It does nothing until onMapReady has
     * stored the map.
     */
    private void showMapLocation(LatLng latLng) {
        if (map == null) {
            return;
        }
        // fall back to a default location when the job has none
        if (latLng == null) {
            latLng = new LatLng(12.9716, 77.5946);
        }
        // Clearing first removes any earlier marker, so calling this again still leaves just one
        // pin.
        map.clear();
        map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(latLng));
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 14.0F));
    }

    /**
     * Failure callback for the employer request. It only logs the error, so the posted-by card
     * keeps whatever it showed before.
     */
    private void onEmployerDetailsError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        subscription = null;
    }

    /**
     * Fills the static section labels from the localized string table in onCreate, before any data
     * arrives. The salary label set here is replaced in bindJobDetails when the salary format is
     * MONTHLY or YEARLY. Each see-all/hide pair is then switched by the click handlers.
     */
    private void setLabels() {
        binding.layoutOverview.headerBinding.tenthLabel.setText(localizedStrings.getString("label_monthly_salary"));
        binding.layoutOverview.headerBinding.firstLabel.setText(localizedStrings.getString("label_experience"));
        binding.layoutOverview.headerBinding.titleView.setText(localizedStrings.getString("label_employment"));
        binding.layoutOverview.headerBinding.seventhLabel.setText(localizedStrings.getString("label_min_qualification"));
        binding.layoutOverview.headerBinding.sixthLabel.setText(localizedStrings.getString("label_languages"));
        binding.textDescriptionLabel.setText(localizedStrings.getString("label_job_description"));
        binding.layoutSkills.titleView.setText(localizedStrings.getString("label_skills"));
        binding.layoutSkills.actionView.setText(localizedStrings.getString("label_see_all_skills"));
        binding.layoutSkills.subtitleView.setText(localizedStrings.getString("label_hide_skills"));
        binding.layoutBenefits.subtitleText.setText(localizedStrings.getString("label_perks_benefits"));
        binding.layoutBenefits.descriptionText.setText(localizedStrings.getString("label_see_all_benefits"));
        binding.layoutBenefits.titleText.setText(localizedStrings.getString("label_hide_benefits"));
        binding.layoutLocation.titleText.setText(localizedStrings.getString("label_job_location"));
        binding.layoutPostedBy.textviewJobPostedBy.setText(localizedStrings.getString("label_job_posted_by"));
        binding.layoutCompany.textviewCompanyCardHeader.setText(localizedStrings.getString("label_company"));
        binding.layoutWorkTiming.descriptionView.setText(localizedStrings.getString("hint_working_days"));
        binding.layoutWorkTiming.durationView.setText(localizedStrings.getString("hint_working_shifts"));
        binding.layoutWorkTiming.companyView.setText(localizedStrings.getString("label_no_of_openings"));
        binding.layoutDescriptionToggle.expanderText.setText(localizedStrings.getString("label_see_more"));
        binding.layoutDescriptionToggle.titleText.setText(localizedStrings.getString("label_see_less"));
    }

    /**
     * Rebuilds the map from scratch each time an actions list arrives. A null or empty list leaves
     * an empty map rather than null, so the menu can still offer Edit Job. Menu order follows
     * HashMap iteration, not the order of the list.
     */
    private void buildActionMap(List actions) {
        actionsByLabel = new HashMap();
        if (actions == null || actions.size() == 0) {
            return;
        }
        for (ActionResponse action : (List<ActionResponse>) actions) {
            actionsByLabel.put(action.getLabel(), action);
        }
    }

    /**
     * Runs on the thread started by startMapLoad. It adds a fresh SupportMapFragment into the
     * location container and posts getMapAsync to the UI thread, so onMapReady is delivered there.
     * Any exception is printed and swallowed, which leaves map null and the map shimmer still
     * running.
     */
    private void loadMapFragment() {
        try {
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.layout_job_location_map, mapFragment)
                    .commit();
            runOnUiThread(() -> mapFragment.getMapAsync(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Warning dialog for an in-app action whose meta action is ERROR. It takes its title and
     * message from the action's ErrorResponse and passes the inherited analytics job id and the
     * next flow position (flowPosition plus 1) to the dialog.
     */
    private void showErrorDialog(ErrorResponse errorResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", errorResponse.getTitle());
        bundle.putString("BundleInfo", errorResponse.getMessage());
        bundle.putString("BundleButtonText", getLocalizedString("label_ok"));
        bundle.putString("posted_job_id", analyticsJobId);
        bundle.putInt("FLOW_POSITION", flowPosition + 1);
        GenericDialog genericDialog = GenericDialog.newInstance(bundle);
        genericDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Observer of the company view model's response. A null response or null data is ignored, and
     * the data is cast to CompanyResponse. The company name overwrites the header title that
     * bindJobDetails first filled from UserPreference.
     */
    private void bindCompanyDetails(BaseResponse baseResponse) {
        if (baseResponse == null || baseResponse.getData() == null) {
            return;
        }
        binding.layoutJobHeader.titleText.setText(((CompanyResponse) baseResponse.getData()).getCompanyName());
        binding.layoutCompany.textviewCompanyNameHeader.setText(((CompanyResponse) baseResponse.getData()).getCompanyName());
        if (!TextUtils.isEmpty(((CompanyResponse) baseResponse.getData()).getAboutCompany())) {
            binding.layoutCompany.textviewAboutCompany.setText(((CompanyResponse) baseResponse.getData()).getAboutCompany());
        } else {
            AppUtils.hideViews(binding.layoutCompany.textviewAboutCompany);
        }
        binding.layoutCompany.textviewOrgType.setText(((CompanyResponse) baseResponse.getData()).getIndustry());
        // A null size shows the fixed "0-10 people" text; otherwise the value gets " people"
        // appended, so 50 shows "50 people".
        binding.layoutCompany.textviewCompanyStrength.setText(
                ((CompanyResponse) baseResponse.getData()).getCompanySize() == null
                        ? "0-10 people"
                        : (((CompanyResponse) baseResponse.getData()).getCompanySize()) + " people");
        // A null rating leaves the rating view unchanged. A rounded value above zero is shown as
        // text, zero or less shows "--", and any exception is only logged.
        try {
            if (((CompanyResponse) baseResponse.getData()).getRating() != null) {
                double rating = AppUtils.roundToDecimals(1, ((CompanyResponse) baseResponse.getData()).getRating());
                binding.layoutCompany.viewCompanyRating.setText(rating > 0.0 ? ("" + rating) : "--");
            }
        } catch (Exception e) {
            CrashLogger.logError(TAG, e);
        }
        if (!TextUtils.isEmpty(((CompanyResponse) baseResponse.getData()).getAboutCompany())) {
            binding.layoutCompany.textviewAboutCompany.setText(((CompanyResponse) baseResponse.getData()).getAboutCompany());
        } else {
            AppUtils.hideViews(binding.layoutCompany.textviewAboutCompany);
        }
        // The same logo URL is loaded into both the company card and the job header. The company
        // placeholder shows while loading and when loading fails.
        Glide.with(this)
                .asDrawable()
                .load(((CompanyResponse) baseResponse.getData()).getCompanyLogoUrl())
                .apply(AppUtils.getProfileImageOptions(true))
                .placeholder(R.drawable.ic_company_placeholder)
                .error(R.drawable.ic_company_placeholder)
                .into(binding.layoutCompany.imageviewCompanyPic);
        Glide.with(this)
                .asDrawable()
                .load(((CompanyResponse) baseResponse.getData()).getCompanyLogoUrl())
                .apply(AppUtils.getProfileImageOptions(true))
                .placeholder(R.drawable.ic_company_placeholder)
                .error(R.drawable.ic_company_placeholder)
                .into(binding.layoutJobHeader.imageView);
    }

    /**
     * Shown when a Resume Job or Take Job Live response reports failure. It logs the
     * insufficient_credits event under the lowercased flow name, then opens a warning dialog whose
     * button target is KeysBankActivity. Its listener does nothing, so closing it leaves the
     * screen unchanged.
     */
    private void showInsufficientCredits() {
        logEventWithMap("insufficient_credits", "ACTIVATE_JOB".toLowerCase(), new HashMap<>());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("insufficient_credits", "ACTIVATE_JOB".toLowerCase()), screen, true, new Bundle(), new Bundle(), null);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BundleTargetClass", KeysBankActivity.class);
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", "Oops! \uD83D\uDE10");
        bundle.putString("BundleInfo", getString(R.string.info_unable_to_take_job_live));
        bundle.putString("BundleButtonText", getString(R.string.label_buy_a_new_plan));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        GenericDialog customDialog = GenericDialog.newInstance(bundle);
        customDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        customDialog.setListener(
                new SheetActionListener() {
                    @Override
                    public void onSheetConfirmed(String data) {
                        // no-op
                    }

                    @Override
                    public void onSheetDismissed(String data) {
                        // no-op
                    }
                });
    }

    /**
     * Company load failure: the error goes through the base class's generic handling and is also
     * logged as info.
     */
    private void onCompanyDetailsError(Throwable throwable) {
        handleError(throwable, null, null);
        CrashLogger.logInfo("Company Details Failed >> " + throwable.getLocalizedMessage());
    }

    /**
     * Buy-plan dialog with a server-supplied message and no title. A blank message shows nothing,
     * and the caller is responsible for logging the analytics.
     */
    private void showBuyPlanDialog(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("BundleTargetClass", KeysBankActivity.class);
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleInfo", message);
        bundle.putString("BundleButtonText", getLocalizedString("label_buy_a_new_plan"));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        GenericDialog genericDialog = GenericDialog.newInstance(bundle);
        genericDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Observer of getJobDetailsData. After a status request, the response's verification state
     * holds the requested action's label, such as "Pause Job", and not a status. On success each
     * case records the new local state and shows its dialog. On failure it shows an error snackbar
     * or the insufficient-credits dialog. Labels that match no case change nothing except
     * dismissing the progress dialog.
     */
    private void onVerificationStateChanged(JobDetailsResponse jobDetailsResponse) {
        if (jobDetailsResponse == null) {
            return;
        }
        switch (jobDetailsResponse.getVerificationState()) {
            case "Close Job":
                if (jobDetailsResponse.isSuccessVerificationStateChange()) {
                    // The closed status is shown at once; the dialog then finishes the screen when
                    // it closes.
                    verificationState = "CLOSED";
                    showClosedStatus();
                    showJobClosedDialog();
                } else {
                    showSnackbar(getString(R.string.message_job_close_error));
                }
                break;
            case "Resume Job":
                if (jobDetailsResponse.isSuccessVerificationStateChange()) {
                    // The toolbar switches to the active status only when the resumed dialog
                    // closes, through onLiveDismissed.
                    verificationState = "ACTIVE";
                    showJobResumedDialog();
                } else {
                    showInsufficientCredits();
                }
                break;
            case "Take Job Live":
                if (jobDetailsResponse.isSuccessVerificationStateChange()) {
                    showJobLiveDialog();
                    // Replacing jobDetails makes later menu checks use the live job's state,
                    // although the sections already on screen are not rebound.
                    jobDetails = jobDetailsResponse;
                    verificationState = "ACTIVE";
                } else {
                    showInsufficientCredits();
                }
                break;
            case "Pause Job":
                if (jobDetailsResponse.isSuccessVerificationStateChange()) {
                    // As with resume, the toolbar switches to the paused status only when the
                    // paused dialog closes.
                    verificationState = "PAUSED";
                    showJobPausedDialog();
                } else {
                    showSnackbar(getString(R.string.message_job_pause_error));
                }
                break;
            default:
                break;
        }
        dismissProgressDialog();
    }

    /**
     * Used for info messages from the view model. A blank message shows nothing.
     */
    private void showInfoDialog(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleInfo", message);
        bundle.putString("BundleButtonText", getLocalizedString("label_ok"));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        GenericDialog genericDialog = GenericDialog.newInstance(bundle);
        genericDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Handles failed status requests. Connectivity and timeout failures get their own snackbar
     * first. The message text is then matched in order, and the first action label it contains
     * picks the matching error snackbar, so "Pause Job failed" shows the pause error. A non-empty
     * message is also logged as a NETWORK error event. Every non-null throwable is crash-logged
     * and the progress dialog is dismissed.
     */
    private void onJobError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        if ((throwable instanceof UnknownHostException)) {
            showSnackbar(getString(R.string.error_message_check_internet_connectivity));
        } else if ((throwable instanceof SocketTimeoutException)) {
            showSnackbar(getString(R.string.error_socket_timeout));
        }

        String message = throwable.getMessage();
        if (!TextUtils.isEmpty(message)) {
            if (message.contains("Close Job")) {
                showSnackbar(getString(R.string.message_job_close_error));
            } else if (message.contains("Take Job Live")) {
                showSnackbar(getString(R.string.message_job_live_error));
            } else if (message.contains("Pause Job")) {
                showSnackbar(getString(R.string.message_job_pause_error));
            } else if (message.contains("Resume Job")) {
                showSnackbar(getString(R.string.message_job_resume_error));
            }
            logErrorEvent(this, "NETWORK", message, null, null);
        }
        CrashLogger.logError(TAG, throwable);
        dismissProgressDialog();
    }

    /**
     * Stops the map shimmer and keeps the map. If the job is already loaded, it places the marker
     * at the job's location, or at the fallback point when the address or location is missing. If
     * the job is not loaded yet, no marker is drawn.
     */
    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        stopMapShimmer();
        map = googleMap;
        if (jobDetails != null) {
            Address address = this.jobDetails.getAddress();
            if (address != null) {
                Location location = address.getLocation();
                if (location != null) {
                    showMapLocation(new LatLng(location.getLat(), location.getLng()));
                } else {
                    showMapLocation(null);
                }
            } else {
                showMapLocation(null);
            }
        }
        // Both map and marker taps open an external maps view; see onMapClicked and
        // onMarkerClicked.
        map.setOnMapClickListener(this::onMapClicked);
        map.setOnMarkerClickListener(this::onMarkerClicked);
    }

    /**
     * Confirming or dismissing this dialog finishes the screen. showClosedStatus has already set
     * jobUpdated, so the caller receives RESULT_OK.
     */
    private void showJobClosedDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", "Job Closed Successfully!");
        bundle.putString("BundleInfo", "Now you will no more receive any interaction on this job post.");
        bundle.putString("BundleButtonText", getLocalizedString("label_ok"));
        GenericDialog genericDialog = GenericDialog.newInstance(bundle);
        genericDialog.showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        genericDialog.setListener(
                new SheetActionListener() {
                    @Override
                    public void onSheetConfirmed(String data) {
                        finishWithResult();
                    }

                    @Override
                    public void onSheetDismissed(String data) {
                        finishWithResult();
                    }
                });
    }

    /**
     * Logs a BACK action event before finishing with the pending result.
     */
    void handleBack() {
        logActionEvent(this, "BACK", null);
        finishWithResult();
    }

    /**
     * Observer of getStatusData. Each of the four action labels shows a blocking loader and a
     * toast with its own message. A null or unknown value shows nothing.
     */
    private void showLoaderForAction(String action) {
        if (action == null) {
            return;
        }
        switch (action) {
            case "Close Job":
                showActionProgress(action, R.string.message_loader_closing_job);
                break;
            case "Resume Job":
                showActionProgress(action, R.string.message_loader_resuming_job);
                break;
            case "Take Job Live":
                showActionProgress(action, R.string.message_loader_taking_live);
                break;
            case "Pause Job":
                showActionProgress(action, R.string.message_loader_pausing_job);
                break;
            default:
                break;
        }
    }

    /**
     * The listener is attached before the dialog is shown. Either button switches the toolbar to
     * the paused status and marks the job updated.
     */
    private void showJobPausedDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", "Job Post Paused!");
        bundle.putString("BundleInfo", "You will not receive any interaction on this job post until you resume it again.");
        bundle.putString("BundleButtonText", getLocalizedString("label_ok"));
        GenericDialog genericDialog = GenericDialog.newInstance(bundle);
        genericDialog.setListener(
                new SheetActionListener() {
                    @Override
                    public void onSheetConfirmed(String data) {
                        onPausedDismissed(RecruiterJobActivity.this);
                    }

                    @Override
                    public void onSheetDismissed(String data) {
                        onPausedDismissed(RecruiterJobActivity.this);
                    }
                });
        genericDialog.showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Observer of getJobDetailsLiveData. A null value is ignored, so the last bound job stays on
     * screen.
     */
    private void onJobDetailsLoaded(JobDetailsResponse jobDetailsResponse) {
        if (jobDetailsResponse == null) {
            return;
        }
        jobDetails = jobDetailsResponse;
        bindJobDetails(jobDetailsResponse);
    }

    /**
     * Sets RESULT_OK only when something changed. Otherwise the activity finishes with Android's
     * default result, RESULT_CANCELED.
     */
    void finishWithResult() {
        if (jobUpdated) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Either button switches the toolbar to the active status through onLiveDismissed.
     */
    private void showJobResumedDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", "Job Post Resumed!");
        bundle.putString("BundleInfo", "Your job post is live again. You will be receiving applications from candidates for this job post.");
        bundle.putString("BundleButtonText", "Ok");
        GenericDialog genericDialog = GenericDialog.newInstance(bundle);
        genericDialog.setListener(
                new SheetActionListener() {
                    @Override
                    public void onSheetConfirmed(String data) {
                        onLiveDismissed(RecruiterJobActivity.this);
                    }

                    @Override
                    public void onSheetDismissed(String data) {
                        onLiveDismissed(RecruiterJobActivity.this);
                    }
                });
        genericDialog.showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Observer of the view model's loading flag. True hides the content. False stops both shimmers
     * and shows the content again.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            AppUtils.hideViews(binding.layoutContent);
        } else {
            hideLoadingShimmer();
            hideBenefitsShimmer();
            AppUtils.showViews(binding.layoutContent);
        }
    }

    /**
     * Reacts only to the edit request when it returns RESULT_OK with data. It marks the job
     * updated both in this screen and in UserPreference, then reloads it using the job_id from the
     * result. If job_id is missing, the flags are still set but loadJob returns without fetching.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!UPDATE_JOB_ACTIVITY_REQUEST_CODE.equals(requestCode) || resultCode != RESULT_OK || null == data) {
            return;
        }
        String jobId = data.getStringExtra("job_id");
        jobUpdated = true;
        UserPreference.setJobsUpdated(true);
        loadJob(jobId);
    }

    /**
     * screen and inAppScreenKey are assigned before super.onCreate runs. Observers are attached
     * before loadJob, so the view model's replies reach this screen. If posted_job_id is empty, no
     * fetch starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.screen = "jobDetails";
        this.inAppScreenKey = "recruiter_job_details";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_recruiter_job_detail, "app_content", "job_posting");
        setLabels();
        setClickListeners();
        AppUtils.hideViews(binding.layoutJobHeader.subtitleText);
        binding.layoutToolbar.titleText.setText("");
        binding.layoutToolbar.titleText.setSelected(true);
        binding.layoutToolbar.actionButton.setText("");
        // Replaces the toolbar action's text with the overflow icon. Its only role is to open the
        // job options.
        final Drawable drawable = this.getApplicationContext().getResources().getDrawable(R.drawable.ic_more_vert_white);
        if (drawable != null) {
            binding.layoutToolbar.actionButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        jobPostViewModel = ViewModelProviders.of(this).get(JobPostViewModel.class);
        companyViewModel = ViewModelProviders.of(this).get(CompanyViewModel2.class);
        hideLoadingViews();
        Bundle bundle = getIntent().getExtras();
        postedJobId = bundle.getString("posted_job_id");
        observeJobPostViewModel();
        observeViewModel();
        if (!TextUtils.isEmpty(postedJobId)) {
            loadJob(postedJobId);
        }
        // The posted-by and company cards are display-only on this screen.
        binding.layoutPostedBy.getRoot().setClickable(false);
        binding.layoutCompany.getRoot().setClickable(false);
        bundle.getBoolean("is_credit_empty");
    }

    /**
     * Calls the view model's finishHiring on every resume; loadJob makes the same call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (jobPostViewModel != null) {
            jobPostViewModel.finishHiring();
        }
    }

    @Override
    protected void onStop() {
        // cancel pending map load
        if (handler != null && mapLoadRunnable != null) {
            // Removing the callback only stops a load that has not started yet. Once the 800 ms
            // delay has passed, the map thread is already running and is not affected.
            handler.removeCallbacks(mapLoadRunnable);
        }
        // cancel pending description collapse
        if (binding.textDescription != null && descriptionRunnable != null) {
            binding.textDescription.removeCallbacks(descriptionRunnable);
        }
        super.onStop();
    }

    /**
     * Cancels a still-pending employer request so its callbacks do not touch views after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroy();
    }

    /**
     * Job details and actions are fetched separately and arrive on separate LiveData. If the menu
     * opens before the actions arrive, actionsByLabel is null and only Edit Job can be offered. An
     * empty id does nothing.
     */
    private void loadJob(String jobId) {
        if (TextUtils.isEmpty(jobId)) {
            return;
        }
        jobPostViewModel.fetchJob(jobId);
        jobPostViewModel.fetchJobActions(jobId);
        jobPostViewModel.finishHiring();
    }

    /**
     * Opens the editor with this job's id and a fetch type telling it to load the job from the
     * API. The result returns through onActivityResult with UPDATE_JOB_ACTIVITY_REQUEST_CODE.
     */
    private void openEditJob() {
        if (jobDetails == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("job_id_selected", jobDetails.getJobId());
        bundle.putString("job_fetch_type", "job_fetch_type_api");
        bundle.putInt("FLOW_POSITION", 3);
        navigateForResult(NewEditJobActivity.class, bundle, UPDATE_JOB_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Each see-all/hide pair gets a show handler and a hide handler; the handlers switch which
     * view of the pair is visible.
     */
    private void setClickListeners() {
        binding.layoutToolbar.backButton.setOnClickListener(this::onBackClicked);
        binding.layoutToolbar.actionButton.setOnClickListener(this::onMenuClicked);
        binding.layoutSkills.actionView.setOnClickListener(this::onShowSkillsClicked);
        binding.layoutSkills.subtitleView.setOnClickListener(this::onHideSkillsClicked);
        binding.layoutDescriptionToggle.expanderText.setOnClickListener(this::onShowDescriptionFull);
        binding.layoutDescriptionToggle.titleText.setOnClickListener(this::onHideDescription);
        binding.buttonTakeLive.setOnClickListener(this::onActionButtonClicked);
        binding.layoutBenefits.descriptionText.setOnClickListener(this::onShowBenefits);
        binding.layoutBenefits.titleText.setOnClickListener(this::onHideBenefits);
        binding.layoutLocation.imageView.setOnClickListener(this::onDirectionsClicked);
    }

    private void onBackClicked(View view) {
        handleBack();
    }

    private void onMenuClicked(View view) {
        onMenuTapped();
    }

    private void onShowSkillsClicked(View view) {
        showSkills();
    }

    private void onHideSkillsClicked(View view) {
        hideSkills();
    }

    private void onShowDescriptionFull(View view) {
        expandDescription();
    }

    private void onHideDescription(View view) {
        collapseDescription();
    }

    private void onActionButtonClicked(View view) {
        onTakeLiveTapped();
    }

    private void onShowBenefits(View view) {
        showBenefits();
    }

    private void onHideBenefits(View view) {
        hideBenefits();
    }

    /**
     * Logs a MENU flow event, then opens the options sheet.
     */
    void onMenuTapped() {
        logFlowEvent(this, "MENU", null);
        showJobOptions();
    }

    /**
     * Runs after layout, because getLineCount reports 0 before the text has been laid out. A
     * description of five lines is cut to three and gets the "see more" toggle. Text of three
     * lines or fewer leaves both toggles as they are.
     */
    private void collapseDescriptionIfLong() {
        if (binding.textDescription == null) {
            return;
        }
        if (binding.textDescription.getLineCount() > 3) {
            binding.textDescription.setMaxLines(3);
            AppUtils.showViews(binding.layoutDescriptionToggle.expanderText);
            AppUtils.hideViews(binding.layoutDescriptionToggle.titleText);
        }
    }

    /**
     * Compares the counts stored in UserPreference. With 2 active jobs and a limit of 3 it sends
     * the resume request. At 3 of 3 it logs the insufficient-credits events and shows the buy-plan
     * dialog with no listener, without calling the server.
     */
    void onTakeLiveTapped() {
        if (UserPreference.getActiveJobsCount() < UserPreference.getActiveJobsLimit()) {
            resumeJob();
        } else {
            logEventWithMap("insufficient_credits", "ACTIVATE_JOB".toLowerCase(), new HashMap<>());
            logConversionEvent(AnalyticsTracker.buildFlowActionName("insufficient_credits", "ACTIVATE_JOB".toLowerCase()), screen, true, new Bundle(), new Bundle(), null);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BundleTargetClass", KeysBankActivity.class);
            bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
            bundle.putString("DialogType", "WARNING");
            bundle.putString("BundleTitle", "Oops! \uD83D\uDE10");
            bundle.putString("BundleInfo", getString(R.string.info_unable_to_take_job_live));
            bundle.putString("BundleButtonText", getString(R.string.label_buy_a_new_plan));
            bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
            GenericDialog genericDialog = GenericDialog.newInstance(bundle);
            genericDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        }
    }

    /**
     * Needs the full chain of address and location; if any link is missing, nothing opens.
     */
    private void onDirectionsClicked(View view) {
        if (jobDetails == null || jobDetails.getAddress() == null || jobDetails.getAddress().getLocation() == null) {
            return;
        }
        AppUtils.openMapsLocation(this, new LatLng(jobDetails.getAddress().getLocation().getLat(), jobDetails.getAddress().getLocation().getLng()));
    }

    /**
     * Returning false keeps the map's default marker behaviour, which centres the marker and shows
     * its info window, in addition to opening the external maps view.
     */
    private boolean onMarkerClicked(com.google.android.gms.maps.model.Marker marker) {
        if (marker != null) {
            AppUtils.openMapsLocation(this, marker.getPosition());
        }
        return false;
    }

    /**
     * Ignores the tapped point and opens the camera target instead. That target is the job marker
     * set by showMapLocation unless the user has panned the map.
     */
    private void onMapClicked(LatLng coordinate) {
        if (map.getCameraPosition() == null || map.getCameraPosition().target == null) {
            return;
        }
        AppUtils.openMapsLocation(this, new LatLng(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude));
    }

    /**
     * Starts a new thread on each call; loadMapFragment posts its getMapAsync call back to the UI
     * thread.
     */
    private void startMapLoad() {
        Thread thread = new Thread(this::loadMapFragment);
        thread.start();
    }

    private void stopMapShimmer() {
        binding.layoutLocation.shimmerLayout.stopShimmer();
    }

    /**
     * The view model turns the raw status into display text. Only when that text equals the
     * pending-status string is the take-live bar shown; other statuses leave its visibility as it
     * was.
     */
    private void bindStatus(String status) {
        String message = jobPostViewModel.getStatusMessage(status);
        binding.layoutToolbar.titleText.setText(message);

        if (message.equals(getString(R.string.action_pending_enum))) {
            binding.layoutTakeLive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of the three status helpers marks the job updated, hides the take-live bar and sets its
     * own toolbar text.
     */
    private void showClosedStatus() {
        jobUpdated = true;
        binding.layoutTakeLive.setVisibility(View.GONE);
        binding.layoutToolbar.titleText.setText(getString(R.string.closed_status_message));
    }

    private void showPausedStatus() {
        jobUpdated = true;
        binding.layoutTakeLive.setVisibility(View.GONE);
        binding.layoutToolbar.titleText.setText(getString(R.string.paused_status_message));
    }

    private void showActiveStatus() {
        jobUpdated = true;
        binding.layoutTakeLive.setVisibility(View.GONE);
        binding.layoutToolbar.titleText.setText(getString(R.string.active_status_message));
    }

    /**
     * Hides the sections of the shared layout that this screen does not use.
     */
    private void hideLoadingViews() {
        AppUtils.hideViews(binding.layoutOverview.rootLayout, binding.layoutOverview.dividerView,
                binding.layoutApplicants, binding.layoutInsights, binding.recyclerView, binding.layoutShare,
                binding.buttonFirst, binding.layoutBanner, binding.layoutExtraDetails);
    }

    /**
     * Wires the view model's details, detail-error, loading, action-list, action-error,
     * completion, error-message and info-message streams to their handlers.
     */
    private void observeJobPostViewModel() {
        jobPostViewModel.getJobDetailsLiveData().observe(
                this,
                this::onJobDetailsLoaded);
        jobPostViewModel.getDetailErrorData().observe(
                this,
                this::onError);
        jobPostViewModel.getLoadingData().observe(
                this,
                this::onLoadingChanged);

        jobPostViewModel.getListResultData().observe(
                this,
                this::onActionsLoaded);

        jobPostViewModel.getActionErrorData().observe(
                this,
                this::onJobActionError);

        jobPostViewModel.ensureActionDone(false).observe(
                this,
                this::onLoadingFinished);
        jobPostViewModel.getErrorMessageData().observe(
                this,
                this::showInsufficientCreditsError);
        jobPostViewModel.getInfoMessageData().observe(
                this,
                this::onRemoteMessage);
    }

    /**
     * A null error is ignored; otherwise its message is logged as info before being passed on to
     * onError2.
     */
    private void onJobActionError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        CrashLogger.logInfo(throwable.getMessage());
        onError2(throwable);
    }

    /**
     * Wires the status-change result, its error stream and the loader labels. Together these cover
     * one take-live, pause, resume or close round trip.
     */
    private void observeViewModel() {
        jobPostViewModel.getJobDetailsData().observe(
                this,
                this::onVerificationStateChanged
        );

        jobPostViewModel.getJobErrorData().observe(
                this,
                this::onJobError);

        jobPostViewModel.getStatusData().observe(
                this,
                this::showLoaderForAction);
    }

    /**
     * Only a true value dismisses the progress dialog.
     */
    private void onLoadingFinished(Boolean finished) {
        if (!finished) {
            return;
        }
        dismissProgressDialog();
    }

    /**
     * Observer of getListResultData; the list is read as ActionResponse items.
     */
    private void onActionsLoaded(List actions) {
        buildActionMap(actions);
    }

    private void onError(Throwable throwable) {
        handleError(throwable, null, null);
    }

    void hideLoadingShimmer() {
        binding.shimmerLoading.stopShimmer();
        binding.shimmerLoading.setVisibility(View.GONE);
        AppUtils.showViews(binding.layoutContent);
    }

    void hideBenefitsShimmer() {
        binding.layoutBenefits.shimmerLayout.stopShimmer();
        binding.layoutBenefits.shimmerLayout.setVisibility(View.GONE);
    }

    private void onRemoteMessage(String message) {
        showInfoDialog(message);
    }

    /**
     * Every error message counts as an insufficient-credits event. The analytics are logged even
     * when the message is blank, although showBuyPlanDialog then shows nothing.
     */
    private void showInsufficientCreditsError(String remoteErrorResponse) {
        logEventWithMap("insufficient_credits", "ACTIVATE_JOB".toLowerCase(), new HashMap<>());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("insufficient_credits", "ACTIVATE_JOB".toLowerCase()), screen, true, new Bundle(), new Bundle(), null);
        showBuyPlanDialog(remoteErrorResponse);
    }

    /**
     * Central binding, run on each details result. It binds status, header, overview, description,
     * salary, qualification, experience, languages, posting date, skills, benefits, timing,
     * openings and map, in that order. Each run then starts new company and employer requests for
     * the job's ids.
     */
    private void bindJobDetails(JobDetailsResponse jobDetailsResponse) {
        if (jobDetailsResponse == null) {
            return;
        }
        this.jobDetails = jobDetailsResponse;
        binding.layoutJobHeader.footerText.setText(jobDetailsResponse.getJobTitle());

        verificationState = jobDetailsResponse.getVerificationState();
        Log.d("posted_job", "mVerificationStatus is " + verificationState);
        // The raw verification state goes into bindStatus, which sets the toolbar text and may
        // show the take-live bar.
        bindStatus(verificationState);
        // Stored company name shown until bindCompanyDetails replaces it with the server's value.
        binding.layoutJobHeader.titleText.setText(UserPreference.getCompanyName());
        if (jobDetailsResponse.getCategory() != null) {
            binding.layoutJobHeader.detailText.setText(jobDetailsResponse.getCategory().getValue());
        }
        if (jobDetailsResponse.getSpecializationList() != null && jobDetailsResponse.getSpecializationList().size() != 0) {
            // Only the first specialization is shown, in brackets, so a first value of Sales shows
            // "[Sales]".
            binding.layoutJobHeader.captionText.setText("[" + jobDetailsResponse.getSpecializationList().get(0).getValue() + "]");
        }

        String empType = AppUtils.jobTypeLabel(jobDetailsResponse.getEmploymentType());
        binding.layoutOverview.headerBinding.fourthLabel.setText(empType);
        Address address = jobDetails.getAddress();
        if (address != null) {
            String city = address.getCity();
            String locality = address.getLocality();
            // The header shows only the city from the address.
            binding.layoutJobHeader.valueText.setText(city);
        }
        String description = jobDetailsResponse.getDisplayDescription();
        binding.textDescription.setText(description);

        // Posting to the view delays the collapse check until the new text has been laid out.
        descriptionRunnable = this::collapseDescriptionIfLong;
        binding.textDescription.post(descriptionRunnable);

        // Salary bounds are widened from Integer to Long for AppUtils.formatCount, and a null
        // bound stays null. Any exception here is handled and logged, so the rest of the job still
        // binds.
        try {
            JobCompensationResponse jobCompensationResponse = jobDetailsResponse.getJobCompensation();
            if (jobCompensationResponse != null) {
                Integer minimumSalary = jobCompensationResponse.getMinSalaryOffered();
                Integer maximumSalary = jobCompensationResponse.getMaxSalaryOffered();
                Long minSalary = minimumSalary != null ? (long) minimumSalary : null;
                Long maxSalary = maximumSalary != null ? (long) maximumSalary : null;
                binding.layoutOverview.headerBinding.ninthLabel.setText(String.format(getResources().getString(R.string.job_salary), AppUtils.formatCount(minSalary), AppUtils.formatCount(maxSalary)));
                String salaryFormat = jobDetailsResponse.getJobCompensation().getSalaryFormat();
                if (!TextUtils.isEmpty(salaryFormat)) {
                    // A MONTHLY or YEARLY format picks the matching label; any other format keeps
                    // the label set in setLabels.
                    if (salaryFormat.equals("MONTHLY")) {
                        binding.layoutOverview.headerBinding.tenthLabel.setText(getLocalizedString("label_monthly_salary"));
                    } else if (salaryFormat.equals("YEARLY")) {
                        binding.layoutOverview.headerBinding.tenthLabel.setText(getLocalizedString("label_yearly_salary"));
                    }
                }
            }
        } catch (Exception e) {
            handleError(e, null, null);
            CrashLogger.logError(TAG, e);
        }
        binding.layoutOverview.headerBinding.eighthLabel.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        binding.layoutOverview.headerBinding.eighthLabel.setText(jobDetailsResponse.getMinQualification());
        // Experience in months is read only when it is mandatory. Integer division by 12 turns 30
        // months into 2. A maximum of 240 to 251 months gives 20, which shows "min - 7+ years", so
        // 24 to 240 months shows "2 - 7+ years". Other ranges are formatted from the raw months
        // through DateUtils.monthsToYears. When experience is not mandatory, the range is
        // formatted with 0 and 1.
        if (jobDetailsResponse.getJobRequirement() != null && jobDetailsResponse.getJobRequirement().getWorkExperienceRequirement() != null && jobDetailsResponse.getJobRequirement().getWorkExperienceRequirement().isExperienceMandatory()) {
            int minimumExp = jobDetailsResponse.getJobRequirement().getWorkExperienceRequirement().getMinExperience() / 12;
            int maximumExp = jobDetailsResponse.getJobRequirement().getWorkExperienceRequirement().getMaxExperience() / 12;
            if (maximumExp == 20) {
                String plusString = minimumExp + " - 7+ years";
                binding.layoutOverview.headerBinding.subtitleView.setText(plusString);
            } else {
                binding.layoutOverview.headerBinding.subtitleView.setText(String.format(this.getString(R.string.job_experience_range),
                        DateUtils.monthsToYears(jobDetailsResponse.getJobRequirement().getWorkExperienceRequirement().getMinExperience()),
                        DateUtils.monthsToYears(jobDetailsResponse.getJobRequirement().getWorkExperienceRequirement().getMaxExperience())));
            }
        } else {
            binding.layoutOverview.headerBinding.subtitleView.setText(String.format(this.getString(R.string.job_experience_range), 0, 1));
        }
        // The language value and its label are shown or hidden together.
        if (jobDetailsResponse.getLanguages() != null && jobDetailsResponse.getLanguages().size() > 0) {
            AppUtils.showViews(binding.layoutOverview.headerBinding.fifthLabel, binding.layoutOverview.headerBinding.sixthLabel);
            binding.layoutOverview.headerBinding.fifthLabel.setText(jobDetailsResponse.getLanguagesString());
        } else {
            AppUtils.hideViews(binding.layoutOverview.headerBinding.fifthLabel, binding.layoutOverview.headerBinding.sixthLabel);
        }

        binding.layoutOverview.labelText.setText(DateUtils.formatRelativeDate(jobDetailsResponse.getCreatedAt()));
        bindSkillsSection(jobDetailsResponse.getSkills());
        bindBenefits(jobDetailsResponse.getBenifits());

        WorkTimingResponse workTimingResponse = jobDetailsResponse.getWorkTiming();
        if (workTimingResponse != null) {
            WorkingDaysResponse workingDaysResponse = workTimingResponse.getWorkingDays();
            if (workingDaysResponse != null) {
                // A zero day count or an empty label leaves the previous text in place.
                int days = workingDaysResponse.getDaysCount();
                if (days > 0) {
                    String daysText = AppUtils.getWorkingDaysLabel(days);
                    if (!TextUtils.isEmpty(daysText)) {
                        binding.layoutWorkTiming.locationView.setText(daysText);
                    }
                }
            }
            List<WorkingShiftsResponse> workingShiftsList = workTimingResponse.getWorkingShiftsList();
            if (workingShiftsList != null && workingShiftsList.size() > 0) {
                // Only the first shift's type is shown.
                String shiftType = workingShiftsList.get(0).getShiftType();
                if (!TextUtils.isEmpty(shiftType)) {
                    String shiftText = AppUtils.getShiftLabel(shiftType);
                    binding.layoutWorkTiming.dateView.setText(shiftText);
                }
            }
        }

        if (!TextUtils.isEmpty(jobDetailsResponse.getNoOfOpenings())) {
            binding.layoutWorkTiming.titleView.setText(jobDetailsResponse.getNoOfOpenings());
        }

        setupMapImage(jobDetailsResponse);

        // New company and employer requests start on every bind, after the job's own fields are on
        // screen.
        loadCompanyDetails(jobDetailsResponse.getCompanyId());

        loadEmployerDetails(jobDetailsResponse.getEmployerId());
    }

    /**
     * Both skill toggles are hidden first. A null list changes nothing else and keeps the previous
     * skills. With 8 skills, 5 chips are shown and the see-all toggle appears; showSkills later
     * binds all 8. With 5 or fewer, shownSkills is not touched.
     */
    private void bindSkillsSection(List skills) {
        AppUtils.hideViews(binding.layoutSkills.actionView, binding.layoutSkills.subtitleView);
        if (skills == null) {
            return;
        }
        this.skills = skills;
        if (this.skills.size() <= 5) {
            bindSkills(this.skills);
        } else {
            // subList returns a view backed by the full list, covering indices 0 to 4.
            shownSkills = this.skills.subList(0, 5);
            bindSkills(shownSkills);
            AppUtils.showViews(binding.layoutSkills.actionView);
        }
    }

    /**
     * Removing the old chips first means switching between the short and full lists replaces the
     * chips instead of adding to them. A null list leaves the group empty.
     */
    private void bindSkills(List skills) {
        binding.layoutSkills.chipGroup.removeAllViews();
        if (skills == null) {
            return;
        }
        List skillNames = new ArrayList();
        for (int i = 0; i < skills.size(); i++) {
            skillNames.add(((Skill) skills.get(i)).getValue());
        }
        AppUtils.addChips(this, skillNames, binding.layoutSkills.chipGroup);
    }

    /**
     * No benefits hides the whole card. More than three benefits shows the see-all toggle, and the
     * adapter's expand and collapse decide how many rows appear. A new adapter is created on each
     * bind.
     */
    private void bindBenefits(List benefits) {
        if (benefits == null || benefits.size() <= 0) {
            AppUtils.hideViews(binding.layoutBenefits.getRoot());
            return;
        }
        AppUtils.showViews(binding.layoutBenefits.getRoot());
        if (benefits.size() > 3) {
            AppUtils.showViews(binding.layoutBenefits.descriptionText);
            AppUtils.hideViews(binding.layoutBenefits.titleText);
        } else {
            AppUtils.hideViews(binding.layoutBenefits.descriptionText);
        }

        perksAdapter = new PerksAdapter(this, benefits);
        binding.layoutBenefits.recyclerView.setAdapter(perksAdapter);
        binding.layoutBenefits.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list scrolls with the page instead of on its own.
        binding.layoutBenefits.recyclerView.setNestedScrollingEnabled(false);
        binding.layoutBenefits.recyclerView.setHasFixedSize(false);
    }

    /**
     * An empty action label dismisses the progress dialog. Otherwise it shows a blocking loader
     * and a toast built from the given string resource.
     */
    private void showActionProgress(String action, int messageId) {
        if (TextUtils.isEmpty(action)) {
            dismissProgressDialog();
        } else {
            showLoadingDialog(null, true);
            AppUtils.showToast(this, getString(messageId));
        }
    }

    /**
     * With a static map image, the image is loaded with a banner fallback, the shimmer stops, and
     * no live map is created. Without one, the image view is hidden and the live map fragment is
     * loaded 800 ms later on a handler tied to the calling thread's looper.
     */
    private void setupMapImage(JobDetailsResponse jobDetailsResponse) {
        if (jobDetailsResponse.getAddress() != null && jobDetailsResponse.getAddress().getMapStaticImage() != null) {
            loadImageWithFallback(jobDetailsResponse.getAddress().getMapStaticImage().getMapStaticUrl(), binding.layoutLocation.imageView, R.drawable.ic_ad_banner_default);
            stopMapShimmer();
        } else {
            binding.layoutLocation.imageView.setVisibility(View.GONE);
            mapLoadRunnable = this::scheduleMapLoad;
            handler = new Handler();
            handler.postDelayed(mapLoadRunnable, 800);
        }
    }

    private void scheduleMapLoad() {
        startMapLoad();
    }

    /**
     * Removes the line limit and swaps the toggle to "see less"; collapseDescription restores the
     * three-line limit.
     */
    void expandDescription() {
        binding.textDescription.setMaxLines(Integer.MAX_VALUE);
        AppUtils.showViews(binding.layoutDescriptionToggle.titleText);
        AppUtils.hideViews(binding.layoutDescriptionToggle.expanderText);
    }

    void collapseDescription() {
        binding.textDescription.setMaxLines(3);
        AppUtils.showViews(binding.layoutDescriptionToggle.expanderText);
        AppUtils.hideViews(binding.layoutDescriptionToggle.titleText);
    }

    /**
     * Binds the full list and swaps the toggle to "hide". The toggles only appear when there are
     * more than five skills, which is also when shownSkills is set for hideSkills to use.
     */
    void showSkills() {
        AppUtils.showViews(binding.layoutSkills.subtitleView);
        AppUtils.hideViews(binding.layoutSkills.actionView);
        bindSkills(this.skills);
    }

    void hideSkills() {
        AppUtils.showViews(binding.layoutSkills.actionView);
        AppUtils.hideViews(binding.layoutSkills.subtitleView);
        bindSkills(shownSkills);
    }

    /**
     * Attaches observers for the company response, failure and loading flag before requesting the
     * profile, so every outcome of this load has a handler.
     */
    private void loadCompanyDetails(String companyId) {
        companyViewModel.getSaveResponse()
                .observe(this, baseResponse -> bindCompanyDetails(baseResponse));

        companyViewModel.getFailure().observe(
                this,
                e -> onCompanyDetailsError(e));

        companyViewModel.getLoading().observe(
                this,
                RecruiterJobActivity::logLoading);
        companyViewModel.loadCompanyProfile(companyId);
    }

    /**
     * Loading changes are only logged; company loading does not affect the screen's shimmers.
     */
    private static void logLoading(Boolean loading) {
        CrashLogger.logInfo("Company Details Loading >> " + loading);
    }

    /**
     * Cancels any earlier employer request before starting a new one, so an older reply cannot
     * overwrite newer data. The callbacks bind the reply or log the failure.
     */
    private void loadEmployerDetails(String employerId) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = ApiManager.getInstance(true)
                .getEmployerDetails(employerId, this::bindUserBasicInfo, this::onEmployerDetailsError);
    }

    /**
     * Logs the flow event and collapses the adapter. perksAdapter exists only after bindBenefits
     * has bound a non-empty list, which is also the only case where this toggle is visible.
     */
    void hideBenefits() {
        logFlowEvent(this, "HIDE_BENEFITS", null);
        perksAdapter.collapse();
        AppUtils.showViews(binding.layoutBenefits.descriptionText);
        AppUtils.hideViews(binding.layoutBenefits.titleText);
    }

    /**
     * finishWithResult sets the result and finishes before the base back handling runs.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
        super.onBackPressed();
    }

    /**
     * Sends a RESUME verification request for postedJobId. The outcome comes back through
     * onVerificationStateChanged, and its loader label through showLoaderForAction.
     */
    private void resumeJob() {
        TakeJobLiveRequest takeJobLiveRequest = new TakeJobLiveRequest();
        takeJobLiveRequest.setVerificationState("RESUME");
        jobPostViewModel.takeJobLive(postedJobId, takeJobLiveRequest);
    }

    /**
     * Either button switches the toolbar to the active status through onLiveDismissed.
     */
    private void showJobLiveDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", "Your Job is Live!");
        bundle.putString("BundleInfo", "You can now start receiving applications and contacting candidates for this job.");
        bundle.putString("BundleButtonText", "Ok");
        GenericDialog genericDialog = GenericDialog.newInstance(bundle);
        genericDialog.setListener(
                new SheetActionListener() {
                    @Override
                    public void onSheetConfirmed(String data) {
                        onLiveDismissed(RecruiterJobActivity.this);
                    }

                    @Override
                    public void onSheetDismissed(String data) {
                        onLiveDismissed(RecruiterJobActivity.this);
                    }
                });
        genericDialog.showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    void onError2(Throwable throwable) {
    }

    void showBenefits() {
        logFlowEvent(this, "SHOW_BENEFITS", null);
        perksAdapter.expand();
        AppUtils.showViews(binding.layoutBenefits.titleText);
        AppUtils.hideViews(binding.layoutBenefits.descriptionText);
    }

    /**
     * Shows the snackbar on the window's content root, so it does not depend on any one section
     * being visible.
     */
    public void showSnackbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Reads the dialog's title, message and button states from RemoteConfig for the user's
     * language, and builds a five-star rating dialog from them.
     */
    void showCloseHireDialog() {
        DialogResponse dialogResponse = RemoteConfig.getHiringFeedbackDialog(UserPreference.getLanguage());
        RatingFeedbackDialog ratingDialog = new RatingFeedbackDialog
                .Builder()
                .header(dialogResponse.getTitle())
                .message(dialogResponse.getMessage())
                .maxStars(5)
                .positiveState(dialogResponse.getPositiveAction())
                .negativeState(dialogResponse.getNegativeAction())
                .build();
        ratingDialog.setListener(
                new SheetActionListener() {
                    @Override
                    public void onRatingSubmitted(String data) {
                        // The submitted value must be a decimal integer string, since
                        // Integer.parseInt throws otherwise. The rating is sent first, then the
                        // CLOSE_HIRE status update, and then the progress dialog is shown.
                        jobPostViewModel.changeJobStatus(jobDetails.getJobId(), Integer.parseInt(data));
                        jobPostViewModel.updateJobStatus(postedJobId, "CLOSE_HIRE");
                        showProgressDialog();
                    }

                    @Override
                    public void onSheetDismissed(String data) {
                        // no-op
                    }
                }
        );
        // Not cancelable, so only the dialog's own actions can close it.
        ratingDialog.setCancelable(false);
        ratingDialog.showDialogSafely(getSupportFragmentManager(), "aswe");
    }

    /**
     * Until the job has loaded, only a wait toast is shown. The options are the server action
     * labels, plus Edit Job unless jobDetails is HIRED, CLOSED or REJECTED. For example, an ACTIVE
     * job with Pause Job and Close Job actions offers three entries. With no entries, a toast
     * explains that no actions are possible.
     */
    void showJobOptions() {
        if (jobDetails == null) {
            showErrorToast("Please wait...");
            return;
        }
        if (!TextUtils.isEmpty(postedJobId)) {
            logActionEvent(this, "JOB_OPTIONS_START", null);
            List options = new ArrayList();
            if (actionsByLabel != null) {
                options.addAll(actionsByLabel.keySet());
            }
            if (!jobDetails.getVerificationState().equals("HIRED") && !jobDetails.getVerificationState().equals("CLOSED") && !jobDetails.getVerificationState().equals("REJECTED")) {
                options.add("Edit Job");
            }
            if (options.size() == 0) {
                showErrorToast("You cannot take actions on this job");
                return;
            }
            // The sheet receives the current verificationState. A selection is ignored when there
            // is no internet connection. "Edit Job" or "Edit" opens the editor, and any other
            // label goes to performAction.
            SelectionBottomSheet.newInstance("", verificationState, options, new ObjectHandler() {
                        @Override
                        public void onHandle(Object o) {
                            SelectableItem selectableItem = (SelectableItem) o;
                            if (!isInternetAvailable()) {
                                return;
                            }
                            if (selectableItem != null) {
                                logFlowEvent(RecruiterJobActivity.this, "JOB_OPTIONS_SELECT", null);
                                String selectedItem = selectableItem.getCheckedItems();
                                if (!TextUtils.isEmpty(selectedItem)) {
                                    if (selectedItem.equals("Edit Job") || selectedItem.equals("Edit")) {
                                        openEditJob();
                                    } else {
                                        performAction(selectedItem);
                                    }
                                }
                            }
                        }
                    })
                    .showNow(getSupportFragmentManager(), "posted_job_text_options");
        }
    }

    /**
     * Looks up the selected label in actionsByLabel and ignores unknown labels. An in-app action
     * only shows its error dialog when its meta action is ERROR, and otherwise does nothing.
     */
    void performAction(String string) {
        ActionResponse action = (ActionResponse) actionsByLabel.get(string);
        if (action == null) {
            return;
        }
        if (action.getType().equals("in-app")) {
            if (action.getMeta().getAction().equals("ERROR")) {
                showErrorDialog(action.getError());
            }
            return;
        }
        // Any other action sends its intermediate state as the new job status. CLOSE_HIRE first
        // collects a hiring rating through showCloseHireDialog.
        String state = action.getMeta().getIntermediateState();
        if (state.equals("CLOSE_HIRE")) {
            showCloseHireDialog();
        } else {
            showProgressDialog();
            jobPostViewModel.updateJobStatus(postedJobId, action.getMeta().getIntermediateState());
        }
    }

    /**
     * Static helpers called from the dialog listeners, which pass the activity in explicitly.
     */
    private static void onLiveDismissed(RecruiterJobActivity recruiterJobActivity) {
        recruiterJobActivity.showActiveStatus();
    }

    private static void onPausedDismissed(RecruiterJobActivity recruiterJobActivity) {
        recruiterJobActivity.showPausedStatus();
    }
}
