/*
 * Shows staff selfies in two tabs, registered and unregistered, over a view pager. A badge on the
 * second tab shows the counts that StaffSelfieListFragment reports through StaffCountListener. The
 * tabs and the pager are linked both ways: a page swipe updates the tab, and a tab tap sets the
 * pager page.
 */
package com.talririo.ui.activities.attendance

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.talririo.R
import com.talririo.ui.activities.base.BaseActivity
import app.attendance.TabPagerAdapter
import app.attendance2.StaffSelfieListFragment
import app.databinding.MainTabsBinding2

class StaffSelfiesActivity : BaseActivity<MainTabsBinding2>(),
    StaffSelfieListFragment.StaffCountListener {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_staff_selfies, "face_attendance_content", null)
        initialize()
    }

    private fun initialize() {
        setupViewPager()
    }

    override fun onCountLoaded(count: Int) {
        // Every reported count goes to the tab at index 1, whichever fragment sent it.
        updateBadgeCount(count)
    }

    private fun updateBadgeCount(count: Int) {
        // get a reference to the tab item
        val tab = binding.tabLayout.getTabAt(1)
        // For a zero count the existing badge is only read, never created, so a zero never adds a
        // badge just to remove it.
        val badgeDrawable: BadgeDrawable? = if (count == 0) tab?.badge else tab?.orCreateBadge

        // A count of zero, or a missing tab, takes this branch. A nonzero count creates the badge
        // when there is none yet, and the styling below runs on it.
        if (count == 0 || badgeDrawable == null) {
            tab?.removeBadge()
        } else {
            // change the colors of the badge
            badgeDrawable.setBadgeTextColor(ContextCompat.getColor(this, R.color.white))
            badgeDrawable.setBackgroundColor(ContextCompat.getColor(this, R.color.red_v1))
            badgeDrawable.setNumber(count)
            badgeDrawable.setBadgeGravity(BadgeDrawable.TOP_END)
            badgeDrawable.setHorizontalOffset(-25)
            // Counts too long for three characters are shortened by BadgeDrawable instead of being
            // shown in full.
            badgeDrawable.setMaxCharacterCount(3)
            badgeDrawable.setVerticalOffset(25)
        }
    }

    private fun setupViewPager() {
        // REGISTERED + UNREGISTERED STAFF
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getLocalizedString("label_registered")))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getLocalizedString("label_unregistered")))
        // ViewPager treats a limit below 1 as 1, so the neighbouring page is still kept loaded.
        binding.viewPager.offscreenPageLimit = 0
        val adapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        // Moves the tab indicator when the user swipes pages. The tab listener below covers the
        // other direction.
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }


    fun onClickedBack(view: View) {
        onBackPressed()
    }

}
