/*
 * Lets the user pick a job category and, depending on a requested depth, a specialization, then
 * hands both back to the caller as an activity result. A CategoryViewModel obtained for this
 * activity holds the category list, the current selections, errors and loading state, and this
 * activity and its adapters observe it. A click in the primary list sets the selected category.
 * That updates the header and either finishes at once (depth 1) or opens the bottom panel so a
 * specialization can be chosen (depth 2), and that choice then finishes. initViews must run before
 * observeViewModel, since the latter uses the adapter the former creates.
 */
package com.talririo.ui.activities.job;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.unlock.CategoryAdapter;
import app.jobs.unlock.SubCategoryAdapter;

import com.talririo.R;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.viewmodels.CategoryViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.databinding.DrawerBinding;

import app.ui.base.BaseListAdapter;

import java.io.Serializable;
import java.util.List;

public class JobCategoryActivity extends BaseActivity<DrawerBinding> implements BaseListAdapter.ItemClickListener {

    private CategoryViewModel viewModel;
    private CategoryAdapter adapter;
    /**
     * How many levels must be chosen before returning: 1 stops at the category, 2 waits for a
     * specialization.
     */
    private int selectionDepth;
    private ProgressDialog progressDialog;

    @Override
    protected String getLogPrefix() {
        return JobCategoryActivity.class.getSimpleName() + " >> ";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = "singleCategory";

        resetFlowPosition = true;

        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_job_category, "app_content", "job_category");

        initIntentData();

        // Two levels by default. When the intent has extras, they replace this value, and a
        // missing "selectionDepth" key keeps it.
        selectionDepth = 2;

        initViews();
        observeViewModel();


        // This is read after the observers are registered and loading has started, but the value
        // is only consulted when a selection arrives, and LiveData observers tied to this activity
        // receive values only once it has started.
        if (getIntent().getExtras() != null)
            selectionDepth = getIntent().getExtras().getInt("selectionDepth", selectionDepth);

        // Caps the depth, so an extra of 3 becomes 2 and a specialization stays the last step.
        if (selectionDepth > 2)
            selectionDepth = 2;
    }

    @Override
    public void showProgressDialog() {
        // A new dialog is built on every call, and dismissProgressDialog only closes the most
        // recent one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getLocalizedString("message_loading"));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismissProgressDialog() {
        // The null check covers a dismiss request before any dialog was ever shown.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void initIntentData() {
    }

    private void updateCategoryList(final List<Category> categories) {
        // A null or empty list leaves the adapter's current items in place instead of clearing
        // them.
        if (categories != null && !categories.isEmpty()) {
            adapter.setItems((List) categories);
        }
    }

    private void showSelectedCategory(Category category) {
        if (category == null)
            return;

        logFlowEvent(this, "CATEGORY_SELECT", null);

        ViewUtils.loadImage(binding.navIcon, category.getUrl(), null);
        binding.titleText.setText(category.getValue());

        // At depth 1 the category alone is the answer; otherwise the panel opens and the result
        // waits for onSpecializationSelected.
        if (selectionDepth == 1) {
            returnSelection();
        } else {
            binding.drawerLayout.openDrawer(binding.bottomBar);
        }
    }

    private void onSpecializationSelected(Specialization specialization) {
        // Ignored unless depth is 2, so a specialization update cannot finish a depth-1 pick.
        if (specialization != null && selectionDepth == 2) {
            logFlowEvent(this, "SPECIALIZATION_SELECT", null);
            returnSelection();
        }
    }

    private void showError(Throwable e) {
        handleError(e, getLocalizedString("error_failed_please_restart"), null);
    }

    private void setLoadingVisible(Boolean isLoading) {
        if (isLoading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void onItemClick(int position, View v, Object item) {
        // Only stores the choice; the selected-category observers then refresh the header and the
        // list and move the flow on.
        viewModel.setSelectedCategory((Category) item);
    }

    private void returnSelection() {
        Intent intent = new Intent();
        // The specialization value may be null when finishing at depth 1, and both casts require
        // the model objects to be Serializable.
        intent.putExtra("category", (Serializable) viewModel.getSelectedCategory().getValue());
        intent.putExtra("specialization", (Serializable) viewModel.getSelectedSpecialization().getValue());
        // The role extra is always sent as an explicit null string.
        intent.putExtra("role", (String)null);
        setResult(RESULT_OK, intent);
        finish();
    }

    // Consumes clicks on the panel so they don't reach the views behind it.
    private static void ignoreClick(View v) {
    }

    public void onClickedBack(View v) {
        super.onBackPressed();
    }

    private void initViews() {
        viewModel = ViewModelProviders.of(this).get(CategoryViewModel.class);
        adapter = new CategoryAdapter(this);
        SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter();

        binding.recyclerPrimary.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerPrimary.setAdapter(adapter);

        binding.recyclerSecondary.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerSecondary.setAdapter(subCategoryAdapter);

        binding.bottomBar.setOnClickListener(JobCategoryActivity::ignoreClick);

        // The sub-category adapter gets this activity before its observeViewModel call. No field
        // keeps it, so the RecyclerView holds the reference from here on.
        subCategoryAdapter.setActivity(this);
        subCategoryAdapter.observeViewModel();

        // This observer and the selected-category observer added in observeViewModel both receive
        // each change of the same LiveData.
        viewModel.getSelectedCategory().observe(this, this::showSelectedCategory);
        viewModel.getSelectedSpecialization().observe(this, this::onSpecializationSelected);

        viewModel.getError().observe(this, this::showError);
        viewModel.observeLoading(false).observe(this, this::setLoadingVisible);

        // Loading starts here, before observeViewModel adds the list observer, which still gets
        // the current list once the activity starts.
        viewModel.loadCategories();
    }

    private void observeViewModel() {
        // ViewModelProviders returns the instance already stored for this activity, so this
        // reassignment keeps the same model that initViews set up.
        viewModel = ViewModelProviders.of(this).get(CategoryViewModel.class);

        // Relies on the adapter that initViews created.
        adapter.setViewModel(viewModel);
        viewModel.getCategories().observe(this, this::updateCategoryList);
        viewModel.getSelectedCategory().observe(this, this::onCategoryUpdated);

    }

    private void onCategoryUpdated(Category category) {
        if (category == null)
            return;

        // Redraws every row after a new selection; a null value, such as before any choice, is
        // skipped.
        adapter.notifyDataSetChanged();
    }

}
