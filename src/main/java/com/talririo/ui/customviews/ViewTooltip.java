package com.talririo.ui.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A tooltip shown beside a view in a popup window: ViewTooltip.on(screen, view) then text, colour,
 * corner, position and autoHide, then show().
 */
public class ViewTooltip {

    public enum Position {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    private final Context context;
    private final View anchor;
    private String text = "";
    private int color = 0xFF1B1B1B;
    private int corner = 0;
    private Position position = Position.BOTTOM;
    private boolean autoHide = false;
    private long duration = 0L;

    private ViewTooltip(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public static ViewTooltip on(Fragment fragment, View view) {
        return new ViewTooltip(fragment.requireContext(), view);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public PopupWindow show() {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(corner);
        textView.setBackground(background);

        PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        textView.setOnClickListener(v -> popup.dismiss());
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = textView.getMeasuredWidth();
        int h = textView.getMeasuredHeight();
        int xoff;
        int yoff;
        switch (position) {
            case TOP:
                xoff = (anchor.getWidth() - w) / 2;
                yoff = -anchor.getHeight() - h;
                break;
            case LEFT:
                xoff = -w;
                yoff = -(anchor.getHeight() + h) / 2;
                break;
            case RIGHT:
                xoff = anchor.getWidth();
                yoff = -(anchor.getHeight() + h) / 2;
                break;
            default:
                xoff = (anchor.getWidth() - w) / 2;
                yoff = 0;
                break;
        }
        popup.showAsDropDown(anchor, xoff, yoff, Gravity.START);
        if (autoHide) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }, duration);
        }
        return popup;
    }
}
