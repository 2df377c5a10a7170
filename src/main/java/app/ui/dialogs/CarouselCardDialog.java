/*
 * Shows an active promo card as a full-screen, non-cancelable dialog whose content is a
 * CarouselFragment placed as a child fragment. newInstance stores the card, and onCreateView
 * inflates the binding through the base class before calling initUI. initUI either dismisses at
 * once or sets up an InAppCardRepository and records the impression in the repository, in
 * analytics and on the server. Stored entries handed to accept are marked shown and counted, and
 * onDismiss can roll that back. The carousel closes the dialog through onDismiss2.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.carousel.CarouselFragment;
import app.databinding.FrameContainerBinding;
import app.executors.AppExecutors;
import app.localization.CrashLogger;

import com.talririo.R;
import com.talririo.data.db.firestoremodels.PromoCard;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.repository.InAppCardRepository;

import inappmessage.InAppMessageEntity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * This shows carousel card as dialog
 */
public class CarouselCardDialog extends BaseDialogFragment<FrameContainerBinding> implements
        View.OnClickListener, InAppCardRepository.CardReceiver,
        InAppCardRepository.CardConsumer, CarouselFragment.DismissListener {
    private static final String TAG = CarouselCardDialog.class.getSimpleName() + " >> ";
    private InAppMessageEntity loadedCard;
    /**
     * Set in initUI once the card is active; onDismiss rolls back a loaded entry only while this
     * is still false.
     */
    private boolean cardReady = false;
    /**
     * Set only by newInstance and kept in a field rather than in the arguments, so an instance
     * re-created by the system has null here and initUI dismisses it.
     */
    private PromoCard card;
    private CarouselFragment carouselFragment;
    private InAppCardRepository inAppManager;

    private void initUI() {
        if (card != null && card.getActive()) {
            cardReady = true;
            // The repository needs the activity's Application, so initUI must run while the
            // fragment is attached; onCard is its receiver callback and only logs.
            inAppManager = new InAppCardRepository(
                    getActivity().getApplication(),
                    new AppExecutors(),
                    this::onCard);
            inAppManager.setCardConsumer(this::accept);
            CrashLogger.logVerboseTagged(TAG, "initUI :: " + card.getCardType());
            // Asks the repository for the stored entries of this card id; the consumer registered
            // just above is accept.
            inAppManager.requestCards(card.getId());
            // The carousel gets this dialog as its DismissListener and closes it through
            // onDismiss2; showChildFragment replaces whatever is in the content container.
            carouselFragment = CarouselFragment.newInstance(card, this);
            showChildFragment(carouselFragment, CarouselCardDialog.class.getSimpleName(), false);
            // The impression is recorded locally here, then in analytics and on the server by
            // logCardImpression.
            inAppManager.updateImpression(card.getId());
            logCardImpression();
        } else {
            // A missing or inactive card closes the dialog before anything is requested or logged.
            dismiss();
        }
    }

    /**
     * getMeta() and getCards() are read without null checks, so both must be set; total_cards is
     * the number of entries, for example 3 for a three-slide card.
     */
    private void logCardImpression() {
        Bundle bundle = new Bundle();
        bundle.putString("card_type", "carousel_card");
        bundle.putString("campaign", card.getMeta().getUtmCampaign());
        bundle.putString("medium", card.getMeta().getUtmMedium());
        bundle.putString("source", "ANDROID");
        bundle.putInt("total_cards", card.getCards().size());
        logAnalyticsEvent("in_app_impression", bundle);
        // Both server callbacks are empty, so the outcome of this call is not acted on.
        ApiManager.getInstance(true).updateInAppCardImpression(card.getId(), CarouselCardDialog::onImpressionSuccess, CarouselCardDialog::onImpressionFailure);
    }

    /**
     * Creates a non-cancelable dialog for the given card.
     *
     * @return Fragment
     */
    public static CarouselCardDialog newInstance(PromoCard card) {
        CarouselCardDialog fragment = new CarouselCardDialog();
        fragment.card = card;
        // Non-cancelable, so back presses and taps outside do not close the dialog; only dismiss()
        // does.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void accept(InAppMessageEntity message) {
        CrashLogger.logVerboseTagged(TAG, "-- onCardLoaded --");
        // Marks the entry shown now in epoch milliseconds, counts one more display and writes it
        // back; the entry is kept so onDismiss can undo this.
        message.setLastShownTimeStamp(new Date().getTime());
        message.setShown(true);
        message.setTotalEvents(message.getTotalEvents() + 1);
        inAppManager.recordCard(message);
        loadedCard = message;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        CrashLogger.logVerboseTagged(TAG, "-- onCancel --");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen style without a title bar; setStyle has to run in onCreate, before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // inflateBinding also creates the view model and localized strings, and must run before
        // initUI so the view exists when the carousel is placed.
        binding = inflateBinding(inflater, R.layout.dialog_carousel_card, container, false, "app_content", "common_data");
        // Replaces the window background with the transparent drawable so only the carousel
        // content is visible.
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_trans_background));
        initUI();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Undoes accept only if the card never became ready: one display is subtracted and the
        // timestamp moves back by the frequency in seconds converted to whole hours, for example
        // 3600 gives 1.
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

    @Override
    public void onDismiss2() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    public void onCard(PromoCard card) {
        CrashLogger.logVerboseTagged(TAG, "-- displayMessage --");
    }
}
