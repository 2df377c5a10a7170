package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import app.callbacks.CardViewProvider;
import app.fragments.packages.ManageStaffPlanFragment;

import com.talririo.data.network.response.ManageStaffPackageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pager with one plan fragment per package. All fragments are created up front, in the same order
 * as the items.
 */
public class StaffPackagePagerAdapter extends FragmentPagerAdapter implements CardViewProvider {
    private static final String TAG = StaffPackagePagerAdapter.class.getSimpleName() + " >> ";

    private List fragments = new ArrayList();
    private float pageWidth;

    public StaffPackagePagerAdapter(FragmentManager fragmentManager, float pageWidth, List items) {
        super(fragmentManager);
        this.pageWidth = pageWidth;

        Iterator itr = items.iterator();
        while (itr.hasNext()) {
            ManageStaffPlanFragment fragment = ManageStaffPlanFragment.newInstance((ManageStaffPackageItem) itr.next());
            addFragment(fragment);
        }
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Keep the list in sync with the instance actually restored by the pager.
        Object fragment = super.instantiateItem(container, position);
        // The pager may return an instance other than the one created in the constructor.
        // Replacing the list entry keeps getCardView and getItem reading the instance actually returned.
        // set needs position below the size, which holds because getCount returns that size.
        fragments.set(position, (ManageStaffPlanFragment) fragment);
        return fragment;
    }

    @Override
    public CardView getCardView(int position) {
        // The card view is read from the fragment, so it is only available after the fragment has
        // created its view.
        return ((ManageStaffPlanFragment) fragments.get(position)).getParentCardView();
    }

    @Override
    public float getCardHeight() {
        return pageWidth;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(ManageStaffPlanFragment itemView) {
        fragments.add(itemView);
    }

    @Override
    public ManageStaffPlanFragment getItem(int position) {
        return (ManageStaffPlanFragment) fragments.get(position);
    }
}
