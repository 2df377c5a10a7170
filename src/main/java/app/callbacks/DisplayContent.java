/*
 * Read-only display texts: a nullable heading, two details and a message, plus a selectable id
 * that is not marked nullable.
 */
package app.callbacks;

import androidx.annotation.Nullable;

public interface DisplayContent {
  @Nullable
  String getDisplayHeading();

  @Nullable
  String getDisplayDetail1();

  @Nullable
  String getDisplayDetail2();

  @Nullable
  String getMessage();

  String getSelectableId();

}
