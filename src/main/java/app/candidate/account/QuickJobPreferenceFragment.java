/*
 * Shows a screen that adds one job category and specialization pair, passed in through the
 * arguments, to a candidate's preferred jobs. On view creation it gets a fragment-scoped profile
 * view model and an activity-scoped callback view model, sets the loading text, registers
 * observers and then asks for the candidate profile. When the profile arrives, its preferred job
 * types are stored as a category-to-specializations map, and the content is shown. savePreference
 * merges the pair into that map and sends it to be saved. A successful save posts a confirmation
 * card to the activity-scoped view model and raises its pending id by one.
 */
package app.candidate.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.talririo.R;
import com.talririo.data.db.entities.ContactEntity;
import com.talririo.data.network.request.CandidateRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.PreferredJobResponse;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.data.viewmodels.RequestCallbackViewModel;

import app.databinding.ButtonProgressBinding;
import app.localization.VernacularStrings;
import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickJobPreferenceFragment extends BaseFragment<ButtonProgressBinding> {
    /**
     * Argument keys that newInstance writes and onCreate reads, so the two must stay the same.
     */
    private static String JOB_CATEGORY_KEY = "__job_category";
    private static String JOB_SPECIALIZATION_KEY = "__job_specialization";

    VernacularStrings localizedStrings;


    ProgressDialog progressDialog3;
    CandidateProfileViewModel2 candidatePreferenceViewModel;
    RequestCallbackViewModel candidateProfileViewModel;
    /**
     * Read from the arguments in onCreate and left null if there are none; bindLoadingText,
     * addPreferenceCard and savePreference all dereference these, so the fragment has to be built
     * through newInstance.
     */
    GenericKeyValueResponse category;
    GenericKeyValueResponse specialization;


    /**
     * The card goes to the activity-scoped view model, so other parts of the same activity can
     * pick it up after this screen is gone; its heading is the category's display value.
     */
    private void addPreferenceCard(){

       ContactEntity contactEntity = new ContactEntity();
       contactEntity.setTopLabel(localizedStrings.getString("label_pref_added_successfully"));
       contactEntity.setHeading(category.getValue());
       contactEntity.setSubHeading(localizedStrings.getString("label_pref"));
       candidateProfileViewModel.addContact(contactEntity);
    }

    /**
     * The null check is also needed because clearing the response below emits null back into this
     * same observer, which must then do nothing.
     */
    private void onPreferenceSaved(BaseResponse baseResponse) {
        if(baseResponse == null){
            return;
        }
        // Cleared after use, so the retained view model does not hand it to a recreated fragment.
        candidatePreferenceViewModel.setUpdateResponse(null);

        dismissProgressDialog();
        addPreferenceCard();

        // Reads the current counter through getPendingId(0) and writes it back plus one, e.g. 2
        // becomes 3.
        candidateProfileViewModel.setPendingId(candidateProfileViewModel.getPendingId(0).getValue()+1);

    }

    /**
     * A null error is skipped so that an empty emission shows no toast.
     */
    private void onPreferenceError(Throwable error) {
        if(error == null){
            return;
        }
        dismissProgressDialog();
        Toast.makeText(getContext(),"Error, please try again :|",Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a true value has an effect; the dialog is closed by the response and error handlers,
     * not when loading turns false.
     */
    private void onLoadingChanged(Boolean loading) {

        if(loading){
            showProgressDialog();
        }
    }

    /**
     * The response data is cast to CandidateResponse. The stored map is what savePreference later
     * merges into, so it must be set before a save.
     */
    private void onPreferencesLoaded(BaseResponse preferenceData) {
        if(preferenceData == null) {
            return;
        }

        if (((CandidateResponse) preferenceData.getData()).getPreferredJobCategoryList() != null) {
            candidatePreferenceViewModel.setPreferredJobType(
                    PreferredJobResponse.getCategorySpecializationMap(((CandidateResponse) preferenceData.getData()).getPreferredJobTypeList()));
        }

        dismissProgressDialog();
        showPreferenceContent();
    }

    /**
     * The caller's bundle is copied first, so the category and specialization entries overwrite
     * any values it holds under the same keys.
     */
    public static QuickJobPreferenceFragment newInstance(GenericKeyValueResponse category,GenericKeyValueResponse specialization,Bundle bundle) {
        QuickJobPreferenceFragment added = new QuickJobPreferenceFragment();

        Bundle args = new Bundle();
        if(bundle!=null)
        args.putAll(bundle);
        args.putParcelable(JOB_CATEGORY_KEY,category);
        args.putParcelable(JOB_SPECIALIZATION_KEY,specialization);
        added.setArguments(args);

        return added;
    }


    /**
     * Observers are tied to the view lifecycle so they are dropped with the view, and they are
     * registered before init starts the load so that its result is handled.
     */
    private void observeViewModel(){

        candidatePreferenceViewModel.getUpdateResponse().observe(getViewLifecycleOwner(),this::onPreferenceSaved);
        candidatePreferenceViewModel.getUpdateError().observe(getViewLifecycleOwner(),this::onPreferenceError);
        candidatePreferenceViewModel.getIsLoadingOrDefault(false).observe(getViewLifecycleOwner(), this::onLoadingChanged);
        candidatePreferenceViewModel.getSaveResponse().observe(getViewLifecycleOwner(),this::onPreferencesLoaded);

    }

    /**
     * The message is built with String.format, inserting the category's display value into the
     * localized template.
     */
    private void bindLoadingText() {
        binding.messageText.setText(String.format(localizedStrings.getString("label_update_pref"), category.getValue()));
        binding.titleText.setText(localizedStrings.getString("label_loading_pref"));
    }

    private void showPreferenceContent() {
        binding.progressBar.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog is created once and reused, and it cannot be cancelled by the user, so it stays
     * up until one of the handlers dismisses it.
     */
    private void showProgressDialog() {
        if(progressDialog3  == null){
            progressDialog3 = new ProgressDialog(getContext());

        }
        progressDialog3.setMessage("Please wait...");
        progressDialog3.setCancelable(false);
        progressDialog3.show();
    }

    @Override
    protected void dismissProgressDialog() {
        if(progressDialog3  != null && progressDialog3.isShowing()){
            progressDialog3.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            category = getArguments().getParcelable(JOB_CATEGORY_KEY);
            specialization = getArguments().getParcelable(JOB_SPECIALIZATION_KEY);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        inflateBinding(inflater, R.layout.fragment_quick_job_preference_update, container, false, "app_content","common_data");

        // The profile view model belongs to this fragment, while the callback view model is shared
        // with the activity and its other fragments.
        candidatePreferenceViewModel = ViewModelProviders.of(this).get(CandidateProfileViewModel2.class);
        candidateProfileViewModel = ViewModelProviders.of(getActivity()).get(RequestCallbackViewModel.class);
        localizedStrings = new VernacularStrings("app_content","cand_profile_enhancement", UserPreference.getLanguage());

        // localizedStrings must be set before this call, because bindLoadingText reads from it.
        bindLoadingText();
        observeViewModel();
        init();
        return binding.getRoot();
    }

    /**
     * Merge example: with a stored map {A:[x]}, saving A/y gives {A:[x,y]} and saving B/z adds
     * B:[z]. If no profile map has loaded yet, the request holds only this pair. The containsKey
     * lookup depends on how Category defines equality. A pair already in the list is added again.
     */
    public  void savePreference(){
        Category c = new Category(category.getKey(),category.getValue());
        Specialization s = new Specialization(specialization.getKey(),specialization.getValue());
        Map<Category, List<Specialization>> categorySpecializationMap = candidatePreferenceViewModel.getPreferredJobType().getValue();
        if(categorySpecializationMap == null) {
            categorySpecializationMap = new HashMap<>();
        }
        if(categorySpecializationMap.containsKey(c)) {
            categorySpecializationMap.get(c).add(s);
        } else {
            List<Specialization> specializationList = new ArrayList<>(1);
            specializationList.add(s);
            categorySpecializationMap.put(c, specializationList);
        }
        candidatePreferenceViewModel.setPreferredJobType(categorySpecializationMap);
        CandidateRequest candidateRequest = new CandidateRequest();
        candidateRequest.setPreferredJobType(categorySpecializationMap);
        candidatePreferenceViewModel.saveCandidate(candidateRequest);

    }

    /**
     * Starts the profile load; the result reaches onPreferencesLoaded through getSaveResponse.
     */
    private void init(){
        candidatePreferenceViewModel.loadCandidateProfile();

    }
}
