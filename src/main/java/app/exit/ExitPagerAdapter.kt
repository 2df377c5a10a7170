/*
 * Supplies a view pager with three fixed pages, in this order: details, past details and review.
 */
package app.exit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.jallelio.JalleLioDetailsFragment
import app.jallelio.JalleLioPastDetailsFragment
import app.jallelio.JalleLioReviewFragment

class ExitPagerAdapter(private val fragmentManager: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fragmentManager, behavior) {

    /**
     * The fragments are built once with the adapter, and getItem returns these same instances for
     * positions 0 to 2. Any other position throws IndexOutOfBoundsException.
     */
    private val fragments = listOf(
        JalleLioDetailsFragment.FACTORY.newInstance(),
        JalleLioPastDetailsFragment.FACTORY.newInstance(),
        JalleLioReviewFragment.FACTORY.newInstance()
    )

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
