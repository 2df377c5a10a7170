/*
 * Builds the four pages and their banner settings for a tabbed payout-approval flow, keyed by the
 * same page position. createFragment picks a fragment class by position and hands that fragment
 * its own position in a Bundle. getTabModel builds a BannerConfig with button labels, a title and
 * a white background for that position. getCount fixes the page count at 4, so positions 0 to 3
 * are the expected range; outside it, createFragment falls back to the pending-actions screen
 * while getTabModel throws.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.resourceids.ScreenCallback
import com.talririo.R
import com.talririo.ui.fragments.payroll.ApprovePayoutAdditionalComponentsFragment
import com.talririo.ui.fragments.payroll.ApprovePayoutApprovedFragment
import com.talririo.ui.fragments.payroll.ApprovePayoutPendingActionsFragment
import com.talririo.ui.fragments.payroll.ApprovePayoutPreviewCalculationFragment
import ui.banner.BannerConfig
import ui.tabs.TabPagerAdapter

class ApprovePayoutPagerAdapter(fm: FragmentManager, context: Context) : TabPagerAdapter(fm, context) {
    /**
     * Bundle key under which each page gets its index; a fragment reading its step has to use this
     * same string.
     */
    private val STEP: String = "current_step"
    /**
     * Each branch builds a new fragment and a new Bundle, so pages share no argument object; for
     * example, position 2 yields the preview-calculation screen with current_step set to 2.
     */
    override fun createFragment(position: Int): ScreenCallback {
        var fragment: ScreenCallback
        when (position) {
            0 -> {
                fragment = ApprovePayoutPendingActionsFragment()
                val arguments = Bundle()
                arguments.putInt(STEP, position)
                fragment.setArguments(arguments)
                return fragment
            }

            1 -> {
                fragment = ApprovePayoutAdditionalComponentsFragment()
                val arguments = Bundle()
                arguments.putInt(STEP, position)
                fragment.setArguments(arguments)
                return fragment
            }

            2 -> {
                fragment = ApprovePayoutPreviewCalculationFragment()
                val arguments = Bundle()
                arguments.putInt(STEP, position)
                fragment.setArguments(arguments)
                return fragment
            }

            3 -> {
                fragment = ApprovePayoutApprovedFragment()
                val arguments = Bundle()
                arguments.putInt(STEP, position)
                fragment.setArguments(arguments)
                return fragment
            }

            else -> {
                // Any position outside 0 to 3 gets the pending-actions screen, but its step
                // argument still carries the raw position, for example 7 rather than 0.
                fragment = ApprovePayoutPendingActionsFragment()
                val arguments = Bundle()
                arguments.putInt(STEP, position)
                fragment.setArguments(arguments)
                return fragment
            }
        }
    }

    /**
     * Position 0 is the only page that shows "Next"/"Cancel" and an icon; positions 1 to 3 share
     * "Back"/"Next" with no icon and differ only in title.
     */
    override fun getTabModel(position: Int): BannerConfig {
        val builder = BannerConfig.Builder(context)
        when (position) {
            0 -> {
                builder.setPrimaryText("Next").setActionText("Cancel").setTitle("Attendance Details")
                    .setIconRes(R.drawable.ic_card_next_arrow).setBackgroundColor(Color.WHITE)
            }
            1 -> {
                builder
                    .setPrimaryText("Back")
                    .setActionText("Next")
                    .setTitle("One Time Salary")
                    .setBackgroundColor(Color.WHITE)
            }
            2 -> {
                builder
                    .setPrimaryText("Back")
                    .setActionText("Next")
                    .setTitle("Preview Calculation")
                    .setBackgroundColor(Color.WHITE)
            }
            3 -> {
                builder
                    .setPrimaryText("Back")
                    .setActionText("Next")
                    .setTitle("Approved")
                    .setBackgroundColor(Color.WHITE)
            }
            else -> throw IllegalArgumentException("Unsupported position: $position")
        }
        return builder.build()
    }

    /**
     * Must match the branches above: raising it without a new getTabModel case makes that method
     * throw IllegalArgumentException for the added position.
     */
    override fun getCount(): Int {
        return 4
    }
}
