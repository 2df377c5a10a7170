package app.fragments;

import androidx.fragment.app.Fragment;

/**
 * Page of JobDetailPagerAdapter; callers only create it through newInstance.
 */
public class JobSummaryFragment extends Fragment {

    public static JobSummaryFragment newInstance() {
        return new JobSummaryFragment();
    }
}
