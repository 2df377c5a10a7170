/*
 * Supplies the two pages of the job detail pager: index 0 gets a new JobSummaryFragment and every
 * other index a new JobInfoFragment, with getCount fixed at 2.
 */
package app.jobdetail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragments.JobInfoFragment;
import app.fragments.JobSummaryFragment;

public class JobDetailPagerAdapter extends FragmentPagerAdapter {

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return JobSummaryFragment.newInstance();
        } else {
            return JobInfoFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    public JobDetailPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
