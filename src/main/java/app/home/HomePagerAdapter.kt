/*
 * Gives the home screen pager three fixed pages (attendance, payroll, all staff). They are created
 * once with the adapter and returned by position.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.teldaza.AttendanceFragment
import app.teldaza.PayrollFragment
import com.talririo.ui.fragments.home.AllStaffFragment

// Behavior 1: only the current fragment is resumed
class HomePagerAdapter(fragmentManager:FragmentManager): FragmentPagerAdapter(fragmentManager, 1) {


    /**
     * Position 0 is the attendance page, created with FROM set to "home". getItem indexes this
     * list directly, so positions outside 0..2 throw.
     */
    private val fragments = listOf<Fragment>(
            AttendanceFragment.newLeaveSheet(android.os.Bundle().apply { putString("FROM", "home") }),
            PayrollFragment(),
            AllStaffFragment()
    )

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
