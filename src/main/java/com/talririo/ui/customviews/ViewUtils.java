/*
 * Static helpers for Android views: setting HTML text and hints, a View More / View Less toggle
 * for long text, expand, collapse and slide animations, Glide image loading with rounded corners,
 * building chips inside a ChipGroup, and dp/px conversion. The text toggle is a loop.
 * makeTextViewResizable waits for layout, cuts or restores the text, and passes it to
 * addClickablePartTextViewResizable, whose click span calls makeTextViewResizable again in the
 * opposite mode. The TextView's tag holds the full text between these calls. The chip helpers
 * build chips through drawChips or ChipView and report closed chips through
 * ObjectReceiver.onReceive2.
 */
package com.talririo.ui.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.data.models.ChipModel;
import com.talririo.data.models.RemovedChipModel;
import com.talririo.data.models.VernacularStyleContent;
import com.talririo.data.network.response.Skill;
import com.talririo.enums.SlideAnimationEnum;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.callbacks.ObjectReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import imageloading.ImageOptionsUtils;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.RequestOptions;

import imageoptions.ImageOptions;

import com.bumptech.glide.load.MultiTransformation;
import android.graphics.Bitmap;

/**
 * Final and holding only static methods, so callers use it without creating an instance.
 */
public final class ViewUtils {

    /**
     * Makes the first occurrence of spanableText inside strSpanned clickable and returns the
     * result as a new builder; if the label is absent, the builder holds the same text with no
     * span added. The click handler relies on tv's tag already holding the full text, which
     * makeTextViewResizable stores before it calls here.
     */
    public static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv, final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // Contains and indexOf both find the first match, so the span always covers that first
        // occurrence of the label.
        if (str.contains(spanableText)) {


            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {

                    // Setting the layout params again requests a new layout, and the global layout
                    // listener that is registered next needs that layout to run.
                    tv.setLayoutParams(tv.getLayoutParams());
                    // Restores the untruncated text saved in the tag, so the next pass measures
                    // the full content instead of the shortened one.
                    tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                    tv.invalidate();
                    if (viewMore) {
                        // With a negative value, the line-count check never returns early, and the
                        // last branch keeps every line and appends the label. The value
                        // -maxLine - 1 also carries maxLine back for View Less.
                        ViewUtils.makeTextViewResizable(tv, -maxLine - 1, "View Less", false);
                    } else {
                        // Going back to the collapsed mode passes the original positive maxLine,
                        // so the text is cut again at that line and labelled View More.
                        ViewUtils.makeTextViewResizable(tv, maxLine, "View More", true);

                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        // The returned builder carries the span; the caller sets it on the TextView with a
        // movement method so that taps reach the ClickableSpan.
        return ssb;

    }

    /**
     * Shrinks the view from its current measured height to nothing over 300 ms, then hides it.
     */
    public static void collapse(final View view) {
        // Read once before the animation starts; each frame scales this fixed value, not the
        // changing layout height.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // On the last frame the view is set to GONE rather than given height 0, so it
                // takes no space in its parent afterwards.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Height falls linearly with the interpolated time; for example, 200 px at
                    // time 0.25 gives 200 - 50 = 150 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the animation framework that the view's bounds change each
                // frame, so the parent re-lays it out.
                return true;
            }
        };

        a.setDuration(300);
        view.startAnimation(a);
    }

    /**
     * Adds one chip per model whose display text is not null or blank, trimming the text;
     * highlighted models get the highlight background and border colours, and all others get white
     * with the default border.
     */
    private static void drawChips(Context mContext, List<ChipModel> chipModelList, ChipGroup chipGroup, boolean enabled, int type) {
        for (ChipModel skill : chipModelList) {
            String skillName = skill.getDisplayText();
            if (skillName != null && !TextUtils.isEmpty(skillName.trim())) {
                Chip newChip = ChipView.getChipView(mContext).createChip(type);
                newChip.setText(skillName.trim());
                newChip.setChipStrokeWidth(1);
                newChip.setEnabled(enabled);
                newChip.setTextColor(mContext.getResources().getColorStateList(R.color.trans_black));
                // The same isHighLight flag chooses both the background and the stroke colour, so
                // a chip's fill and border always match.
                newChip.setChipBackgroundColor(skill.isHighLight() ? mContext.getResources().getColorStateList(R.color.chip_highlight) : mContext.getResources().getColorStateList(R.color.white));
                newChip.setChipStrokeColor(skill.isHighLight() ? mContext.getResources().getColorStateList(R.color.chip_highlight_border) : mContext.getResources().getColorStateList(R.color.chip_default_border));
                chipGroup.addView(newChip);
            }
        }
    }

    /**
     * Grows a view from height 0 to its natural height, then leaves it at WRAP_CONTENT. The parent
     * must already be laid out, because its width is used for measuring.
     */
    public static void expand(final View v) {
        // Measuring at the parent's exact width with no height limit gives the height the content
        // needs once it wraps at that width.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targtetHeight = v.getMeasuredHeight();

        // Height is set to 0 before the view becomes visible, so the first frame does not flash
        // the full content.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches to WRAP_CONTENT instead of the pixel value, so later
                // content changes can still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration is the target height in dp, taken as milliseconds, so taller views animate
        // longer; for example, 300 px at density 2.0 gives 150 ms. collapse always uses 300 ms.
        int duration = (int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density);
        a.setDuration(duration);
        v.startAnimation(a);
    }

    /**
     * Loads url into imageView with rounded corners whose radius comes from a dimension resource.
     * When top is true only the top corners are rounded; otherwise all four are.
     */
    public static void loadCornerImage(ImageView imageView, String url, @DimenRes int radiusResourceId, @DrawableRes int placeHolder, boolean top) {
        int cornerRadius = imageView.getContext().getResources().getDimensionPixelSize(radiusResourceId);
        // Options with caching enabled are converted by ImageOptionsUtils into Glide request
        // options and applied to the request below.
        ImageOptions imageOptions = new ImageOptions.Builder().enableCache(true).build();

        Glide.with(imageView.getContext())
                .load(url)
                .transform(new RoundedCornersTransformation(cornerRadius, 0, top ? RoundedCornersTransformation.CornerType.TOP : RoundedCornersTransformation.CornerType.ALL))
                .placeholder(placeHolder)
                .apply(ImageOptionsUtils.toRequestOptions(imageOptions))
                .into(imageView);
    }

    /**
     * Like loadCornerImage, but crops the image to fill the view before rounding its corners.
     */
    public static void loadCornerImageCenterCrop(ImageView imageView, String url, @DimenRes int radiusResourceId, @DrawableRes int placeHolder, boolean top) {
        int cornerRadius = imageView.getContext().getResources().getDimensionPixelSize(radiusResourceId);
        ImageOptions imageOptions = new ImageOptions.Builder().enableCache(true).build();
        // MultiTransformation runs its parts in order, so the bitmap is first cropped to the
        // view's shape and the corners are then rounded on that cropped result; the rounded
        // corners therefore sit at the visible edges.
        MultiTransformation<Bitmap> com = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(cornerRadius, 0, top ? RoundedCornersTransformation.CornerType.TOP : RoundedCornersTransformation.CornerType.ALL));
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(com))
                .placeholder(placeHolder)
                .apply(ImageOptionsUtils.toRequestOptions(imageOptions))
                .into(imageView);
    }

    /**
     * Loads url with a placeholder drawable only; no error image, transformation or cache options
     * are set.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeHolder)
                .into(imageView);
    }

    /**
     * Cuts tv's text to maxLine lines and appends a clickable expandText label, or, when maxLine
     * is negative, keeps every line and appends the label. The work waits for the next layout
     * pass, because line counts and line ends exist only after layout.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {


        // Only the first call saves the text in the tag. Later calls from the click handler find
        // the tag set and keep the full original, not the cut version now shown.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // A new listener is added on each call; each one removes itself once it has handled a
        // layout.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                String text;
                int lineEndIndex;
                Log.d("vmore", "tv.getLineCount(): " + tv.getLineCount());
                // When the text has fewer lines than maxLine, the listener returns and stays
                // registered, so the text is left as is and later layouts check again; for
                // example, maxLine 3 and 2 lines adds no label.
                if (tv.getLineCount() < maxLine)
                    return;
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // Removing the listener here means the text is changed once per call, so setting
                // the text below does not start the cut again.
                obs.removeGlobalOnLayoutListener(this);
                // A maxLine of 0 is handled like 1: the text is cut at the end of the first line.
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else {
                    // Negative maxLine keeps every line up to the end of the last line, so the
                    // whole text is shown with the label after it.
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                }
                // The plain text is set first so that getText below returns the cut string with
                // the label, which is then rebuilt with the click span.
                tv.setText(text);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setText(
                        ViewUtils.addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine < 0 ? -maxLine - 1 : maxLine, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
            }
        });

    }

    /**
     * Parses text as HTML and shows it in a TextView, making links inside it tappable. Unlike
     * setText, it does not strip a CDATA wrapper. Null or empty text returns at once and leaves
     * the view's current text in place.
     */
    public static void setFormattedText(View view, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        String htmlText = text;
        // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with blank lines.
        Spanned spanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);

        // AppCompatTextView is a TextView, so both branches do the same thing. A view that is not
        // a TextView is left unchanged.
        if (view instanceof AppCompatTextView) {
            AppCompatTextView textView = (AppCompatTextView) view;
            textView.setText(spanned);
            textView.setClickable(true);
            textView.setMovementMethod(LinkMovementMethod.getInstance());

        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(spanned);
            textView.setClickable(true);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Same as the three-argument loadImage, plus an error drawable that is shown if the load
     * fails.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder, Drawable error) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeHolder)
                .error(error)
                .into(imageView);
    }

    /**
     * Sets text as an HTML hint, first removing a CDATA wrapper. Null or empty text leaves the
     * hint unchanged.
     */
    public static void setHint(View view, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // When both CDATA markers appear, the first 9 characters (the length of "<![CDATA[") and
        // the last 3 (the length of "]]>") are dropped; for example, "<![CDATA[<b>Hi</b>]]>"
        // becomes "<b>Hi</b>". This assumes the wrapper sits at the very start and end.
        String htmlText = text.contains("<![CDATA[") && text.contains("]]>") && text.length() > 9 ? text.substring(9, text.length() - 3) : text;
        Spanned spanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        if (view instanceof AppCompatTextView) {
            ((AppCompatTextView) view).setHint(spanned);
        } else if (view instanceof TextView) {
            ((TextView) view).setHint(spanned);
        }
    }

    /**
     * Rounds all four corners and passes load success or failure to listener.
     * Glide.with(imageView) ties the request to the view rather than to its context.
     */
    public static void loadCornerImage(ImageView imageView, String url, @DimenRes int radiusResourceId, @DrawableRes int placeHolder, RequestListener<Drawable> listener) {
        int cornerRadius = imageView.getContext().getResources().getDimensionPixelSize(radiusResourceId);
        ImageOptions imageOptions = new ImageOptions.Builder().enableCache(true).build();
        Glide.with(imageView)
                .load(url)
                .transform(new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL))
                .placeholder(placeHolder)
                .apply(ImageOptionsUtils.toRequestOptions(imageOptions))
                .listener(listener)
                .into(imageView);

    }

    /**
     * Replaces the field's text and puts the cursor after the last character, so typing continues
     * at the end.
     */
    public static void setSelection(EditText editText, String message) {
        editText.setText(message);
        editText.setSelection(editText.getText().length());
    }

    /**
     * Makes the range from getCtaStartIndex to getCtaEndIndex of the view's current text
     * clickable. Both indexes must fall within that text, or setSpan throws.
     */
    public static void setSpannableTextView(AppCompatTextView appCompatTextView, ClickableSpan spanClickListener, VernacularStyleContent vernacularStyleContent) {
        SpannableString spannableString = new SpannableString(appCompatTextView.getText());
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge of the range does not join the
        // clickable part.
        spannableString.setSpan(spanClickListener, vernacularStyleContent.getCtaStartIndex(), vernacularStyleContent.getCtaEndIndex(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        appCompatTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
        appCompatTextView.setMovementMethod(new LinkMovementMethod());
        // A highlight colour of 0 is fully transparent, so tapping the link shows no selection
        // background.
        appCompatTextView.setHighlightColor(0);

    }

    /**
     * Sets text as HTML after removing a CDATA wrapper, following the same rule as setHint. Links
     * are not made tappable. Null or empty text returns without changing the view.
     */
    public static void setText(View view, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        String htmlText = text.contains("<![CDATA[") && text.contains("]]>") && text.length() > 9 ? text.substring(9, text.length() - 3) : text;
        Spanned spanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);

        if (view instanceof AppCompatTextView) {
            ((AppCompatTextView) view).setText(spanned);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(spanned);
        }
    }

    /**
     * Adds one chip per non-blank string, keeping the untrimmed text. It does nothing if the
     * context, list or group is null. Each string must not be null, because trim is called on it.
     */
    public static void setUpChipViews(Context mContext, ArrayList<String> keyTags, ChipGroup chipGroup, boolean disableChip, boolean skillMode) {
        if (mContext != null && keyTags != null && chipGroup != null) {
            for (int i = 0; i < keyTags.size(); i++) {
                if (!TextUtils.isEmpty(keyTags.get(i).trim())) {
                    Chip myChip = ChipView.getChipView(mContext).createChip();
                    myChip.setText(keyTags.get(i));
                    myChip.setChipStrokeWidth(1);
                    // disableChip is passed straight to setEnabled, so true leaves the chip
                    // enabled.
                    myChip.setEnabled(disableChip);
                    // Only skill mode sets colours, white fill with a black border; otherwise the
                    // chip keeps whatever createChip gives it.
                    if (skillMode) {
                        myChip.setChipBackgroundColor(mContext.getResources().getColorStateList(R.color.white));
                        myChip.setChipStrokeColor(mContext.getResources().getColorStateList(R.color.black));
                    }
                    chipGroup.addView(myChip);
                }
            }
        }
    }

    /**
     * Draws the models with highlighted ones first. When highlightShow is set and there are 10 or
     * more models, only the first 10 are shown, and tvHide toggles between those 10 and the full
     * list. chipModelList must not be null.
     */
    public static void setUpChipViews(Context mContext, ArrayList<ChipModel> chipModelList, ChipGroup chipGroup, boolean enabled, int type,
                                      boolean highlightShow, TextView tvHide) {
        if (mContext != null && chipGroup != null) {
            // Comparing o2 to o1 puts true before false. Collections.sort is stable, so models
            // keep their relative order within each group. The caller's list is reordered in
            // place.
            Collections.sort(chipModelList, (o1, o2) -> Boolean.compare(o2.isHighLight(), o1.isHighLight()));
            // For example, 12 models show 10 chips and "See More"; with exactly 10, both states
            // draw the same 10 chips.
            if (highlightShow && chipModelList.size() >= 10) {
                drawChips(mContext, chipModelList.subList(0, 10), chipGroup, enabled, type);
                tvHide.setVisibility(View.VISIBLE);
                tvHide.setText("See More");
                // The tag holds the toggle state that the click listener reads and flips.
                tvHide.setTag("COLLAPSED");


                // Each click flips the tag, clears the group and redraws from the sorted list, so
                // chips are never added twice.
                tvHide.setOnClickListener(v -> {
                    tvHide.setTag(tvHide.getTag().toString().equals("COLLAPSED") ?
                            "EXPANDED" : "COLLAPSED");
                    chipGroup.removeAllViews();
                    drawChips(mContext, tvHide.getTag().toString().equals("COLLAPSED") ?
                            chipModelList.subList(0, 10) : chipModelList, chipGroup, enabled, type);
                    tvHide.setText(tvHide.getTag().toString().equals("COLLAPSED") ? "See More" : "See Less");

                });
            } else {
                drawChips(mContext, chipModelList, chipGroup, enabled, type);
            }

        }
    }

    /**
     * Same as the first setUpChipViews overload, but the caller supplies the text, fill and border
     * colours and the stroke width, which are applied to every chip.
     */
    public static void setUpChipViews(Context mContext, ArrayList<String> keyTags, ChipGroup chipGroup, boolean disableChip, ColorStateList textColor, ColorStateList chipBgColor, ColorStateList chipBorderColor, int strokeWidth) {
        if (mContext != null && keyTags != null && chipGroup != null) {
            for (int i = 0; i < keyTags.size(); i++) {
                if (!TextUtils.isEmpty(keyTags.get(i).trim())) {
                    Chip myChip = ChipView.getChipView(mContext).createChip();
                    myChip.setText(keyTags.get(i));
                    myChip.setTextColor(textColor);
                    myChip.setChipStrokeWidth(strokeWidth);
                    myChip.setEnabled(disableChip);
                    myChip.setChipBackgroundColor(chipBgColor);
                    myChip.setChipStrokeColor(chipBorderColor);

                    chipGroup.addView(myChip);
                }
            }
        }
    }

    /**
     * Adds closeable chips for the non-blank strings, with black text on white. Closing a chip
     * removes it from the group and sends its text and chipType to objectReceiver.onReceive2.
     * mContext must not be null, because it is not checked.
     */
    public static void setUpCloseableChips(Context mContext, ObjectReceiver objectReceiver, String chipType, ArrayList<String> chipList,
                                           ChipGroup chipGroup, boolean enableChip) {
        if (chipList != null && chipGroup != null) {
            ChipView chipView = ChipView.getChipView(mContext);
            for (int i = 0; i < chipList.size(); i++) {
                if (!TextUtils.isEmpty(chipList.get(i).trim())) {
                    Chip myChip = chipView.createCloseableChip(chipList.get(i),
                            mContext.getResources().getColor(R.color.black),
                            mContext.getResources().getColorStateList(R.color.white));
                    myChip.setEnabled(enableChip);
                    // The listener captures this chip, so it removes and reports exactly the chip
                    // whose close icon was tapped.
                    myChip.setOnCloseIconClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chipGroup.removeView(myChip);
                            RemovedChipModel removedChipModel = new RemovedChipModel();
                            removedChipModel.setChipName(myChip.getText().toString());
                            removedChipModel.setChipType(chipType);
                            objectReceiver.onReceive2(removedChipModel);
                        }
                    });
                    chipGroup.addView(myChip);
                }
            }
        }
    }

    /**
     * Closeable chips like the other setUpCloseableChips overload, but built from a plain chip
     * with caller-supplied colours, stroke width and close icon tint; the close icon is set to the
     * clear drawable and made visible here.
     */
    public static void setUpCloseableChips(Context mContext, ObjectReceiver objectReceiver, String chipType, ArrayList<String> chipList,
                                           ChipGroup chipGroup, boolean enableChip, ColorStateList textColor, ColorStateList chipBgColor,
                                           ColorStateList chipBorderColor, int strokeWidth, ColorStateList closeIconTint) {
        if (chipList != null && chipGroup != null) {
            ChipView chipView = ChipView.getChipView(mContext);
            for (int i = 0; i < chipList.size(); i++) {
                if (!TextUtils.isEmpty(chipList.get(i).trim())) {
                    Chip myChip = chipView.createChip();
                    myChip.setText(chipList.get(i));
                    myChip.setTextColor(textColor);
                    myChip.setChipStrokeWidth(strokeWidth);
                    myChip.setEnabled(enableChip);
                    myChip.setChipBackgroundColor(chipBgColor);
                    myChip.setChipStrokeColor(chipBorderColor);
                    // The icon is set, shown and tinted in that order on every chip, so the tint
                    // applies to this drawable.
                    myChip.setCloseIconResource(R.drawable.ic_clear_black_24dp);
                    myChip.setCloseIconVisible(true);
                    myChip.setCloseIconTint(closeIconTint);
                    myChip.setOnCloseIconClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chipGroup.removeView(myChip);
                            RemovedChipModel removedChipModel = new RemovedChipModel();
                            removedChipModel.setChipName(myChip.getText().toString());
                            removedChipModel.setChipType(chipType);
                            objectReceiver.onReceive2(removedChipModel);
                        }
                    });
                    chipGroup.addView(myChip);
                }
            }
        }
    }

    /**
     * Adds a closeable chip for every Skill, showing its value; unlike the string versions, blank
     * values are not skipped. Closing reports the chip through onReceive2, and chipType must not
     * be null, because equals is called on it.
     */
    public static void setUpCloseableSkillChips(Context mContext, ObjectReceiver objectReceiver, String chipType, List<Skill> skillChipList, ChipGroup chipGroup, boolean enableChip) {
        if (skillChipList != null && chipGroup != null) {
            ChipView chipView = ChipView.getChipView(mContext);
            for (int i = 0; i < skillChipList.size(); i++) {

                Chip myChip = chipView.createCloseableChip(skillChipList.get(i).getValue(),
                        mContext.getResources().getColor(R.color.black),
                        mContext.getResources().getColorStateList(R.color.white));
                // The Skill is kept as the chip's tag so the close handler can send the whole
                // object back, not just its text.
                myChip.setTag(skillChipList.get(i));

                myChip.setEnabled(enableChip);
                myChip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chipGroup.removeView(myChip);
                        RemovedChipModel removedChipModel = new RemovedChipModel();
                        removedChipModel.setChipName(myChip.getText().toString());
                        removedChipModel.setChipType(chipType);
                        // Only the "SKILLS_CHIP" type attaches the Skill to the removed model;
                        // other types report the name and type only.
                        if (chipType.equals("SKILLS_CHIP")) {
                            removedChipModel.setObjectType(myChip.getTag());
                        }
                        objectReceiver.onReceive2(removedChipModel);
                    }
                });
                chipGroup.addView(myChip);

            }
        }
    }

    /**
     * Shows at most three chips, small or regular. For small chips, it also adds a borderless "+N"
     * chip when totalSize is above 0. totalSize is taken as given and not counted from keyTags;
     * for example, 5 tags with totalSize 2 give three chips and "+2".
     */
    public static void setUpDefaultChipViews(Context mContext, List<String> keyTags, ChipGroup chipGroup, boolean smallChip, int totalSize, boolean enableChip) {
        // At most three chips are shown
        int filterSize = keyTags.size() > 3 ? 3 : keyTags.size();
        for (int i = 0; i < filterSize; i++) {
            Chip myChip;
            if (smallChip) {
                myChip = ChipView.getChipView(mContext).createSmallChip();
                myChip.setText(keyTags.get(i));
            } else {
                myChip = ChipView.getChipView(mContext).createChip();
                myChip.setText(keyTags.get(i));
            }
            myChip.setChipStrokeWidth(1);
            myChip.setEnabled(enableChip);
            chipGroup.addView(myChip);
        }
        // The count chip has transparent fill and border and no side padding, so it reads as plain
        // text beside the chips.
        if (smallChip && totalSize > 0) {
            Chip myChip = ChipView.getChipView(mContext).createSmallChip();
            myChip.setChipStrokeColor(mContext.getResources().getColorStateList(R.color.transparent));
            myChip.setChipBackgroundColor(mContext.getResources().getColorStateList(R.color.transparent));
            myChip.setText("" + "+" + totalSize);
            myChip.setChipStartPadding(0);
            myChip.setChipEndPadding(0);
            chipGroup.addView(myChip);
        }
    }

    /**
     * Adds an unfiltered chip per Skill, showing its value and storing the Skill as the tag; skill
     * mode gives white fill with a black border. It does nothing when the context, list or group
     * is null.
     */
    public static void setUpNormalSkillChips(Context mContext, List<Skill> keyTags, ChipGroup chipGroup, boolean skillMode, boolean enableChip) {
        if (mContext != null && keyTags != null && chipGroup != null) {
            for (int i = 0; i < keyTags.size(); i++) {
                Chip myChip = ChipView.getChipView(mContext).createChip();
                myChip.setText(keyTags.get(i).getValue());
                myChip.setChipStrokeWidth(1);
                myChip.setTag(keyTags.get(i));
                if (skillMode) {
                    myChip.setChipBackgroundColor(mContext.getResources().getColorStateList(R.color.white));
                    myChip.setChipStrokeColor(mContext.getResources().getColorStateList(R.color.black));
                }
                myChip.setEnabled(enableChip);
                chipGroup.addView(myChip);
            }
        }
    }

    /**
     * Plays the shake animation resource once on the view; the view's visibility and layout do not
     * change.
     */
    public static void shakeAnimateView(View view) {
        Animation shake = AnimationUtils.loadAnimation(view.getContext(), R.anim.animation_shake);
        view.startAnimation(shake);
    }

    /**
     * Slides and fades the view over 500 ms, then sets newVisibility. LEFT enters from its right
     * edge while fading in, RIGHT leaves toward the right while fading out, UP enters from below
     * while fading in, and any other direction leaves downward while fading out.
     */
    public static void slide(View view, SlideAnimationEnum direction, int newVisibility) {
        Animation animation;
        Animation fadeAnimation;
        // Directions are matched by their enum values, and anything that is not LEFT, RIGHT or UP
        // falls through to the downward exit.
        if (direction.getEnumValue().equals(SlideAnimationEnum.LEFT.getEnumValue())) {
            animation = new TranslateAnimation(view.getWidth(), 0, 0, 0);
            fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
        } else if (direction.getEnumValue().equals(SlideAnimationEnum.RIGHT.getEnumValue())) {
            animation = new TranslateAnimation(0, view.getWidth(), 0, 0);
            fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        } else if (direction.getEnumValue().equals(SlideAnimationEnum.UP.getEnumValue())) {
            animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
            fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new TranslateAnimation(0, 0, 0, view.getHeight());
            fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        }
        animation.setDuration(500);
        fadeAnimation.setDuration(500);
        // FillAfter keeps the view at the end position and alpha until onAnimationEnd applies the
        // new visibility, so it does not jump back for a frame.
        animation.setFillAfter(true);
        fadeAnimation.setFillAfter(true);
        // True makes both animations share the set's interpolator, so movement and fade stay in
        // step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(fadeAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // A hidden view is shown at the start so an entry slide can be seen.
                if (newVisibility == View.VISIBLE && view.getVisibility() == View.GONE) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility is applied at the end, so an exit slide can play before the view is
                // hidden or made gone.
                view.setVisibility(newVisibility);
            }
        });
        view.startAnimation(animationSet);
    }

    /**
     * Moves the view down by its own height over 500 ms with no fade, holds it there and then
     * applies newVisibility.
     */
    public static void slideDown(View view, final int newVisibility) {
        Animation slideDown = new TranslateAnimation(0, 0, 0, view.getHeight());
        slideDown.setDuration(500);
        slideDown.setFillAfter(true);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(newVisibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(slideDown);
    }

    /**
     * Uses the system display density, not a context's; the cast drops the fraction, so 15 dp at
     * density 2.75 gives 41 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Reverses dpToPx with truncation, so 41 px at density 2.75 gives 14 dp, not 15.
     */
    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Shows message as the layout's error text below the field.
     */
    public static void setErrorMessage(TextInputLayout textInputLayout, String message) {
        textInputLayout.setError(message);
    }

    /**
     * Applies the text appearance style resource id to view through the single-argument
     * setTextAppearance.
     */
    public static void setTextAppearance(TextView view, int id) {
        view.setTextAppearance(id);
    }
}
