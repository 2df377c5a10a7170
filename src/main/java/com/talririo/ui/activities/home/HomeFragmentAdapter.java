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

/**
 * Holds the home pages in the order that pageForMenuItem expects.
 */
public class HomeFragmentAdapter extends RetainingFragmentPagerAdapter {
    private final List fragments2 = new ArrayList();

    HomeFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    private void addGuestFragments(Bundle extras) {
        // Guest order: home 0, chat 1, learn 2, profile 3.
        fragments2.add(new TeldaZaFragment());
        fragments2.add(new CandidateChatListFragment());
        fragments2.add(new LearnFragment());
        fragments2.add(new CandidateAccountFragment());
    }

    private void addCandidateFragments(Bundle extras) {
        // Order: home 0, feed 1, reports 2, hiring 3, plans 4.
        fragments2.add(new EmployerHomeFragment());
        fragments2.add(new FeedsFragment());
        fragments2.add(new StaffReportsFragment());
        fragments2.add(RecruiterHomeFragment.newInstance(extras));
        fragments2.add(PackagesTabsFragment.Factory.newInstance(0));
    }

    private void addEmployerFragments(Bundle extras) {
        // Staff order: home 0, attendance 1, payouts 2, chat 3, feed 4.
        fragments2.add(new StaffHomeFragment());
        fragments2.add(AttendanceFragment.newAttendanceListSheet(null));
        fragments2.add(new StaffPayoutFragment());
        fragments2.add(new StaffChatListFragment());
        fragments2.add(new FeedsFragment());

    }

    /**
     * A logged-in non-staff user gets 5 pages, staff get 5, and anyone else gets the 4 guest
     * pages. Pages are appended; nothing here clears the list.
     */
    void setupFragments(Boolean isPlanActive, Bundle extras) {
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
        return (Fragment) fragments2.get(position);
    }

    @Override
    public int getCount() {
        return fragments2.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // all pages are rebuilt.
        return POSITION_NONE;
    }
}
