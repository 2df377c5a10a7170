/*
 * Single callback that passes a nullable SlaPackageItemModel, a nullable SlaPackageItem and a
 * nullable Integer index.
 */
package app.callbacks;

import androidx.annotation.Nullable;

import com.talririo.data.models.SlaPackageItemModel;
import com.talririo.data.network.response.SlaPackageItem;

public interface SlaItemSelectionListener {
  void onSlaItemSelected(@Nullable SlaPackageItemModel model, @Nullable SlaPackageItem item, @Nullable Integer index);
}
