package app.resourceids;

import android.view.View;

/**
 * Id of the pager inside the stepper layout; TabPagerAdapter builds its page tags from it.
 */
public final class SwitcherConstants {
    public static final int viewPagerId = View.generateViewId();

    private SwitcherConstants() {
    }
}
