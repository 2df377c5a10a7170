/*
 * Turns AppBarLayout scroll offsets into three coarse states and calls onStateChanged only when
 * the state differs from the last one seen. Repeated offsets inside the same band therefore stay
 * silent.
 */
package app.localization;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A simple AppBarLayout state listener to notify when
 * state changed.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private AppBarState state = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 is expanded. A magnitude reaching the total scroll range is collapsed:
        // with range 300, -300 collapses and -150 is IDLE. Starting at IDLE means a first partial
        // offset fires nothing.
        if (verticalOffset == 0) {
            if (state != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED);
            }
            state = AppBarState.EXPANDED;

        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            }
            state = AppBarState.COLLAPSED;
        } else {
            if (state != AppBarState.IDLE) {
                onStateChanged(appBarLayout, AppBarState.IDLE);
            }
            state = AppBarState.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);
}
