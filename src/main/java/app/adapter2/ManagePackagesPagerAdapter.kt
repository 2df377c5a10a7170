/*
 * Supplies the pages of a packages screen. PackagesFragment is always first, and
 * ManageStaffPackagesFragment is added second only when ManagerAccessConfigModel allows it. The
 * list is built once at construction, so the page count is fixed for the adapter's lifetime.
 */
package app.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.packages.ManageStaffPackagesFragment
import app.fragments.packages.PackagesFragment
import com.talririo.data.models.ManagerAccessConfigModel

// Behavior 1: only the current fragment is resumed
class ManagePackagesPagerAdapter(
        fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, 1) {

    private val fragments = createFragments()

    private fun createFragments(): List<Fragment> {
        val list = mutableListOf<Fragment>()
        list.add(PackagesFragment.newInstance(true, false))
        if (ManagerAccessConfigModel().canShowManagePackages()) list.add(ManageStaffPackagesFragment())
        return list
    }

    override fun getItem(position: Int): Fragment {
        // Positions index the list directly. getCount comes from the same list, so valid positions
        // are 0 and, at most, 1.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
