/*
 * A text field that trims phone numbers supplied by autofill to their last ten digits when they
 * carry a recognised prefix; typed input is not touched.
 */
package com.talririo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.autofill.AutofillValue;

import com.google.android.material.textfield.TextInputEditText;

public class MobileAutoFillEditText extends TextInputEditText {
    public MobileAutoFillEditText(Context context) {
        super(context);
    }

    public MobileAutoFillEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileAutoFillEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private CharSequence sanitize(CharSequence input) {
        // Whitespace-only input becomes empty; any length or prefix not matched below comes back
        // unchanged, e.g. a plain ten-digit number.
        if (input.toString().trim().isEmpty()) {
            return "";
        }
        // Strip a leading "0", "+91" or "91" prefix down to the last 10 digits.
        if (input.length() == 11 && input.charAt(0) == '0')
            return input.subSequence(input.length() - 10, input.length());
        else if (input.length() == 13 && input.subSequence(0, 3).equals("+91"))
            return input.subSequence(input.length() - 10, input.length());
        else if (input.length() == 12 && input.subSequence(0, 2).equals("91"))
            return input.subSequence(input.length() - 10, input.length());

        return input;
    }

    @Override
    public void autofill(final AutofillValue value) {
        // A non-null value is read as text, sanitized and wrapped again; null goes to the
        // superclass unchanged.
        if (value != null) {
            CharSequence input = value.getTextValue();
            super.autofill(AutofillValue.forText(sanitize(input)));
        } else {
            super.autofill(value);
        }
    }
}
