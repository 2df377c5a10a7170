/*
 * Lets the user attach a hiring-proof document to each selected candidate and then submit reward
 * claims for all of them. The candidates come from the selections map of the activity-scoped
 * ClaimRewardsViewModel and are shown in a RecyclerView whose adapter reports row actions back
 * through onDocumentAction. An upload goes from the row action to the options sheet, then a
 * permission check, then the camera or file picker, then a size check in onActivityResult, then
 * viewModel.uploadClaim. The observed submit response then marks the candidate held in the view
 * model as uploaded. The pending candidate and row position live in the view model, and the photo
 * path is saved in instance state, so both survive the fragment being recreated while the camera
 * or picker is open.
 */
package com.talririo.ui.fragments.referral;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.request.DocumentRequest;
import com.talririo.data.network.request.HiringRewardClaimBaseRequest;
import com.talririo.data.network.request.HiringRewardClaimRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.ClaimRewardsCandidateResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.viewmodels.ClaimRewardsViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;

import app.rewards.ui.UploadDocumentAdapter;

import app.localization.PermissionHelper;
import app.localization.CrashLogger;
import app.localization.StringUtils;
import app.localization.FileUtils;
import app.localization.AppUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.RewardsUploadBinding;

import app.ui.fragment.BaseFragment;

import app.sheets.OptionsBottomSheet;

public class RewardsUploadDocumentFragment extends BaseFragment<RewardsUploadBinding> implements UploadDocumentAdapter.DocumentActionListener {

    private static final String TAG = RewardsUploadDocumentFragment.class.getSimpleName() + " >> ";
    /**
     * Request codes that tell the two startActivityForResult launches apart in onActivityResult;
     * they are separate from the permission request codes 1001 and 1002 handled in
     * onRequestPermissionsResult.
     */
    private final int documentRequestCode = 1005;
    private final int cameraRequestCode = 1006;
    private Bundle arguments;
    /**
     * Absolute path of the temp file handed to the camera; onActivityResult reopens this path to
     * find the photo, and it is written to and read back from instance state under
     * current_photo_path.
     */
    private String currentPhotoPath;
    private ClaimRewardsViewModel viewModel;
    /**
     * Raw map replaced in setupViewModel by the view model's selections; only its values, the
     * candidates, are read here.
     */
    private HashMap selections = new HashMap<>();
    private UploadDocumentAdapter adapter;

    private static void onSheetDismissed() {
    }

    public void onBackClicked() {
        getActivity().onBackPressed();
    }

    private void showRewardsInfo(View view) {
        logActionEvent("SHOW_INFO", null);

        // The rules text uses "<>" between paragraphs, and that separator is passed along with it
        // before the result is shown in a full-screen dialog.
        String rules = StringUtils.splitAndJoinParagraphs(vernacularManager.getString("text_rewards_rules"), "<>");

        showFullScreenDialog(getActivity(), vernacularManager.getString("title_what_are_rewards"), rules, "", vernacularManager.getString("button_got_it"), null);
    }

    private void showUploadOptions() {
        OptionsBottomSheet optionsBottomSheet = new OptionsBottomSheet();
        // 2 = camera, 1 = gallery
        optionsBottomSheet.setOptions(new int[]{2, 1});
        // The chosen option id goes to handleUploadOption, whose cases must match the ids set
        // above.
        optionsBottomSheet.setSelectListener(this::handleUploadOption);
        optionsBottomSheet.setDismissListener(RewardsUploadDocumentFragment::onSheetDismissed);
        optionsBottomSheet.show(getChildFragmentManager(), OptionsBottomSheet.class.getSimpleName());
    }

    private void launchCamera() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no app can handle image capture, the method returns without showing anything.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            // If the file cannot be created, photoFile stays null and the camera is not started;
            // the user is shown a message.
            try {
                photoFile = createImageFile();
            } catch (IOException ignored) {
                showSnackbar("Unable to open camera!");
            }

            if (photoFile != null) {
                // The authority must match the FileProvider declared in the app manifest;
                // onActivityResult builds the URI again with the same authority from
                // currentPhotoPath.
                Uri photoURI = FileProvider.getUriForFile(getContext(), "com.talririo.provider", photoFile);
                // With EXTRA_OUTPUT the camera writes the full image into this file rather than
                // returning it in the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, cameraRequestCode);
            }
        }
    }

    private void launchFilePicker() {
        String[] mimeTypes = {"application/msword", "application/pdf", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "image/jpeg", "image/png"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Choose File"), documentRequestCode);
    }

    private void init() {
        arguments = getArguments();
        setupCloseButton();
        // setupViewModel must run before setupRecyclerView, because the list is built from the
        // selections map that setupViewModel replaces; in the other order the list would come from
        // the empty initial map.
        setupViewModel();
        setupRecyclerView();
        setupSubmitButton();
    }

    private void checkStoragePermissionAndPick() {
        // Both this check and the error toast in onRequestPermissionsResult depend on a
        // BaseActivity host, so any other host only logs and nothing opens.
        if (!(getActivity() instanceof BaseActivity)) {
            CrashLogger.logInfoTagged(TAG, "Fragment parent activity should extend BaseActivity");
            return;
        }

        if (!PermissionHelper.hasReadStoragePermission((BaseActivity) getActivity())) {
            // Request code 1001 routes the user's answer to the storage branch of
            // onRequestPermissionsResult, which opens the picker if granted.
            PermissionHelper.requestReadAndWriteStoragePermissions(this, 1001);
            return;
        }

        launchFilePicker();
    }

    private void checkCameraPermissionAndCapture() {
        if (!(getActivity() instanceof BaseActivity)) {
            CrashLogger.logInfoTagged(TAG, "Fragment parent activity should extend BaseActivity");
            return;
        }

        if (!PermissionHelper.hasCameraPermissions((BaseActivity) getActivity())) {
            // Request code 1002 routes the answer to the camera branch of
            // onRequestPermissionsResult.
            PermissionHelper.requestCameraAndStoragePermissions(this, 1002);
            return;
        }

        launchCamera();
    }

    private File createImageFile() throws IOException {
        // The name is JPEG_ plus a yyyyMMdd_HHmmss timestamp and an underscore; createTempFile
        // adds its own unique part and .jpg, so two shots in the same second still get distinct
        // files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific pictures directory on external storage; getExternalFilesDir can return null
        // when that storage is unavailable.
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        // Stored before returning so onActivityResult can locate the file after the camera app
        // finishes.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void setupRecyclerView() {
        List<ClaimRewardsCandidateResponse> candidates = new ArrayList<>();

        // Only the map's values are used, giving one row per selected candidate in whatever order
        // the map iterates.
        for (Object entry : selections.entrySet()) {
            Map.Entry<String, ClaimRewardsCandidateResponse> candidate = (Map.Entry) entry;
            ClaimRewardsCandidateResponse candidateResponse = candidate.getValue();

            CrashLogger.logVerboseTagged(TAG, candidateResponse.toString());

            candidates.add(candidateResponse);
        }

        // claimRewards later reads the rows back from the adapter, not from selections, so rows
        // removed through removeCandidate are not claimed.
        adapter = new UploadDocumentAdapter(candidates, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        binding.documentList.setLayoutManager(layoutManager);
        binding.documentList.setItemAnimator(new DefaultItemAnimator());
        binding.documentList.setAdapter(adapter);
    }

    private void setupViewModel() {
        // Scoped to the activity, so the same view model and the selections and pending-upload
        // state it holds are shared with that activity's other fragments and outlive this
        // fragment's view.
        viewModel = ViewModelProviders.of(getActivity()).get(ClaimRewardsViewModel.class);

        selections = viewModel.getSelections();

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        viewModel.getSubmitResponse().observe(this.getViewLifecycleOwner(), this::handleUploadResponse);

        viewModel.getSubmitError().observe(this.getViewLifecycleOwner(), this::handleUploadError);
    }

    private void claimRewards(View view) {
        AppUtils.showProgress(getContext(), "Claiming Rewards...");

        HiringRewardClaimBaseRequest rewardClaimBaseRequest = new HiringRewardClaimBaseRequest();
        List<HiringRewardClaimRequest> requestList = new ArrayList<>();

        // One claim request per row still in the adapter, carrying the candidate id, the job
        // application id taken from getId, and the row's document URL, which is null after a
        // DELETE action.
        for (ClaimRewardsCandidateResponse candidate : adapter.getCandidates()) {
            HiringRewardClaimRequest claimRequest = new HiringRewardClaimRequest();

            claimRequest.setCandidateId(candidate.getCandidateId());

            DocumentRequest documentRequest = new DocumentRequest();

            documentRequest.setHiringProofDocUrl(candidate.getDocUrl());

            claimRequest.setHiringProof(documentRequest);
            claimRequest.setJobApplicationId(candidate.getId());

            requestList.add(claimRequest);
        }

        rewardClaimBaseRequest.setHiringRewardClaimRequests(requestList);

        viewModel.claimReward(rewardClaimBaseRequest);

        Bundle bundle = new Bundle();
        // The analytics bundle records how many claims were sent; for example, three rows give
        // selected_candidates = 3.
        bundle.putInt("selected_candidates", requestList.size());

        logActionEvent("CLAIM_REWARDS", bundle);
    }

    private void handleUploadResponse(BaseResponse baseResponse) {
        // Null emissions return early and leave any progress dialog showing.
        if (baseResponse == null) {
            return;
        }

        AppUtils.dismissProgress();

        if (ApiResponseCode.SUCCESS.getCode().equals(baseResponse.getCode())) {
            // The candidate and row position were stored in the view model by the UPLOAD case of
            // onDocumentAction before the options sheet opened, so they are still available if the
            // fragment was recreated meanwhile.
            ClaimRewardsCandidateResponse candidateResponse = viewModel.getClaimResponse();
            candidateResponse.setDocUploaded(true);
            // Response data is cast to FileUploadResponse; its original file URL becomes the row's
            // document URL, which VIEW opens and claimRewards sends.
            candidateResponse.setDocUrl(((FileUploadResponse) baseResponse.getData()).getOriginalFileUrl());

            // The stored selected count holds the row position, so only that row is redrawn, with
            // the candidate as payload.
            adapter.notifyItemChanged(viewModel.getSelectedCount(), candidateResponse);

        } else {
            showSnackbar("Document upload failed!");

            logErrorEvent(baseResponse.getErrorType(), baseResponse.getErrorMessage(), baseResponse.getCode(), null);
        }
    }

    private void handleUploadError(Throwable throwable) {
        if (throwable == null) {
            return;
        }

        AppUtils.dismissProgress();

        // TextUtils.isEmpty covers both null and empty messages, in which case the generic
        // upload-failed text is used.
        handleError(throwable, !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "Document upload failed!", null);
    }

    /**
     * Option ids match those set in showUploadOptions; any other id is ignored.
     */
    private void handleUploadOption(int option) {
        switch (option) {
            case 2:
                logActionEvent("CAMERA_SELECTED", null);
                checkCameraPermissionAndCapture();
                break;
            case 1:
                logActionEvent("GALLERY_SELECTED", null);
                checkStoragePermissionAndPick();
                break;
        }
    }

    @Override
    public void onDocumentAction(ClaimRewardsCandidateResponse candidate, int position, String action) {
        CrashLogger.logVerboseTagged(TAG, "onActionTaken >> " + action);

        // Action strings come from the adapter; an unknown one only shows a snackbar.
        switch (action) {
            case "UPLOAD":
                viewModel.setClaimResponse(candidate);
                viewModel.setSelectedCount(position);

                logActionEvent("UPLOAD_DOCUMENT", null);
                showUploadOptions();
                break;
            case "VIEW":
                logActionEvent("VIEW_DOCUMENT", null);
                // Opens the stored document URL in whatever app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(candidate.getDocUrl())));
                break;
            case "REMOVE_CANDIDATE":
                // The candidate is removed both from the view model's selections, by candidate id,
                // and from the adapter at its row position, so it is neither shown nor claimed.
                viewModel.removeSelection(candidate.getCandidateId());

                adapter.removeCandidate(position);

                logActionEvent("REMOVE_CANDIDATE", null);
                break;
            case "DELETE":
                // Clears the upload only locally; no request is made here, and the row returns to
                // its not-uploaded state.
                candidate.setDocUploaded(false);
                candidate.setDocUrl(null);

                adapter.notifyItemChanged(position, candidate);

                logActionEvent("DELETE_DOCUMENT", null);
                break;
            default:
                showSnackbar("Please select right option!");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed camera and picker results return without starting an upload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case cameraRequestCode: {
                AppUtils.showProgress(getContext(), "Uploading, Please wait...!");

                // The camera wrote into the file made by createImageFile; currentPhotoPath is
                // restored in onCreate if the fragment was recreated while the camera was open.
                final File file = new File(currentPhotoPath);

                Uri photoURI = FileProvider.getUriForFile(getContext(), "com.talririo.provider", file);

                // The limit is 3 MB inclusive: a size of 3 is uploaded and 3.5 is rejected; the
                // progress dialog shown above is dismissed in the rejection branch, or later by
                // the upload observers.
                if (FileUtils.getUriSizeMb(photoURI, getContext()) <= 3) {
                    viewModel.uploadClaim(photoURI);

                } else {
                    AppUtils.dismissProgress();

                    Toast.makeText(getContext(), "File size should not be more than 3 mb", Toast.LENGTH_LONG).show();

                    logErrorEvent("file_size_exceeded", "File size should not be more than 3 mb", null, null);
                }
            }
            break;
            case documentRequestCode:
                CrashLogger.logVerboseTagged(TAG, "DOCUMENT_REQUEST success");

                AppUtils.showProgress(getContext(), "Uploading, Please wait...!");

                // data.getData() is the content URI of the picked file, checked against the same 3
                // MB rule as the camera branch.
                if (FileUtils.getUriSizeMb(data.getData(), getContext()) <= 3) {
                    viewModel.uploadClaim(data.getData());
                } else {
                    AppUtils.dismissProgress();

                    Toast.makeText(getContext(), "File size should not be more than 3 mb", Toast.LENGTH_LONG).show();

                    logErrorEvent("file_size_exceeded", "File size should not be more than 3 mb", null, null);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        screenName = "rewardsUploadDocuments";
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the camera file path after recreation, for example when the process was
            // ended while the camera app was open.
            currentPhotoPath = savedInstanceState.getString("current_photo_path");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("current_photo_path", currentPhotoPath);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_rewards_upload_document, container, false, "quiz_rewards_content", "hiring_rewards");

        binding.setVariable(7, this);

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1001:

                // An empty grantResults array means the request was interrupted; only the first
                // result is checked in both branches.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    ((BaseActivity) getActivity()).showErrorToast(getVernacularText("error_storage_permission_denied"));
                    return;
                }

                launchFilePicker();
                break;
            case 1002:

                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    ((BaseActivity) getActivity()).showErrorToast(getVernacularText("error_camera_permission_denied"));
                    return;
                }

                launchCamera();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs here because it uses the binding and the view lifecycle owner, which exist
        // only once the view has been created.
        init();
    }

    private void setupSubmitButton() {
        binding.submitButton.setOnClickListener(this::claimRewards);
    }

    private void setupCloseButton() {
        // The upload icon opens the rewards rules dialog, not an upload.
        binding.uploadIcon.setOnClickListener(this::onInfoClicked);
    }

    private void onInfoClicked(View view) {
        showRewardsInfo(view);
    }
}
