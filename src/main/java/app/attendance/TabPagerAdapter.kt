/*
 * Shows two pages, both StaffSelfieListFragment instances: page 0 is created with true and page 1
 * with false. The fragments are built once, when the adapter is constructed.
 */
package app.attendance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.attendance2.StaffSelfieListFragment

class TabPagerAdapter(
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Built eagerly, so getItem returns the same instance every time for a given position.
     */
    private val tabs: List<Fragment> = createTabs()
    private fun createTabs() = mutableListOf<Fragment>().apply {
        add(StaffSelfieListFragment.newInstance(true))
        add(StaffSelfieListFragment.newInstance(false))
    }

    override fun getItem(position: Int): Fragment = tabs[position]

    override fun getCount(): Int = tabs.size
}
