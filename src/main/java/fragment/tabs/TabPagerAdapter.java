/*
 * Pager adapter with one page per entry in tabs. Each page is a RecruiterJobListFragment whose
 * arguments copy the base bundle plus the tab name under "TAB". Its list comes from the
 * remote-config mapping looked up by that tab.
 */
package fragment.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.talririo.base.RemoteConfig;

import app.jobs.ui.RecruiterJobListFragment;

import java.util.List;
import java.util.Map;

public class TabPagerAdapter extends FragmentPagerAdapter {
    List tabs;
    Map tabContent;
    Bundle baseArgs;

    public TabPagerAdapter(FragmentManager fm, Bundle bundle, List tabs) {
        super(fm);
        this.tabs = tabs;
        this.baseArgs = bundle;
    }

    @Override
    public Fragment getItem(int position) {
        // The mapping is read again on every getItem call, so a page built later sees the current
        // config. A tab missing from the map passes null.
        tabContent = RemoteConfig.getRecJobStateParentLabelMapping();

        Bundle bundle = new Bundle();
        // baseArgs must be non-null, and each tab must be a String for the cast below.
        bundle.putAll(baseArgs);
        bundle.putString("TAB", (String) tabs.get(position));

        return RecruiterJobListFragment.newInstance(bundle,(List)tabContent.get(tabs.get(position)));
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
