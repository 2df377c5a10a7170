package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talririo.ui.activities.home.HomeActivity;

import org.junit.Test;

/** The activity feed and the staff list, reached from the employer's home. */
public class PlansFeedJourneyTest extends Journey {

    /** The owner adds a staff member; the Feed tab shows the "joined" activity, newest first. */
    @Test
    public void ownerSeesANewStaffMemberInTheFeed() {
        HomeActivity home = (HomeActivity) PayrollShiftsJourneyTest.employerHome(this, "9876540001");
        StaffAttendanceJourneyTest.addStaff(this, "7765400010", "Ravi", "MONTHLY", 15000);
        first(home, BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_feed);
        idle();
        Fragment feed = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof app.teldaza.FeedsFragment) feed = f;
        RecyclerView list = feed.requireView().findViewById(com.talririo.R.id.recycler_view_feeds);
        pullToRefresh(feed.requireView().findViewById(com.talririo.R.id.swipe_refresh_feed)); // the feed first loaded with the home, before the staff was added
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        list.scrollToPosition(0);
        idle();
        app.databinding.HeaderCardBinding card = ((app.ui.adapters.FeedAdapter.FeedViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("Ravi joined the business", card.statusText.getText().toString());
        assertEquals("Cook", card.detailText.getText().toString());
        assertTrue(card.detailText.isShown()); // the subtitle under the title, not filled and hidden
    }

    /** The pull-down gesture's outcome: the layout calls its refresh listener. */
    static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** All Staff -> search -> type part of a name -> pick the match: that staff member's dashboard opens. */
    @Test
    public void ownerSearchesTheStaffListByName() {
        HomeActivity home = StaffAttendanceJourneyTest.staffTab(this, "9876540002", 2, "Ravi", "Sita");
        ((app.databinding.AllStaffBinding) androidx.databinding.DataBindingUtil.getBinding(StaffAttendanceJourneyTest.page(home,
                com.talririo.ui.fragments.home.AllStaffFragment.class).requireView())).includedLayout.searchButton.performClick();
        android.content.Intent started = nextIntent();
        com.talririo.ui.activities.common.GenericSearchActivity search = open(started);
        app.databinding.ChipSearchBinding sb = binding(search, app.databinding.ChipSearchBinding.class);
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(sb.resultsList, "Ravi") != null)); // the opening list, before typing
        assertTrue(sb.resultsLayout.getHeight() > 0 && sb.searchInput.getParent() == sb.resultsLayout); // the search box in its row
        assertTrue(com.talririo.Screens.tree(sb.filtersBar).contains(sb.emptyText.getText())); // the tapped "add" row holds its words
        app.databinding.CheckboxItemBinding4 ravi = androidx.databinding.DataBindingUtil.getBinding(CandidateJourney2Test.row(sb.resultsList, "Ravi"));
        assertTrue(com.talririo.Screens.tree(ravi.container).contains("\"Ravi\"") && !ravi.checkBox.isShown()); // a staff row: name and role in its shown part, no branch-pick mark
        sb.searchInput.setText("sit");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // the typing pause
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(sb.resultsList, "Sita") != null && CandidateJourney2Test.row(sb.resultsList, "Ravi") == null));
        ((app.databinding.CheckboxItemBinding4) androidx.databinding.DataBindingUtil.getBinding(CandidateJourney2Test.row(sb.resultsList, "Sita"))).content.performClick();
        assertTrue(search.isFinishing());
        shadowOf(home).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
        com.talririo.ui.activities.staff.StaffDetailActivity detail = next(com.talririo.ui.activities.staff.StaffDetailActivity.class);
        assertTrue(waitUntil(() -> StaffAttendanceJourneyTest.tiles(detail).labelEight.getText().toString().equals("Sita")));
    }
}
