/*
 * Shows a promo campaign's cards in a swipeable pager, with the current card's title, body text
 * and up to two action buttons below it. newInstance must set the campaign, its card list and the
 * dismiss listener before the view is built. onCreateView binds the pager to the cards and shows
 * card 0. After that, each page change, whether by swipe or by the previous and next controls,
 * runs showCard to refresh the text and buttons and logs an "in_app_click" event with the
 * campaign's utm fields. Each button tap ends in the dismiss listener; tagged taps first act on
 * the action type, log, and report the campaign id to the server.
 */
package app.carousel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.talririo.R;
import com.talririo.data.db.firestoremodels.CardAction2;
import com.talririo.data.db.firestoremodels.CardContent2;
import com.talririo.data.db.firestoremodels.PromoCard;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.ui.customviews.ViewUtils;

import app.adapters2.ImageCarouselAdapter;
import app.databinding.CarouselBinding;
import app.deeplink.DeepLinkIntents;
import app.deeplink.DeepLinkRouter;
import app.localization.CrashLogger;
import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CarouselFragment extends BaseFragment<CarouselBinding> {

    private static final String LOG_TAG = CarouselFragment.class.getSimpleName() + " >> ";

    /**
     * Raw list of CardContent2, indexed by pager position; it is set only in newInstance.
     */
    private List cards;
    /**
     * Buttons (CardAction2) of the card on screen, replaced on every showCard call and read by
     * handleCardAction.
     */
    private ArrayList currentCards;
    private ImageCarouselAdapter adapter;
    private CardContent2 currentCard;
    /**
     * Supplies the id and utm meta used by every log and server call, all of which dereference it
     * without a check.
     */
    private PromoCard campaign;
    /**
     * May be null, in which case dismiss does nothing.
     */
    private DismissListener dismissListener;

    /**
     * Attached to controlsLayout, which onPageSelected hides on the first page.
     */
    private void onPreviousClicked(View v) {
        if (binding.carouselPager.getCurrentItem() != 0) {
            int pos = binding.carouselPager.getCurrentItem() - 1;
            // Changing the item also fires onPageSelected, so the card refresh and indicator
            // update run again there and a PAGE_CHANGED event is logged next to this PREVIOUS one.
            binding.carouselPager.setCurrentItem(pos);
            showCard(pos);
            binding.pageIndicator.updateActiveIndicator(pos);

            Bundle b = new Bundle();
            b.putString("ACTION", "PREVIOUS");
            b.putString("campaign", campaign.getMeta().getUtmCampaign());
            b.putString("medium", campaign.getMeta().getUtmMedium());
            b.putString("source", "ANDROID");
            logFirebaseEvent("in_app_click", b);
        }
    }

    private void configureInApp() {
        flowName = "inapp";
        screenName = "carouselPage";
        flowPosition = 1;
        isFlowStart = true;
    }

    /**
     * type is the tag of the tapped button (an action type, or "DISMISS" from showCard's
     * fallback), and priority is the slot index.
     */
    private void handleCardAction(String type, int priority) {
        if (currentCards == null) {
            return;
        }
        // priority is the button slot, 0 for primary and 1 for secondary; cta is the last action
        // claiming that slot, as in showCard, or null when none does.
        CardAction2 cta = null;
        for (CardAction2 action : (ArrayList<CardAction2>) currentCards) {
            if (priority == 0 ? (action.getIndex() == 0 || "primary".equals(action.getPriority()))
                    : (action.getIndex() == 1 || "secondary".equals(action.getPriority()))) {
                cta = action;
            }
        }

        Bundle b = new Bundle();
        // Locale.ROOT keeps the matching independent of the device language, for example the
        // Turkish dotless i.
        switch (type.toUpperCase(Locale.ROOT)) {
            case "VIEW_DEEP_LINK":
                b.putString("ACTION", "VIEW_DEEP_LINK");
                // showCard and the loop above both pick the last action matching this slot, so cta
                // is the action whose type became this button's tag.
                openDeepLink(cta.getActionData().getDeepLink());
                dismiss();
                break;
            // This case puts no ACTION entry into the event bundle.
            case "PLAY_VIDEO":
                Toast.makeText(
                        getContext(),
                        "Video play does not supported in info card type",
                        Toast.LENGTH_LONG)
                        .show();
                dismiss();
                break;
            case "API":
                b.putString("ACTION", "API");
                Toast.makeText(getContext(),
                        "API call not supported now",
                        Toast.LENGTH_LONG)
                        .show();
                dismiss();
                break;
            // Covers "DISMISS" and any other unknown type.
            default:
                b.putString("ACTION", "DISMISS");
                dismiss();
                break;
        }
        b.putString("BUTTON_PRIORITY", priority == 0 ? "PRIMARY" : "SECONDARY");
        b.putString("campaign", campaign.getMeta().getUtmCampaign());
        b.putString("medium", campaign.getMeta().getUtmMedium());
        b.putString("source", "ANDROID");
        logFirebaseEvent("in_app_click", b);
        
        // Runs after every action type, and both callbacks are empty, so the server's reply has no
        // effect here.
        ApiManager.getInstance(true).updateInAppCardAction(campaign.getId(), CarouselFragment::onUpdateSuccess, CarouselFragment::onUpdateError);
    }

    private static void onUpdateSuccess(BaseResponse response) {
    }

    private static void onUpdateError(Throwable error) {
    }

    /**
     * Does nothing when cards is null or pos is past the end.
     */
    private void showCard(int pos) {
        if (cards != null && pos < cards.size()) {
            currentCard = (CardContent2) cards.get(pos);
            ViewUtils.setFormattedText(binding.subtitleText, currentCard.getTitle().getLocalizedText());
            ViewUtils.setFormattedText(binding.titleText, currentCard.getBodyText().getLocalizedText());
            currentCards = currentCard.getButtons();
            // Both buttons are hidden first so that a button shows only if some action claims its
            // slot. For example, a card with only a secondary action leaves the previous button
            // hidden.
            binding.previousButton.setVisibility(View.GONE);
            binding.nextButton.setVisibility(View.GONE);
            if (currentCards != null && currentCards.size() > 0) {
                // Later matches overwrite earlier ones, and an action with index 0 and priority
                // "secondary" fills both buttons.
                for (CardAction2 action : (ArrayList<CardAction2>) currentCards) {
                    if (action.getIndex() == 0 || "primary".equals(action.getPriority())) {
                        binding.previousButton.setVisibility(View.VISIBLE);
                        binding.previousButton.setText(action.getLocalizedText());
                        binding.previousButton.setTag(action.getType());
                    }
                    if (action.getIndex() == 1 || "secondary".equals(action.getPriority())) {
                        binding.nextButton.setVisibility(View.VISIBLE);
                        binding.nextButton.setText(action.getLocalizedText());
                        binding.nextButton.setTag(action.getType());
                    }
                }
            } else {
                // A card without buttons still gets one button, whose tag sends handleCardAction
                // to its default case.
                binding.previousButton.setText("Dismiss");
                binding.previousButton.setTag("DISMISS");
                binding.previousButton.setVisibility(View.VISIBLE);
                binding.nextButton.setVisibility(View.GONE);
            }
            // Listeners are re-attached each time, replacing the previous ones.
            setClickListeners();
        }
    }

    /**
     * cards is read from campaign here, so a null campaign throws at once.
     */
    public static CarouselFragment newInstance(PromoCard campaign, DismissListener listener) {
        CarouselFragment carouselFragment = new CarouselFragment();
        carouselFragment.campaign = campaign;
        carouselFragment.cards = campaign.getCards();
        carouselFragment.dismissListener = listener;
        return carouselFragment;
    }

    private void setClickListeners() {
        binding.previousButton.setOnClickListener(this::onPrimaryClicked);
        binding.nextButton.setOnClickListener(this::onSecondaryClicked);
        // The banner image serves as the close control.
        binding.bannerImage.setOnClickListener(this::onCloseClicked);
    }

    private void onPrimaryClicked(View v) {
        // An untagged button dismisses without logging or calling the server.
        if (v.getTag() != null) {
            handleCardAction(v.getTag().toString(), 0);
        } else {
            dismiss();
        }
    }

    private void onSecondaryClicked(View v) {
        if (v.getTag() != null) {
            handleCardAction(v.getTag().toString(), 1);
        } else {
            dismiss();
        }
    }

    private void onCloseClicked(View v) {
        Bundle b = new Bundle();
        b.putString("ACTION", "CLOSE");
        b.putString("campaign", campaign.getMeta().getUtmCampaign());
        b.putString("medium", campaign.getMeta().getUtmMedium());
        b.putString("source", "ANDROID");
        logFirebaseEvent("in_app_click", b);
        dismiss();
    }

    /**
     * Attached to indicatorLayout, which is hidden on the last page, and it needs cards to be
     * non-null. With 3 cards, a tap at item 2 does nothing.
     */
    private void onNextClicked(View v) {
        if (binding.carouselPager.getCurrentItem() != cards.size() - 1) {
            int pos = binding.carouselPager.getCurrentItem() + 1;
            binding.carouselPager.setCurrentItem(pos);
            showCard(pos);
            binding.pageIndicator.updateActiveIndicator(pos);

            Bundle b = new Bundle();
            b.putString("ACTION", "NEXT");
            b.putString("campaign", campaign.getMeta().getUtmCampaign());
            b.putString("medium", campaign.getMeta().getUtmMedium());
            b.putString("source", "ANDROID");
            logFirebaseEvent("in_app_click", b);
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // Sets the flow fields before the base class's onCreate runs.
        configureInApp();
        super.onCreate(savedInstance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        inflateBinding(
                inflater,
                R.layout.fragment_carousel_view,
                container,
                false,
                "app_content",
                "common_data");

        adapter = new ImageCarouselAdapter(cards);
        binding.carouselPager.setAdapter(adapter);
        // ViewPager does not call onPageSelected for the starting page, so card 0 is shown by
        // hand.
        showCard(0);
        binding.indicatorLayout.setOnClickListener(this::onNextClicked);
        binding.controlsLayout.setOnClickListener(this::onPreviousClicked);
        binding.pageIndicator.setIsBorderDot(true);
        // Zero dots when there are no cards.
        binding.pageIndicator.addDots(cards != null ? cards.size() : 0, R.color.dark_grey);

        binding.carouselPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                CrashLogger.logVerboseTagged(LOG_TAG, "-- onPageScrolled --");
            }

            @Override
            public void onPageSelected(int position) {
                binding.pageIndicator.updateActiveIndicator(position);
                CarouselFragment.this.showCard(position);

                // With 3 cards, position 2 hides the next control and position 0 hides the
                // previous one; middle positions show both.
                binding.indicatorLayout.setVisibility(
                        position == cards.size() - 1 ? View.GONE : View.VISIBLE
                );
                binding.controlsLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

                Bundle b = new Bundle();
                b.putString("ACTION", "PAGE_CHANGED");
                b.putString("campaign", campaign.getMeta().getUtmCampaign());
                b.putString("medium", campaign.getMeta().getUtmMedium());
                b.putString("source", "ANDROID");
                // Page numbers start at 0.
                b.putInt("page_no", position);
                logFirebaseEvent("in_app_click", b);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return binding.getRoot();
    }

    private void openDeepLink(String deepLink) {
        DeepLinkRouter router = new DeepLinkRouter(getContext(), new DeepLinkIntents(), true);
        // The intent carries only the parsed URI, and the router decides where it leads.
        Intent i = new Intent().setData(Uri.parse(deepLink));

        router.handleIntent(i);
    }

    /**
     * Only notifies the listener; the fragment does not remove itself.
     */
    private void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss2();
        }
    }

    public interface DismissListener {
        void onDismiss2();
    }

}
