package com.talririo.ui.activities.reports

import app.callbacks.SheetActionListener

/**
 * Rationale listener handles the rationale sheet actions.
 */
class RationaleActionListener : SheetActionListener {

    /**
     * Both callbacks do nothing, so closing the rationale dialog starts no new permission request.
     */
    override fun onSheetConfirmed(ACTION: String) {
    }

    override fun onSheetDismissed(ACTION: String) {
    }
}
