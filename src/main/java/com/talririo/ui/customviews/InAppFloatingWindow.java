/*
 * Builds a snackbar-style floating card for a promo whose media URL carries a video id in its v
 * query parameter. make inflates the layout and wires the close icon to onDismiss and the
 * thumbnail and title to onAction. It then loads a thumbnail with Glide, fills the title, and
 * wraps the content in the transient bar with a transparent background and a bottom margin. When
 * no id is found it reports the card dismissed and returns null instead of a window, so callers
 * must check for null before showing it.
 */
package com.talririo.ui.customviews;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.talririo.R;
import com.talririo.data.db.firestoremodels.PromoCard;

import app.localization.AppUtils;

public class InAppFloatingWindow extends BaseTransientBottomBar {
    /**
     * The {{video_id}} token is replaced with the id read from the media URL.
     */
    private static final String YOUTUBE_THUMB_BASE = "https://img.youtube.com/vi/{{video_id}}/0.jpg";
    private static final String TAG = InAppFloatingWindow.class.getSimpleName() + " >> ";
    public interface FloatingWindowCallBack {
        void onDismiss(PromoCard promoCard);
        void onAction(PromoCard promoCard);
    }
    /**
     * callback may be null; each listener checks it before calling, and duration goes straight to
     * setDuration.
     */
    public static InAppFloatingWindow make(ViewGroup parent, int duration, PromoCard promoCard, FloatingWindowCallBack callback) {
        final View content = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_floating_in_app, null);
        AppCompatImageView imageViewThumb = (AppCompatImageView) content.findViewById(R.id.image_view_thumb);
        AppCompatImageView imageViewClose = (AppCompatImageView) content.findViewById(R.id.image_view_close);
        AppCompatTextView textViewTitle = (AppCompatTextView) content.findViewById(R.id.textview_title);
        AppCompatTextView textViewDescription = (AppCompatTextView) content.findViewById(R.id.textview_description);
        content.findViewById(R.id.content_container);

        //set onClick Listeners
        imageViewClose.setOnClickListener(v -> {
            if( null != callback)callback.onDismiss(promoCard);
        });
        imageViewThumb.setOnClickListener(v -> {
            if( null != callback)callback.onAction(promoCard);
        });
        textViewTitle.setOnClickListener(v -> {
            if( null != callback)callback.onAction(promoCard);
        });

        //set thumb
        Uri videoUri = Uri.parse(promoCard.getCard().getMedia().getUrl());
        String videoId = videoUri.getQueryParameter("v");
        // An empty or missing v parameter ends here: onDismiss fires at once and no window is
        // built. For a query v=abc, the thumbnail URL becomes the base with abc in place of the
        // token.
        if (!TextUtils.isEmpty(videoId)) {
            String thumbUrl = YOUTUBE_THUMB_BASE.replace("{{video_id}}", videoId);
            Glide.with(imageViewThumb.getContext()).asDrawable().load(thumbUrl).apply(AppUtils
                    .getProfileImageOptions(true)).placeholder(R.drawable.drawable_close_rounded).error(R.drawable
                    .drawable_close_rounded).into(imageViewThumb);
        } else {
            if( null != callback)callback.onDismiss(promoCard);
            return null;
        }

        //set title
        if (promoCard.getCard().getTitle() != null && !TextUtils.isEmpty(promoCard.getCard().getTitle().getLocalizedText())) {
            ViewUtils.setFormattedText(textViewTitle, promoCard.getCard().getTitle().getLocalizedText());
        }

        final InAppFloatingWindow floatingWindow = new InAppFloatingWindow(parent, content, new ContentViewCallback(content));
        floatingWindow.setDuration(duration);
        final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) floatingWindow.getView();
        layout.setBackgroundColor(parent.getContext().getResources().getColor(R.color.transparent));
        // Read only after the window is built around content, which was inflated without a parent;
        // the margin of 120 is in pixels.
        ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        contentParams.bottomMargin = 120;
        content.setLayoutParams(contentParams);
        return floatingWindow;
    }

    protected InAppFloatingWindow(ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    /**
     * Both animation hooks are empty, so these callbacks give the content no animation of its own.
     */
    private static class ContentViewCallback implements com.google.android.material.snackbar.ContentViewCallback {
        private View view;

        public ContentViewCallback(View view) {
            this.view = view;
        }

        @Override
        public void animateContentIn(int delay, int duration) {
        }

        @Override
        public void animateContentOut(int delay, int duration) {
        }
    }

}
