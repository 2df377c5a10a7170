/*
 * Drives a screen that adds, edits or removes one achievement, and also holds list results for it.
 * initFromBundle must run first: it picks add or edit mode and creates or unpacks the AdapterModel
 * and the Achievement that onSave, onDelete, validate and createResultIntent all read. A save or
 * delete records an operation string, stamps the matching adapter operation, builds a
 * UserAchievement from the Achievement and hands it to the repository. onSaveResponse and
 * onSaveError then post the outcome. Screen state lives in LiveData fields written with postValue,
 * so setters may be called off the main thread, and observers see the values once the main thread
 * runs.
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
import com.talririo.data.db.entities.UserAchievement;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.models.Message;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.repository.AchievementRepository;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.SnackbarColorEnum;

import app.executors.AppExecutors;
import parcel.AchievementAdapterType;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.ValidationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AchievementViewModel extends AndroidViewModel {

    /**
     * Log tag passed to CrashLogger when the issue year cannot be parsed.
     */
    private static final String TAG = AchievementViewModel.class.getSimpleName() + ">>";

    /**
     * Created with this view model and disposed in onCleared.
     */
    private AchievementRepository repository;
    /**
     * Last entity built by buildEntity; it is replaced on every save.
     */
    private UserAchievement achievementEntity;
    /**
     * One of "post", "update" or "delete", set before each repository call. getSuccessMessage and
     * getLoadingMessage pick their text keys from it, and null or empty falls back to the default
     * text.
     */
    private String operation;

    /**
     * Raw-typed; it holds whatever AppUtils.loadingMessage returns.
     */
    private MutableLiveData progressMessage = new MutableLiveData();

    private MutableLiveData<Throwable> error = new MutableLiveData<Throwable>();       //Any error
    private MutableLiveData<List> listData = new MutableLiveData<List>();

    //Flags
    private MutableLiveData<Boolean> success = new MutableLiveData<Boolean>();
    /**
     * Chosen by initFromBundle; both save paths and onSaveResponse branch on it.
     */
    private MutableLiveData<Boolean> addMode = new MutableLiveData<Boolean>();

    //Fields
    private MutableLiveData<String> title = new MutableLiveData<String>();
    private MutableLiveData<String> achievementName = new MutableLiveData<String>();
    private MutableLiveData<String> issuingAuthority = new MutableLiveData<String>();
    /**
     * Plain field, not LiveData. Only parseIssueDate sets it, in edit mode, so it stays null while
     * adding.
     */
    private Calendar issueDate;
    private MutableLiveData<String> issueYear = new MutableLiveData<String>();
    private MutableLiveData<Boolean> progressVisible = new MutableLiveData<Boolean>();
    /**
     * Colour int resolved by showProgress.
     */
    private MutableLiveData<Integer> textColor = new MutableLiveData<Integer>();

    //Errors
    private MutableLiveData<String> nameError = new MutableLiveData<String>();
    private MutableLiveData<String> authorityError = new MutableLiveData<String>();
    /**
     * Each error field holds a text key while its input is blank and null once it is valid, so
     * observers can clear the message.
     */
    private MutableLiveData<String> yearError = new MutableLiveData<String>();

    private MutableLiveData<Message> message = new MutableLiveData<Message>();

    //Adapter stuff
    private AdapterModel adapterModel;
    /**
     * Working copy of the achievement. buildEntity and validate read its fields directly, not the
     * LiveData text fields above, so edits must be written into this object.
     */
    private Achievement achievement;


    public AchievementViewModel(@NonNull Application application) {
        super(application);
        // The repository receives this view model along with a new AppExecutors.
        repository = new AchievementRepository(new AppExecutors(), this);
    }


    //Save
    private void submitAchievement() {
        // Add mode inserts a new entity with no ID. Otherwise the adapter operation set by onSave
        // or onDelete decides between update and delete.
        if (getAddMode() != null && getAddMode().getValue()) {
            achievementEntity = buildEntity();
            insertAchievement(achievementEntity);
        } else {
            String adapterOperation = adapterModel.getAdapterOperation();
            String achievementId = achievement.getAchievementID();
            // An update keeps the existing server ID on a newly built entity, while a delete sends
            // only the ID. Any other adapter operation string sends nothing.
            if (adapterOperation.equals("update_adpater")) {
                achievementEntity = buildEntity();
                achievementEntity.setAchievementID(achievementId);
                updateAchievement(achievementEntity);
            } else if (adapterOperation.equals("delete_adpater")) {
                deleteAchievement(achievementId);
            }
        }
    }


    //Populate fields from the selected achievement
    private void populateFields() {
        // Posts the three stored values so the edit form shows them.
        if (achievement == null) return;
        setAchievementName2(achievement.getAchievementName());
        setIssuingAuthority(achievement.getIssuingAuthority());
        setIssueYear(achievement.getIssueYear());
    }


    /**
     * Turns the stored year text into a Calendar. A null or blank year leaves issueDate unchanged.
     */
    private void parseIssueDate() {
        String strIssueDate = "";
        if (achievement != null && achievement.getIssueYear() != null) {
            strIssueDate = achievement.getIssueYear().trim();
        }
        if (!TextUtils.isEmpty(strIssueDate)) {
            Calendar issueCal = Calendar.getInstance();
            try {
                // "2019" gives year 2019, month index 1 (February, since Calendar months count
                // from zero) and day 1, keeping the current time of day. Non-numeric text is
                // logged, and the Calendar still holds the current date when it is stored below.
                issueCal.set(Integer.valueOf(strIssueDate), 1, 1);
            } catch (Exception e) {
                CrashLogger.logError(TAG, e);
            }
            setIssueDate(issueCal);
        }
    }


    /**
     * Copies the three fields from the working achievement, trimmed, into a new entity and also
     * stores it in achievementEntity. Each field must be non-null here or trim() throws; validate
     * checks that they are not blank.
     */
    private UserAchievement buildEntity() {
        achievementEntity = new UserAchievement();
        achievementEntity.setAchievementName(achievement.getAchievementName().trim());
        achievementEntity.setAchievementIssuingAuthority(achievement.getIssuingAuthority().trim());
        achievementEntity.setYear(achievement.getIssueYear().trim());
        return achievementEntity;
    }


    /**
     * The operation is set before submitting so the response handling and loading text match it.
     * Progress is shown first and stays on through a success.
     */
    public void onSave() {
        showProgress(true);
        if (getAddMode() != null && getAddMode().getValue()) {
            setOperation("post");
            // add_adpater is recorded for the caller of createResultIntent; submitAchievement
            // itself takes the add branch from the add-mode flag.
            adapterModel.setAdapterOperation("add_adpater");
        } else {
            setOperation("update");
            adapterModel.setAdapterOperation("update_adpater");
        }
        submitAchievement();
    }


    /**
     * Hides progress and hands the throwable to observers of getError.
     */
    public void onSaveError(Throwable e) {
        showProgress(false);
        error.postValue(e);
    }


    public void onSaveResponse(BaseResponse response) {
        // A null response only stops progress; no message is posted.
        if (response == null) {
            showProgress(false);
            return;
        }

        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            setMessage(AppUtils.snackbarMessage(getSuccessMessage(), SnackbarColorEnum.POSITIVE));
            // After an add, the server's new ID is copied into the working achievement so
            // createResultIntent returns it to the caller.
            if (getAddMode() != null && getAddMode().getValue() && response.getData() != null) {
                getAchievement().setAchievementID(((Achievement) response.getData()).getAchievementID());
            }
            setSuccess(true);
        } else if (response.getCode().equals(ApiResponseCode.DATA_ALREADY_EXISTS.getCode())) {
            // A duplicate gives a negative snackbar and hides progress. Any other code hides
            // progress without a message.
            setMessage(AppUtils.snackbarMessage("label_ach_exists", SnackbarColorEnum.NEGATIVE));
            showProgress(false);
        } else {
            showProgress(false);
        }
    }


    /**
     * Posts the list on success or created. A null response or any other code posts an empty list
     * instead.
     */
    public void onListResponse(BaseResponse response) {
        if (response != null) {
            if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
                setListData((List) response.getData());
            } else {
                setListData(new ArrayList());
            }
        } else {
            setListData(new ArrayList());
        }
    }


    /**
     * Null extras return without setting add mode. Add mode builds a new AdapterModel and an empty
     * Achievement. Edit mode unpacks both from the parcelable under "adapter_model_key", the same
     * key createResultIntent writes back.
     */
    public void initFromBundle(Bundle extras) {
        if (extras == null) return;
        boolean addMode = extras.getBoolean("is_achievement_add");
        //Initialize fields
        if (addMode) {
            setTitle("label_add_achievement");
            adapterModel = new AdapterModel();
            adapterModel.setAdapterName("REQUEST_CATEGORY_ACHIEVEMENT");
            achievement = new Achievement();
        } else {
            setTitle("label_edit_achievement");
            //Pull out the adapter adapterModel
            adapterModel = extras.getParcelable("adapter_model_key");
            // The cast applies to the adapter type before the null test, so a non-null type of
            // another class throws ClassCastException. When the model or its type is missing,
            // achievement stays null.
            if (adapterModel != null && (AchievementAdapterType) adapterModel.getAdapterType() != null) {
                achievement = ((AchievementAdapterType) adapterModel.getAdapterType()).getAchievement();
                // parseIssueDate runs before populateFields; both read the achievement just taken
                // from the parcel.
                parseIssueDate();
                populateFields();
            }
        }
        // Posted, so getAddMode reflects it only once the main thread handles the update.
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
     * Wraps the text for the current operation, together with the show flag (which may be null),
     * through AppUtils.loadingMessage and posts the result.
     */
    public void postLoadingMessage(Boolean show) {
        //Hide/ show message
        if (show != null && show ){
            progressMessage.postValue(AppUtils.loadingMessage(getLoadingMessage(),show));
        }else {
            progressMessage.postValue(AppUtils.loadingMessage(getLoadingMessage(),show));
        }
    }


    /**
     * Records the delete operation and the adapter operation so submitAchievement takes the delete
     * branch and sends only the ID.
     */
    public void onDelete() {
        if (adapterModel != null) {
            showProgress(true);
            setOperation("delete");
            adapterModel.setAdapterOperation("delete_adpater");
        }
        submitAchievement();
    }


    /**
     * All three checks run even after a failure, so every error shows at once. Returns false if
     * any field is blank.
     */
    public boolean validate() {
        boolean validated = true;
        //Validate achievement name
        if (!ValidationUtils.isNotBlank(getAchievement().getAchievementName())) {
            setNameError("error_add_ach");
            validated = false;
        } else {
            setNameError(null);
        }
        //Validate issuing authority
        if (!ValidationUtils.isNotBlank(getAchievement().getIssuingAuthority())) {
            setAuthorityError("error_add_authority");
            validated = false;
        } else {
            setAuthorityError(null);
        }
        //Issue year
        if (!ValidationUtils.isNotBlank(getAchievement().getIssueYear())) {
            setYearError("error_add_year");
            validated = false;
        } else {
            setYearError(null);
        }
        return validated;
    }


    /**
     * Non-delete results refresh the adapter type from the working achievement, including any new
     * ID from onSaveResponse. A delete keeps the type it arrived with. adapterModel and its
     * operation must already be set.
     */
    public Intent createResultIntent() {
        Bundle data = new Bundle();
        if (!adapterModel.getAdapterOperation().equals("delete_adpater"))
            adapterModel.setAdapterType(achievement.getAchievementParceler());
        data.putParcelable("adapter_model_key", adapterModel);
        Intent resultIntent = new Intent();
        resultIntent.putExtras(data);
        return resultIntent;
    }


    //Convert achievements to parcels
    public ArrayList toParcelables(ArrayList achievements) {
        // Null in gives null out; every element must be an Achievement or the cast throws.
        if (achievements == null) return null;
        ArrayList<AchievementAdapterType> parcelables = new ArrayList();
        for (int i = 0; i < achievements.size(); i++) {
            parcelables.add(((Achievement) achievements.get(i)).getAchievementParceler());
        }
        return parcelables;
    }


    //Convert parcels to achievements
    public ArrayList toAchievements(ArrayList adapterModels) {
        // Inverse of toParcelables: null in gives null out, and each element must be an
        // AchievementAdapterType.
        if (adapterModels == null) return null;
        ArrayList<Achievement> achievements = new ArrayList();
        for (int i = 0; i < adapterModels.size(); i++) {
            achievements.add(((AchievementAdapterType) adapterModels.get(i)).getAchievement());
        }
        return achievements;
    }

    public void fetchAchievement(String achievementId) {
        repository.getAchievements2(achievementId);
    }

    public void insertAchievement(UserAchievement achievement) {
        repository.postAchievement2(achievement);
    }

    public void updateAchievement(UserAchievement achievement) {
        repository.updateAchievement2(achievement);
    }

    public void deleteAchievement(String achievementId) {
        repository.deleteAchievement2(achievementId);
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the superclass clears.
        repository.dispose();
        super.onCleared();
    }

    /**
     * Maps the operation to a message key, for example "post" to label_ach_added. A null, empty or
     * unknown operation keeps "Action Success".
     */
    public String getSuccessMessage() {
        String message = "Action Success";
        if (TextUtils.isEmpty(getOperation())) return message;
        if (getOperation().equals("post")) {
            message = "label_ach_added";
        } else if (getOperation().equals("update")) {
            message = "label_ach_updated";
        } else if (getOperation().equals("delete")) {
            message = "label_ach_removed";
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
            message = "label_adding_ach";
        } else if (getOperation().equals("update")) {
            message = "label_updating_ach";
        } else if (getOperation().equals("delete")) {
            message = "label_deleting_ach";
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

    public MutableLiveData getProgressMessage() {
        return progressMessage;
    }

    public MutableLiveData<String> getAchievementName2() {
        return achievementName;
    }

    public void setAchievementName2(String achievementName) {
        this.achievementName.postValue(achievementName);
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        // A null flag is ignored rather than posted.
        if (success == null) return;
        this.success.postValue(success);
    }

    public Achievement getAchievement() {
        return achievement;
    }

    public Calendar getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Calendar issueDate) {
        this.issueDate = issueDate;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title.postValue(title);
    }

    public MutableLiveData<Boolean> getAddMode() {
        return addMode;
    }

    public void setAddMode(boolean addMode) {
        this.addMode.postValue(addMode);
    }

    public MutableLiveData<String> getIssueYear2() {
        return issueYear;
    }

    public void setIssueYear(String issueYear) {
        this.issueYear.postValue(issueYear);
    }

    public MutableLiveData<String> getIssuingAuthority2() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority.postValue(issuingAuthority);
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

    public MutableLiveData<String> getNameError() {
        return nameError;
    }

    public void setNameError(String nameError) {
        this.nameError.postValue(nameError);
    }

    public MutableLiveData<String> getYearError() {
        return yearError;
    }

    public void setYearError(String yearError) {
        this.yearError.postValue(yearError);
    }

    public MutableLiveData<String> getAuthorityError() {
        return authorityError;
    }

    public void setAuthorityError(String authorityError) {
        this.authorityError.postValue(authorityError);
    }
}
