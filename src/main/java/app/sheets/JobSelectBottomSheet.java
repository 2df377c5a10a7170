/*
 * Bottom sheet listing job posts in a RecyclerView through UnlockJobAdapter and reporting the
 * tapped job's id as a string. newInstance puts the listener, job list and extras straight into
 * fields and leaves the argument bundle empty. init, run from onViewCreated, builds the adapter
 * from those fields with this sheet as its ObjectHandler. A tapped item reaches onHandle, is cast
 * to JobPostResponse and passed to selectJob, which closes the sheet and sends the job id to the
 * StringHandler.
 */
package app.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.network.response.JobPostResponse;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ShimmerListBinding16;

import app.callbacks.ObjectHandler;
import app.callbacks.StringHandler;

import app.jobs.unlock.UnlockJobAdapter;

import app.localization.CrashLogger;

public class JobSelectBottomSheet extends BottomSheetDialogFragment implements ObjectHandler {
    private static final String TAG = JobSelectBottomSheet.class.getSimpleName() + " >> ";
    private ShimmerListBinding16 binding;
    private UnlockJobAdapter adapter;
    /**
     * Starts as an empty list; newInstance replaces it with the caller's list, which is passed to
     * the adapter as given.
     */
    private List jobs = new ArrayList<>();
    private StringHandler listener;
    private Bundle extras;

    private void init() {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layout);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemViewCacheSize(20);
        adapter = new UnlockJobAdapter(jobs, this,extras);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The shimmer is hidden right away because the jobs are already in hand when the list is
        // built.
        setLoading(false);
        // Taps on the root view and on the back button both close the sheet through dismissSheet.
        binding.getRoot().setOnClickListener(
                view -> onBackClicked(view)
        );
        binding.backButton.setOnClickListener(
                view -> onCancelClicked(view)
        );
    }

    public static JobSelectBottomSheet newInstance(StringHandler listener, List jobs, Bundle extras) {
        JobSelectBottomSheet fragment = new JobSelectBottomSheet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.jobs = jobs;
        fragment.extras = extras;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_job, container, false);
        return binding.getRoot();
    }

    /**
     * shows or hides the shimmer loading animation
     * loading - true shows the shimmer and starts the animation
     * loading - false hides the shimmer and stops the animation
     */
    private void setLoading(Boolean loading) {
        // Any exception from the shimmer calls, including one from unboxing a null loading value,
        // is caught and only its message is logged.
        try {
            binding.shimmerLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
            if (loading)
                binding.shimmerLayout.startShimmer();
            else
                binding.shimmerLayout.stopShimmer();
        } catch (Exception e) {
            CrashLogger.logInfo(e.getMessage());
        }
    }

    public void selectJob(JobPostResponse item) {
        // Dismisses first, allowing state loss, then reports the job id; a null item or a missing
        // listener only closes the sheet.
        dismissAllowingStateLoss();
        if (listener != null && item != null) {
            listener.onString(item.getJobID());
        }
    }
    private void onBackClicked(View view) {
        dismissSheet();
    }

    private void onCancelClicked(View view) {
        dismissSheet();
    }

    @Override
    public void onHandle(Object item) {
        // Items from the adapter must be JobPostResponse; anything else throws ClassCastException.
        selectJob((JobPostResponse) item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        init();
    }

    void dismissSheet() {
        // Allowing state loss lets the sheet close even after the host has saved its state.
        dismissAllowingStateLoss();
    }
}
