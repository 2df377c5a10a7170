/*
 * Profile callbacks: an update with a nullable EmployeeProfileModel, a refresh, an action named by
 * a String, and closing.
 */
package app.callbacks;

import androidx.annotation.Nullable;

import com.talririo.data.models.EmployeeProfileModel;

public interface ProfileActionListener {
  void onProfileUpdated(@Nullable EmployeeProfileModel profile);

  void onProfileRefresh();

  void onProfileAction(String action);

  void onProfileClosed();
}
