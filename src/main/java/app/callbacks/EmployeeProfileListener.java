/*
 * Listener for a retry, a dismissal, or a chosen EmployeeProfileModel.
 */
package app.callbacks;

import com.talririo.data.models.EmployeeProfileModel;

public interface EmployeeProfileListener {
    void onRetry();

    void onDismissed();

    void onProfileSelected(EmployeeProfileModel profile);
}
