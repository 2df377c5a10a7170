package com.talririo.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.e0_2
import androidx.fragment.app.w_2

/**
 * fm must not be null; the !! throws otherwise.
 */
class TabPagerAdapter(fm: w_2?, behavior: Int) : e0_2(fm!!, behavior) {

    private val titles = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Titles and fragments are added together, so one position indexes both lists.
     */
    fun addFragment(title: String, fragment: Fragment) {
        titles.add(title)
        fragmentList.add(fragment)
    }

    override fun g(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    fun getFragment(position: Int): Fragment = fragmentList[position]
}
