package com.talririo.ui.customviews;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.talririo.enums.SnackbarColorEnum;

/**
 * A Snackbar coloured by its kind: POSITIVE green, NEGATIVE red, NEUTRAL dark grey.
 */
public class CustomSnackbar {
    private final Snackbar snackbar;

    private CustomSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static CustomSnackbar make(View view, int duration, String message, SnackbarColorEnum type) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        int color;
        if (type == SnackbarColorEnum.POSITIVE) {
            color = Color.parseColor("#2E7D32");
        } else if (type == SnackbarColorEnum.NEGATIVE) {
            color = Color.parseColor("#C62828");
        } else {
            color = Color.parseColor("#424242");
        }
        snackbar.getView().setBackgroundColor(color);
        return new CustomSnackbar(snackbar);
    }

    public void show() {
        snackbar.show();
    }
}
