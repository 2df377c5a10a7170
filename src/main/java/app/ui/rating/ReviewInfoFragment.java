/*
 * Collects the job details of a company review (role, location, job type, a currently-working flag
 * and a start and end month) and writes them into the pending CompanyReview held by the activity's
 * shared ReviewViewModel. Once the view exists it takes that view model from the hosting
 * WriteReviewActivity, observes its response, loading and error streams, and fills the form from
 * the pending review. The two date fields share one DatePickerBottomSheet whose bounds and
 * listener are reset on every opening. The location field launches LocationActivity for a result,
 * and the job-type field opens a ReasonPickerDialog that reports back through onHandle.
 * submitReview copies the form into the review and either edits it or saves a draft, and the later
 * response shows a dialog whose confirmation hands the response back to the activity.
 */
package app.ui.rating;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;

import com.google.android.material.snackbar.Snackbar;
import com.talririo.R;
import com.talririo.data.db.entities.CompanyReview;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.viewmodels.ReviewViewModel;
import com.talririo.ui.activities.location.LocationActivity;
import com.talririo.ui.activities.review.WriteReviewActivity;

import app.localization.AppUtils;
import app.localization.CrashLogger;

import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Date;

import app.databinding.FormFieldsBinding2;

import app.ui.dialogs.GenericDialog;

import app.ui.fragment.BaseFragment;

import app.callbacks.SheetActionListener;
import app.callbacks.ObjectHandler;

import app.sheets.DatePickerBottomSheet;
import app.sheets.ReasonPickerDialog;

public class ReviewInfoFragment extends BaseFragment<FormFieldsBinding2> implements ObjectHandler {

    final private int requestCode=3221;

    /**
     * One picker instance serves both date fields, so each show method resets its minimum,
     * maximum, selected date and listener before use.
     */
    private DatePickerBottomSheet datePicker;
    /**
     * Null until a date is picked or restored from the pending review; the end-date picker refuses
     * to open while startDate is null.
     */
    private Date startDate, endDate;
    private String companyId;
    private CompanyReview workExperience;
    private ReviewViewModel reviewViewModel;
    private WriteReviewActivity activity;
    /**
     * Months are zero-based Calendar values, so January is stored as 0.
     */
    private int startMonth, endMonth, startYear, endYear;
    private String jobType;
    /**
     * A value of 0.0 in either field counts as no location, and openLocationPicker then passes no
     * coordinates.
     */
    private double latitude, longitude;
    /**
     * Kept so the result dialog's confirm button can hand the latest response to the activity.
     */
    private ReviewResponse reviewResponse;
    /**
     * Replaced as a whole by each location result and copied into the review by updateReviewInfo.
     */
    private UserAddress addressModel;
    private boolean cacheAvailable;

    public ReviewInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Both branches copy the form back into the review and show a success dialog. Only a first
     * submission also records the returned review id and marks the review as posted, and its
     * dialog title is what later resets the submitted flag.
     */
    private void onReviewResponse(ReviewResponse response) {
        if (response == null) return;
        reviewResponse = response;

        if (reviewViewModel.isReviewSubmitted()) {
            String reviewId = response.getReviewID();
            workExperience.setReviewID(reviewId);
            workExperience.setReviewPosted(true);

            String info = getVernacularText("label_review_posted_success_info");
            String title = getVernacularText("label_review_posted_success_title");
            updateReviewInfo(true);
            showResultDialog(true, info, title);

        } else {
            CrashLogger.logVerboseTagged("review", "update dialog");
            String info = getVernacularText("label_review_updated_success_info");
            String title = getVernacularText("label_review_updated_success_title");
            updateReviewInfo(true);
            showResultDialog(true, info, title);

        }
    }

    /**
     * The Boolean is unboxed, so the view model must never post null here. The loader is shown
     * first and then its message is replaced with the posting text.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {

            AppUtils.showProgress(getActivity(), getVernacularText("message_loading"));
            AppUtils.updateProgressMessage(getVernacularText("label_loader_review_post"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    /**
     * A null error is ignored. Any other error is logged, and an UnknownHostException gets a
     * connectivity message instead of the generic one.
     */
    private void onReviewError(Throwable error) {

        if (error == null) return;
        CrashLogger.logError("reviewinfo", error);
        if (error instanceof UnknownHostException) {
            showSnackbar(getVernacularText("error_message_check_internet_connectivity"));
        } else {
            showSnackbar(getVernacularText("generic_error_message"));
        }

    }

    /**
     * Takes any date without comparing it to the start date; the lower bound is enforced by the
     * picker's minimum set in showEndDatePicker.
     */
    private void onEndDateSelected(Calendar date) {
        if (date == null || date.getTime() == null) return;

        // The month is added before the string join, so 2 (March) in 2021 gives "3/2021".
        String displayEndDate = date.get(Calendar.MONTH) + 1 + "/" + date.get(Calendar.YEAR);
        endMonth = date.get(Calendar.MONTH);
        endYear = date.get(Calendar.YEAR);
        endDate = date.getTime();
        binding.includedBinding.firstInput.setText(displayEndDate);
    }

    /**
     * A start date equal to or later than the current end date is rejected with a snackbar, and
     * all fields stay unchanged.
     */
    private void onStartDateSelected(Calendar date) {
        if (date == null) return;

        if (endDate == null || date.getTime().before(endDate)) {
            // Moves the shared picker's minimum to the new start, although showStartDatePicker and
            // showEndDatePicker both overwrite it on their next opening.
            datePicker.setMinDate(date);
            startMonth = date.get(Calendar.MONTH);
            startYear = date.get(Calendar.YEAR);

            String displayStartDate = date.get(Calendar.MONTH) + 1 + "/" + date.get(Calendar.YEAR);
            startDate = date.getTime();
            binding.includedBinding.secondInput.setText(displayStartDate);

        } else {
            showSnackbar(getVernacularText("error_enter_start_date_exceeded"));
        }

    }

    /**
     * The argument keys must match the ones read back in onCreate.
     */
    public static ReviewInfoFragment newInstance(String companyId, boolean isCacheAvailable) {
        ReviewInfoFragment fragment = new ReviewInfoFragment();
        Bundle args = new Bundle();
        args.putString("param1", companyId);
        args.putBoolean("is_cache_available", isCacheAvailable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Observers are bound to the view's lifecycle, not the fragment's.
     */
    private void observeViewModel() {
        ((LiveData<ReviewResponse>) reviewViewModel.getUpdatedReview()).observe(getViewLifecycleOwner(), this::onReviewResponse);
        ((LiveData<Boolean>) reviewViewModel.getPendingReviews()).observe(getViewLifecycleOwner(), this::onLoadingChanged);
        ((LiveData<Throwable>) reviewViewModel.getCompanyError()).observe(getViewLifecycleOwner(), this::onReviewError);
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the confirm callback is the only path
     * back to the activity.
     */
    private void showResultDialog(boolean success, String message, String title) {

        final Bundle b = new Bundle();
        b.putString("BundleTitle", title);
        b.putString("BundleInfo", message);
        b.putString("BundleButtonText", getVernacularText("label_ok"));
        final GenericDialog genericDialog = GenericDialog.newInstance(b);
        genericDialog.showDialogSafely(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        genericDialog.setCancelable(false);

        genericDialog.setListener(new SheetActionListener() {
            @Override
            public void onSheetConfirmed(String actionCode) {
                // Telling posted from updated by comparing titles means this check depends on the
                // same vernacular key used in onReviewResponse.
                if (title.equals(getVernacularText("label_review_posted_success_title"))) {
                    reviewViewModel.setReviewSubmitted(false);
                }
                // Runs for both outcomes and passes the response kept by onReviewResponse.
                activity.returnUpdatedReview(reviewResponse);
            }

            @Override
            public void onSheetDismissed(String actionCode) {
            }
        });
    }

    /**
     * Does nothing when there is no pending review. Otherwise it restores the role, job type,
     * checkbox, address and coordinates, and the dates as "month/year".
     */
    private void populateFields() {
        if (workExperience != null) {


            binding.firstInput.setText(workExperience.getRole());

            jobType = workExperience.getJobType();
            binding.thirdInput.setText(workExperience.getJobType());
            binding.includedBinding.checkBox.setChecked(workExperience.isCurrentlyWorking());

            this.addressModel = workExperience.getAddressModel();
            // The coordinates and the location text change only when a saved address exists;
            // otherwise they keep their defaults.
            if (addressModel != null) {
                LocationModel model = addressModel.getLocationModel();

                latitude = model.getLatitude();
                longitude = model.getLongitude();

                String cityAndLocality = AppUtils.joinNonEmpty(addressModel.getCity(), addressModel.getLocality());
                binding.secondInput.setText(cityAndLocality);
            }

            startDate = workExperience.getStartDate();
            if (startDate != null) {
                String startDateS = formatDate(startDate);
                binding.includedBinding.secondInput.setText(startDateS);

            }

            // The end date is restored only for a past job; while still working, endDate keeps its
            // earlier value.
            if (!workExperience.isCurrentlyWorking()) {
                endDate = workExperience.getEndDate();
                if (endDate != null) {
                    String endDateS = formatDate(endDate);
                    binding.includedBinding.firstInput.setText(endDateS);

                }
            }
        }
    }

    /**
     * Must run after the binding is inflated, because it wires the listeners on its views.
     */
    private void init() {
        this.datePicker = new DatePickerBottomSheet();

        Calendar maxDate = Calendar.getInstance();
        // The maximum is fixed at the moment the fragment's view is created.
        datePicker.setMaxDate(maxDate);
        // Checking "currently working" hides the end-date field, and validateInputs then stops
        // requiring it.
        binding.includedBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppUtils.hideViews(binding.includedBinding.firstInputLayout);
                } else {
                    AppUtils.showViews(binding.includedBinding.firstInputLayout);
                }
            }
        });

        // The included layout's second input opens the start picker and its first input opens the
        // end picker, through the click helpers below.
        binding.includedBinding.secondInput.setOnClickListener(this::onEndDateClicked);
        binding.includedBinding.firstInput.setOnClickListener(this::onStartDateClicked);
        binding.thirdInput.setOnClickListener(this::onPositionClicked);
        binding.secondInput.setOnClickListener(this::onLocationClicked);
    }

    /**
     * Uses the same month/year text as the picker callbacks, with the zero-based month plus one.
     */
    private String formatDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1 + "/" + calendar.get(Calendar.YEAR);
    }

    /**
     * The hosting activity must be a WriteReviewActivity, or the cast throws.
     */
    private void initViewModel(String companyId) {

        activity = (WriteReviewActivity) getActivity();
        reviewViewModel = activity.getReviewViewModel();

        // With no view model nothing is observed or filled, and workExperience stays null, so
        // updateReviewInfo and the date logic then have no review to write into.
        if (reviewViewModel == null) return;
        observeViewModel();
        workExperience = reviewViewModel.getPendingReview();
        populateFields();
        // The same object is written back and re-set on the activity, so later edits to
        // workExperience are what the view model holds.
        reviewViewModel.setPendingReview(workExperience);
        activity.setReviewViewModel(reviewViewModel);

    }

    /**
     * Opens at most one date picker at a time: if either tag is already in the child fragment
     * manager, nothing happens.
     */
    void showEndDatePicker() {

        if (getChildFragmentManager().findFragmentByTag("REVIEW_START_DATE") != null
                || getChildFragmentManager().findFragmentByTag("REVIEW_END_DATE") != null) {
            return;
        }

        this.datePicker.setEnableToday(false);

        // The previous end date is preselected before the start-date check, so a refused opening
        // still leaves that selection on the shared picker.
        if (endDate != null) {
            final Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(endDate);
            this.datePicker.setSelectedDate(selectedDate);
        }
        // An end date cannot be chosen before a start date; the error appears on the start-date
        // layout instead.
        if (startDate == null) {
            binding.includedBinding.secondInputLayout.setError(getVernacularText("error_enter_start_date_first"));
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);

        datePicker.setMinDate(calendar);
        datePicker.show(getChildFragmentManager(), "REVIEW_END_DATE");
        // The listener is attached after show, replacing whichever listener the start picker left
        // on the shared instance.
        this.datePicker.setSelectionListener(this::onEndDateSelected);
    }

    /**
     * Results from the position picker arrive here. Focus is cleared first, and a null item or
     * type changes nothing.
     */
    @Override
    public void onHandle(Object object) {
        SelectableItem item = (SelectableItem) object;
        clearRoleFocus();
        if (item == null) {
            return;
        }
        final String type = item.getType();
        final String newValue = item.getCheckedItems();

        if (type == null)
            return;

        switch (type) {
            // Matches the title passed to ReasonPickerDialog in openPositionPicker; any other type
            // is ignored.
            case "Select Position":
                binding.thirdInput.setText(newValue);
                jobType = newValue;
                break;

            default:
                break;
        }

    }

    /**
     * The current jobType is passed so the sheet can show the existing choice, and this fragment
     * is the handler that receives the pick.
     */
    public void openPositionPicker() {
        clearRoleFocus();

        final ReasonPickerDialog sheet = ReasonPickerDialog.newInstance("Select Position",
                AppUtils.jobTypeOptions(), jobType, this);
        // showNow adds the sheet at once instead of queueing the transaction.
        sheet.showNow(this.getChildFragmentManager(), "SELECT_POSITION");
    }

    void openLocationPicker() {
        clearRoleFocus();
        Intent intent = new Intent(getActivity(), LocationActivity.class);
        // Coordinates are sent only when both are non-zero, so a point on the equator or the prime
        // meridian is treated as unset.
        if (latitude != 0.0 && longitude != 0.0) {
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
        }
        // The request code 300 is the value onActivityResult checks for.
        startActivityForResult(intent, 300);

    }

    /**
     * Guarded like showEndDatePicker, so a second tap while either picker is showing is ignored.
     */
    void showStartDatePicker() {
        if (getChildFragmentManager().findFragmentByTag("REVIEW_START_DATE") != null
                || getChildFragmentManager().findFragmentByTag("REVIEW_END_DATE") != null) {
            return;
        }

        this.datePicker.setEnableToday(false);
        if (startDate != null) {
            final Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(startDate);
            this.datePicker.setSelectedDate(selectedDate);
        }
        Calendar calendar = Calendar.getInstance();
        // The lower bound is the first day of 1970, taken at the current time of day, and the
        // upper bound is now.
        calendar.set(1970, Calendar.JANUARY, 1);

        datePicker.setMinDate(calendar);
        datePicker.setMaxDate(Calendar.getInstance());
        datePicker.show(getChildFragmentManager(), "REVIEW_START_DATE");
        this.datePicker.setSelectionListener(this::onStartDateSelected);
    }

    /**
     * The form is copied into the review first. If the view model is not flagged as submitted the
     * review is edited; otherwise a draft is saved.
     */
    public void submitReview() {
        updateReviewInfo(false);
        if (!reviewViewModel.isReviewSubmitted()) {
            reviewViewModel.editReview(workExperience);
        } else {
            reviewViewModel.saveReviewDraft(workExperience);

        }
    }

    /**
     * Writes every form field and the dates and address into workExperience and pushes it back to
     * the view model and activity; it does nothing without a review or a view model.
     */
    public void updateReviewInfo(boolean calledFromReferenceClass) {
        if (workExperience == null || reviewViewModel == null) return;

        // The location is stored both as the displayed text and as the full addressModel.
        workExperience.setRole(binding.firstInput.getText().toString());

        workExperience.setLocation(binding.secondInput.getText().toString());

        workExperience.setJobType(binding.thirdInput.getText().toString());
        workExperience.setCurrentlyWorking(binding.includedBinding.checkBox.isChecked());

        workExperience.setStartDate(startDate);
        workExperience.setEndDate(endDate);

        workExperience.setAddressModel(addressModel);

        // Re-setting the same object keeps the view model and the activity pointing at the latest
        // values.
        reviewViewModel.setPendingReview(workExperience);
        activity.setReviewViewModel(reviewViewModel);

    }

    /**
     * Every field is checked even after one fails, so all errors appear together. Each check
     * either sets an error on a layout or clears the one that was there.
     */
    public boolean validateInputs() {
        boolean isValid = true;
        // Each input's error is shown on the layout this line names; the role check reports on
        // thirdLayout, the location check on firstLayout and the job-type check on secondLayout.
        if (TextUtils.isEmpty(binding.firstInput.getText().toString().trim())) {
            binding.thirdLayout.setError(getVernacularText("error_enter_job_role"));
            isValid = false;
        } else {
            binding.thirdLayout.setErrorEnabled(false);
        }
        if (TextUtils.isEmpty(binding.secondInput.getText().toString().trim())) {
            binding.firstLayout.setError(getVernacularText("error_enter_job_location"));
            isValid = false;
        } else {
            binding.firstLayout.setErrorEnabled(false);
        }
        if (TextUtils.isEmpty(binding.thirdInput.getText().toString().trim())) {
            binding.secondLayout.setError(getVernacularText("error_enter_job_type"));
            isValid = false;
        } else {
            binding.secondLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(binding.includedBinding.secondInput.getText().toString().trim())) {
            binding.includedBinding.secondInputLayout.setError(getVernacularText("error_enter_start_date"));
            isValid = false;
        } else {
            binding.includedBinding.secondInputLayout.setErrorEnabled(false);
        }
        // The end date is required only when the currently-working box is unchecked; otherwise any
        // earlier end-date error is cleared.
        if (!binding.includedBinding.checkBox.isChecked()) {
            if (TextUtils.isEmpty(binding.includedBinding.firstInput.getText().toString().trim())) {
                binding.includedBinding.firstInputLayout.setError(getVernacularText("error_enter_end_date"));
                isValid = false;
            } else {
                binding.includedBinding.firstInputLayout.setErrorEnabled(false);
            }
        } else {
            binding.includedBinding.firstInputLayout.setErrorEnabled(false);
        }

        return isValid;
    }

    /**
     * Only a successful result for request code 300 is handled; it replaces the whole address and
     * the coordinates and shows city and locality in the location field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode parameter shadows the field of the same name, so the comparison uses the
        // value from the result.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            final String city = data.getStringExtra("city");
            final String mockLocation = data.getStringExtra("sub_locality_locality");

            LocationModel model = new LocationModel();
            model.setLatitude(data.getDoubleExtra("latitude", 0));
            model.setLongitude(data.getDoubleExtra("longitude", 0));

            // A new UserAddress is built each time, so fields missing from the result become null
            // instead of keeping earlier values.
            addressModel = new UserAddress();
            addressModel.setLocationModel(model);

            addressModel.setCity(data.getStringExtra("city"));
            addressModel.setAddress(data.getStringExtra("address"));
            addressModel.setLocality(data.getStringExtra("sub_locality_locality"));
            addressModel.setStreet(data.getStringExtra("street"));
            addressModel.setState(data.getStringExtra("state"));
            addressModel.setZip(data.getStringExtra("zip_code"));
            latitude = model.getLatitude();
            longitude = model.getLongitude();

            String cityAndLocality = AppUtils.joinNonEmpty(city, mockLocation);
            binding.secondInput.setText(cityAndLocality);
        }
    }

                    /**
                     * Reads back the keys written by newInstance; without arguments companyId
                     * stays null and cacheAvailable stays false.
                     */
                    @Override
    public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        if (getArguments() != null) {
                            companyId = getArguments().getString("param1");
                            cacheAvailable = getArguments().getBoolean("is_cache_available");
                        }

                    }

    /**
     * The checkbox label is set and init runs only after inflateBinding, because both use the
     * binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflateBinding(inflater, R.layout.fragment_review_info, container, false,"app_content","company_review");
        binding.includedBinding.checkBox.setText(getVernacularText("label_currently_working"));

        init();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreate, because the observers need getViewLifecycleOwner,
        // which exists only once onCreateView has returned a view.
        initViewModel(companyId);
    }


    private void onLocationClicked(View view) {
        this.openLocationPicker();
    }



    /**
     * Bound to the included second input, it opens the start-date picker.
     */
    private void onEndDateClicked(View view) {
        this.showStartDatePicker();
    }




    /**
     * Bound to the included first input, it opens the end-date picker.
     */
    private void onStartDateClicked(View view) {
        this.showEndDatePicker();
    }



    private void onPositionClicked(View view) {
        this.openPositionPicker();
    }



    @Override
    public void showSnackbar(String message) {
        // The snackbar is anchored to the activity's content view rather than this fragment's
        // root.
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }



    /**
     * Called before every picker opens and after a position is chosen, so the role field does not
     * keep focus behind the picker.
     */
    void clearRoleFocus() {
        binding.firstInput.clearFocus();
    }
}
