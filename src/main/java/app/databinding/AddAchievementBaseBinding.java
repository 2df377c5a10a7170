/*
 * Abstract base that holds the add-achievement layout's views as public final references, filled
 * once by the constructor from what a subclass passes in. It also keeps protected slots for the
 * activity and a VernacularStrings view model. A subclass supplies setActivity, which decides how
 * the activity is stored and used.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.activities.profile.AddAchievementActivity;

public abstract class AddAchievementBaseBinding extends ViewDataBinding {
   public final Button mButtonSave;
   public final TextInputEditText mInputCompany;
   public final TextInputEditText mInputDescription;
   public final TextInputEditText mInputTitle;
   public final TextInputLayout mLayoutCompany;
   public final TextInputLayout mLayoutDescription;
   public final TextInputLayout mLayoutTitle;
   public final HeaderLayoutBinding mIncludeFields;
   protected AddAchievementActivity mActivity;
   protected VernacularStrings viewModel;

   /**
    * Title, company and description arrive in that order, for both the inputs and the layouts,
    * which differs from the field declaration order. A subclass must pass views in this parameter
    * order. localFieldCount goes straight to ViewDataBinding.
    */
   protected AddAchievementBaseBinding(Object bindingComponent, View root, int localFieldCount, Button buttonSave, TextInputEditText inputTitle, TextInputEditText inputCompany, TextInputEditText inputDescription, TextInputLayout layoutTitle, TextInputLayout layoutCompany, TextInputLayout layoutDescription, HeaderLayoutBinding includeFields) {
      super(bindingComponent, root, localFieldCount);
      this.mButtonSave = buttonSave;
      this.mInputTitle = inputTitle;
      this.mInputCompany = inputCompany;
      this.mInputDescription = inputDescription;
      this.mLayoutTitle = layoutTitle;
      this.mLayoutCompany = layoutCompany;
      this.mLayoutDescription = layoutDescription;
      this.mIncludeFields = includeFields;
   }

   public abstract void setActivity(AddAchievementActivity activity);
}
