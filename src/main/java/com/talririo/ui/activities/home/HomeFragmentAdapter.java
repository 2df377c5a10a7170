/*
 * Supplies the home screen's pages to a ViewPager from a list that setupFragments fills according
 * to the user type stored in UserPreference. A logged-in non-staff user gets the five pages from
 * addCandidateFragments, and a staff user gets the five from addEmployerFragments. Every other
 * user gets the four guest pages. getItem and getCount read straight from that list.
 * getItemPosition returns POSITION_NONE, so the pager treats every page as changed on each
 * data-set change and recreates them.
 */
package com.talririo.ui.activities.home;

import app.candidate.account.CandidateAccountFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.teldaza.AttendanceFragment;
import app.teldaza.TeldaZaFragment;
import app.teldaza.EmployerHomeFragment;
import app.teldaza.FeedsFragment;
import app.teldaza.LearnFragment;
import app.teldaza.RecruiterHomeFragment;
import app.teldaza.StaffChatListFragment;
import app.teldaza.StaffHomeFragment;
import app.teldaza.StaffPayoutFragment;
import app.teldaza.StaffReportsFragment;
import app.chatlist.CandidateChatListFragment;
import app.fragments.packages.PackagesTabsFragment;
import pager.RetainingFragmentPagerAdapter;

import com.talririo.data.prefs.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentAdapter extends RetainingFragmentPagerAdapter {
    /**
     * List index equals page position. It is empty until setupFragments runs, so getCount is 0
     * before then.
     */
    private final List fragments = new ArrayList();

    HomeFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    private void addGuestFragments(Bundle extras) {
        fragments.add(new TeldaZaFragment());
        fragments.add(new CandidateChatListFragment());
        fragments.add(new LearnFragment());
        fragments.add(new CandidateAccountFragment());
    }

    private void addCandidateFragments(Bundle extras) {
        fragments.add(new EmployerHomeFragment());
        fragments.add(new FeedsFragment());
        fragments.add(new StaffReportsFragment());
        // The extras Bundle reaches only this page. The other builders ignore it.
        fragments.add(RecruiterHomeFragment.newInstance(extras));
        fragments.add(PackagesTabsFragment.Factory.newInstance(0));
    }

    private void addEmployerFragments(Bundle extras) {
        fragments.add(new StaffHomeFragment());
        fragments.add(AttendanceFragment.newAttendanceListSheet(null));
        fragments.add(new StaffPayoutFragment());
        fragments.add(new StaffChatListFragment());
        fragments.add(new FeedsFragment());

    }

    /**
     * Appends to fragments, so it must run before the pager asks for pages.
     */
    void setupFragments(Boolean isPlanActive, Bundle extras) {
        // Being staff outranks being logged in: staff always takes the employer branch, whatever
        // isLoginType returns.
        if(UserPreference.isLoginType() && !UserPreference.isStaff()){
            addCandidateFragments(extras);
        } else{
            if(UserPreference.isStaff()){
                addEmployerFragments(extras);
            } else addGuestFragments(extras);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page rather than keep existing
        // ones.
        return POSITION_NONE;
    }
}
