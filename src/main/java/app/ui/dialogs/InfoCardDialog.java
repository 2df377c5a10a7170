/*
 * Shows an active promo card as a full-screen, non-cancelable dialog with an optional image, a
 * title, a body text and up to two action buttons. newInstance takes the card and optionally a
 * repository, and onCreateView inflates the binding before init. init either dismisses or
 * registers accept with the repository and fills the views in bindCard. Each button tap goes
 * through handleAction, which dismisses and acts on the button's type. Every tap is logged as an
 * in_app_click event and reported to the server. A deep link is first resolved through Firebase
 * Dynamic Links and then handed to DeepLinkRouter.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.talririo.R;
import com.talririo.data.db.firestoremodels.CardAction2;
import com.talririo.data.db.firestoremodels.PromoCard;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.repository.InAppCardRepository;
import com.talririo.ui.customviews.ViewUtils;

import app.databinding.JobCardActionsBinding;
import app.deeplink.DeepLinkIntents;
import app.deeplink.DeepLinkRouter;
import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;

import inappmessage.InAppMessageEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * This shows interactive card as dialog
 */
public class InfoCardDialog extends BaseDialogFragment<JobCardActionsBinding> implements
        InAppCardRepository.CardReceiver,
        InAppCardRepository.CardConsumer {
    private static final String TAG = InfoCardDialog.class.getSimpleName() + " >> ";
    private InAppMessageEntity loadedCard;
    /**
     * Set in init once the card is active; onDismiss undoes accept only while this is still false.
     */
    private boolean cardReady = false;
    private PromoCard card;
    /**
     * Either handed in by newInstance or created in init when absent.
     */
    private InAppCardRepository inAppManager;
    /**
     * Raw list whose elements are cast to CardAction2 when read.
     */
    private ArrayList actions;
    /**
     * handleDeepLink runs from an asynchronous callback started after dismiss(), so it uses this
     * context stored in onAttach rather than getContext().
     */
    private Context context;

    private void bindButtonListeners() {
        // Primary and secondary taps read the action type from the button tag; the leading icon
        // always closes.
        binding.primaryButton.setOnClickListener(this::onPrimaryClicked);
        binding.secondaryButton.setOnClickListener(this::onSecondaryClicked);
        binding.leadingIcon.setOnClickListener(this::onCloseClicked);
    }

    private void bindCard(PromoCard card) {
        CrashLogger.logVerboseTagged(TAG, "initUI :: " + card.getCardType());
        // Asks the repository for the stored entries of this card id; the consumer registered in
        // init is accept.
        inAppManager.requestCards(card.getId());
        // Media is preferred over image; with either one the title is limited to 6 lines, and with
        // neither the image view is hidden and the title may use 10 lines.
        if (card.getCard().getMedia() != null) {
            Glide.with(binding.trailingIcon.getContext()).asDrawable()
                    .load(card.getCard().getMedia().getUrl())
                    .placeholder(R.drawable.ic_ad_banner_default)
                    .error(R.drawable.ic_place_holder)
                    .into(binding.trailingIcon);
            binding.titleView.setMaxLines(6);
        } else if (card.getCard().getImage() != null) {
            Glide.with(binding.trailingIcon.getContext()).asDrawable()
                    .load(card.getCard().getImage().getUrl())
                    .placeholder(R.drawable.ic_ad_banner_default)
                    .error(R.drawable.ic_place_holder)
                    .into(binding.trailingIcon);
            binding.titleView.setMaxLines(6);
        } else {
            binding.trailingIcon.setVisibility(View.GONE);
            binding.titleView.setMaxLines(10);
        }
        // The body and title show only when present with non-empty localized text; otherwise their
        // views are GONE.
        if (card.getCard().getBodyText() != null && !TextUtils.isEmpty(card.getCard().getBodyText().getLocalizedText())) {
            ViewUtils.setFormattedText(binding.subtitleView, card.getCard().getBodyText().getLocalizedText());
        } else {
            binding.subtitleView.setVisibility(View.GONE);
        }
        if (card.getCard().getTitle() != null && !TextUtils.isEmpty(card.getCard().getTitle().getLocalizedText())) {
            ViewUtils.setFormattedText(binding.titleView, card.getCard().getTitle().getLocalizedText());
        } else {
            binding.titleView.setVisibility(View.GONE);
        }
        // A button claims slot 0 when its index is 0 or its priority is "primary", and slot 1
        // likewise, so a later button overwrites an earlier one's text and tag. Example: a single
        // button with index 0 and priority "secondary" fills both slots with the same text and
        // type.
        actions = card.getCard().getButtons();
        if (actions != null && actions.size() > 0) {
            for (Object obj : actions) {
                CardAction2 action = (CardAction2) obj;
                if (action.getIndex() == 0 || "primary".equals(action.getPriority())) {
                    binding.primaryButton.setVisibility(View.VISIBLE);
                    binding.primaryButton.setText(action.getLocalizedText());
                    // The tag holds the action type that onPrimaryClicked and onSecondaryClicked
                    // pass to handleAction.
                    binding.primaryButton.setTag(action.getType());
                }
                if (action.getIndex() == 1 || "secondary".equals(action.getPriority())) {
                    binding.secondaryButton.setVisibility(View.VISIBLE);
                    binding.secondaryButton.setText(action.getLocalizedText());
                    binding.secondaryButton.setTag(action.getType());
                }
            }
        } else {
            // With a null or empty button list both buttons are hidden.
            binding.primaryButton.setVisibility(View.GONE);
            binding.secondaryButton.setVisibility(View.GONE);
        }
        bindButtonListeners();
        // The impression is logged only once the views are bound.
        logCardImpression();
    }

    /**
     * A button without a tag only closes the dialog. Otherwise its type is handled for slot 0
     * (primary).
     */
    private void onPrimaryClicked(View view) {
        if (view.getTag() != null) {
            handleAction(view.getTag().toString(), 0);
        } else {
            dismiss();
        }
    }

    /**
     * Same as onPrimaryClicked, but for slot 1 (secondary).
     */
    private void onSecondaryClicked(View view) {
        if (view.getTag() != null) {
            handleAction(view.getTag().toString(), 1);
        } else {
            dismiss();
        }
    }

    private void onCloseClicked(View view) {
        // Close logs an in_app_click event with ACTION CLOSE but sends no action report to the
        // server, unlike the buttons.
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", "CLOSE");
        bundle.putString("campaign", card.getMeta().getUtmCampaign());
        bundle.putString("medium", card.getMeta().getUtmMedium());
        bundle.putString("source", "ANDROID");
        logAnalyticsEvent("in_app_click", bundle);
        dismiss();
    }

    /**
     * Runs from the dynamic-link success listener, so the progress indicator is hidden first. The
     * URL comes from the resolved link data's link, otherwise from the intent.
     */
    private void handleDeepLink(Intent intent, PendingDynamicLinkData data) {
        AppUtils.dismissProgress();
        Uri url = null;
        if (data != null) {
            url = data.getLink();
        }
        if (url == null && intent != null) {
            url = intent.getData();
        }
        if (data != null && url != null) {
            // UTM values are read only when link data exists and a link is at hand. Each missing
            // parameter falls back to "deeplink".
            String source = url.getQueryParameter("utm_source") != null ? url.getQueryParameter("utm_source") : "deeplink";
            String medium = url.getQueryParameter("utm_medium") != null ? url.getQueryParameter("utm_medium") : "deeplink";
            String campaign = url.getQueryParameter("utm_campaign") != null ? url.getQueryParameter("utm_campaign") : "deeplink";
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            bundle.putString("medium", medium);
            bundle.putString("campaign", campaign);
            FirebaseAnalytics.getInstance(context).logEvent("dynamic_link_app_open", bundle);
        }
        // The URL goes to the router in a fresh Intent; when neither the link data nor the intent
        // holds a link, the Intent carries no data.
        new DeepLinkRouter(context, new DeepLinkIntents(), true).handleIntent(new Intent().setData(url));
    }

    /**
     * Static because it uses no instance state; it hides the progress indicator and records the
     * exception.
     */
    private static void logDeepLinkError(Exception e) {
        AppUtils.dismissProgress();
        CrashLogger.recordException(TAG, e, true);
    }

    private void logCardImpression() {
        // card_type info_message separates these impressions from the carousel card's in the same
        // analytics event.
        Bundle bundle = new Bundle();
        bundle.putString("card_type", "info_message");
        bundle.putString("campaign", card.getMeta().getUtmCampaign());
        bundle.putString("medium", card.getMeta().getUtmMedium());
        bundle.putString("source", "ANDROID");
        logAnalyticsEvent("in_app_impression", bundle);
        // Both server callbacks are empty, so the outcome of this call is not acted on.
        ApiManager.getInstance(true).updateInAppCardImpression(card.getId(), InfoCardDialog::onImpressionSuccess, InfoCardDialog::onImpressionFailure);
    }

    /**
     * Creates a non-cancelable dialog for the given card and repository.
     *
     * @return Fragment
     */
    public static InfoCardDialog newInstance(PromoCard card, InAppCardRepository repository) {
        InfoCardDialog fragment = new InfoCardDialog();
        // Card and repository are kept in fields, not arguments, so an instance re-created by the
        // system has no card and init dismisses it.
        fragment.card = card;
        fragment.inAppManager = repository;
        // Non-cancelable, so only dismiss() closes the dialog.
        fragment.setCancelable(false);
        return fragment;
    }

    private void resolveDynamicLink(String url) {
        // Shows a progress indicator that the success and failure callbacks both hide.
        AppUtils.showProgress(getContext(), getString(R.string.message_please_wait));
        Intent intent = new Intent().setData(Uri.parse(url));
        // The listeners are bound to the activity, so they are removed when that activity stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(getActivity(), data -> handleDeepLink(intent, data))
                .addOnFailureListener(getActivity(), InfoCardDialog::logDeepLinkError);
    }

    /**
     * id is the button's action type, matched case-insensitively. index is the button slot, 0 for
     * primary and 1 for secondary; action is the last one claiming that slot, as in bindCard.
     * Every branch dismisses.
     */
    private void handleAction(final String id, int index) {
        CardAction2 action = null;
        // Reads the raw button list again to find the action behind the tapped slot.
        for (Object obj : card.getCard().getButtons()) {
            CardAction2 button = (CardAction2) obj;
            if (index == 0 ? (button.getIndex() == 0 || "primary".equals(button.getPriority()))
                    : (button.getIndex() == 1 || "secondary".equals(button.getPriority()))) {
                action = button;
            }
        }
        Bundle bundle = new Bundle();
        // Upper-casing with Locale.ROOT makes "view_deep_link" match VIEW_DEEP_LINK whatever the
        // device locale.
        switch (id.toUpperCase(Locale.ROOT)) {
            case "API":
                bundle.putString("ACTION", "API");
                dismiss();
                Toast.makeText(getContext(), "API call not supported now", Toast.LENGTH_LONG).show();
                break;
            case "VIEW_DEEP_LINK":
                bundle.putString("ACTION", "VIEW_DEEP_LINK");
                dismiss();
                // Uses the deep link of the button found above for this slot.
                resolveDynamicLink(action.getActionData().getDeepLink());
                break;
            case "PLAY_VIDEO":
                // This branch puts no ACTION entry, so its click event carries none.
                dismiss();
                Toast.makeText(getContext(), "Video play does not supported in info card type", Toast.LENGTH_LONG).show();
                break;
            default:
                // Any other type, such as DISMISS or an unknown value, is logged as DISMISS.
                bundle.putString("ACTION", "DISMISS");
                dismiss();
                break;
        }
        // Whatever the branch, the click is logged with its slot and the action is reported to the
        // server.
        bundle.putString("BUTTON_PRIORITY", index == 0 ? "PRIMARY" : "SECONDARY");
        bundle.putString("campaign", card.getMeta().getUtmCampaign());
        bundle.putString("medium", card.getMeta().getUtmMedium());
        bundle.putString("source", "ANDROID");
        logAnalyticsEvent("in_app_click", bundle);
        ApiManager.getInstance(true).updateInAppCardAction(card.getId(), InfoCardDialog::onActionSuccess, InfoCardDialog::onActionFailure);
    }

    private void init() {
        if (card != null && card.getActive()) {
            cardReady = true;
            // A repository passed through newInstance is reused; otherwise one is built with
            // onCard as its receiver.
            if (inAppManager == null) {
                inAppManager = new InAppCardRepository(
                        getActivity().getApplication(),
                        new AppExecutors(),
                        this::onCard);
            }
            // accept is registered again each time init runs.
            inAppManager.setCardConsumer(this::accept);
            bindCard(card);
        } else {
            dismiss();
        }
    }

    @Override
    public void accept(InAppMessageEntity message) {
        // A null entry is ignored and nothing is recorded.
        if (message == null) return;
        CrashLogger.logVerboseTagged(TAG, "onCardLoaded :: " + message.getMessageId());
        loadedCard = message;
        // Marks the entry shown now in epoch milliseconds and counts one more display before
        // writing it back.
        loadedCard.setLastShownTimeStamp(new Date().getTime());
        loadedCard.setShown(true);
        loadedCard.setTotalEvents(loadedCard.getTotalEvents() + 1);
        inAppManager.recordCard(loadedCard);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for use after the dialog is dismissed, in handleDeepLink.
        this.context = context;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        CrashLogger.logVerboseTagged(TAG, "-- onCancel --");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen style without a title bar; setStyle has to run before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // inflateBinding creates the view model and localized strings; init writes into binding
        // views, so it must come after.
        binding = inflateBinding(inflater, R.layout.layout_innapp_info_dialog, container, false, "app_content", "common_data");
        // Replaces the window background with the transparent drawable behind the card layout.
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_trans_background));
        init();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CrashLogger.logVerboseTagged(TAG, "-- onDestroyView --");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Undoes accept() only when the card never became ready (init() sets cardReady for an
        // active card): the count goes down by one and the timestamp moves back by getFrequency()
        // seconds converted to whole hours, for example 7200 gives 2.
        if (!cardReady && loadedCard != null) {
            long timeElapsed = TimeUnit.SECONDS.toHours(loadedCard.getFrequency());
            loadedCard.setTotalEvents(loadedCard.getTotalEvents() - 1);
            loadedCard.setLastShownTimeStamp(loadedCard.getLastShownTimeStamp() - timeElapsed);
            inAppManager.recordCard(loadedCard);
        }
        super.onDismiss(dialog);
        CrashLogger.logVerboseTagged(TAG, "-- onDismiss --");
    }

    private static void onImpressionSuccess(BaseResponse response) {

    }

    private static void onImpressionFailure(Throwable throwable) {

    }

    private static void onActionSuccess(BaseResponse response) {

    }

    private static void onActionFailure(Throwable throwable) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCard(PromoCard card) {
        CrashLogger.logVerboseTagged(TAG, "-- displayMessage --");
    }
}
