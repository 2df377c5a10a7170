/*
 * Full-screen filter dialog for job search that edits pending filter values held in a
 * JobSearchViewModel2 shared with its parent fragment. A tab list built from the view model's
 * default sort list drives its sortBy value, and each change of that value runs showSection.
 * showSection toggles four areas of the layout (the fragment frame, the shared list, the radius
 * panel and the experience row) and fills the shared list with a new adapter for the chosen
 * category. Every selection callback writes straight to a pending setter on the view model;
 * applyFilters asks the view model to apply them and resetFilters clears them. init needs the
 * inflated binding, so it runs from onViewCreated.
 */
package app.sheets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talririo.R;
import com.talririo.data.models.MaximumMinimumModel;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobSearchViewModel2;
import com.talririo.ui.customviews.RangeBarView;

import app.places.CheckboxAdapter;
import app.places.MaximumMinimumAdapter;
import app.places.StringOptionAdapter;

import app.ui.adapter.TabAdapter;

import app.jobs.ui.CategoryMultiSelectFragment;

import app.databinding.RangeFilterBinding;

import app.localization.VernacularStrings;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class JobFilterBottomSheet extends DialogFragment {
    private static final String TAG = JobFilterBottomSheet.class.getSimpleName() + " >> ";
    CategoryMultiSelectFragment industryFragment;
    private JobSearchViewModel2 viewModel;
    private TabAdapter categoryAdapter;
    /**
     * True once the industry fragment has been committed into the frame during this showing;
     * showIndustry reads it to reuse that fragment instead of creating and committing another.
     */
    private boolean fragmentAdded = false;
    private RangeFilterBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getParentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the DialogFullscreen style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_filter, container, false);

        VernacularStrings strings = new VernacularStrings("app_content", "recommended_candidates", UserPreference.getLanguage());
        binding.setVariable(7, this);
        binding.setVariable(17, strings);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        //the industry fragment is added again the next time its section is shown
        fragmentAdded = false;
        super.onDismiss(dialog);
    }

    public void applyFilters() {

        // The view model turns the pending values into its applied filters, and the dialog then
        // closes.
        viewModel.applyFilters();
        dismiss();
    }

    /**
     * Clears the view model's filters and redraws whichever of the three section adapters exist;
     * adapters of sections never opened are still null and are skipped.
     */
    public void refreshAdapters(){
        viewModel.clearFilters();
        if (rangeAdapter != null) {
            rangeAdapter.notifyDataSetChanged();
        }
        if (multiSelectAdapter != null) {
            multiSelectAdapter.notifyDataSetChanged();
        }
        if (singleSelectAdapter != null) {
            singleSelectAdapter.notifyDataSetChanged();
        }
    }

    //clear filters, refresh the lists and close
    public void resetFilters() {
       refreshAdapters();
        dismiss();
    }

    private void init() {
        binding.listFirst.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //view model shared with the parent fragment
        viewModel = ViewModelProviders.of(getParentFragment()).get(JobSearchViewModel2.class);
        // Runs each time the view is created, before any option list below is read from the view
        // model.
        viewModel.loadFromRepository();

        binding.listSecond.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Tab clicks go through selectCategory into the view model's sortBy rather than to the UI,
        // so a click and the starting tab take the same path through the observer below. The
        // default sort list must hold at least one entry, because its first entry is read as the
        // starting tab.
        categoryAdapter = new TabAdapter(getContext(), (List) viewModel.getDefaultSort().getValue(), category -> selectCategory((String) category));
        binding.listSecond.setAdapter(categoryAdapter);
        // The first entry of getDefaultSort().getValue() becomes the starting tab.
        viewModel.setSortBy((String) ((List) viewModel.getDefaultSort().getValue()).get(0));

        // With this fragment as owner, the section is rebuilt on every sortBy change while the
        // dialog is started; the value set just above still arrives, since LiveData delivers its
        // latest value to a new observer once it is active.
        viewModel.getSortBy().observe(this, value -> onCategoryClicked((String) value));

        binding.seekBar.incrementProgressBy(5);
        // The label shows 30km until the first progress change, whatever the bar's starting
        // position.
        binding.labelMin.setText("30km");
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, from the user or from code, updates both the label and
                // the pending radius; progress 45 shows "45km" and stores 45.
                binding.labelMin.setText(progress + "km");
                viewModel.setPendingRadius(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Called by the sortBy observer: marks the tab as selected, then shows its section.
     */
    private void onCategoryClicked(String category) {
        categoryAdapter.setSelectedTab(category);
        showSection(category);
    }

    private void showSection(String category) {
        // Labels are matched exactly, including case and the space in "Job Type"; a label not
        // listed leaves the current section on screen.
        switch (category) {
            case "Sort":
                showSort();
                break;
            case "Qualifications":
                showQualifications();
                break;
            case "Industry":
                showIndustry();
                break;
            case "Language":
                showLanguage();
                break;
            case "Job Type":
                showJobType();
                break;
            case "Experience":
                showExperience();
                break;
            case "Gender":
                showGender();
                break;
            case "Salary":
                showSalary();
                break;
            case "Covid":
                showCovid();
                break;
            case "Radius":
                showRadius();
                break;
        }
    }

    /**
     * Shared by the Sort, Gender and Job Type sections; each show replaces it, so refreshAdapters
     * reaches only the most recent one.
     */
    StringOptionAdapter singleSelectAdapter;

    private void showJobType() {
        binding.frameMin.setVisibility(View.GONE);
        binding.listFirst.setVisibility(View.VISIBLE);
        binding.panel.setVisibility(View.GONE);
        binding.rowMax.setVisibility(View.GONE);

        // Drops the list's current child views before a new adapter is attached.
        binding.listFirst.removeAllViewsInLayout();
        singleSelectAdapter = new StringOptionAdapter();
        singleSelectAdapter.setContext(getContext());
        singleSelectAdapter.setItems(viewModel.getGenderOptions());

        // The pending job type is preselected, and each choice is written back at once through
        // applyJobType.
        singleSelectAdapter.setSelectedValue(viewModel.getPendingJobType());
        singleSelectAdapter.setListener(selected -> applyJobType(selected));
        binding.listFirst.setAdapter(singleSelectAdapter);
    }

    /**
     * Only toggles visibility; nothing is rebuilt here, so the radius controls keep their state
     * between visits.
     */
    private void showRadius() {
        binding.frameMin.setVisibility(View.GONE);
        binding.listFirst.setVisibility(View.GONE);
        binding.panel.setVisibility(View.VISIBLE);
        binding.rowMax.setVisibility(View.GONE);
    }


    /**
     * Created by showSalary and null until that section has been opened.
     */
    MaximumMinimumAdapter rangeAdapter;

    private void showSalary() {
        binding.frameMin.setVisibility(View.GONE);
        binding.listFirst.setVisibility(View.VISIBLE);
        binding.panel.setVisibility(View.GONE);
        binding.rowMax.setVisibility(View.GONE);

        binding.listFirst.removeAllViewsInLayout();
        rangeAdapter = new MaximumMinimumAdapter();
        rangeAdapter.setItems(viewModel.getSalaryOptions());

        // Preselects the pending salary range; a picked MaximumMinimumModel becomes the new
        // pending range.
        rangeAdapter.setSelectedModel(viewModel.getPendingSalaryRange());
        rangeAdapter.setListener(item -> applySalary(item));

        binding.listFirst.setAdapter(rangeAdapter);
    }

    private void showCovid() {
        binding.frameMin.setVisibility(View.GONE);
        binding.listFirst.setVisibility(View.VISIBLE);
        binding.panel.setVisibility(View.GONE);
        binding.rowMax.setVisibility(View.GONE);

        binding.listFirst.removeAllViewsInLayout();
        multiSelectAdapter = new CheckboxAdapter();
        multiSelectAdapter.setContext(getContext());
        multiSelectAdapter.setItems(viewModel.getVernacularValues());

        // Covid choices are read through getCovidValues and written through setCovidByValues, not
        // through the pending getters and setters the other sections use.
        multiSelectAdapter.setSelected(viewModel.getCovidValues());
        multiSelectAdapter.setListener(value -> applyCovid(value));
        binding.listFirst.setAdapter(multiSelectAdapter);
    }

    private void showGender() {
        binding.frameMin.setVisibility(View.GONE);
        binding.listFirst.setVisibility(View.VISIBLE);
        binding.panel.setVisibility(View.GONE);
        binding.rowMax.setVisibility(View.GONE);

        binding.listFirst.removeAllViewsInLayout();
        singleSelectAdapter = new StringOptionAdapter();
        singleSelectAdapter.setContext(getContext());
        singleSelectAdapter.setItems(viewModel.getLanguageOptions());

        singleSelectAdapter.setSelectedValue(viewModel.getPendingGender());
        singleSelectAdapter.setListener(selected -> applyGender(selected));
        binding.listFirst.setAdapter(singleSelectAdapter);
    }

    private void showExperience() {
        binding.frameMin.setVisibility(View.GONE);
        binding.listFirst.setVisibility(View.GONE);
        binding.panel.setVisibility(View.GONE);
        binding.rowMax.setVisibility(View.VISIBLE);

        // A new RangeBarView is built each time the section opens; the id 22 given to setRangeBar
        // comes back as viewId in applyRange.
        RangeBarView rangeBarView = new RangeBarView(this);
        rangeBarView.setRangeBarViewListener((valueId, valueString, value1, value2) -> applyRange(valueId, valueString, value1, value2));
        rangeBarView.setRangeBar(22, binding.rangeBar);
        // The bar starts at the pending experience range, when there is one. applyRange keeps the
        // "7+" tick as 180 months, so 180 goes back to that tick.
        MaximumMinimumModel pendingExperience = viewModel.getPendingExperienceRange();
        if (pendingExperience != null) {
            int maxExperience = (int) pendingExperience.getMax();
            // Example: a pending range of 12 to 180 puts the bar at 12 and the MAX_EXPERIENCE
            // tick, while 12 to 60 uses 60 as is. With no pending range nothing is set and the bar
            // keeps RangeBarView's own starting values.
            rangeBarView.setExperienceValues((int) pendingExperience.getMin(), maxExperience == 180 ? RangeBarView.MAX_EXPERIENCE : maxExperience);
        }
    }

    /**
     * Shared by the Language, Qualifications and Covid sections; only the latest one is kept.
     */
    CheckboxAdapter multiSelectAdapter;

    private void showLanguage() {
        binding.frameMin.setVisibility(View.GONE);
        binding.listFirst.setVisibility(View.VISIBLE);
        binding.panel.setVisibility(View.GONE);
        binding.rowMax.setVisibility(View.GONE);

        binding.listFirst.removeAllViewsInLayout();
        multiSelectAdapter = new CheckboxAdapter();
        multiSelectAdapter.setContext(getContext());
        multiSelectAdapter.setItems(viewModel.getLanguageList());

        multiSelectAdapter.setSelected(viewModel.getPendingLanguages());
        multiSelectAdapter.setListener(values -> applyLanguage(values));
        binding.listFirst.setAdapter(multiSelectAdapter);
    }

    private void showIndustry() {
        binding.frameMin.setVisibility(View.VISIBLE);
        binding.listFirst.setVisibility(View.GONE);
        binding.panel.setVisibility(View.GONE);
        binding.rowMax.setVisibility(View.GONE);
        // A new fragment is made only when none has been committed in this showing; later visits
        // reuse it and only update its selection and listener.
        if (!fragmentAdded) {
            industryFragment = new CategoryMultiSelectFragment();
        }
        industryFragment.setSelectedCategories(viewModel.getPendingCategories());
        industryFragment.setSelectionListener(items -> applyIndustries(items));
        if (!fragmentAdded) {
            // Empties frameMin and commits the fragment into frame_layout_fragment_container once
            // per showing; commit is asynchronous, so the fragment appears after the transaction
            // runs.
            binding.frameMin.removeAllViews();
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.frame_layout_fragment_container, industryFragment);
            ft.commit();
            fragmentAdded = true;
        }
    }

    private void showQualifications() {
        binding.frameMin.setVisibility(View.GONE);
        binding.listFirst.setVisibility(View.VISIBLE);
        binding.panel.setVisibility(View.GONE);
        binding.rowMax.setVisibility(View.GONE);

        binding.listFirst.removeAllViewsInLayout();
        multiSelectAdapter = new CheckboxAdapter();
        multiSelectAdapter.setContext(getContext());
        multiSelectAdapter.setItems(viewModel.getQualificationOptions());

        multiSelectAdapter.setSelected(viewModel.getPendingQualifications());
        multiSelectAdapter.setListener(values -> applyQualifications(values));
        binding.listFirst.setAdapter(multiSelectAdapter);
    }

    private void showSort() {
        binding.frameMin.setVisibility(View.GONE);
        binding.listFirst.setVisibility(View.VISIBLE);
        binding.panel.setVisibility(View.GONE);
        binding.rowMax.setVisibility(View.GONE);

        // TextUtils.isEmpty treats both null and "" as unset, so the list opens with the first
        // sort option chosen when nothing was set.
        if (TextUtils.isEmpty(viewModel.getPendingSortOrder())) {
            viewModel.setPendingSortOrder((String) viewModel.getSortOptions().get(0));
        }
        binding.listFirst.removeAllViewsInLayout();
        singleSelectAdapter = new StringOptionAdapter();
        singleSelectAdapter.setContext(getContext());
        singleSelectAdapter.setItems(viewModel.getSortOptions());

        singleSelectAdapter.setSelectedValue(viewModel.getPendingSortOrder());
        singleSelectAdapter.setListener(selected -> applySort(selected));
        binding.listFirst.setAdapter(singleSelectAdapter);
    }

    //listeners for filter data

    private void applyIndustries(Map items) {
        // Industry selections arrive as a Map from the child fragment and are stored as the
        // pending categories.
        viewModel.setPendingCategories(items);
    }

    private void applyCovid(Set values) {
        viewModel.setCovidByValues(values);
    }

    private void applyGender(String value) {
        viewModel.setPendingGender(value);
    }

    private void applyJobType(String value) {
        viewModel.setPendingJobType(value);
    }

    private void applyLanguage(Set values) {
        viewModel.setPendingLanguages(values);
    }

    private void applyQualifications(Set values) {
        viewModel.setPendingQualifications(values);
    }

    private void applySort(String value) {
        viewModel.setPendingSortOrder(value);
    }

    /**
     * Builds a new MaximumMinimumModel from the bar's string ends. Example: min "24" and max "200"
     * store 24 to 180, while max "36" stays 36. Strings that are not numbers make parseInt throw
     * NumberFormatException.
     */
    private void applyRange(int viewId, String value, String min, String max) {

        MaximumMinimumModel model = new MaximumMinimumModel();
        // cap the maximum at 180
        max = Integer.parseInt(max) > 180 ? "180" : max;
        model.setMax(Integer.parseInt(max));
        model.setMin(Integer.parseInt(min));
        viewModel.setPendingExperienceRange(model);

        // Only events from the bar set up with id 22 write their display text into labelStart.
        if (viewId == 22 && binding.rangeBar != null) {
            binding.labelStart.setText(value);
        }
    }

    private void applySalary(MaximumMinimumModel value) {
        viewModel.setPendingSalaryRange(value);
    }

    /**
     * Writes the tab to sortBy; the observer registered in init then redraws the tabs and the
     * section.
     */
    private void selectCategory(String item) {
        viewModel.setSortBy(item);
    }

    public void onClickedClose() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // init needs the inflated binding and the parent fragment's view model, so it runs here
        // after onCreateView.
        init();
    }

    /**
     * Stores the given id under "search_type" in the fragment's arguments.
     */
    public static JobFilterBottomSheet newInstance(String id) {
        JobFilterBottomSheet fragment = new JobFilterBottomSheet();
        Bundle args = new Bundle();
        args.putString("search_type", id);
        fragment.setArguments(args);
        return fragment;
    }
}
