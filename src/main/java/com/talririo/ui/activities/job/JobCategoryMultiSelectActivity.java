/*
 * Lets the user pick several job categories in an embedded fragment and returns the chosen map to
 * the caller. The starting selection comes from saved state when the activity is recreated,
 * otherwise from the launching intent. It is handed to a fresh fragment that also receives the
 * flow fields as arguments. Each selection change recolours the title, and Save refuses an empty
 * selection.
 */
package com.talririo.ui.activities.job;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.talririo.R;
import com.talririo.ui.activities.base.BaseActivity;

import app.databinding.ToolbarFrameBinding;

import app.jobs.ui.CategoryMultiSelectFragment;

import java.util.Map;

public class JobCategoryMultiSelectActivity extends BaseActivity<ToolbarFrameBinding> {

    /**
     * One key shared by the incoming extra, the returned extra and the saved instance state.
     */
    public static String mapExtraKey = "map";
    private CategoryMultiSelectFragment categoryFragment;
    private Map selectedMap;

    private void updateTextColor(Map map) {
        // Accent colour is set first, then overridden to light grey when the map is null or has no
        // keys.
        binding.titleText.setTextColor(getResources().getColor(R.color.colorAccent));
        if (map == null || map.keySet().size() == 0) {
            binding.titleText.setTextColor(getResources().getColor(R.color.light_grey));
        }



    }

    private void returnResult() {
        // Without a fragment the caller gets RESULT_CANCELED and no data.
        if (categoryFragment != null) {
            Intent intent = new Intent();
            intent.putExtra(mapExtraKey, categoryFragment.getSelectedCategories());
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void setupFragment() {
        binding.contentFrame.removeAllViews();
        categoryFragment = new CategoryMultiSelectFragment();
        // Preselects the saved or intent map. It is null when neither carried one.
        categoryFragment.setSelectedCategories(selectedMap);

        // Passes the inherited screen and flow fields so the fragment receives the same flow
        // context as this activity.
        Bundle bundle = new Bundle();
        bundle.putString("SCREEN", screen);
        bundle.putString("FLOW", flow);
        bundle.putInt("FLOW_POSITION", flowPosition);
        bundle.putString("FROM", from);
        categoryFragment.setArguments(bundle);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_layout_container, categoryFragment);
        ft.commit();

        // The title colour follows each map the fragment reports through this listener.
        categoryFragment.setSelectionListener(map -> updateTextColor(map));
    }

    public void onClickedSave(View v) {
        logFlowEvent(this, "SAVE", null);
        // A null map and an empty map both count as nothing selected and keep the screen open with
        // a toast.
        if (categoryFragment.getSelectedCategories() == null ||
                categoryFragment.getSelectedCategories().keySet().size() == 0) {
            showErrorToast(getLocalizedString("error_select_at_least_one"));
        } else {
            returnResult();
        }
    }

    public void onClickedBack(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = "multiCategory";


        resetFlowPosition = true;

        bindLayout(R.layout.activity_job_category_multi_select, "app_content",
                "onboarding");

        Bundle bundle = getIntent().getExtras();
        // Saved state wins over the intent, so a recreated screen keeps the user's edits instead
        // of the original extra.
        if (savedInstanceState != null) {
            selectedMap = (Map) savedInstanceState.getSerializable(mapExtraKey);
        } else if (bundle != null) {
            selectedMap = (Map) bundle.getSerializable(mapExtraKey);
        }

        setupFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the live selection under the same key that onCreate reads back first.
        outState.putSerializable(mapExtraKey, categoryFragment.getSelectedCategories());
    }

}
