/*
 * Hosts three tabs (attendance, payroll and all staff) over a ViewPager backed by
 * HomePagerAdapter, keeping the selected tab and the current page in step in both directions. It
 * observes the page name on the StaffHomeViewModel scoped to the activity and jumps to the page
 * that matches a known section name. openReports starts the attendance report screen when the
 * current page is an AttendanceFragment and a selected date is set.
 */
package app.teldaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.talririo.R
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.ui.activities.reports.EmployerAttendanceReportsActivity
import app.databinding.MainTabsBinding
import app.ui.fragment.BaseFragment
import app.home.HomePagerAdapter

class StaffReportsFragment : BaseFragment<MainTabsBinding>() {

    /**
     * Created in setUi; before that, openReports sees null and does nothing.
     */
    private var pagerAdapter: HomePagerAdapter? = null

    private lateinit var viewModel: StaffHomeViewModel

    companion object

    private fun init() {
        // setUi runs first so that the pager has its adapter before the page-name observer moves
        // it.
        setUi()
        bindViewModel()
    }

    private fun bindViewModel() {
        viewModel = ViewModelProviders.of(requireActivity()).get(
            StaffHomeViewModel::class.java
        )

        // The LiveData is shared through the activity, so names set by other fragments, such as
        // "My Feeds", arrive here too; names that match no section leave the page unchanged.
        viewModel.getPageNameLive().observe(viewLifecycleOwner, Observer { name: String? ->
            selectTabForSection(name)
        })
    }

    private fun selectTabForSection(sectionName: String?) {
        if (!sectionName.isNullOrEmpty()) {
            // Page indexes follow the order in which setUi adds the tabs; for example, "PAYROLL"
            // selects index 1, the second tab.
            when (sectionName) {
                "ATTENDANCE" -> binding.viewPager.currentItem = 0
                "PAYROLL" -> binding.viewPager.currentItem = 1
                "ALL_STAFF" -> binding.viewPager.currentItem = 2
            }
        }

    }

    private fun setUi() {
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                getVernacularText(
                    "label_tab_attendance"
                )
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                getVernacularText(
                    "label_tab_payroll"
                )
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                getVernacularText(
                    "label_tab_all_staff"
                )
            )
        )
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        pagerAdapter = HomePagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // The page-change listener moves the tab indicator when the user swipes, and the tab
        // listener below moves the pager when a tab is tapped.
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    fun openReports() {
        // Asks the adapter for the fragment at the current index; only an AttendanceFragment leads
        // anywhere, and other pages do nothing.
        when (pagerAdapter?.getItem(binding.viewPager.currentItem)) {
            is AttendanceFragment -> {
                val selectedDate = viewModel.getSelectedDateLive().value
                // A null or empty selected date means no report screen is started.
                if (!selectedDate.isNullOrEmpty())
                    startActivity(
                        EmployerAttendanceReportsActivity.createIntent(
                            requireContext(),
                            analyticsParams,
                            viewModel.getSelectedDateLive().value
                        )
                    )

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_staff,
            container, false,
            "staff_content",
            "staff_list"
        )
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
