/*
 * Feeds a fixed three-page sequence of staff-entry fragments to a FragmentPagerAdapter. The
 * fragments are created once in init, and the same instances are returned for positions 0, 1 and
 * 2.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.staff2.AddStaff3Fragment
import app.staff2.AddStaffFragment
import app.staff2.AddStaffFragment2
import app.ui.fragment.BaseFragment

open class SalaryPagerAdapter(manager: FragmentManager, behaviour: Int) :
    FragmentPagerAdapter(manager, behaviour) {

    private val manager: FragmentManager? = manager
    private val fragments: List<BaseFragment<*>>

    init {
        fragments = listOf(
            AddStaffFragment.newInstance(false),
            AddStaffFragment2.newInstance(false),
            AddStaff3Fragment.newInstance(false)
        )
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        // Positions outside 0..2 throw IndexOutOfBoundsException.
        return fragments[position]
    }
}
