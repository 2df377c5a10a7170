/*
 * Binds the phone login layout. It writes the localized title, language label, hint and button
 * text from a string table, and it routes the submit button's click to the login fragment. The
 * constructor maps eleven slots, passes the views to the superclass, clears binding tags and
 * builds one click listener. The presenter and the strings are set through setVariable or their
 * own setters, and each marks a dirty bit. executeBindings applies only the parts whose bits are
 * set. The click handler reads the presenter when the click happens, so the presenter can be set
 * or replaced after binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;

public class LoginPhoneBinding extends FormBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are no included layouts. Views found only by id fill slots 5 to 10, and slots 0 to
        // 4 come from binding tags.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageview_branc_logo, 5);
        viewIdMap.put(R.id.intro_image, 6);
        viewIdMap.put(R.id.view_phone_number_container, 7);
        viewIdMap.put(R.id.edit_text_country_code, 8);
        viewIdMap.put(R.id.view_country_code_separator, 9);
        viewIdMap.put(R.id.text_view_terms, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout9;
    // listeners
    private final android.view.View.OnClickListener loginClickListener;

    public LoginPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    private LoginPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.talririo.ui.customviews.MobileAutoFillEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.submitButton.setTag(null);
        this.mobileEditText.setTag(null);
        this.rootLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        loginClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 takes the PhoneNumberFragment and id 17 takes the strings. A value of the wrong
        // type throws ClassCastException, and any other id returns false.
        if (7 == variableId) {
            setPresenter((app.login.PhoneNumberFragment) variable);
        }
        else if (17 == variableId) {
            setState((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 only records the change; no binding step reads it, because onClick looks up the
     * presenter at click time.
     */
    public void setPresenter(@Nullable app.login.PhoneNumberFragment Presenter) {
        this.filterState = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls within the 0x6 mask, so the next pass rewrites all four texts.
     */
    public void setState(@Nullable app.localization.VernacularStrings State) {
        this.viewModel = State;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        app.login.PhoneNumberFragment localPresenter = filterState;
        boolean localPresenterJavaLangObjectNull = false;



        localPresenterJavaLangObjectNull = (localPresenter) != (null);
        if (localPresenterJavaLangObjectNull) {
            localPresenter.onSignInClicked();
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during the pass marks
        // the next pass instead.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.localization.VernacularStrings localizedStrings = viewModel;
        java.lang.String localizedStringsGetStringLabel_login_title = null;
        java.lang.String localizedStringsGetStringHint_mobile_number = null;
        java.lang.String localizedStringsGetStringLabel_language_localAppUtilsGetPreferredLanguage = null;
        java.lang.String localizedStringsGetStringLabel_login = null;

        // Example: after setState alone the flags are 0x2. 0x2 & 0x6 is nonzero, so the strings
        // are read, while 0x2 & 0x4 is zero, so the listener is not attached again. Null strings
        // leave all four values null.
        if ((((dirtyFlags & 0x6L) != 0)) && (localizedStrings != null)) {
            localizedStringsGetStringLabel_login_title = localizedStrings.getString("label_login_title");
            localizedStringsGetStringHint_mobile_number = localizedStrings.getString("hint_mobile_number");
            // Passes the preferred language as an extra argument when looking up the language
            // label.
            localizedStringsGetStringLabel_language_localAppUtilsGetPreferredLanguage = localizedStrings.getString("label_language_local", app.localization.AppUtils.getPreferredLanguage());
            localizedStringsGetStringLabel_login = localizedStrings.getString("label_login");
        }
        // Only the full refresh from invalidateAll (bit 0x4) attaches the listener. The
        // constructor sets that bit before any pass, so the first pass always has it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(loginClickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.submitButton, localizedStringsGetStringLabel_login);
            this.mobileEditText.setHint(localizedStringsGetStringHint_mobile_number);
            // The title text shows the language label, and the message text shows the login title.
            ViewUtils.setText(this.titleText, localizedStringsGetStringLabel_language_localAppUtilsGetPreferredLanguage);
            ViewUtils.setText(this.messageText, localizedStringsGetStringLabel_login_title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending state depends only on this binding's own flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which drops any pending setter bits. 0x4 lies within the 0x6 mask,
                // so the texts are still rewritten.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
