/*
 * Handles the confirmation for switching to a tapped business role. On the positive action, and
 * only when the device is online, it shows a loading dialog and calls switchRole with the model's
 * id and role. When offline or dismissed, it does nothing.
 */
package com.talririo.ui.activities.business

import app.callbacks.SheetActionListener
import com.talririo.data.network.response.UserRolesListResponse

class SwitchBusinessListener(
  private val activity: BusinessListActivity,
  private val model: UserRolesListResponse,
) : SheetActionListener {

  override fun onPositiveAction(actionId: String) {
    when (activity.isInternetAvailable) {
      true -> {
        activity.showLoadingDialog(
          BusinessListActivity
            .getLocalizedString(
              activity,
              "message_switching_to_business"
            ),
          false
        )
        BusinessListActivity.getLoginViewModel(activity)
          .switchRole(model.id, model.role)
      }

      else -> {}
    }
  }

  override fun onSheetDismissed(actionId: String) {
  }
}
