/*
 * Shows the unlock history as a vertical, endlessly scrolling list, requested page by page from
 * HrmsPackageViewModel at twenty rows per request. page counts the requests: init sets it to 1,
 * and each scroll to the end adds one and asks for the next page unless reachedEnd is set. Results
 * arrive through two observed live values. A list hides the loading views and is appended to the
 * rows, and an error flag stops further paging. The empty card appears only when the first page
 * brings no rows.
 */
package app.fragments.packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talririo.R;
import com.talririo.data.network.response.UnlockHistoryItem;
import com.talririo.data.viewmodels.HrmsPackageViewModel;
import com.talririo.ui.customviews.EndlessRecyclerOnScrollListener;

import app.localization.CrashLogger;
import app.ui.fragment.BaseFragment;
import app.databinding.RecyclerLoadingBinding;
import app.adapter2.UnlockHistoryAdapter;
import app.callbacks.ObjectHandler;

import java.util.ArrayList;
import java.util.List;

public class KeysUnlockedFragment extends BaseFragment<RecyclerLoadingBinding> implements ObjectHandler<UnlockHistoryItem> {

    private List items = new ArrayList<>();
    private UnlockHistoryAdapter adapter;
    private HrmsPackageViewModel viewModel98;

    private Integer page = 1;
    /**
     * Set only by the error observer; once it is true, scrolling requests no more pages.
     */
    private Boolean reachedEnd = false;

    private void init() {
        viewModel98 = new ViewModelProvider(this).get(HrmsPackageViewModel.class);
        // A new view starts again from the first page.
        page = 1;
        reachedEnd = false;
        setupList();
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again for the next view.
        viewModel98.getUnlockHistory2().observe(getViewLifecycleOwner(), result -> {
            showPage(result);
        });
        viewModel98.getUnlockHistoryError().observe(getViewLifecycleOwner(), isError -> {
            showEmptyState(isError);
        });

        viewModel98.loadUnlockHistory(page, 20);
    }

    private void hideLoading() {
        binding.pendingRequestsBinding.getRoot().setVisibility(View.GONE);
        // Hides both loading indicators: the shimmer placeholder and the progress bar that
        // onLoadMore shows.
        binding.pendingRequestsBinding.shimmerLayout.stopShimmer();
        binding.progressBar.setVisibility(View.GONE);
    }

    private void setupList() {
        binding.pendingRequestsCard.textMessage.setText(getVernacularText("error_no_unlocked_candidates"));

        adapter = new UnlockHistoryAdapter(items, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        if (getContext() != null)
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(
                    getContext(),
                    linearLayoutManager.getOrientation()));

        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (reachedEnd) return;

                binding.progressBar.setVisibility(View.VISIBLE);
                page += 1;
                viewModel98.loadUnlockHistory(page, 20);
            }
        });
    }

    private void showPage(List items) {
        hideLoading();

        // An empty or null result on a later page keeps the list visible and only redraws it.
        if ((items == null || items.size() == 0) && page == 1) {
            binding.pendingRequestsCard.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);

            if (items != null) {
                // The first page replaces the rows, so a page that live data delivers again is not
                // appended twice.
                if (page == 1) this.items.clear();
                ((List) this.items).addAll(items);
            }

            adapter.notifyDataSetChanged();
        }
    }


    private void showEmptyState(Boolean isError) {
        if (isError == null) return;
        hideLoading();
        // page starts at 1 and only grows, so any error ends paging. For example, an error on page
        // 3 with 40 rows sets reachedEnd and hides the empty card.
        if (page > 0) {
            reachedEnd = true;
            binding.progressBar.setVisibility(View.GONE);
        }

        binding.pendingRequestsCard.getRoot().setVisibility((page == 1 && adapter.getItemCount() <= 0) ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_keys_unlocked, container, false, "app_content", "plans_history");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreateView because getViewLifecycleOwner is only
        // available once the view exists.
        init();
    }

    @Override
    public boolean handleBackPress() {
        return super.handleBackPress();
    }

    @Override
    public void onHandle(UnlockHistoryItem item) {
        CrashLogger.logVerbose("onItemSelected");
    }
}
