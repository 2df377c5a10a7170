/*
 * Builds the home screen's tabs from the remote-config tab mapping, ordered by the priority map
 * that GenericKeyValueListResponse.getPriorityMap derives from it. The RECOMMENDED key gets
 * CandidatesViewModel.newInstance, and every other key gets a ChatListFragment for that key. Both
 * receive a FLOW argument of home.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.chatlist.CandidatesViewModel;
import app.chatlist.ChatListFragment;
import app.ui.fragment.BaseFragment;

import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.prefs.UserPreference;

import java.util.HashMap;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Looked up by tab position, so its keys must be the positions from 0 to its size minus one;
     * getCount returns that size.
     */
    private HashMap priorityMap;

    public HomePagerAdapter(FragmentManager fm, int behaviour) {
        super(fm, behaviour);
        priorityMap = GenericKeyValueListResponse.getPriorityMap(RemoteConfig.getAtsTabsLabelMapping());
    }

    @Override
    public BaseFragment getItem(int position) {

        String labelKey = ((GenericKeyValueListResponse) priorityMap.get(position)).getKey();
        switch (labelKey) {
            case "RECOMMENDED":
                Bundle arg = new Bundle();
                arg.putString("FLOW", "home");
                return CandidatesViewModel.newInstance(arg);
            default:
                Bundle args = new Bundle();
                args.putString("FLOW", "home");
                return ChatListFragment.newInstance(((GenericKeyValueListResponse) priorityMap.get(position)).getKey(), args);
        }


    }

    @Override
    public int getCount() {
        return priorityMap.keySet().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the language current at the moment the pager asks, taken from the entry's
        // localized value.
        return ((GenericKeyValueListResponse) priorityMap.get(position)).getValueForLanguage(UserPreference.getLanguage()).getValue();
    }

}
