package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    /**
     * Pager adapter holding fragments together with their tab titles, usable for multi tab views
     * attached to a view pager.
     */
    public FragmentTabAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Use this method to add multiple fragments along with their tab titles.
     *
     * order of initialization is important for this.
     */
    public void addFragment(Fragment fragment, String title) {
        // Both lists are appended together, so index i in each describes the same page. The order
        // of addFragment calls becomes the page order.
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments. titles has the same size as long as pages are only added
        // through addFragment.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the added pages throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
