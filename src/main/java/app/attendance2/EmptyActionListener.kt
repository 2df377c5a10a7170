/*
 * Implements SheetActionListener with empty handlers, so sheet actions and dismissals are ignored.
 */
package app.attendance2

import app.callbacks.SheetActionListener

class EmptyActionListener internal constructor() : SheetActionListener {
    override fun onSheetAction(action: String) {}
    override fun onSheetDismissed(action: String) {}
}
