/*
 * Links the save confirmation dialog to the activity: a positive answer saves the company through
 * onSaveConfirmed, and dismissal does nothing.
 */
package com.talririo.ui.activities.company

import app.callbacks.SheetActionListener

internal class SaveDialogActionListener(private val activity: EditCompanyV2Activity) :
    SheetActionListener {
    override fun onPositiveAction(type: String?) {
        EditCompanyV2Activity.onSaveConfirmed(activity)
    }

    override fun onSheetDismissed(selectedValue: String?) {}
}
