package app.candidate.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.talririo.R;
import com.talririo.data.db.entities.ContactEntity;
import com.talririo.data.network.request.CandidateRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.data.viewmodels.RequestCallbackViewModel;
import com.talririo.ui.customviews.ChipView;

import app.databinding.ChipGroupBinding;
import app.localization.AppUtils;
import app.localization.VernacularStrings;
import app.ui.dialogs.GenericDialog;
import app.ui.fragment.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for the candidate's highest qualification (one choice chip) and saves it to the candidate
 * profile, then reports the result on the activity like its sibling steps.
 */
public class QuickEducationFragment extends BaseFragment<ChipGroupBinding> {
    private static String CATEGORY_KEY_ARG = "__job_category";
    private static String SPECIALIZATION_KEY_ARG = "__job_specialization";

    CandidateProfileViewModel2 candidateViewModel;
    RequestCallbackViewModel sharedViewModel;
    GenericKeyValueResponse category;
    GenericKeyValueResponse specialization;
    Map<Integer, String> qualificationsById;
    String selectedQualification;
    ProgressDialog progressDialog4;
    VernacularStrings localization;

    public static QuickEducationFragment newInstance(GenericKeyValueResponse category,
                                                     GenericKeyValueResponse specialization,
                                                     Bundle extras) {
        QuickEducationFragment fragment = new QuickEducationFragment();
        final Bundle bundle = new Bundle();
        if (extras != null) {
            bundle.putAll(extras);
        }
        bundle.putParcelable(CATEGORY_KEY_ARG, category);
        bundle.putParcelable(SPECIALIZATION_KEY_ARG, specialization);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getParcelable(CATEGORY_KEY_ARG);
            specialization = getArguments().getParcelable(SPECIALIZATION_KEY_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_quick_qualification_update, container, false, "app_content", "common_data");
        candidateViewModel = ViewModelProviders.of(this).get(CandidateProfileViewModel2.class);
        sharedViewModel = ViewModelProviders.of(getActivity()).get(RequestCallbackViewModel.class);
        localization = new VernacularStrings("app_content", "cand_profile_enhancement", UserPreference.getLanguage());
        showQualificationChips();
        observeViewModel();
        return binding.getRoot();
    }

    private void observeViewModel() {
        candidateViewModel.getUpdateResponse().observe(getViewLifecycleOwner(), this::onEducationSaved);
        candidateViewModel.getUpdateError().observe(getViewLifecycleOwner(), this::onSaveError);
        candidateViewModel.getIsLoadingOrDefault(false).observe(getViewLifecycleOwner(), this::showSavingState);
    }

    /**
     * Qualification names come from the vernacular "array_qualification" list, or the built-in
     * options when that list is empty. The chip id is the index in that list.
     */
    private void showQualificationChips() {
        List<String> names = AppUtils.extractValues(getVernacularList("array_qualification"));
        if (names.isEmpty()) {
            names = AppUtils.educationOptions();
        }
        qualificationsById = new HashMap<>();
        binding.chipGroup.removeAllViews();
        binding.chipGroup.setSingleSelection(true);
        for (int i = 0; i < names.size(); i++) {
            qualificationsById.put(i, names.get(i));
            Chip chip = ChipView.getChipView(getContext()).createChoiceChip(names.get(i));
            chip.setId(i);
            binding.chipGroup.addView(chip);
        }
        binding.chipGroup.setOnCheckedChangeListener(this::onChipSelectionChanged);
    }

    private void onChipSelectionChanged(ChipGroup group, int checkedId) {
        selectedQualification = qualificationsById.get(checkedId);
    }

    /**
     * Saves the picked qualification as the candidate's highest education.
     */
    public void onSaveClicked() {
        if (TextUtils.isEmpty(selectedQualification)) {
            showErrorDialog(localization.getString("label_add_highest_edu"));
            return;
        }
        CandidateRequest candidateRequest = new CandidateRequest();
        candidateRequest.setHighestEducation(selectedQualification);
        candidateViewModel.setHighestEducation(selectedQualification);
        candidateViewModel.saveCandidate(candidateRequest);
    }

    private void onEducationSaved(BaseResponse response) {
        if (response == null) return;
        // Cleared after use, so the retained view model does not hand it to a recreated fragment.
        candidateViewModel.setUpdateResponse(null);
        dismissProgressDialog();
        ContactEntity data = new ContactEntity();
        data.setTopLabel(localization.getString("label_edu_added"));
        data.setHeading(selectedQualification);
        data.setSubHeading(localization.getString("label_qualification"));
        sharedViewModel.addContact(data);
        sharedViewModel.setPendingId(sharedViewModel.getPendingId(0).getValue() + 1);
    }

    private void onSaveError(Throwable throwable) {
        if (throwable == null) return;
        dismissProgressDialog();
        Toast.makeText(getContext(), "Error, please try again :|", Toast.LENGTH_SHORT).show();
    }

    private void showSavingState(Boolean saving) {
        if (saving) {
            showProgressDialog();
        }
    }

    private void showErrorDialog(String message) {
        final Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        bundle.putString("BundleTitle", "");
        bundle.putString("BundleInfo", message);
        bundle.putString("BundleButtonText", localization.getString("label_ok"));
        GenericDialog.newInstance(bundle).show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    private void showProgressDialog() {
        if (progressDialog4 == null) {
            progressDialog4 = new ProgressDialog(getContext());
        }
        progressDialog4.setMessage("Please wait...");
        progressDialog4.setCancelable(false);
        progressDialog4.show();
    }

    @Override
    protected void dismissProgressDialog() {
        if (progressDialog4 != null && progressDialog4.isShowing()) {
            progressDialog4.dismiss();
        }
    }
}
