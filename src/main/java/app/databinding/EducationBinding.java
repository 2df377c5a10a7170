/*
 * Binds an education onboarding layout that includes a loader layout. The constructors find the
 * views, attach the included loader binding, and create three click handlers, each tagged with a
 * source id. The two setters store a value, mark a dirty bit and schedule a pass. executeBindings
 * then sets three labels when strings or a full rebind are pending, and attaches the handlers only
 * on a full rebind. A click reaches onClick, which reads the presenter at that moment.
 * Invalidating, checking for pending work, setting the lifecycle owner and running a pass are each
 * forwarded to the loader binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;
import callback.ClickHandler;
import com.talririo.ui.customviews.ViewUtils;

public class EducationBinding extends ShimmerListBinding17 implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // One include is declared: under the container view at slot 3, the layout_item_loader
        // include fills slot 7, which the constructor casts to ShimmerBinding.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"layout_item_loader"},
            new int[] {7},
            new int[] {R.layout.layout_item_loader});
        // Slots 8 to 11 are found by view id; the lower slots come from binding tags or from the
        // include, which makes 12 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.shimmer_education, 9);
        sViewsWithIds.put(R.id.image_view_fresher, 10);
        sViewsWithIds.put(R.id.recyclerview_education, 11);
    }
    
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayoutCompat containerLayout;
    @NonNull
    private final ShimmerBinding loaderInclude;
    /**
     * The listener fields are final and built once in the constructor; only attaching them to
     * views waits for executeBindings.
     */
    @Nullable
    private final View.OnClickListener onNextClick;
    @Nullable
    private final View.OnClickListener onBackClick;
    @Nullable
    private final View.OnClickListener onSkipClick;
    /**
     * Bit 0x1 marks the presenter, 0x2 the strings and 0x4 a full rebind; the initial -1 sets all
     * of them.
     */
    private long mDirtyFlags = -1;
    
    public EducationBinding(@NonNull DataBindingComponent componentContainer, @NonNull View root) {
        this(componentContainer, root, mapBindings(componentContainer, root, 12, sIncludes, sViewsWithIds));
    }
    
    private EducationBinding(@NonNull DataBindingComponent componentContainer,
            @NonNull View root, @NonNull Object[] mBindings) {
        // Local field count 0 means nothing observable is watched, so onFieldChange returns false.
        // Each cast must match the view type at that slot, or construction throws.
        super(componentContainer, root, 0
            , (androidx.appcompat.widget.AppCompatButton) mBindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) mBindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) mBindings[2]
            , (androidx.recyclerview.widget.RecyclerView) mBindings[11]
            , (android.widget.RelativeLayout) mBindings[4]
            , (android.widget.ScrollView) mBindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) mBindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[1]
            );
        this.applyButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) mBindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) mBindings[3];
        this.containerLayout.setTag(null);
        this.loaderInclude = (ShimmerBinding) mBindings[7];
        // Makes this binding the container of the loader binding, so a rebind that the loader
        // requests goes through this binding.
        setContainedBinding(this.loaderInclude);
        this.emptyLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        this.onNextClick = new callback.ClickHandler(this, 3);
        this.onBackClick = new callback.ClickHandler(this, 1);
        this.onSkipClick = new callback.ClickHandler(this, 2);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but it lies inside both the 0x6 and 0x4 masks,
                // so the next pass redoes the labels and the listeners.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        loaderInclude.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loader binding counts as well, even when this binding has none.
        if (loaderInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        loaderInclude.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setPresenter and id 17 to setLocalizedStrings; any other id returns false,
        // and a wrong type fails the cast.
        if (7 == variableId) {
            setPresenter((app.onboarding.EducationOnboardingFragment) variable);
        }
        else if (17 == variableId) {
            setLocalizedStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setPresenter(@Nullable app.onboarding.EducationOnboardingFragment Presenter) {
        // onClick reads this field on every click, so a new presenter affects clicks at once. Its
        // bit 0x1 lies outside both the 0x6 and 0x4 masks, so the pass it triggers leaves this
        // binding's views unchanged.
        this.fragment = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLocalizedStrings(@Nullable app.localization.VernacularStrings VernacularStrings) {
        this.viewModel = VernacularStrings;
        synchronized(this) {
            // For example, flags 0x2 give 0x2 & 0x6 = 0x2, so the labels are rebound, while 0x2 &
            // 0x4 = 0, so the listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the presenter at click time and does nothing while it is null. Sources 1
        // and 2 both call openAddEducation, and source 3 calls onNextClicked.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                app.onboarding.EducationOnboardingFragment presenter = this.fragment;
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.openAddEducation();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                app.onboarding.EducationOnboardingFragment presenter = this.fragment;
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.openAddEducation();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                app.onboarding.EducationOnboardingFragment presenter = this.fragment;
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.onNextClicked();
                }
                break;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringsAddHighestEducationAndroidStringLabelAddHighestEducation = null;
        // Read once into a local, so the null check and all three lookups use the same object even
        // if the setter runs meanwhile.
        app.localization.VernacularStrings localizedStrings = this.viewModel;
        java.lang.String stringsTellUsAboutEducationAndroidStringLabelTellUsAboutEducation = null;
        java.lang.String stringsNextAndroidStringLabelNext = null;
    
        if ((dirtyFlags & 0x6L) != 0) {
    
                // With no strings object, all three texts stay null and are passed to
                // ViewUtils.setText as null.
                if (localizedStrings != null) {
                    // read localizedStrings.getString("label_add_highest_education")
                    stringsAddHighestEducationAndroidStringLabelAddHighestEducation = localizedStrings.getString("label_add_highest_education");
                    // read localizedStrings.getString("label_tell_us_about_education")
                    stringsTellUsAboutEducationAndroidStringLabelTellUsAboutEducation = localizedStrings.getString("label_tell_us_about_education");
                    // read localizedStrings.getString("label_next")
                    stringsNextAndroidStringLabelNext = localizedStrings.getString("label_next");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            
            ViewUtils.setText(this.applyButton, stringsNextAndroidStringLabelNext);
            ViewUtils.setText(this.titleText, stringsAddHighestEducationAndroidStringLabelAddHighestEducation);
            ViewUtils.setText(this.messageText, stringsTellUsAboutEducationAndroidStringLabelTellUsAboutEducation);
        }
        // Listeners are attached only when the full-rebind bit is set, because the handler objects
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            
            this.applyButton.setOnClickListener(onNextClick);
            this.closeButton.setOnClickListener(onBackClick);
            this.emptyLayout.setOnClickListener(onSkipClick);
        }
        // Runs the loader binding's pending work inside this same pass, after this binding's own
        // views are done.
        executeBindingsOn(loaderInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
