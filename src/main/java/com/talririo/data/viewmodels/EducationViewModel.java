/*
 * Drives a screen that adds, edits or removes one education record, and also holds list results
 * for it. initFromBundle must run first to choose add or edit mode and to create or unpack the
 * AdapterModel and the Education that saving, validation and createResultIntent read. Start and
 * end dates are kept twice: as Date fields that validate and isBeforeEndDate check, and as month
 * and year ints that buildEntity turns into ISO strings, so a picked date needs both set. onSave
 * or onDelete record an operation, build an Education2 entity and hand it to the repository.
 * onSaveResponse and onSaveError then post the outcome through LiveData written with postValue.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.R;
import com.talririo.data.db.entities.Education2;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.models.Message;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Education;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.EducationRepository;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.SnackbarColorEnum;

import app.executors.AppExecutors;
import parcel.EducationAdapterType;
import app.localization.AppUtils;
import app.localization.DateUtils;
import app.localization.ValidationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EducationViewModel extends AndroidViewModel {

    /**
     * Created with the application, new executors and this view model; disposed in onCleared.
     */
    private EducationRepository repository;
    /**
     * Last entity built by buildEntity.
     */
    private Education2 educationEntity;
    /**
     * "post", "update" or "delete"; it selects the text keys in getSuccessMessage and
     * getLoadingMessage.
     */
    private String operation;

    private MutableLiveData progressMessage = new MutableLiveData();
    private MutableLiveData<Throwable> error = new MutableLiveData<Throwable>();       //Any error
    private MutableLiveData<List> listData = new MutableLiveData<List>();

    //Flags
    private MutableLiveData<Boolean> done = new MutableLiveData<Boolean>();
    /**
     * Chosen by initFromBundle; onSave, submitEducation and onSaveResponse branch on it.
     */
    private MutableLiveData<Boolean> addMode = new MutableLiveData<Boolean>();

    //Fields
    private MutableLiveData<String> title = new MutableLiveData<String>();
    private MutableLiveData<String> courseName = new MutableLiveData<String>();
    private MutableLiveData<String> instituteName = new MutableLiveData<String>();
    /**
     * Plain Date, not LiveData; validate requires it, while buildEntity ignores it in favour of
     * startMonth and startYear.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Display text in month/year form with a one-based month, such as "3/2020".
     */
    private MutableLiveData<String> startDateText = new MutableLiveData<String>();
    private MutableLiveData<String> endDateText = new MutableLiveData<String>();
    /**
     * When true, the end date is neither required by validate nor sent by buildEntity.
     */
    private MutableLiveData<Boolean> currentlyPursuing = new MutableLiveData<Boolean>();
    private MutableLiveData<Boolean> progressVisible = new MutableLiveData<Boolean>();

    //Errors
    private MutableLiveData<String> courseError = new MutableLiveData<String>();
    private MutableLiveData<String> instituteError = new MutableLiveData<String>();
    private MutableLiveData<String> startDateError = new MutableLiveData<String>();
    /**
     * Each error field holds a text key while its input is invalid and null once it is valid, so
     * observers can clear the message.
     */
    private MutableLiveData<String> endDateError = new MutableLiveData<String>();

    private MutableLiveData<Message> message = new MutableLiveData<Message>();
    private MutableLiveData<Integer> textColor = new MutableLiveData<Integer>();

    //Adapter stuff
    private AdapterModel adapterModel;
    /**
     * Working copy of the record. validate and buildEntity read it directly, not the LiveData text
     * fields above.
     */
    private Education education;
    /**
     * Zero-based Calendar month and year for each date, filled by populateFields or the setters
     * below; buildEntity formats these.
     */
    private int startMonth;
    private int startYear;
    private int endMonth;
    private int endYear;


    public EducationViewModel(@NonNull Application application) {
        super(application);
        repository = new EducationRepository(application, new AppExecutors(), this);
    }


    //Transforms the model values to DB values
    private Education2 buildEntity() {
        if (education == null) return null;
        educationEntity = new Education2();
        educationEntity.setInstitutionName(education.getInstitute().trim());
        educationEntity.setDegreeName(education.getCourse().trim());
        educationEntity.setCurrentlyPursuing(education.isCurrentlyPursuing());
        educationEntity.setStartDate(DateUtils.toIsoString(startYear, startMonth, 1));
        // The education key passes through to the entity unchanged.
        educationEntity.setEducationKey(education.getEducationKey());
        if (!education.isCurrentlyPursuing()) {
            // Only a finished course gets an end date, so an ongoing one is sent without one.
            educationEntity.setEndDate(DateUtils.toIsoString(endYear, endMonth, 1));
        }
        return educationEntity;
    }


    //Populate fields from the selected education
    private void populateFields() {
        // Edit mode only. A null start date leaves the earlier start fields untouched.
        if (education == null) return;
        setCourseName(education.getCourse());
        setInstituteName(education.getInstitute());
        setCurrentlyPursuing(education.isCurrentlyPursuing());
        final Calendar cal = Calendar.getInstance();
        if (education.getStartDate() != null) {
            startDate = education.getStartDate();
            cal.setTime(education.getStartDate());
            // A start Date in March 2020 gives startMonth 2 and startYear 2020, and the text adds
            // one to show "3/2020".
            startMonth = cal.get(Calendar.MONTH);
            startYear = cal.get(Calendar.YEAR);
            setStartDateText((startMonth + 1) + "/" + startYear);
        }
        // End values are loaded only for a finished course with a stored end date.
        if (!education.isCurrentlyPursuing()) {
            final Calendar calEnd = Calendar.getInstance();
            if (education.getEndDate() != null) {
                endDate = education.getEndDate();
                calEnd.setTime(education.getEndDate());
                endMonth = calEnd.get(Calendar.MONTH);
                endYear = calEnd.get(Calendar.YEAR);
                setEndDateText((endMonth + 1) + "/" + endYear);
            }
        }
    }


    /**
     * The operation is set before submitting so the response handling and loading text match it.
     * Progress is shown first and stays on through a success.
     */
    public void onSave() {
        showProgress(true);
        if (getAddMode() != null && getAddMode().getValue()) {
            setOperation("post");
            adapterModel.setAdapterOperation("add_adpater");
        } else {
            setOperation("update");
            adapterModel.setAdapterOperation("update_adpater");
        }
        submitEducation();
    }


    //Save
    void submitEducation() {
        // Add mode inserts whatever buildEntity returns. Otherwise the adapter operation from
        // onSave or onDelete chooses update or delete, and any other value sends nothing.
        if (getAddMode() != null && getAddMode().getValue()) {
            educationEntity = buildEntity();
            insertEducation(educationEntity);
        } else {
            String adapterOperation = adapterModel.getAdapterOperation();
            String educationId = education.getEducationId();
            if (adapterOperation.equals("update_adpater")) {
                educationEntity = buildEntity();
                // An update builds a new entity and reattaches the existing ID.
                educationEntity.setEducationID(educationId);
                updateEducation(educationEntity);
            } else if (adapterOperation.equals("delete_adpater")) {
                deleteEducation(educationId);
            }
        }
    }


    /**
     * Hides progress and posts the throwable to observers of getError.
     */
    public void onSaveError(Throwable e) {
        showProgress(false);
        error.postValue(e);
    }


    /**
     * Posts the AppUtils loading wrapper built from the current operation's text and the show
     * flag, which may be null.
     */
    public void postLoadingMessage(Boolean show) {
        if (show != null && show ){
            progressMessage.postValue(AppUtils.loadingMessage(getLoadingMessage(),show));
        }else {
            progressMessage.postValue(AppUtils.loadingMessage(getLoadingMessage(),show));
        }
    }


    public void onSaveResponse(BaseResponse response) {
        // A null response only stops progress; no message is posted.
        if (response == null) {
            showProgress(false);
            return;
        }
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            setMessage(AppUtils.snackbarMessage(getSuccessMessage(), SnackbarColorEnum.POSITIVE));
            if (getAddMode() != null && getAddMode().getValue() && (response != null && response.getData() != null)) {
                // After an add, the server's new ID goes into the working education so
                // createResultIntent can return it.
                getEducation().setEducationId(((Education) response.getData()).getEducationId());
            }
            setDone(true);
        } else if (response.getCode().equals(ApiResponseCode.DATA_ALREADY_EXISTS.getCode())) {
            // A duplicate record gives a negative snackbar and hides progress. Other codes hide
            // progress without a message.
            setMessage(AppUtils.snackbarMessage("label_edu_exists", SnackbarColorEnum.NEGATIVE));
            showProgress(false);
        } else {
            showProgress(false);
        }
    }


    public void onListResponse(BaseResponse response) {
        if (response != null) {
            if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
                // On success or created, records in UserPreference that education has been added,
                // even if the list is empty. A null response or any other code posts an empty list
                // instead.
                UserPreference.setUserEducationAdded(Boolean.TRUE);
                setListData((List) response.getData());
            } else {
                setListData(new ArrayList());
            }
        } else {
            setListData(new ArrayList());
        }
    }


    /**
     * Null extras return without setting add mode. Add mode starts from an empty Education and a
     * new AdapterModel named "Education". Edit mode unpacks both from "adapter_model_key", the key
     * createResultIntent writes back.
     */
    public void initFromBundle(Bundle extras) {
        if (extras == null) return;
        boolean addMode = extras.getBoolean("is_education_add", false);
        //Initialize fields
        if (addMode) {  //Add
            extras.getBoolean("ALREADY-PURSUING", false);
            setTitle("label_add_education");
            adapterModel = new AdapterModel();
            adapterModel.setAdapterName("Education");
            education = new Education();
            setEducation(education);
        } else {   //Update
            setTitle("label_edit_education");
            //Pull out the adapter adapterModel
            adapterModel = extras.getParcelable("adapter_model_key");
            // The cast happens before the null check, so a non-null adapter type of another class
            // throws ClassCastException. A missing model or type leaves education unset.
            if (adapterModel != null && (EducationAdapterType) adapterModel.getAdapterType() != null) {
                setEducation(((EducationAdapterType) adapterModel.getAdapterType()).getEducation());
                populateFields();
            }
        }
        // Posted, so getAddMode reflects it only once the main thread runs the update.
        setAddMode(addMode);
    }


    /**
     * Dark grey text while busy and white otherwise, with progress visibility set alongside.
     */
    public void showProgress(boolean show) {
        if (show) {
            setTextColor(ContextCompat.getColor(getApplication(), R.color.dark_grey));
        } else {
            setTextColor(ContextCompat.getColor(getApplication(), R.color.white));
        }
        setProgressVisible(show);
    }


    /**
     * Does nothing without an adapterModel. Otherwise it records the delete so submitEducation
     * sends only the ID.
     */
    public void onDelete() {
        if (adapterModel != null) {
            showProgress(true);
            setOperation("delete");
            adapterModel.setAdapterOperation("delete_adpater");
            submitEducation();
        }
    }


    /**
     * True when no end date is set yet. Otherwise the start must be strictly earlier, so a start
     * equal to the end date returns false.
     */
    public boolean isBeforeEndDate(Calendar startDateCal) {
        return ((getEndDate() == null) || startDateCal.getTime().before(getEndDate()));
    }


    /**
     * Non-delete results refresh the adapter type from the working education, including any new
     * ID. A delete keeps the type it arrived with. adapterModel and its operation must already be
     * set.
     */
    public Intent createResultIntent() {
        Bundle data = new Bundle();
        if (!adapterModel.getAdapterOperation().equals("delete_adpater"))
            adapterModel.setAdapterType(education.getEducationParceler());
        data.putParcelable("adapter_model_key", adapterModel);
        Intent resultIntent = new Intent();
        resultIntent.putExtras(data);
        return resultIntent;
    }


    /**
     * All checks run even after a failure, so every error shows at once. Course and institute must
     * be non-blank and a start Date must be set.
     */
    public boolean validate() {
        boolean validated = true;
        //Validate course name
        if (!ValidationUtils.isNotBlank(getEducation().getCourse())) {
            setCourseError("error_add_edu");
            validated = false;
        } else {
            setCourseError(null);
        }
        //Validate institute name
        if (!ValidationUtils.isNotBlank(getEducation().getInstitute())) {
            setInstituteError("error_add_inst");
            validated = false;
        } else {
            setInstituteError(null);
        }
        //Start date
        if (getStartDate() == null) {
            setStartDateError("error_enter_start_date");
            validated = false;
        } else {
            setStartDateError(null);
        }
        //End date
        if (!getEducation().isCurrentlyPursuing()) {
            if (getEndDate() == null) {
                setEndDateError("error_enter_end_date");
                validated = false;
            } else {
                setEndDateError(null);
            }
        } else {
            setEndDateError(null);
        }
        return validated;
    }


    //Convert educations to parcels
    public ArrayList toParcelables(ArrayList educations) {
        // Null in gives null out; every element must be an Education or the cast throws.
        if (educations == null) return null;
        ArrayList<EducationAdapterType> parcelables = new ArrayList();
        for (int i = 0; i < educations.size(); i++) {
            parcelables.add(((Education) educations.get(i)).getEducationParceler());
        }
        return parcelables;
    }


    //Convert parcels to educations
    public ArrayList toAdapterModels(ArrayList parcelable) {
        // Inverse of toParcelables: null in gives null out, and each EducationAdapterType is
        // unwrapped into its Education.
        if (parcelable == null) return null;
        ArrayList<Education> educations = new ArrayList();
        for (int i = 0; i < parcelable.size(); i++) {
            educations.add(((EducationAdapterType) parcelable.get(i)).getEducation());
        }
        return educations;
    }


    public void fetchEducation(String eId) {
        // Fetches with a null key; fetchEducationByKey passes a key instead.
        repository.getEducation2(eId, null);
    }


    public void fetchEducationByKey(String eId, String key) {
        repository.getEducation2(eId, key);
    }


    public void insertEducation(Education2 education) {
        repository.postEducation2(education);
    }


    public void updateEducation(Education2 education) {
        repository.updateEducation2(education);
    }


    public void deleteEducation(String educationId) {
        repository.deleteEducation2(educationId);
    }


    @Override
    protected void onCleared() {
        // The repository is disposed before the superclass clears.
        repository.dispose();
        super.onCleared();
    }

    /**
     * Maps the operation to a message key, for example "update" to label_edu_updated. A null,
     * empty or unknown operation keeps "Action Success".
     */
    public String getSuccessMessage() {
        String message = "Action Success";
        if (TextUtils.isEmpty(getOperation())) return message;
        if (getOperation().equals("post")) {
            message = "label_edu_added";
        } else if (getOperation().equals("update")) {
            message = "label_edu_updated";
        } else if (getOperation().equals("delete")) {
            message = "label_edu_removed";
        }
        return message;
    }


    /**
     * Same mapping for the loading text, with "Loading ... Please wait" as the fallback.
     */
    public String getLoadingMessage() {
        String message = "Loading ... Please wait";
        if (TextUtils.isEmpty(getOperation())) return message;
        if (getOperation().equals("post")) {
            message = "label_adding_edu";
        } else if (getOperation().equals("update")) {
            message = "label_updating_edu";
        } else if (getOperation().equals("delete")) {
            message = "label_deleting_edu";
        }
        return message;
    }


    //Getters & Setters
    public MutableLiveData<List> getListData() {
        return listData;
    }

    /**
     * The LiveData setters in this section use postValue, so any thread may call them.
     */
    public void setListData(List data) {
        this.listData.postValue(data);
    }

    public MutableLiveData<String> getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName.postValue(courseName);
    }

    public MutableLiveData getProgressMessage() {
        return progressMessage;
    }

    public MutableLiveData<Boolean> getDone() {
        return done;
    }

    public void setDone(Boolean done) {
        // A null flag is ignored rather than posted.
        if (done == null) return;
        this.done.postValue(done);
    }

    public Education getEducation() {
        return education;
    }

    public void setEducation(Education education) {
        this.education = education;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Sets only the Date checked by validate and isBeforeEndDate; setEndMonth and setEndYear feed
     * buildEntity.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public MutableLiveData<String> getEndDateText() {
        return endDateText;
    }

    public void setEndDateText(String endDateText) {
        this.endDateText.postValue(endDateText);
    }

    /**
     * Takes a zero-based month, matching what populateFields stores from Calendar.MONTH.
     */
    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title.postValue(title);
    }

    public MutableLiveData<String> getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName.postValue(instituteName);
    }

    public MutableLiveData<Boolean> getAddMode() {
        return addMode;
    }

    public void setAddMode(boolean addMode) {
        this.addMode.postValue(addMode);
    }

    public MutableLiveData<Boolean> getCurrentlyPursuing() {
        return currentlyPursuing;
    }

    public void setCurrentlyPursuing(Boolean currentlyPursuing) {
        this.currentlyPursuing.postValue(currentlyPursuing);
    }

    public MutableLiveData<Message> getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message.postValue(message);
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public MutableLiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(Boolean progressVisible) {
        this.progressVisible.postValue(progressVisible);
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<Integer> getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor.postValue(textColor);
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Sets only the Date checked by validate; setStartMonth and setStartYear feed buildEntity.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public MutableLiveData<String> getStartDateText() {
        return startDateText;
    }

    public void setStartDateText(String startDateText) {
        this.startDateText.postValue(startDateText);
    }

    /**
     * Takes a zero-based month; buildEntity formats it with startYear as day 1.
     */
    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public MutableLiveData<String> getCourseError() {
        return courseError;
    }

    public void setCourseError(String courseError) {
        this.courseError.postValue(courseError);
    }

    public MutableLiveData<String> getEndDateError() {
        return endDateError;
    }

    public void setEndDateError(String endDateError) {
        this.endDateError.postValue(endDateError);
    }

    public MutableLiveData<String> getInstituteError() {
        return instituteError;
    }

    public void setInstituteError(String instituteError) {
        this.instituteError.postValue(instituteError);
    }

    public MutableLiveData<String> getStartDateError() {
        return startDateError;
    }

    public void setStartDateError(String startDateError) {
        this.startDateError.postValue(startDateError);
    }
}
