/*
 * Handles the positive action of a staff detail sheet. When the internet is available, it reads
 * the employee id from StaffDetailActivity. A missing or empty id shows the generic error toast.
 * Otherwise it shows a loading dialog with the given message, then either loads staff roles or
 * requests the business manager, depending on useStaffRoles. Without internet it does nothing.
 */
package com.talririo.ui.activities.staff

import app.callbacks.SheetActionListener

class StaffDetailActionListener(private val activity: StaffDetailActivity, private val message: String, private val useStaffRoles: Boolean) : SheetActionListener {

    override fun onPositiveAction(action: String) {
        if (activity.isInternetAvailable()) {
            val model = StaffDetailActivity.getEmployeeProfile(activity)
            val id = model?.basicDetails?.id
            if (id.isNullOrEmpty()) {
                activity.showErrorToast(StaffDetailActivity.getFormattedRemoteString(activity, "generic_error_message"))
            } else {
                activity.showLoadingDialog(message, false)
                val hierarchyViewModel = StaffDetailActivity.getHierarchyViewModel(activity)
                if (useStaffRoles) hierarchyViewModel.loadStaffRoles(id) else hierarchyViewModel.requestBusinessManager(id)
            }
        }
    }

    override fun onSheetDismissed(action: String) {}
}
