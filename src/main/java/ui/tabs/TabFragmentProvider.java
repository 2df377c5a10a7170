/*
 * Contract for a tab host: create or look up the screen at an index, read its banner config and
 * the tab count, and expose the backing PagerAdapter.
 */
package ui.tabs;

import androidx.viewpager.widget.PagerAdapter;

import app.resourceids.ScreenCallback;
import ui.banner.BannerConfig;

public interface TabFragmentProvider {
    ScreenCallback getExistingFragment(int index);

    PagerAdapter getPagerAdapter();

    ScreenCallback createFragment(int index);

    BannerConfig getTabModel(int index);

    int getCount();
}
