/*
 * Shows terms and conditions for one of two programmes, chosen by the last path segment of the
 * launching intent's data. Refer-and-earn terms use the shared DataCache, and all other launches
 * use the KeyedCache for claim_hiring_bonus. Each loader renders cached terms when present;
 * otherwise it fetches them through ApiManager behind a loading dialog and fills the cache. With
 * no network it shows a snackbar and closes. Rendering puts the earn amount in a header and adds
 * one text view per term, linking the support email and bolding bracketed text.
 */
package com.talririo.ui.activities.referral;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;

import app.localization.AppUtils;
import app.localization.DataCache;
import app.localization.KeyedCache;
import app.localization.NetworkUtils;

import com.talririo.R;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.TAndC;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.customviews.CustomFontTextView;
import com.talririo.ui.customviews.CustomImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import rx.Subscription;

public class ReferAndEarnTAndCActivity extends BaseActivity {
    private CustomImageView closeImage;
    private CustomFontTextView earnAmountText;
    /**
     * Taken from the cache id and formatted into the header text by showTerms.
     */
    private Long earnAmount;
    private Subscription termsSubscription;
    private LinearLayout tAndCLayout;
    /**
     * Raw list whose elements showTerms casts to String, so every cached or fetched term must be a
     * String.
     */
    private List termsList = new ArrayList();

    /**
     * The cache counts as filled only with at least one item and a non-null id of zero or more.
     * For example, an id of -1 or an empty item list triggers a fetch. Offline with an unfilled
     * cache, the screen closes after the snackbar instead of showing empty terms.
     */
    private void loadClaimTerms() {
        KeyedCache cache = KeyedCache.getInstanceForKey("claim_hiring_bonus");
        if (cache.getItems() == null || cache.getItems().isEmpty() || cache.getId() == null || cache.getId().longValue() <= -1) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                showLoadingDialog(getString(R.string.message_loading), false);
                this.termsSubscription = ApiManager.getInstance(true).getTermsAndConditions("claim_hiring_bonus").subscribe(
                        response -> onClaimTermsLoaded(cache, (BaseResponse) response),
                        error -> onClaimTermsError(error));
                return;
            } else {
                AppUtils.showNoInternetSnackbar(this);
                finish();
                return;
            }
        }
        this.earnAmount = cache.getId();
        this.termsList = cache.getItems();
        showTerms();
    }

    /**
     * ShareAndEarnActivity sets the data to the relative URI refer_and_earn_terms, whose last path
     * segment matches, so refer-and-earn terms load. WalletActivity sets no data, so getData() is
     * null and the claim terms load.
     */
    private void loadTerms() {
        Uri data = getIntent().getData();
        if (data != null && data.getLastPathSegment() != null && data.getLastPathSegment().equals("refer_and_earn_terms")) {
            loadReferEarnTerms();
        } else {
            loadClaimTerms();
        }
    }

    /**
     * Same flow as loadClaimTerms, but with the single DataCache instance and the refer_earn terms
     * key.
     */
    private void loadReferEarnTerms() {
        DataCache cache = DataCache.getInstance();
        if (cache.getItems() == null || cache.getItems().isEmpty() || cache.getId() == null || cache.getId().longValue() <= -1) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                showLoadingDialog(getString(R.string.message_loading), false);
                this.termsSubscription = ApiManager.getInstance(true).getTermsAndConditions("refer_earn").subscribe(
                        response -> onReferTermsLoaded(cache, (BaseResponse) response),
                        error -> onReferTermsError(error));
                return;
            } else {
                AppUtils.showNoInternetSnackbar(this);
                finish();
                return;
            }
        }
        this.earnAmount = cache.getId();
        this.termsList = cache.getItems();
        showTerms();
    }

    /**
     * LinkMovementMethod is needed for the clickable email span to respond to taps. The -2 values
     * are WRAP_CONTENT for width and height, and only the top margin is converted from dp.
     */
    private void addTermsParagraph(String para) {
        CustomFontTextView textView = new CustomFontTextView(this);
        textView.setText(buildLinkedText(para));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextSize(16.0f);
        textView.setTextColor(getResources().getColor(R.color.trans_black));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.setMargins(0, AppUtils.dpToPx(this, 8), 0, 8);
        textView.setLayoutParams(params);
        this.tAndCLayout.addView(textView);
    }

    /**
     * The amount goes through AppUtils.formatCount into the text_earn_t_and_c format string in the
     * default locale. Each call appends one view per term without clearing tAndCLayout first.
     */
    private void showTerms() {
        String amountStr = String.format(Locale.getDefault(), getString(R.string.text_earn_t_and_c), AppUtils.formatCount(this.earnAmount));
        this.earnAmountText.setText(amountStr);
        Iterator it = this.termsList.iterator();
        while (it.hasNext()) {
            addTermsParagraph((String) it.next());
        }
    }

    /**
     * Only the first occurrence of the email address and of each bracket is styled, because every
     * position comes from indexOf on the unmodified input. The link span's end adds the address's
     * 18-character length, so the span covers exactly the address.
     */
    private SpannableStringBuilder buildLinkedText(String text) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        if (text.contains("hello@demo.example")) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Tapping the address opens a chooser for a plain-text send intent with the
                    // address preset as the recipient.
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
                    myIntent.setType("text/plain");
                    myIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"hello@demo.example"});
                    ReferAndEarnTAndCActivity.this.startActivity(Intent.createChooser(myIntent, "Send Email"));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ReferAndEarnTAndCActivity.this.getResources().getColor(R.color.light_blue));
                    ds.setUnderlineText(true);
                }
            }, text.indexOf("hello@demo.example"), text.indexOf("hello@demo.example") + 18, 33);
        }
        // Bold the bracketed part and swap each bracket for a star emoji; the emoji is two chars, so the closing index shifts by one
        if (text.contains("[") && text.contains("]")) {
            spannableString.setSpan(new StyleSpan(1), text.indexOf("["), text.indexOf("]") + 1, 33);
            spannableString.replace(text.indexOf("["), text.indexOf("[") + 1, AppUtils.codePointToString(127775));
            spannableString.replace(text.indexOf("]") + 1, text.indexOf("]") + 2, AppUtils.codePointToString(127775));
        }
        return spannableString;
    }

    /**
     * Writes the fetched amount and terms into the keyed cache before rendering, so later launches
     * skip the request while the cache holds them. A null response or null data only closes the
     * loading dialog and leaves the screen without terms.
     */
    private void onClaimTermsLoaded(KeyedCache cache, BaseResponse response) {
        dismissProgressDialog();
        if (response != null && response.getData() != null) {
            cache.setId(((TAndC) response.getData()).getAmount());
            cache.setItems(((TAndC) response.getData()).getTnc());
            this.earnAmount = cache.getId();
            this.termsList = cache.getItems();
            showTerms();
        }
    }

    /**
     * Closes the loading dialog before handing the error to AppUtils.handleApiError, so the dialog
     * does not stay up after a failed request.
     */
    private void onClaimTermsError(Throwable e) {
        dismissProgressDialog();
        AppUtils.handleApiError(this, e);
    }

    /**
     * Mirror of onClaimTermsLoaded for the DataCache used by the refer-and-earn terms.
     */
    private void onReferTermsLoaded(DataCache cache, BaseResponse response) {
        dismissProgressDialog();
        if (response != null && response.getData() != null) {
            cache.setId(((TAndC) response.getData()).getAmount());
            cache.setItems(((TAndC) response.getData()).getTnc());
            this.earnAmount = cache.getId();
            this.termsList = cache.getItems();
            showTerms();
        }
    }

    private void onReferTermsError(Throwable e) {
        dismissProgressDialog();
        AppUtils.handleApiError(this, e);
    }

    /**
     * The analytics screen name is set before the refer_and_earn event is logged, and this runs
     * for both kinds of terms.
     */
    private void trackReferEarnScreen() {
        this.analyticsScreenName = "Refer And Earn";
        logFlowEvent(this, "refer_and_earn", null);
    }

    private void bindViews() {
        this.closeImage = (CustomImageView) findViewById(R.id.close_img);
        this.earnAmountText = (CustomFontTextView) findViewById(R.id.t_and_c_earn_amount);
        this.tAndCLayout = (LinearLayout) findViewById(R.id.t_and_c_linear_layout);
    }

    /**
     * Views must be bound before listeners are attached and before loadTerms, because cached terms
     * render synchronously into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_and_earn_tand_c);
        bindViews();
        setUpListeners();
        trackReferEarnScreen();
        loadTerms();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        // Unsubscribing keeps a late terms response from rendering into or closing dialogs on a
        // destroyed activity.
        AppUtils.unsubscribeAll(new Subscription[]{this.termsSubscription});
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void setUpListeners() {
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReferAndEarnTAndCActivity.this.onCloseClicked(v);
            }
        });
    }
}
