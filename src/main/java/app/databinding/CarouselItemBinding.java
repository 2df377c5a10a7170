/*
 * Binds a carousel card: one CarouselData object drives the text and visibility of two buttons and
 * two text views inside a ConstraintLayout root. Setting the data raises a dirty bit and requests
 * a rebind. executeBindings then copies and clears the bits under the lock, reads the four strings
 * from the data and hides any view whose string is empty. invalidateAll and setCarouselData share
 * mDirtyFlags, and the constructor calls invalidateAll so that the first pass always runs.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.CarouselData;
import com.talririo.ui.customviews.ViewUtils;

public class CarouselItemBinding extends CarouselBinding3  {

    /**
     * There are no included layouts and no id map, so all five slots are filled from the binding
     * tags on the views, which the constructor clears afterwards.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Asks for five slots: slot 0 is the root ConstraintLayout, and slots 1 to 4 are the two text
     * views and two buttons cast in the private constructor.
     */
    public CarouselItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CarouselItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // The tags were only needed by mapBindings to fill the slots, so they are cleared once
        // each view is held in a field.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll comes last so that every
        // view field is assigned before the first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. executeBindings tests the mask 0x3, so this counts as a data change and a
     * full refresh rereads the current CarouselData.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and true again
     * after any setter or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setCarouselData((CarouselData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the data before raising bit 0x1 under the lock, so a rebind that sees the bit also
     * sees the new object. Null is allowed and ends with every view hidden. Listeners for property
     * 2 are then notified and a rebind requested.
     */
    public void setCarouselData(CarouselData CarouselData) {
        this.carouselData = CarouselData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String secondaryButtonText = null;
        int boolean$primaryButtonVISIBLEGONE_secondaryButtonVISIBLEGONE_secondaryButtonVISIBLEGONE = 0;
        String carouselDataPrimaryButtonText = null;
        int carouselDataDescriptionEmptyBoolean$descriptionTextVISIBLEGONE_titleTextVISIBLEGONE_titleTextVISIBLEGONE = 0;
        boolean textUtilsIsEmptyCarouselDataPrimaryButtonText$primaryButtonVISIBLEGONE = false;
        int boolean$primaryButtonVISIBLEGONE = 0;
        int descriptionTextVISIBLEGONE = 0;
        boolean textUtilsIsEmptyCarouselDataSecondaryButtonText$secondaryButtonVISIBLEGONE = false;
        String carouselDataDescription = null;
        String carouselDataTitle = null;
        boolean textUtilsIsEmptyCarouselDataTitle$titleTextVISIBLEGONE = false;
        boolean textUtilsIsEmptyCarouselDataDescription$descriptionTextVISIBLEGONE = false;
        // Copying and resetting the flags inside one lock means a setter running meanwhile either
        // lands in this pass or raises a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarouselData CarouselData = this.carouselData;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data all four strings stay null, TextUtils.isEmpty returns true for each,
            // and every view is set to GONE.
            if (CarouselData != null) {
                // read carouselData.secondaryButtonText
                secondaryButtonText = CarouselData.getSecondaryButtonText();
                // read carouselData.title
                carouselDataTitle = CarouselData.getTitle();
                // read carouselData.primaryButtonText
                carouselDataPrimaryButtonText = CarouselData.getPrimaryButtonText();
                // read carouselData.description
                carouselDataDescription = CarouselData.getDescription();
            }

            // read TextUtils.isEmpty(carouselData.secondaryButtonText)
            textUtilsIsEmptyCarouselDataSecondaryButtonText$secondaryButtonVISIBLEGONE = TextUtils.isEmpty(secondaryButtonText);
            // read TextUtils.isEmpty(carouselData.title)
            textUtilsIsEmptyCarouselDataTitle$titleTextVISIBLEGONE = TextUtils.isEmpty(carouselDataTitle);
            // read TextUtils.isEmpty(carouselData.primaryButtonText)
            textUtilsIsEmptyCarouselDataPrimaryButtonText$primaryButtonVISIBLEGONE = TextUtils.isEmpty(carouselDataPrimaryButtonText);
            // read TextUtils.isEmpty(carouselData.description)
            textUtilsIsEmptyCarouselDataDescription$descriptionTextVISIBLEGONE = TextUtils.isEmpty(carouselDataDescription);
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyCarouselDataSecondaryButtonText$secondaryButtonVISIBLEGONE) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyCarouselDataTitle$titleTextVISIBLEGONE) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyCarouselDataPrimaryButtonText$primaryButtonVISIBLEGONE) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyCarouselDataDescription$descriptionTextVISIBLEGONE) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: primaryButtonText "Apply" with secondaryButtonText null gives VISIBLE for
            // the primary button and GONE for the secondary one. An empty string counts the same
            // as null.
            boolean$primaryButtonVISIBLEGONE_secondaryButtonVISIBLEGONE_secondaryButtonVISIBLEGONE = textUtilsIsEmptyCarouselDataSecondaryButtonText$secondaryButtonVISIBLEGONE ? View.GONE : View.VISIBLE;
            carouselDataDescriptionEmptyBoolean$descriptionTextVISIBLEGONE_titleTextVISIBLEGONE_titleTextVISIBLEGONE = textUtilsIsEmptyCarouselDataTitle$titleTextVISIBLEGONE ? View.GONE : View.VISIBLE;
            boolean$primaryButtonVISIBLEGONE = textUtilsIsEmptyCarouselDataPrimaryButtonText$primaryButtonVISIBLEGONE ? View.GONE : View.VISIBLE;
            descriptionTextVISIBLEGONE = textUtilsIsEmptyCarouselDataDescription$descriptionTextVISIBLEGONE ? View.GONE : View.VISIBLE;
        }
        // Each view gets the visibility computed from the same string it is then given through
        // ViewUtils.setText, so a view is hidden exactly when its text is empty.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setVisibility(boolean$primaryButtonVISIBLEGONE);
            ViewUtils.setText(this.primaryButton, carouselDataPrimaryButtonText);
            this.secondaryButton.setVisibility(boolean$primaryButtonVISIBLEGONE_secondaryButtonVISIBLEGONE_secondaryButtonVISIBLEGONE);
            ViewUtils.setText(this.secondaryButton, secondaryButtonText);
            this.titleText.setVisibility(descriptionTextVISIBLEGONE);
            ViewUtils.setText(this.titleText, carouselDataDescription);
            this.descriptionText.setVisibility(carouselDataDescriptionEmptyBoolean$descriptionTextVISIBLEGONE_titleTextVISIBLEGONE_titleTextVISIBLEGONE);
            ViewUtils.setText(this.descriptionText, carouselDataTitle);
        }
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so a field
     * change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
