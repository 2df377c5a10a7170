/*
 * A clickable text span whose click does nothing; it restyles the text it covers with a fixed
 * color and an optional underline.
 */
package com.talririo.ui.customviews;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class SpannableView extends ClickableSpan {

    private boolean isUnderLine;

    public SpannableView(boolean isUnderLine) {
        this.isUnderLine = isUnderLine;
    }

    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The underline follows the constructor flag, while the color set below applies in either
        // case.
        ds.setUnderlineText(isUnderLine);
        ds.setColor(Color.parseColor("#2979FF"));
    }
}
