package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of CompanyInfoBinding4: holds the views that it passes up and the variables that it sets.
 */
public abstract class AboutCompanyBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardviewCompanyPic;
    public final android.widget.ImageView imageviewCompanyPic;
    public final android.widget.TextView textviewAboutCompany;
    public final android.widget.TextView textviewCompanyCardHeader;
    public final android.widget.TextView textviewCompanyNameHeader;
    public final android.widget.TextView textviewCompanyStrength;
    public final android.widget.TextView textviewOrgType;
    public final android.widget.TextView viewCompanyRating;

    protected AboutCompanyBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardviewCompanyPic
        , android.widget.ImageView imageviewCompanyPic
        , android.widget.TextView textviewAboutCompany
        , android.widget.TextView textviewCompanyCardHeader
        , android.widget.TextView textviewCompanyNameHeader
        , android.widget.TextView textviewCompanyStrength
        , android.widget.TextView textviewOrgType
        , android.widget.TextView viewCompanyRating
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardviewCompanyPic = cardviewCompanyPic;
        this.imageviewCompanyPic = imageviewCompanyPic;
        this.textviewAboutCompany = textviewAboutCompany;
        this.textviewCompanyCardHeader = textviewCompanyCardHeader;
        this.textviewCompanyNameHeader = textviewCompanyNameHeader;
        this.textviewCompanyStrength = textviewCompanyStrength;
        this.textviewOrgType = textviewOrgType;
        this.viewCompanyRating = viewCompanyRating;
    }
}
