/*
 * Abstract binding for a layout holding a MobileAutoFillEditText search field, title and
 * description inputs, a container, an image, a RecyclerView, three input layouts and six labels.
 * Besides the view references it keeps two protected variables, dataModel and viewModel, for
 * subclasses to use. setViewModel is abstract, so each concrete binding decides how a
 * VernacularStrings change is recorded and rebound. The views are fixed at construction, while the
 * two variables can change later.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.MobileAutoFillEditText;

import allowance.ui.AllowanceSheet;
import app.localization.VernacularStrings;

public abstract class EditJobBinding2 extends ViewDataBinding {

    /**
     * Holds the rootLayout constructor argument, not the root View that goes to ViewDataBinding.
     * These are two separate arguments.
     */
    public final ConstraintLayout root;

    public final MobileAutoFillEditText searchInput;

    public final TextInputEditText titleInput;

    public final TextInputEditText descriptionInput;

    public final FrameLayout container;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final TextInputLayout thirdInputLayout;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    public final AppCompatTextView fifthLabel;

    public final AppCompatTextView sixthLabel;

    protected AllowanceSheet dataModel;

    protected VernacularStrings viewModel;

    /**
     * The first View, root, goes to ViewDataBinding, while rootLayout is stored in the field named
     * root. All views are stored as given, with no checks.
     */
    protected EditJobBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, MobileAutoFillEditText searchInput, TextInputEditText titleInput, TextInputEditText descriptionInput, FrameLayout container, AppCompatImageView imageView, RecyclerView recyclerView, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel, AppCompatTextView sixthLabel) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.searchInput = searchInput;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    public abstract void setViewModel(@Nullable VernacularStrings viewModel);

}
