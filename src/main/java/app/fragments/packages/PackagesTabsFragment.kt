/*
 * Hosts a tab strip over a view pager for the packages screens, and adjusts the HomeActivity menu
 * while it is shown. setUi always adds the hiring-package tab. The manage-package tab is added for
 * every role except a business manager whose access config denies it; in that case the tab
 * container is hidden instead. The tabs and pager are kept in step in both directions. The
 * DEFAULT_TAB argument from newInstance is applied last. The menu is set both on resume and when
 * the pager makes this fragment visible.
 */
package app.fragments.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.talririo.R
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.Role
import com.talririo.ui.activities.home.HomeActivity
import app.adapter2.ManagePackagesPagerAdapter
import app.databinding.TabbedPagerBinding
import app.ui.fragment.BaseFragment

/**
 *  FRAGMENT-PACKAGES
 */
class PackagesTabsFragment : BaseFragment<TabbedPagerBinding>() {

    /**
     * Created in setUi with the child fragment manager, so the page fragments are nested inside
     * this fragment.
     */
    private var pagerAdapter: ManagePackagesPagerAdapter? = null
    /**
     * Copy of arguments taken in setUi and read at its end for DEFAULT_TAB.
     */
    private var args: Bundle? = null

    companion object Factory {
        /**
         * Stores the starting page index under DEFAULT_TAB. For example, newInstance(1) opens on
         * the second page once setUi runs.
         */
        fun newInstance(defaultTabItem: Int): PackagesTabsFragment {
            val args = Bundle()
            args.putInt("DEFAULT_TAB", defaultTabItem)
            val fragment = PackagesTabsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(inflater, R.layout.fragment_packages_tabs, container, false,
            "staff_content",
            "staff_packages")
        binding!!.setVariable(7, this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Requires the fragment to be visible, resumed and hosted by HomeActivity. It then shows
        // only the packages-history and support-chat menu entries.
        if (isVisible && isResumed && activity is HomeActivity) {
            val menuItems: ArrayList<String> = ArrayList()
            menuItems.add("HOME_MENU_PACKAGES_HISTORY")
            menuItems.add("HOME_MENU_SUPPORT_CHAT")
            val homeActivity = activity as HomeActivity?
            homeActivity!!.setMenuItemVisibility(menuItems)
        }
    }

    /**
     * Runs when a parent pager shows or hides this page. The isResumed check keeps the activity
     * menu untouched until the fragment is live, and the same two entries are applied as in
     * onResume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed && activity is HomeActivity) {
            val menuItems: ArrayList<String> = ArrayList()
            menuItems.add("HOME_MENU_PACKAGES_HISTORY")
            menuItems.add("HOME_MENU_SUPPORT_CHAT")
            val homeActivity = activity as HomeActivity?
            homeActivity!!.setMenuItemVisibility(menuItems)
        }
    }

    private fun init() {
        setUi()
    }

    private fun setUi() {
        args = arguments
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab()
            .setText(getVernacularText("label_tab_hiring_package")))
        // The role string from UserPreference is compared with the business-manager role. Every
        // other role gets both tabs unconditionally.
        if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            if (ManagerAccessConfigModel().canShowManagePackages()) {
                binding!!.tabLayout.addTab(binding!!.tabLayout.newTab()
                    .setText(getVernacularText("label_tab_manage_package")))
            } else {
                // For a business manager without access, only one tab exists and its container is
                // hidden.
                binding!!.tabContainer.visibility = View.GONE
            }
        } else {
            binding!!.tabLayout.addTab(binding!!.tabLayout.newTab()
                .setText(getVernacularText("label_tab_manage_package")))
        }
        binding!!.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
        pagerAdapter = ManagePackagesPagerAdapter(childFragmentManager)
        binding!!.viewPager.setAdapter(pagerAdapter)
        // Page swipes update the selected tab, and the tab listener below moves the pager when a
        // tab is tapped.
        binding!!.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout))
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding!!.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This is applied after both listeners are attached, so the page-change listener also
        // moves the tab selection to the default page.
        if (args != null) {
            if (args!!.containsKey("DEFAULT_TAB")) {
                binding!!.viewPager.currentItem = args!!.getInt("DEFAULT_TAB")
            }
        }
    }
}
