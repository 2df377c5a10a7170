/*
 * Declares the binding contract for a company edit screen: a logo image, the root RelativeLayout
 * and a RecyclerView of pictures. It also holds two variables, the EditCompanyActivity and a
 * VernacularStrings, which subclasses set through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.ui.activities.company.EditCompanyActivity;

public abstract class EditCompanyBinding extends ViewDataBinding {

    // views
    public final ImageView imageViewLogo;
    public final RelativeLayout relativeLayoutRoot;
    public final RecyclerView rvCompanyPics;
    protected EditCompanyActivity activity;
    protected VernacularStrings viewModel;

    /**
     * Each view is stored straight into its matching final field, so a subclass must pass them in
     * the order the parameters list them.
     */
    protected EditCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageViewLogo
            , RelativeLayout relativeLayoutRoot
            , RecyclerView rvCompanyPics
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewLogo = imageViewLogo;
        this.relativeLayoutRoot = relativeLayoutRoot;
        this.rvCompanyPics = rvCompanyPics;
    }

    public abstract void setActivity(EditCompanyActivity activity);

    public abstract void setViewModel(VernacularStrings viewModel);
}
