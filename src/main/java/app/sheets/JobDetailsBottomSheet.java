/*
 * A non-cancelable bottom sheet whose progress bar follows a LiveData value from
 * JobDetailsViewModel and closes itself 300 ms after that value reaches 7 or after the detail text
 * is tapped. onViewCreated gets the view model, attaches the observer and click listener, and only
 * then asks the view model to refresh.
 */
package app.sheets;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.viewmodels.JobDetailsViewModel;

import app.databinding.ProgressItemBinding;

public class JobDetailsBottomSheet extends BottomSheetDialogFragment {

    private ProgressItemBinding binding;
    private JobDetailsViewModel viewModel;

    /**
     * Only the value 7 starts the delayed close; any other value just moves the bar, so a value
     * that skips past 7 leaves the sheet open.
     */
    private void updateProgress(Integer progress) {
        binding.progressBar.setProgress(progress);
        if(progress == 7){
            scheduleDismiss();
        }
    }

    private void setupObservers() {
        // The observer is bound to the view lifecycle, so it stops with the view and is attached
        // again for each new view.
        viewModel.getViewCount(1).observe(getViewLifecycleOwner(), viewCount -> updateProgress(viewCount));
        binding.detailText.setOnClickListener(this::onDoneClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_details_bottom_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancel disabled, back press and outside touches don't close the sheet; it closes
        // only through scheduleDismiss.
        setCancelable(false);
        viewModel = ViewModelProviders.of(this).get(JobDetailsViewModel.class);
        // Observers are in place before the refresh is requested, so the refreshed count reaches
        // updateProgress.
        setupObservers();
        viewModel.refreshJobDetails("5f9817e907a8b80d78882e27");
    }

    private void scheduleDismiss() {
        // The handler is bound to the looper of the calling thread, the main thread in these
        // callbacks. The posted call is never removed, so dismissSheet must cope with a sheet that
        // is already gone.
        Handler handler = new Handler();
        handler.postDelayed(this::dismissSheet, 300);
    }

    private void dismissSheet() {
        // The sheet may have been detached, or its state saved, within the 300 ms.
        if (isAdded()) dismissAllowingStateLoss();
    }

    /**
     * Each tap posts another delayed close.
     */
    private void onDoneClicked(View view) {
        scheduleDismiss();
    }
}
