// Stand-in for MaterialDialogs 0.9's dialog and builder (0.9.x is served only built on the
// pre-AndroidX support library, which this app does not use): a plain Dialog with a title, a
// message and a positive button, built from the options the code sets.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    private final Button positiveButton;

    MaterialDialog(Builder builder) {
        super(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        if (builder.titleColor != 0) title.setTextColor(builder.titleColor);
        TextView content = new TextView(builder.context);
        content.setText(builder.content);
        positiveButton = new Button(builder.context);
        positiveButton.setText(builder.positiveText);
        if (builder.positiveColor != 0) positiveButton.setTextColor(builder.positiveColor);
        positiveButton.setVisibility(builder.positiveText == null ? View.GONE : View.VISIBLE);
        positiveButton.setOnClickListener(v -> dismiss());
        root.addView(title);
        root.addView(content);
        root.addView(positiveButton);
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.showListener != null) setOnShowListener(builder.showListener);
    }

    /** The button for the action; only POSITIVE is shown by this stand-in. */
    public View getActionButton(DialogAction which) {
        return positiveButton;
    }

    public static class Builder {
        final Context context;
        CharSequence title;
        int titleColor;
        CharSequence content;
        CharSequence positiveText;
        int positiveColor;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        DialogInterface.OnShowListener showListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder showListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
