/*
 * Base for tab hosts that are FragmentPagerAdapters. getItem delegates to createFragment and casts
 * the result, so each ScreenCallback a subclass creates has to be a Fragment. getExistingFragment
 * finds an already-attached tab by rebuilding the tag that FragmentPagerAdapter gives its
 * fragments, so it only works when SwitcherConstants.viewPagerId equals the hosting ViewPager's
 * id.
 */
package ui.tabs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import app.resourceids.ScreenCallback;
import app.resourceids.SwitcherConstants;

public abstract class TabPagerAdapter extends FragmentPagerAdapter implements TabFragmentProvider {
    private final FragmentManager fragmentManager;
    protected final Context context;

    public TabPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public ScreenCallback getExistingFragment(int index) {
        // getItemId defaults to the position, so index 2 gives a tag ending in ":2".
        // findFragmentByTag returns null when no fragment is attached under that tag.
        String existingTag = "android:switcher:" + SwitcherConstants.viewPagerId + ":" + getItemId(index);
        return (ScreenCallback) fragmentManager.findFragmentByTag(existingTag);
    }

    @Override
    public final PagerAdapter getPagerAdapter() {
        return this;
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return ((Fragment) createFragment(position));
    }
}
