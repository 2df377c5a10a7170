package com.talririo.ui.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import app.callbacks.IndexedActionListener;

/**
 * Six one-digit boxes for an OTP. Typing a digit moves to the next box, backspace on an empty box
 * moves back. After every change the listener gets onIndexedAction(number of digits entered), and
 * onAction() once all six are filled.
 */
public class OTPBoxView extends LinearLayout {

    private static final int LENGTH = 6;
    private final EditText[] boxes = new EditText[LENGTH];
    private IndexedActionListener listener;
    private boolean settingValue = false;

    public OTPBoxView(Context context) {
        this(context, null);
    }

    public OTPBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (settingValue) {
                        return;
                    }
                    if (s.length() == 1 && index < LENGTH - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    notifyListener();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].getText().length() == 0 && index > 0) {
                    boxes[index - 1].requestFocus();
                    boxes[index - 1].setText("");
                    return true;
                }
                return false;
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            addView(box, params);
            boxes[i] = box;
        }
    }

    public String getValue() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            sb.append(box.getText());
        }
        return sb.toString();
    }

    /**
     * Puts one character of value in each box, from the first; boxes past its end are cleared.
     */
    public void setValue(String value) {
        settingValue = true;
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(value != null && i < value.length() ? String.valueOf(value.charAt(i)) : "");
        }
        settingValue = false;
        notifyListener();
    }

    public void setVerifyOTPReference(IndexedActionListener listener) {
        this.listener = listener;
    }

    public void setPinBackgroundRes(@DrawableRes int res) {
        for (EditText box : boxes) {
            box.setBackgroundResource(res);
        }
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, android.graphics.Rect previouslyFocusedRect) {
        for (EditText box : boxes) {
            if (box.getText().length() == 0) {
                return box.requestFocus();
            }
        }
        return boxes[LENGTH - 1].requestFocus();
    }

    private void notifyListener() {
        if (listener == null) {
            return;
        }
        int length = getValue().length();
        listener.onIndexedAction(length);
        if (length == LENGTH) {
            listener.onAction();
        }
    }
}
