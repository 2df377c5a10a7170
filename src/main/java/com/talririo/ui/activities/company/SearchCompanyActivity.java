/*
 * Company search screen that returns the chosen company to the activity that started it. Typing is
 * debounced: each text change cancels the pending Timer and schedules a search 300 ms later, which
 * is posted back to the UI thread. The view model's company list feeds CompanyAdapter. The
 * pending-request count toggles the view model's loading flag, and that flag shows the progress
 * bar and blocks item taps. Picking a result, or creating a company through CreateCompanyActivity,
 * ends in returnResult. returnResult sends id, name, industry and an is_company_created flag back
 * with RESULT_OK and finishes.
 */
package com.talririo.ui.activities.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.viewmodels.CompanyListViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import app.adapters2.CompanyAdapter;
import app.analytics.AnalyticsTracker;
import app.databinding.AbstractFormBinding3;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchCompanyActivity extends BaseActivity<AbstractFormBinding3> {
    CompanyAdapter companyAdapter;
    /**
     * Tells the caller whether the returned company was just created (true) or picked from results
     * (false).
     */
    boolean companyCreated;
    String lastQuery;
    /**
     * Request code for CreateCompanyActivity, matched in onActivityResult.
     */
    final private int createRequestCode = 1002;
    CompanyListViewModel searchViewModel;
    Timer searchTimer;
    /**
     * Read from the "company_type" extra and forwarded unchanged to CreateCompanyActivity.
     */
    boolean companyType = false;
    /**
     * Given to the adapter's constructor, from the "shouldShowCompanyDetails" extra.
     */
    boolean showCompanyDetails = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful return from the create screen is handled. That company's id, name and
        // industry are passed straight through with companyCreated true.
        if (requestCode == createRequestCode && resultCode == RESULT_OK) {
            companyCreated = true;
            returnResult(intent.getStringExtra("id"), intent.getStringExtra("name"), intent.getStringExtra("industry_value"));
        }
    }

    public void onClickedAddCompany(View v) {
        logFlowEvent(this, "ADD_COMPANY", null);
        openCreateCompany();
    }

    private void onCompanyClicked(int position, String companyName) {
        // Bounds check against the current list. With 5 results, position 5 is ignored and
        // positions 0 to 4 proceed.
        if (searchViewModel.getCompanies().getValue() == null || ((List) searchViewModel.getCompanies().getValue()).size() > position) {
            logFlowEvent(this, "ITEM_SELECTED", null);
            lastQuery = companyName;
            CompanyResponse company = (CompanyResponse) ((List) searchViewModel.getCompanies().getValue()).get(position);
            // A picked search result counts as not newly created.
            companyCreated = false;
            returnResult(company.getCompanyId(), company.getCompanyName(), company.getIndustry());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both values are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs.
        this.screen = "search";
        analyticsParams.putString("SEARCH_TYPE", "COMPANY");
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_search_company, "app_content", "search_company");
        searchViewModel = ViewModelProviders.of(this).get(CompanyListViewModel.class);
        binding.editText.requestFocus();
        Intent intent = getIntent();
        // Both flags stay false when there is no intent or the extras are absent.
        if (intent != null) {
            companyType = intent.getBooleanExtra("company_type", false);
            showCompanyDetails = intent.getBooleanExtra("shouldShowCompanyDetails", false);
        }
        setupSearch();
    }

    private void returnResult(String companyId, String companyName, String industry) {
        Intent intent = new Intent();
        intent.putExtra("id", companyId);
        intent.putExtra("name", companyName);
        intent.putExtra("industry_value", industry);
        intent.putExtra("is_company_created", companyCreated);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setupSearch() {
        // The query starts empty on every setup.
        lastQuery = "";
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        companyAdapter = new CompanyAdapter(showCompanyDetails);
        binding.recyclerView.setAdapter(companyAdapter);
        searchViewModel.getCompanies().observe(this, (list -> showCompanies((List) list)));
        searchViewModel.getLoading(false).observe(this, ((flag) -> onLoadingChanged((Boolean) flag)));
        searchViewModel.getPendingRequests(0).observe(this, (count -> onResultCountChanged((Integer) count)));
        searchViewModel.getError().observe(this, error -> showError((Throwable) error));
        // Text changes both toggle the extra fields and schedule the debounced search.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Cancels the previous search before afterTextChanged schedules a new one. Typing
                // "acm" quickly cancels the timers for "a" and "ac", so only "acm" is searched.
                Timer timer = searchTimer;
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The fields show only from 3 trimmed characters: " ab " trims to 2 and hides
                // them. The search is scheduled whatever the length.
                if (s.toString().trim().length() >= 3) {
                    binding.groupFields.setVisibility(View.VISIBLE);
                } else {
                    binding.groupFields.setVisibility(View.GONE);
                }
                scheduleSearch();
            }
        });
        // Runs a search with a null query as soon as the screen is set up.
        searchViewModel.searchCompanies(null);
    }

    private void showError(Throwable error) {
        if (error == null) {
            // A null error is ignored.
            return;
        }
        handleError(error, "Failed, please try again.", null);
    }

    private void onResultCountChanged(Integer count) {
        // 0 pending requests clears loading. Any other count, e.g. 2, sets it.
        if (count.intValue() == 0) {
            searchViewModel.setLoading(false);
        } else {
            searchViewModel.setLoading(true);
        }
    }

    private void onLoadingChanged(Boolean bool) {
        if (bool.booleanValue()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Removing the listener means no item tap is handled while a search is in flight. It
            // is restored when loading ends.
            companyAdapter.setOnCompanyClickListener(null);
            return;
        }
        binding.progressBar.setVisibility(View.INVISIBLE);
        companyAdapter.setOnCompanyClickListener((position, name) -> onCompanyClicked(position, name));
    }

    private void openCreateCompany() {
        Intent intent = new Intent(this, CreateCompanyActivity.class);
        // FROM is built from screen, flow and flowPosition, and the result comes back through
        // onActivityResult with createRequestCode.
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        intent.putExtra("FLOW", flow);
        intent.putExtra("company_type", companyType);
        startActivityForResult(intent, createRequestCode);
    }

    // Debounces typing: searches 300 ms after the last text change.
    private void scheduleSearch() {
        // Replaces the field with a new Timer. The previous one was already cancelled in
        // onTextChanged.
        this.searchTimer = new Timer();
        this.searchTimer.schedule(new TimerTask() {
            public void run() {
                if (binding.editText.getText() != null) {
                    // run() executes on the Timer's background thread, so the search is posted to
                    // the UI thread. The Thread object only serves as a Runnable there and is
                    // never started.
                    runOnUiThread(new Thread(() -> runSearch()));
                }
            }

            private void runSearch() {
                searchViewModel.searchCompanies(binding.editText.getText().toString());
            }
        }, 300);
    }

    private void showCompanies(List<CompanyResponse> companies) {
        // The adapter's items are replaced by the latest list.
        this.companyAdapter.setItems(companies);
    }

    @Override
    protected void onDestroy() {
        Timer timer = searchTimer;
        // Cancels any pending search so that none fires after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public void onClickedBack(View v) {
        // Delegates to the standard back handling.
        onBackPressed();
    }
}
