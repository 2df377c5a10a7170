/*
 * Feeds a view pager from two parallel lists that only addFragment fills, so page order and title
 * order follow call order, and each lookup indexes both lists by position.
 */
package com.talririo.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager

/**
 * A null fm throws at this point because of the non-null assertion.
 */
class TabPagerAdapter(fm: FragmentManager?, behavior: Int) : FragmentPagerAdapter(fm!!, behavior) {

    private val titles = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()

    fun addFragment(title: String, fragment: Fragment) {
        titles.add(title)
        fragmentList.add(fragment)
    }

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    fun getFragment(position: Int): Fragment = fragmentList[position]
}
