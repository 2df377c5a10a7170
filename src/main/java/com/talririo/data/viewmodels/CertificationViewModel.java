/*
 * Backs an add-or-edit screen for a single certification. loadArguments reads add or edit mode
 * from a Bundle. save and delete turn the form's Certification into a Certification2, or an ID,
 * and send it through CertificateRepository. onResponse, onError and onListResponse turn the
 * results into LiveData values for the screen. The mode sits in the isLoading LiveData (true means
 * add). Two strings track the action: operation chooses the success and loading text keys, and the
 * AdapterModel's operation chooses the repository call and what buildResultIntent returns.
 * loadArguments must run before save, delete or buildResultIntent, because they read the mode,
 * adapterModel and certification it sets.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.R;
import com.talririo.data.db.entities.Certification2;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.models.Message;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Certification;
import com.talririo.data.repository.CertificateRepository;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.SnackbarColorEnum;

import app.executors.AppExecutors;
import parcel.CertificateModel;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.ValidationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CertificationViewModel extends AndroidViewModel {

    /**
     * Log tag passed to CrashLogger; it evaluates to "CertificationViewModel>>".
     */
    private static final String TAG = CertificationViewModel.class.getSimpleName() + ">>";
    /**
     * Raw LiveData holding whatever AppUtils.loadingMessage returns; only updateLoadingMessage
     * writes it.
     */
    private MutableLiveData loadingMessage = new MutableLiveData<>();
    /**
     * Set by parseIssueYear from the certification's year in edit mode, or directly through
     * setIssueDate.
     */
    private Calendar issueDate;
    /**
     * In add mode this is a fresh model named "Certificate"; in edit mode it is the parcel read
     * from the Bundle. Its operation string ("add_adpater", "update_adpater" or "delete_adpater")
     * picks the branch in submitOperation and decides what buildResultIntent packs.
     */
    private AdapterModel adapterModel;
    /**
     * Working copy of the form's values. validateInput and buildCertification read its fields, not
     * the LiveData fields below, so edits must land here to be saved.
     */
    private Certification certification;
    private MutableLiveData<Throwable> errorLive = new MutableLiveData<>();
    private MutableLiveData<List<Certification>> listLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    /**
     * Despite its name, this holds the add-mode flag that setProgress writes from loadArguments:
     * true for add, false for edit. save, submitOperation and onResponse all branch on it through
     * getProgressLive.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Title key plus the three display values; populateFields fills the display values from
     * certification in edit mode.
     */
    private MutableLiveData<String> titleLive = new MutableLiveData<>();
    private MutableLiveData<String> certNameLive = new MutableLiveData<>();
    private MutableLiveData<String> issuingAuthorityLive = new MutableLiveData<>();
    private MutableLiveData<String> issueYearLive = new MutableLiveData<>();
    /**
     * One of "post", "update" or "delete", set by save or delete; buildSuccessMessage and
     * buildLoadingMessage map it to text keys.
     */
    private String operation;
    private MutableLiveData<Boolean> showButtons = new MutableLiveData<>();
    private MutableLiveData<Integer> textColor = new MutableLiveData<>();
    /**
     * Each error field holds a text key while its input is blank and null once it passes, as set
     * by validateInput.
     */
    private MutableLiveData<String> certNameError = new MutableLiveData<>();
    private MutableLiveData<String> authorityError = new MutableLiveData<>();
    private MutableLiveData<String> yearError = new MutableLiveData<>();
    private MutableLiveData<Message> messageLive = new MutableLiveData<>();
    private CertificateRepository repository;
    /**
     * Last request body built by buildCertification; it is overwritten on every save.
     */
    private Certification2 certificationEntity;

    /**
     * The repository receives this view model along with the application and a new AppExecutors.
     */
    public CertificationViewModel(Application application) {
        super(application);
        this.repository = new CertificateRepository(application, new AppExecutors(), this);
    }

    /**
     * In add mode, posts a freshly built entity that has no ID. In edit mode, "update_adpater"
     * builds an entity and copies the loaded certification's ID so the update targets the existing
     * record. "delete_adpater" sends only the ID, and any other adapter operation sends nothing.
     * The mode value must already be set, since it is unboxed here.
     */
    private void submitOperation() {
        if (getProgressLive() != null && getProgressLive().getValue()) {
            certificationEntity = buildCertification();
            postCertification(certificationEntity);
        } else {
            String oper = adapterModel.getAdapterOperation();
            String certId = certification.getCertificationId();
            if (oper.equals("update_adpater")) {
                certificationEntity = buildCertification();
                certificationEntity.setCertificationID(certId);
                updateCertification(certificationEntity);
            } else if (oper.equals("delete_adpater")) {
                deleteCertification(certId);
            }
        }
    }

    /**
     * Pushes the loaded certification's three fields into the display LiveData; it does nothing
     * when no certification was loaded.
     */
    private void populateFields() {
        if (certification == null) {
            return;
        }
        setCertNameLive(certification.getCertificateName());
        setIssuingAuthority(certification.getIssuingAuthority());
        setIssueYear(certification.getIssueYear());
    }

    /**
     * Turns the certification's trimmed year string into a Calendar; a null or blank year leaves
     * issueDate unchanged.
     */
    private void parseIssueYear() {
        String cIssueYear = "";
        if (certification != null && certification.getIssueYear() != null) {
            cIssueYear = certification.getIssueYear().trim();
        }
        if (!TextUtils.isEmpty(cIssueYear)) {
            issueDate = Calendar.getInstance();
            try {
                // Calendar months are zero-based, so month 1 is February: "2019" gives 1 February
                // 2019 at the current time of day. A non-numeric year throws
                // NumberFormatException, which is logged, and issueDate is left at the current
                // date and time.
                issueDate.set(Integer.valueOf(cIssueYear), 1, 1);
            } catch (Exception ex) {
                CrashLogger.logError(TAG, ex);
            }
        }
    }

    public MutableLiveData<Message> getMessageLive() {
        return messageLive;
    }

    public String getOperation() {
        return operation;
    }

    public MutableLiveData<String> getIssuingAuthorityLive() {
        return issuingAuthorityLive;
    }

    /**
     * Trims the name and authority and parses the trimmed year, so " 2020 " becomes 2020. All
     * three fields must be non-null, and the year must parse as an int, or the exception
     * propagates out of save. It also stores the result in certificationEntity.
     */
    private Certification2 buildCertification() {
        certificationEntity = new Certification2();
        certificationEntity.setCertificateName(certification.getCertificateName().trim());
        certificationEntity.setCertificateIssuingAuthority(certification.getIssuingAuthority().trim());
        certificationEntity.setYear(Integer.valueOf(certification.getIssueYear().trim()));
        return certificationEntity;
    }

    /**
     * setLoading(true) runs before the request so the screen switches to its busy state first. The
     * operation values set here are read again in onResponse to pick the success text.
     */
    public void save() {

        setLoading(true);

        if (getProgressLive().getValue()) {
            setOperation("post");
            adapterModel.setAdapterOperation("add_adpater");
        } else {
            setOperation("update");
            adapterModel.setAdapterOperation("update_adpater");
        }
        submitOperation();
    }

    /**
     * Returns a text key for the finished action; for example, after save in edit mode it returns
     * "label_cert_updated". A null, empty or unknown operation falls back to "Action Success".
     */
    public String buildSuccessMessage() {

        String message = "Action Success";

        if (TextUtils.isEmpty(getOperation())) {
            return message;
        }

        if (getOperation().equals("post")) {
            message = "label_cert_added";
        } else if (getOperation().equals("update")) {
            message = "label_cert_updated";
        } else if (getOperation().equals("delete")) {
            message = "label_cert_removed";
        }

        return message;

    }

    /**
     * A null response only ends loading. SUCCESS or CREATED shows a positive message and sets
     * saveSuccess. DATA_ALREADY_EXISTS shows a negative message and ends loading. Any other code
     * just ends loading.
     */
    public void onResponse(BaseResponse response) {
        if (response == null) {
            setLoading(false);
        } else {
            if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())
                    || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
                setMessage(AppUtils.snackbarMessage(buildSuccessMessage(), SnackbarColorEnum.POSITIVE));
                // In add mode, the server's new ID is copied into the working certification so
                // buildResultIntent hands back a certification that carries it. The cast assumes
                // the response data is a Certification.
                if (getProgressLive() != null
                        && getProgressLive().getValue() && response.getData() != null) {
                    getCertification()
                            .setCertificationId(((Certification) response.getData())
                                    .getCertificationId());
                }
                // The success branch leaves the loading state on; only the non-success branches
                // call setLoading(false).
                setSaveSuccess(true);
            } else if (response.getCode().equals(ApiResponseCode.DATA_ALREADY_EXISTS.getCode())) {
                setMessage(AppUtils.snackbarMessage("label_cert_exists", SnackbarColorEnum.NEGATIVE));
                setLoading(false);
            } else {
                setLoading(false);
            }
        }

    }

    /**
     * Ends the loading state before publishing the error, so observers of both see the screen idle
     * when the error arrives.
     */
    public void onError(Throwable error) {
        setLoading(false);
        errorLive.setValue(error);
    }

    public Calendar getIssueDate() {
        return issueDate;
    }

    public MutableLiveData<String> getCertNameLive() {
        return certNameLive;
    }

    public MutableLiveData<List<Certification>> getListLive() {
        return listLive;
    }

    public Certification getCertification() {
        return certification;
    }

    public MutableLiveData<Boolean> getShowButtons() {
        return showButtons;
    }

    public MutableLiveData<String> getIssueYearLive() {
        return issueYearLive;
    }

    public MutableLiveData<Throwable> getErrorLive() {
        return errorLive;
    }

    public MutableLiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    /**
     * A null bundle returns at once and leaves the mode unset. In edit mode, a missing parcel or
     * adapter type leaves certification as it was. The adapter type is cast to CertificateModel.
     */
    public void loadArguments(Bundle args) {

        if (args == null) {
            return;
        }

        boolean isAdd = args.getBoolean("is_certification_add");

        if (isAdd) {
            setTitle("label_add_certificate");
            adapterModel = new AdapterModel();
            adapterModel.setAdapterName("Certificate");
            certification = new Certification();
        } else {
            setTitle("label_edit_certificate");
            adapterModel = args.getParcelable("adapter_model_key");
            if (adapterModel != null && adapterModel.getAdapterType() != null) {
                certification = ((CertificateModel)
                        adapterModel.getAdapterType()).getCertification();
                parseIssueYear();
                populateFields();
            }
        }
        // Runs for both modes; this stored flag is what save and submitOperation later branch on.
        setProgress(isAdd);
    }

    public void setListLive(List<Certification> list) {
        listLive.setValue(list);
    }

    public void setTitle(String loadingMessage) {
        this.titleLive.setValue(loadingMessage);
    }

    public MutableLiveData<String> getTitleLive() {
        return titleLive;
    }

    public void setCertNameLive(String certName) {
        this.certNameLive.setValue(certName);
    }

    /**
     * Stores the add-mode flag, not a loading state; see isLoading.
     */
    public void setProgress(boolean isAdd) {
        this.isLoading.setValue(isAdd);
    }

    public void setIssueYear(String year) {
        this.issueYearLive.setValue(year);
    }

    public void setIssuingAuthority(String authority) {
        this.issuingAuthorityLive.setValue(authority);
    }

    public void setIssueDate(Calendar instance) {
        this.issueDate = instance;
    }

    public void loadCertification(String userID) {
        repository.getCertificates2(userID);
    }

    public void postCertification(Certification2 certification) {
        repository.postCertificate2(certification);
    }

    public void updateCertification(Certification2 certification) {
        repository.updateCertificate2(certification);
    }

    public void deleteCertification(String certificationId) {
        repository.deleteCertificate2(certificationId);
    }

    public MutableLiveData<Boolean> getProgressLive() {
        return isLoading;
    }

    /**
     * true gives dark grey text and sets showButtons to true; false gives white text and sets
     * showButtons to false. Both values follow the same flag, and the colours are resolved from
     * resources against the application context.
     */
    public void setLoading(boolean loadingVisibility) {

        if (loadingVisibility) {
            this.setTextColor(ContextCompat.getColor(getApplication(),
                    R.color.dark_grey));
        } else {
            this.setTextColor(ContextCompat.getColor(getApplication(),
                    R.color.white));
        }
        this.setButtonsShown(loadingVisibility);
    }

    public void setMessage(Message message) {
        this.messageLive.setValue(message);
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * A null argument is ignored, so observers never receive null from this setter.
     */
    public void setSaveSuccess(Boolean saveSuccess) {

        if (saveSuccess == null) {
            return;
        }

        this.saveSuccess.setValue(saveSuccess);
    }

    public void setButtonsShown(Boolean showButtons) {
        this.showButtons.setValue(showButtons);
    }

    public MutableLiveData<Integer> getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor.setValue(textColor);
    }

    public void setCertNameError(String error) {
        this.certNameError.setValue(error);
    }

    public MutableLiveData<String> getCertNameError() {
        return certNameError;
    }

    public void setYearError(String error) {
        this.yearError.setValue(error);
    }

    public MutableLiveData<String> getYearError() {
        return yearError;
    }

    public void setAuthorityError(String error) {
        this.authorityError.setValue(error);
    }

    public MutableLiveData<String> getAuthorityError() {
        return authorityError;
    }

    /**
     * For add and update, packs the certification's parceler into the adapter model so the caller
     * gets the saved values, including the ID copied in onResponse after an add. For delete, the
     * adapter type stays as loaded. The bundle key matches the one loadArguments reads.
     */
    public Intent buildResultIntent() {
        Bundle bundle = new Bundle();

        if (!adapterModel.getAdapterOperation().equals("delete_adpater")) {
            adapterModel.setAdapterType(certification.getCertificateParceler());
        }

        bundle.putParcelable("adapter_model_key", adapterModel);

        Intent intent = new Intent();
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    /**
     * The loading state and the delete operation are set only when adapterModel exists, but
     * submitOperation runs either way. In edit mode it then takes the delete branch with the
     * loaded certification's ID.
     */
    public void delete() {

        if (adapterModel != null) {
            setLoading(true);
            setOperation("delete");
            adapterModel.setAdapterOperation("delete_adpater");
        }

        submitOperation();
    }

    /**
     * Checks all three fields without stopping at the first failure, so every field shows or
     * clears its error in one pass. Returns false if any field fails.
     */
    public boolean validateInput() {

        boolean isValid = true;

        if (!ValidationUtils.isNotBlank(getCertification().getCertificateName())) {
            setCertNameError("error_add_cert");
            isValid = false;
        } else {
            setCertNameError(null);
        }

        if (!ValidationUtils.isNotBlank(getCertification().getIssuingAuthority())) {
            setAuthorityError("error_add_authority");
            isValid = false;
        } else {
            setAuthorityError(null);
        }

        if (!ValidationUtils.isNotBlank(getCertification().getIssueYear())) {
            setYearError("error_add_year");
            isValid = false;
        } else {
            setYearError(null);
        }
        return isValid;
    }

    /**
     * Same mapping as buildSuccessMessage but with progress keys; for example "delete" gives
     * "label_deleting_cert", and a null or empty operation gives "Loading ... Please wait".
     */
    public String buildLoadingMessage() {
        String message = "Loading ... Please wait";
        if (TextUtils.isEmpty(getOperation())) {
            return message;
        }

        if (getOperation().equals("post")) {
            message = "label_adding_cert";
        } else if (getOperation().equals("update")) {
            message = "label_updating_cert";
        } else if (getOperation().equals("delete")) {
            message = "label_deleting_cert";
        }

        return message;

    }

    /**
     * Converts Certification items into their parceler form, keeping order. Null input returns
     * null, and any item that is not a Certification throws ClassCastException.
     */
    public ArrayList toParcelerList(ArrayList list) {
        if (list == null) {
            return null;
        }

        ArrayList modelList = new ArrayList<>();
        int i = 0;
        while (i < list.size()) {
            modelList.add(((Certification) list.get(i)).getCertificateParceler());
            i++;
        }
        return modelList;
    }

    /**
     * Inverse of toParcelerList: each item must be a CertificateModel, and its wrapped
     * Certification is collected in order. Null input returns null.
     */
    public ArrayList toCertificationList(ArrayList list) {
        if (list == null) {
            return null;
        }

        ArrayList<Certification> modelList = new ArrayList<>();
        int i = 0;
        while (i < list.size()) {
            modelList.add(((CertificateModel) list.get(i)).getCertification());
            i++;
        }
        return modelList;
    }

    public MutableLiveData getLoadingMessage() {
        return loadingMessage;
    }

    /**
     * Publishes AppUtils.loadingMessage built from the current operation's progress key and the
     * given flag; a null flag is passed through unchanged.
     */
    public void updateLoadingMessage(Boolean isLoading) {

        if (isLoading != null && isLoading) {
            loadingMessage.setValue(AppUtils.loadingMessage(buildLoadingMessage(), isLoading));
        } else {
            loadingMessage.setValue(AppUtils.loadingMessage(buildLoadingMessage(), isLoading));
        }
    }

    /**
     * A null response publishes an empty list so observers get a list rather than nothing. Codes
     * other than SUCCESS or CREATED also publish the empty list created below.
     */
    public void onListResponse(BaseResponse response) {

        if (response == null) {
            setListLive(new ArrayList<>());
            return;
        }

        List<Certification> certificateList = new ArrayList<>();

        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())
                || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            // Unchecked cast: the data must be a List of Certification, and null data publishes
            // null.
            certificateList = (List<Certification>) response.getData();
        }

        setListLive(certificateList);

    }
}
