/*
 * Builds a swipeable carousel of feature cards from the response list passed to newInstance. Each
 * response becomes a SlideCard, and SliderAdapter gets a matching null slot for every card. init
 * runs from onCreateView and connects the adapter, a CardScaleListener page transformer and the
 * page dots. onResume starts auto-scroll once the adapter exists. Taps come back through onHandle:
 * VIDEO cards send a play-video broadcast, and other cards with a deep link are resolved through
 * Firebase Dynamic Links, logged to analytics and passed to DeepLinkRouter.
 */
package app.teldaza;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.FeatureCardUIConfig;
import com.talririo.data.models.SlideCard;
import com.talririo.data.network.response.FeatureCardResponse;

import app.localization.CrashLogger;
import app.localization.AppUtils;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AutoScrollBinding;

import app.deeplink.DeepLinkIntents;
import app.deeplink.DeepLinkRouter;

import app.ui.fragment.BaseFragment;

import app.callbacks.ObjectHandler;

import app.home.CardScaleListener;
import app.home.SliderAdapter;

/**
 * Feature cards slider carousel.
 * Shows cards with images, title, and description.
 * Uses SliderAdapter with CardScaleListener for scaling effect.
 */
public class FeatureCardSliderFragment extends BaseFragment<AutoScrollBinding>
        implements ViewPager.OnPageChangeListener, ObjectHandler<SlideCard> {

    /**
     * Tag passed to CrashLogger when dynamic link resolution fails.
     */
    private static final String TAG = FeatureCardSliderFragment.class.getSimpleName() + " >> ";

    final long animationDuration = 500;
    /**
     * Used by configureAutoScroll when remote config gives no interval of its own.
     */
    final long autoScrollInterval = 3000;
    private SliderAdapter adapter;
    /**
     * cardSlots and cards are filled by buildCards and handed to SliderAdapter. responses is
     * replaced by the caller's list in newInstance, so a fragment created any other way keeps this
     * empty list and shows no cards.
     */
    private List cards = new ArrayList<>();
    private List cardSlots = new ArrayList<>();
    private List responses = new ArrayList<>();

    /**
     * Stays null when RemoteConfig has no home UI components, and configureAutoScroll then falls
     * back to its defaults.
     */
    private FeatureCardUIConfig uiConfig;

    /**
     * Clears both lists, then adds exactly one null slot per card so cards and cardSlots stay the
     * same length and index-aligned.
     */
    private void buildCards() {
        // Clearing first matters because init runs on every onCreateView while these fields
        // survive, so a rebuilt view would otherwise show duplicate cards.
        cards.clear();
        cardSlots.clear();
        // Unchecked cast of the raw list, so every element must be a FeatureCardResponse or the
        // loop throws ClassCastException.
        for (FeatureCardResponse response : (List<FeatureCardResponse>) responses) {
            SlideCard featuredCard = toSlideCard(response);
            cards.add(featuredCard);
            cardSlots.add(null); // Adapter uses these slots
        }
    }

    /**
     * Copies the plain fields every time. The colours, type and analytics tag are copied only when
     * meta exists, so a card without meta keeps a null type and onHandle treats it as a deep-link
     * card.
     */
    private SlideCard toSlideCard(FeatureCardResponse response) {
        SlideCard featuredCard = new SlideCard();
        featuredCard.setmCardTitle(response.getTitle());
        featuredCard.setmCardID(response.getId());
        featuredCard.setmCardDesc(response.getDescription());
        featuredCard.setmCardImageUrl(response.getIconUrl());
        featuredCard.setmDeepLink(response.getDeepLink());
        featuredCard.setMediaUrl(response.getMediaUrl());

        if (response.getFeatureCardMeta() != null) {
            featuredCard.setmBackgroundColor(response.getFeatureCardMeta().getBackgroundColor());
            featuredCard.setmTitleTextColor(response.getFeatureCardMeta().getTitleTextColor());
            featuredCard.setmDescTextColor(response.getFeatureCardMeta().getDescriptionTextColor());
            // Falls back to DEEP_LINK when no type is set
            featuredCard.setType(response.getFeatureCardMeta().getType() != null ? 
                    response.getFeatureCardMeta().getType() : "DEEP_LINK");
            featuredCard.setAnalyticsTag(response.getFeatureCardMeta().getAnalyticsTag());
        }

        return featuredCard;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding has to exist before init, which reads binding.viewPager and
        // binding.pageIndicator.
        inflateBinding(
                inflater, R.layout.fragment_in_app_notification,
                container, false, "app_content", "common_data");

        init();

        return binding.getRoot();
    }

    private void init() {
        if (RemoteConfig.getHomeUiComponents() != null) {
            uiConfig = RemoteConfig.getHomeUiComponents().getFeatureCardUIConfig();
        }
        buildCards();

        // Passing this as the ObjectHandler is how card taps reach onHandle.
        adapter = new SliderAdapter(cardSlots, cards, this);
        CardScaleListener listener = new CardScaleListener(binding.viewPager, adapter);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setPageTransformer(false, listener);
        // Keeps one page on each side of the current page loaded, so the neighbours the scale
        // transformer resizes are already built.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.addOnPageChangeListener(this);

        // Zero or one card gets no dots, but onPageSelected still forwards positions to the
        // indicator.
        if (adapter.getCount() > 1)
            binding.pageIndicator
                    .addDots(adapter.getCount(), R.color.colorPrimary);
    }

    /**
     * Auto-scroll stays on unless the config explicitly disables it. For example, with no config,
     * or with a config whose interval is null, the pager cycles every 3000; with an interval of
     * 5000 it uses 5000.
     */
    private void configureAutoScroll() {
        if (uiConfig != null && !uiConfig.getAutoScrollEnabled()) {
            return;
        }

        long scrollInterval = uiConfig != null && uiConfig.getAutoScrollInterval() != null ? 
            uiConfig.getAutoScrollInterval() : autoScrollInterval;

        binding.viewPager.setInterval(scrollInterval);
        binding.viewPager.setCycle(true);
        binding.viewPager.setStopScrollWhenTouch(true);
        binding.viewPager.startAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();

        // adapter is null until onCreateView has run init, so auto-scroll is never set up without
        // a pager adapter.
        if (adapter != null) {
            configureAutoScroll();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * The caller's list is assigned, not copied, and it is read only later when buildCards runs
     * during view creation.
     */
    public static FeatureCardSliderFragment newInstance(List responses) {
        FeatureCardSliderFragment featureCardSliderFragment = new FeatureCardSliderFragment();
        featureCardSliderFragment.responses = responses;
        return featureCardSliderFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the active dot in step with the page, whether it was swiped or auto-scrolled.
        binding.pageIndicator.updateActiveIndicator(position);
    }

    @Override 
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onHandle(SlideCard card) {
        // The click is tracked before either action. A VIDEO card that has no media URL is only
        // tracked and does not fall through to the deep-link branch.
        if (card == null) return;

        trackCardClick(card);

        if (getActivity() != null && "VIDEO".equals(card.getType())) {
            if (card.getMediaUrl() != null) {
                Bundle videoBundle = new Bundle();
                videoBundle.putString("VIDEO_URL", card.getMediaUrl());
                videoBundle.putString("VIDEO_CLOSE_ACTION", "DISMISS");
                videoBundle.putString("ANALYTICS_TAG", card.getAnalyticsTag());
                getActivity().sendBroadcast(new Intent("com.talririo.action.PLAY_VIDEO").putExtras(videoBundle));
            }
        } else if (card.getmDeepLink() != null && getActivity() != null) {
            // The progress dialog shown here is closed by handleDynamicLink on success or by
            // logDynamicLinkError on failure.
            AppUtils.showProgress(getContext(), getVernacularText("message_loading"));
            Intent intent = new Intent().setData(Uri.parse(card.getmDeepLink()));
            // The listeners are scoped to the activity, so Play Services drops them when that
            // activity stops.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(
                            getActivity(),
                            pendingDynamicLinkData -> handleDynamicLink(intent, pendingDynamicLinkData))
                    .addOnFailureListener(getActivity(), FeatureCardSliderFragment::logDynamicLinkError);
        }
    }

    private void trackCardClick(SlideCard card) {
        if (card == null) return;
        
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("TITLE", card.getmCardTitle());
        analyticsBundle.putString("TYPE", card.getType());
        analyticsBundle.putString("LINK", card.getmDeepLink());
        // A missing analytics tag is logged as DEFAULT, so the TAG key is always present.
        analyticsBundle.putString("TAG", card.getAnalyticsTag() != null ? card.getAnalyticsTag() : "DEFAULT");

        logScreenEvent("feature_card_clicked", analyticsBundle);
    }

    /**
     * Prefers the link from the resolved dynamic link and falls back to the card's raw URI. From
     * onHandle the intent is never null, so an ordinary deep link still gets routed.
     */
    private void handleDynamicLink(Intent intent, PendingDynamicLinkData dynamicLinkData) {
        AppUtils.dismissProgress();

        Uri deepLink = null;

        if (dynamicLinkData != null) {
            deepLink = dynamicLinkData.getLink();
        } else if (intent != null) {
            deepLink = intent.getData();
        }

        // Link analytics are logged only when callback data with a link exists. Each missing utm
        // parameter is recorded as "deeplink".
        if (dynamicLinkData != null && deepLink != null) {
            Bundle analyticsBundle = new Bundle();

            // For example, a link whose query has only utm_source=push logs source push, medium
            // deeplink and campaign deeplink.
            String trackingSource = deepLink.getQueryParameter("utm_source");
            String trackingMedium = deepLink.getQueryParameter("utm_medium");
            String trackingCampaign = deepLink.getQueryParameter("utm_campaign");

            analyticsBundle.putString("source", trackingSource != null ? trackingSource : "deeplink");
            analyticsBundle.putString("medium", trackingMedium != null ? trackingMedium : "deeplink");
            analyticsBundle.putString("campaign", trackingCampaign != null ? trackingCampaign : "deeplink");

            FirebaseAnalytics.getInstance(getContext())
                    .logEvent("dynamic_link_app_open", analyticsBundle);
        }

        // Routing happens whether or not analytics were logged.
        DeepLinkRouter deepLinkRouter = new DeepLinkRouter(getContext(), new DeepLinkIntents(), true);
        deepLinkRouter.handleIntent(new Intent().setData(deepLink));
    }

    /**
     * Static so it can serve as a method reference for the failure listener. It also closes the
     * progress dialog that onHandle opened.
     */
    private static void logDynamicLinkError(Exception e) {
        AppUtils.dismissProgress();
        CrashLogger.recordException(TAG, e, true);
    }
}
