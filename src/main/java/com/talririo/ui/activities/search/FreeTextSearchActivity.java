/*
 * Lets the user type a search or pick from a result list, then either returns the choice to the
 * calling activity or forwards it to SearchActivity. Without a job ID, an empty box shows
 * categories fetched from the API with an "All Categories" entry prepended. Typing is debounced
 * for 350 ms through searchHandler and runSearch before a free-text search. With a job ID, a
 * free-text search runs at once with empty text, and the title and search button are hidden. Each
 * response replaces `skills` and passes it to CategoryAdapter via setCategories. Keyboard submit
 * and item taps both need a selected search location or a login-type user. Otherwise they open
 * PlacesSearchActivity with request code 5; its result stores the location in UserPreference and
 * submits again.
 */
package com.talririo.ui.activities.search;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.SearchUiConfig;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.Skill;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.LocationViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.location.PlacesSearchActivity;

import app.localization.AppUtils;
import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FreeTextSearchBinding;

import app.callbacks.ObjectHandler;

import rx.Subscription;

import app.places.CategoryAdapter;

public class FreeTextSearchActivity extends BaseActivity<FreeTextSearchBinding> implements ObjectHandler<Skill> {

    private static final String TAG = FreeTextSearchActivity.class.getSimpleName() + " >> ";
    private Subscription subscription;

    private LocationViewModel locationViewModel;

    /**
     * Reassigned, never cleared in place, so the adapter shows a new list only after setCategories
     * is called with it.
     */
    private List skills = new ArrayList<>();
    private CategoryAdapter skillAdapter;
    /**
     * Read from the intent. When true, a choice opens SearchActivity instead of returning a result
     * to the caller.
     */
    private Boolean forwardRequest = false;

    private Handler searchHandler;
 
    /**
     * A non-null job ID switches the screen to job-scoped free-text search and hides the title and
     * search button.
     */
    private String jobId;

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel the pending search before a
     * new one is posted.
     */
    private Runnable searchRunnable = this::runSearch;
    private SearchUiConfig searchUiConfig;

    private void initViews() {
        locationViewModel = ViewModelProviders.of(this).get(LocationViewModel.class);

        binding.searchInput.setHint(UserPreference.isLoginType() ? getLocalizedString("hint_search_by_specialization") : getLocalizedString("hint_search_by_industry"));
        forwardRequest = getIntent().getBooleanExtra("FORWARD_REQUEST", false);

        // Created while onCreate runs, so it posts to the main thread's looper and runSearch can
        // touch views.
        searchHandler = new Handler();


        jobId = getIntent().getStringExtra("JOB_ID");
        // The adapter must exist before any load callback or initial fetch below calls
        // setCategories on it.
        setupRecyclerView();

        // Reverse lookup runs only for non-login-type users with stored coordinates and no chosen
        // search location. Here 0.0 in either coordinate counts as unset.
        if (!UserPreference.isLoginType() && UserPreference.getLatitude() != 0.0 && UserPreference.getLongitude() != 0.0 &&!UserPreference.isSelectedSearchLocation()) {

            Location location = new Location("fused");
            location.setLatitude(UserPreference.getLatitude());
            location.setLongitude(UserPreference.getLongitude());
            loadLocationAddress(location);
        }
        setupListeners();
        binding.title.setVisibility(jobId != null ? View.GONE : View.VISIBLE);
        binding.searchToolbar.searchButton.setVisibility(jobId != null ? View.GONE : View.VISIBLE);

        updateSearchButtonVisibility();

        // Job mode renders results as HTML and searches immediately with empty text; otherwise the
        // category list is loaded.
        if (jobId != null){
            skillAdapter.setUseHtml(true);
            searchFreeText("");
        } else {
            fetchCategories(null);
        }


    }

    private void fetchCategories(String search) {
        skills = new ArrayList<>();
        // When offline, no request is made and the loading indicator stays hidden. The response
        // arrives in onCategoriesLoaded or onCategoriesError.
        if (isInternetAvailable()) {
            binding.searchToolbar.loadingIndicator.getRoot().setVisibility(View.VISIBLE);

            SkillsRequest skillsRequest = new SkillsRequest();
            skillsRequest.setSkillsRequestPayload(new ArrayList<>());
            skillsRequest.setText(search);
            this.subscription = ApiManager.getInstance(true).getJobCategories(search,
                  this::onCategoriesLoaded, this::onCategoriesError);
        }
    }

    private void searchFreeText(String search) {
        skills = new ArrayList<>();
        if (isInternetAvailable()) {
            binding.searchToolbar.loadingIndicator.getRoot().setVisibility(View.VISIBLE);

            // The previous subscription is cancelled first, so an earlier, slower response cannot
            // overwrite newer results.
            AppUtils.unsubscribeAll(new Subscription[]{subscription});
            this.subscription = ApiManager.getInstance(true).freeTextSearch(search, jobId,
                    this::onSearchLoaded, this::onSearchError);
        }
    }

    private Bundle buildResultBundle(Skill skill) {
        Bundle bundle = new Bundle();

        // FLOW_POSITION is one past the current position; onCreate sets flowPosition to 1, so it
        // is normally 2.
        if (this.flowPosition != 0) {
            bundle.putInt("FLOW_POSITION", this.flowPosition + 1);
        }

        // A null skill marks typed text: TYPE is "OTHER" and no VALUE is added here, so callers
        // put their own.
        if (skill == null) {
            bundle.putString("TYPE", "OTHER");
            return bundle;
        }

        // Index keys outside these four leave TYPE unset but still add VALUE. For example, the
        // prepended "all_categories" entry gets no TYPE.
        switch (skill.getSkillIndex().getKey()) {
            case "Skills":
                bundle.putString("TYPE", "SKILL");
                break;

            case "Role":
                bundle.putString("TYPE", "ROLE");
                break;

            case "Category":
                bundle.putString("TYPE", "CATEGORY");
                break;

            case "Specialization":
                bundle.putString("TYPE", "SPECIALIZATION");
                break;
        }

        bundle.putString("VALUE", skill.getValue());
        return bundle;
    }

    private void setupRecyclerView() {
        // The activity is passed as the ObjectHandler, so item taps in the list reach onHandle.
        skillAdapter = new CategoryAdapter(skills,this, false);

        LinearLayoutManager mCurrentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.searchToolbar.resultsList.setLayoutManager(mCurrentLayoutManager);
        binding.searchToolbar.resultsList.setItemAnimator(new DefaultItemAnimator());
        binding.searchToolbar.resultsList.setHasFixedSize(true);
        binding.searchToolbar.resultsList.setItemViewCacheSize(20);

        binding.searchToolbar.resultsList.setAdapter(skillAdapter);
    }

    private void loadLocationAddress(Location location) {
        if (location == null) {
            return;
        }
        //getting the address from view model
        locationViewModel.getAddress().observe(this, this::onAddressLoaded);
        // The observer is registered before the coordinates are sent, so the lookup result reaches
        // onAddressLoaded. It is bound to this activity's lifecycle.
        locationViewModel.updateLocation(location.getLatitude(), location.getLongitude());
    }


    private void onCategoriesLoaded(BaseResponse baseResponse) {

        skills = new ArrayList<>();
        // A non-success code still shows an empty list and the empty view.
        if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {

            // A synthetic first entry with key "all_categories" and skill type "category", so
            // onHandle reports its result_type as "category".
            Skill allCategory = new Skill();
            allCategory.setValue("All Categories");
            allCategory.setKey("all_categories");
            allCategory.setSkillType("category");
            GenericKeyValueResponse allCategParameter = new GenericKeyValueResponse();
            allCategParameter.setKey("all_categories");
            allCategory.setSkillIndex(allCategParameter);
            skills.add(allCategory);
            // Assumes the response data is a List of Category and converts each one into a
            // category-typed Skill with its icon URL.
            for (Category category : (List<Category>) baseResponse.getData()) {
                Skill skill = new Skill();
                skill.setValue(category.getValue());
                skill.setKey(category.getKey());
                skill.setSkillType("category");
                skill.setIconUrl(category.getUrl());
                GenericKeyValueResponse parameter = new GenericKeyValueResponse();
                parameter.setKey(category.getKey());
                skill.setSkillIndex(parameter);
                skills.add(skill);
            }
        }

        skillAdapter.setCategories(skills);
        skillAdapter.notifyDataSetChanged();
        binding.searchToolbar.loadingIndicator.getRoot().setVisibility(View.GONE);
        // The empty view is shown after a category load but hidden after a search load, below.
        binding.searchToolbar.emptyView.setVisibility(View.VISIBLE);
    }

    private void onCategoriesError(Throwable t) {
        // On failure the list is emptied and the indicator hidden; the empty view is left as it
        // was.
        handleError(t, null, null);
        skills = new ArrayList<>();
        t.printStackTrace();
        skillAdapter.setCategories(skills);
        skillAdapter.notifyDataSetChanged();
        binding.searchToolbar.loadingIndicator.getRoot().setVisibility(View.GONE);
    }

    private void onSearchLoaded(BaseResponse baseResponse) {
        skills = new ArrayList<>();
        if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            // Assumes the response data is already a List of Skill and shows it unchanged.
            skills.addAll((List<Skill>) baseResponse.getData());
        }
        skillAdapter.setCategories(skills);
        skillAdapter.notifyDataSetChanged();
        binding.searchToolbar.loadingIndicator.getRoot().setVisibility(View.GONE);
        binding.searchToolbar.emptyView.setVisibility(View.GONE);
    }

    private void onSearchError(Throwable throwable) {
        handleError(throwable,null, null);
        skills = new ArrayList<>();
        throwable.printStackTrace();
        skillAdapter.setCategories(skills);
        skillAdapter.notifyDataSetChanged();
        binding.searchToolbar.loadingIndicator.getRoot().setVisibility(View.GONE);
    }

    private void onAddressLoaded(Address address) {
        if (address == null) {
            return;
        }

        String text;

        // The address is only checked for null; the title comes from the stored search-location
        // state, and only when a location was selected.
        if (UserPreference.isSelectedSearchLocation()) {
            text = UserPreference.getSearchLocationState();
            binding.title.setText(text);
        }
    }

    private void runSearch(){
        // The query is logged only when it has at least 2 characters; shorter input logs an empty
        // string.
        CrashLogger.logVerboseTagged(TAG, binding.searchInput.getText().length() >= 2 ? binding.searchInput.getText().toString() : "");
        skills = new ArrayList<>();
        skillAdapter.notifyDataSetChanged();
        // An empty box outside job mode reloads categories as plain text. Any typed text, or job
        // mode, runs a free-text search rendered as HTML.
        if (binding.searchInput.getText().length() <= 0 && jobId == null){
            skillAdapter.setUseHtml(false);
            fetchCategories("");
        } else {
            skillAdapter.setUseHtml(true);
            searchFreeText(binding.searchInput.getText().toString());
        }
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Reacts only to the action ID matching the R.integer.search resource. Returns false so
        // the default editor handling still runs.
        if (actionId == getResources().getInteger(R.integer.search)){
            submitSearch();
        }
        return false;
    }

    private void submitSearch() {
        String textSearched = binding.searchInput.getText().toString().trim();
        // Proceeds when a search location is selected or the user is login type. For example, a
        // non-login user with no selected location falls to the else branch.
        if (!(!UserPreference.isSelectedSearchLocation() && !UserPreference.isLoginType())){
            Bundle resultBundle = buildResultBundle(null);
            resultBundle.putString("VALUE", textSearched);
            logFlowEvent(this, "KEYBOARD_DONE", resultBundle);

            Intent resultData = new Intent("search_text");

            resultData.putExtra("search_text", textSearched);
            // Typed text is always stored as the free-text preference with key "_typed" and type
            // "other", whichever branch follows.
            UserPreference.setFreeTextKey("_typed");
            UserPreference.setFreeTextValue(textSearched);
            UserPreference.setFreeTextType("other");
            // An empty submit re-sends the last tapped item stored by onHandle, if one exists;
            // otherwise the typed text goes out as type "other" with key "_typed".
            if (!TextUtils.isEmpty(UserPreference.getRecentSearchType()) && TextUtils.isEmpty(textSearched)){
                resultData.putExtra("result_key", UserPreference.getRecentSearchKey());
                resultData.putExtra("result_value",UserPreference.getRecentSearchValue());
                resultData.putExtra("result_type",UserPreference.getRecentSearchType());

                resultBundle.putString("result_key", UserPreference.getRecentSearchKey());
                resultBundle.putString("result_value",UserPreference.getRecentSearchValue());
                resultBundle.putString("result_type",UserPreference.getRecentSearchType());

                resultBundle.putString("search_text", textSearched);
            } else {
                resultData.putExtra("result_type", "other");
                resultData.putExtra("result_value", textSearched);
                resultData.putExtra("result_key", "_typed");

                resultBundle.putString("result_type", "other");
                resultBundle.putString("result_value", textSearched);
                resultBundle.putString("result_key", "_typed");

                resultBundle.putString("search_text", textSearched);
            }

            resultBundle.putString("JOB_ID", jobId);
            // Forwarding opens SearchActivity with the event bundle; otherwise the intent is
            // returned with RESULT_OK and the screen closes.
            if (forwardRequest) {
                navigateTo(SearchActivity.class, resultBundle, true);
            } else {
                setResult(RESULT_OK, resultData);
                finish();
            }
        } else {
            logErrorEvent(this, "USER", "NO_LOCATION", null,null);
            showErrorToast(getLocalizedString("error_please_select_location"));

            Intent data = new Intent(this, PlacesSearchActivity.class);
            // Request code 5 is the one onActivityResult acts on.
            startActivityForResultWithFlow(data, null, 5);
        }
    }
    private void setupListeners() {
        this.binding.searchInput.setOnEditorActionListener(this::onEditorAction);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Debounce: each keystroke cancels the pending search and reschedules it.
                    // Typing four letters quickly therefore runs one search 350 ms after the last
                    // key.
                    searchHandler.removeCallbacks(searchRunnable);
                    searchHandler.postDelayed(searchRunnable, 350);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.binding.searchInput.requestFocus();

        binding.searchToolbar.searchButton.setOnClickListener(this::onSearchButtonClick);
    }

    private void updateSearchButtonVisibility() {
        // If remote config or its search section is missing, the visibility set in initViews is
        // left in place. Otherwise the button shows only when config allows it and no job ID is
        // set.
        if (RemoteConfig.getHomeUiComponents() != null && RemoteConfig.getHomeUiComponents().getSearchUiConfig() != null){
            searchUiConfig = RemoteConfig.getHomeUiComponents().getSearchUiConfig();
            binding.searchToolbar.searchButton.setVisibility((searchUiConfig.getShowSearchButton() && jobId == null) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onHandle(Skill item) {
        // Built before the location check and used both for the logged event and, when forwarding,
        // as the navigation bundle.
        Bundle resultBundle = buildResultBundle(item);

        if (!(!UserPreference.isSelectedSearchLocation() && !UserPreference.isLoginType())){

            logFlowEvent(this,  "ITEM_SELECTED", resultBundle);

            Intent data = new Intent("search_text");

            // result_type is the lowercased skill type, or the lowercased index key when the type
            // is empty. For example, an empty type with index key "Role" gives "role".
            if (TextUtils.isEmpty(item.getSkillType())){
                data.putExtra("result_type", item.getSkillIndex().getKey().toLowerCase());
                resultBundle.putString("result_type", item.getSkillIndex().getKey().toLowerCase());
            } else {
                data.putExtra("result_type", item.getSkillType().toLowerCase());
                resultBundle.putString("result_type", item.getSkillType().toLowerCase());
            }
            data.putExtra("result_key", item.getKey());
            data.putExtra("result_value", item.getValue());
            data.putExtra("search_text", item.getValue());

            resultBundle.putString("result_key", item.getKey());
            resultBundle.putString("result_value", item.getValue());
            resultBundle.putString("search_text", item.getValue());

            // Stored as the recent search, which submitSearch re-sends when the box is submitted
            // empty.
            UserPreference.setRecentSearchKey(item.getKey());
            UserPreference.setRecentSearchValue(item.getValue());
            UserPreference.setRecentSearchType(resultBundle.getString("result_type"));

            resultBundle.putString("JOB_ID", jobId);

            if (forwardRequest) {
                navigateTo(SearchActivity.class, resultBundle, true);
            } else {
                // When this activity runs inside a parent activity, the result is set on the
                // parent instead.
                if (getParent() == null) {
                    setResult(RESULT_OK, data);
                } else {
                    getParent().setResult(RESULT_OK, data);
                }
                finish();
            }
        } else {
            logErrorEvent(this, "USER", "NO_LOCATION", null,null);
            showErrorToast(getLocalizedString("error_please_select_location"));
            navigateForResult(PlacesSearchActivity.class, null, 5);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 5 is handled.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            double latitude = data.getDoubleExtra("latitude", 0.0);
            double longitude = data.getDoubleExtra("longitude", 0.0);

            // Coordinates are stored only when both are nonzero, since zero is treated as missing.
            // The city is then also saved as the search-location state.
            if (latitude != 0.0 && longitude != 0.0) {
                UserPreference.setLatitude(latitude);
                UserPreference.setLongitude(longitude);
                UserPreference.setSearchLocationLatitude(latitude);
                UserPreference.setSearchLocationLongitude(longitude);
                UserPreference.setSelectedSearchLocation(true);

                UserPreference.setSearchLocationState(data.getStringExtra("city"));
            }

            // The city is stored even when the coordinates were zero.
            String city = data.getStringExtra("city");
            UserPreference.setLocationValue(city);
            String subLocality = data.getStringExtra("sub_locality_locality");

            // Strips the city suffix from the sub-locality, e.g. "Old Town, Riverside" with city
            // "Riverside" becomes "Old Town". It is saved only when this branch runs.
            if (subLocality != null && city != null && subLocality.contains(city)) {
                subLocality = subLocality.replace(", " + city, "");
                UserPreference.setSubLocalityValue(subLocality);
            }

            String text = "";
            if (!TextUtils.isEmpty(city)) {
                text = "in " + city;
                // onResume, which runs after this callback, sets the title again from
                // UserPreference.
                binding.title.setText(text);
            }

            // Resumes the submission that asked for a location, using the current text in the box.
            submitSearch();
        }
    }

    /**
     * Clears the input text.
     *
     * @param view The UI element.
     */
    public void onClickedClear(View view) {
        logFlowEvent(this, "CLEAR", null);
        // Clearing fires the text watcher, so 350 ms later runSearch reloads categories, or runs
        // an empty free-text search in job mode.
        binding.searchInput.setText("");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        this.screen = "textSearch";
        this.flow = "search";
        // Position 1 makes buildResultBundle write FLOW_POSITION 2. The flow fields are set before
        // super.onCreate runs.
        this.flowPosition = 1;
        this.resetFlowPosition = true;
        super.onCreate(bundle);
        bindLayout(R.layout.activity_free_text_search, "app_content", "free_search");
        binding.setActivity(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the in-flight API call and any pending debounced search, so no callback touches
        // views after destroy.
        AppUtils.unsubscribeAll(new Subscription[]{subscription});
        searchHandler.removeCallbacks(searchRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String text;
        // The title is refreshed on every resume, showing either the chosen location state or the
        // prompt to select a location.
        if (UserPreference.isSelectedSearchLocation()) {
            text = UserPreference.getSearchLocationState();
            binding.title.setText(text);
        } else {
            String errorText = getLocalizedString("error_please_select_location");
            binding.title.setText(errorText);
        }
    }

    /**
     * Triggered when the search button is clicked.
     *
     * @param view The UI element.
     */
    private void onSearchButtonClick(View view) {
        submitSearch();
    }

    /**
     * Navigates back to the previous screen.
     *
     * @param view The UI element.
     */
    public void onClickedBack(View view) {
        onBackPressed();
    }

    /**
     * Handles the click event to open the location search screen.
     *
     * @param view The UI element.
     */
    public void onClickedLocationSearch(View view) {
        // Uses request code 5, the same one submitSearch and onHandle use, so the result goes
        // through onActivityResult.
        navigateForResult(PlacesSearchActivity.class, null, 5);
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

}
