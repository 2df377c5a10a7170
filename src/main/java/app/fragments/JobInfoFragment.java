package app.fragments;

import androidx.fragment.app.Fragment;

/**
 * Page of JobDetailPagerAdapter; callers only create it through newInstance.
 */
public class JobInfoFragment extends Fragment {

    public static JobInfoFragment newInstance() {
        return new JobInfoFragment();
    }
}
