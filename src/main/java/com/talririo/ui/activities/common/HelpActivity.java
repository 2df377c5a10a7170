/*
 * Builds a help screen from remote configuration: onCreate binds the layout, reads a JSON list of
 * help entries from Firebase Remote Config, then shows support cards and a video carousel chosen
 * by user role and inflates one clickable row per entry. Row clicks are matched back to their
 * entry through the view tag, and the entry names an activity class by string that is launched
 * with one extra chosen by login type and role. The support cards start a chat-id request over the
 * network, a call through sendCallFeedback with a configured fallback, or an email intent that
 * prefers Gmail. pageConfigs is set once in loadPageConfigs and read by both layout building and
 * click handling, so rows are built only after it is assigned.
 */
package com.talririo.ui.activities.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.CarouselData;
import com.talririo.data.models.HelpPageConfigData;
import com.talririo.data.models.SupportModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.ChatIdRequesterResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.chat.StaffChatMessagingActivity;
import com.talririo.ui.activities.support.SupportChatActivity;
import com.talririo.ui.activities.video.VideoActivity;

import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.CrashLogger;

import app.adapters2.HelpVideoAdapter;

import app.databinding.SalaryBreakupBinding;

import java.util.List;

/**
 * Serves as the click listener only for the inflated help rows; the support cards use separate
 * method references.
 */
public class HelpActivity extends BaseActivity<SalaryBreakupBinding> implements View.OnClickListener {

    private static final String LOG_TAG = HelpActivity.class.getSimpleName() + ">>";
    /**
     * May be null, which both configureLayout and findPageConfig check before use.
     */
    private List<HelpPageConfigData> pageConfigs;
    private HelpVideoAdapter carouselAdapter;

    private void loadPageConfigs() {
        setupToolbar(binding.toolbar, true);
        getSupportActionBar().setTitle(getLocalizedString("label_help"));
        // The value must be a JSON array whose objects map onto HelpPageConfigData;
        // configureLayout is called after the assignment because it inflates rows from this list.
        String json = RemoteConfig.getFirebaseRemoteConfig().getString("help_page_configs");
        pageConfigs = new Gson().fromJson(json, new TypeToken<List<HelpPageConfigData>>() {
        }.getType());
        configureLayout();
    }

    /**
     * Linear search comparing the clicked view's tag with each entry's text name; the first match
     * wins, so duplicate text names resolve to the earliest entry. Returns null for a null or
     * empty list or when nothing matches.
     */
    private HelpPageConfigData findPageConfig(View view) {
        if (pageConfigs == null || pageConfigs.size() == 0) {
            return null;
        }
        for (int i = 0; i < pageConfigs.size(); i++) {
            if (view.getTag().equals(pageConfigs.get(i).getTextName())) {
                return pageConfigs.get(i);
            }
        }
        return null;
    }

    private void setupCarousel(List<CarouselData> mList) {
        // The same bundled drawable serves as placeholder and error image, so it shows while
        // loading and if the download fails.
        Glide.with(binding.imageViewTopic.getContext())
                .load("https://storage.googleapis.com/nakula/ic_how_alnotra_works.png")
                .placeholder(com.talririo.R.drawable.ic_how_it_works)
                .error(com.talririo.R.drawable.ic_how_it_works)
                .into(binding.imageViewTopic);
        binding.recyclerViewHelpVideos.setVisibility(View.VISIBLE);
        // Both item callbacks cast the item to CarouselData and open its media URL in
        // VideoActivity.
        carouselAdapter = new HelpVideoAdapter(
                (position, view, object) -> playCarouselVideo(position, view, (CarouselData) object),
                (position, view, object) -> playCarouselVideoAlt(position, view, (CarouselData) object));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewHelpVideos.setLayoutManager(linearLayoutManager);
        binding.recyclerViewHelpVideos.setAdapter(carouselAdapter);
        // The items are copied into a new list typed as Object; the callbacks above cast each one
        // back to CarouselData.
        carouselAdapter.setItems(new java.util.ArrayList<Object>(mList));
    }

    private void configureLayout() {
        // Business owners get the chat and phone cards plus employer videos, business staff get
        // staff videos without those cards, and any other role hides the cards and the video
        // container.
        switch (UserPreference.getUserRole()) {
            case "BUSINESS_OWNER":
                binding.cardViewWhatsapp.setVisibility(View.VISIBLE);
                binding.cardViewPhoneSupport.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(getLocalizedString("label_help_video_subtitle_employer"));
                // The video section is hidden when the home UI components, the role's video list,
                // or its entries are missing; otherwise the container is shown and the carousel
                // filled.
                if (RemoteConfig.getHomeUiComponents() == null ||
                        RemoteConfig.getHomeUiComponents().getmEmployerHelpVideos() == null
                        || RemoteConfig.getHomeUiComponents().getmEmployerHelpVideos().size() == 0) {
                    binding.recyclerViewHelpVideos.setVisibility(View.GONE);
                    binding.viewVideoSliderContainer.setVisibility(View.GONE);
                    break;
                } else {
                    binding.viewVideoSliderContainer.setVisibility(View.VISIBLE);
                    setupCarousel(RemoteConfig.getHomeUiComponents().getmEmployerHelpVideos());
                }
                break;
            case "BUSINESS_STAFF":
                binding.cardViewWhatsapp.setVisibility(View.GONE);
                binding.cardViewPhoneSupport.setVisibility(View.GONE);
                binding.subtitleText.setText(getLocalizedString("label_help_video_subtitle_staff"));
                if (RemoteConfig.getHomeUiComponents() == null ||
                        RemoteConfig.getHomeUiComponents().getmStaffHelpVideos() == null
                        || RemoteConfig.getHomeUiComponents().getmStaffHelpVideos().size() == 0) {
                    binding.recyclerViewHelpVideos.setVisibility(View.GONE);
                    binding.viewVideoSliderContainer.setVisibility(View.GONE);
                    break;
                } else {
                    binding.viewVideoSliderContainer.setVisibility(View.VISIBLE);
                    setupCarousel(RemoteConfig.getHomeUiComponents().getmStaffHelpVideos());
                }
                break;
            default:
                binding.viewVideoSliderContainer.setVisibility(View.GONE);
                binding.cardViewWhatsapp.setVisibility(View.GONE);
                binding.cardViewPhoneSupport.setVisibility(View.GONE);
                break;
        }
        // Each entry adds an arrow-styled row followed by a separator; both are inflated
        // unattached and then added in that order.
        if (pageConfigs != null) {
            LayoutInflater inflater = getLayoutInflater();
            for (int i = 0; i < pageConfigs.size(); i++) {
                HelpPageConfigData pageConfig = pageConfigs.get(i);
                TextView textView = (TextView) inflater.inflate(com.talririo.R.layout.item_arrow_styled_textview, binding.layoutHelpContainer, false);
                // The text name is both the tag that onClick uses to find the entry and the key
                // for the localized label.
                textView.setTag(pageConfig.getTextName());
                getLocalizedString(pageConfig.getTextName());
                textView.setText(getLocalizedString(pageConfig.getTextName()));
                textView.setOnClickListener(this);
                // The right-hand arrow drawable appears only when the entry asks for it.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, pageConfig.isArrowVisible() ? getResources().getDrawable(com.talririo.R.drawable.ic_arrow_right_grey) : null, null);
                View linearLayout = inflater.inflate(com.talririo.R.layout.item_help_separator, binding.layoutHelpContainer, false);
                binding.layoutHelpContainer.addView(textView);
                binding.layoutHelpContainer.addView(linearLayout);
            }
        }
        // These listeners are set for every role, including on cards hidden above.
        binding.cardViewWhatsapp.setOnClickListener(this::onSupportChatClick);
        // The support number rides on the card's tag and is read back in onCallClick.
        binding.cardViewPhoneSupport.setTag(RemoteConfig.getSupportNumber());
        binding.cardViewPhoneSupport.setOnClickListener(this::onCallClick);
        binding.cardViewEmailSupport.setOnClickListener(this::onEmailClick);
    }

    /**
     * Tries the full Gmail package, then the lite one, and returns whether either resolves. The
     * last tried package stays set on the intent, so on false the caller must clear it before
     * using the intent elsewhere.
     */
    private boolean resolveGmailIntent(Intent intent) {
        if (null == intent) {
            return false;
        }

        intent.setPackage("com.google.android.gm");
        if (intent.resolveActivity(getPackageManager()) != null) {
            return true;
        } else {
            intent.setPackage("com.google.android.gm.lite");
            return intent.resolveActivity(getPackageManager()) != null;
        }
    }

    private void playCarouselVideo(int pos, View v, CarouselData carouselData) {
        // Only the item's media URL and a Close label are handed to VideoActivity.
        Bundle data = new Bundle();
        data.putString("VIDEO_URL", carouselData.getMediaUrl());
        data.putString("VIDEO_CLOSE_ACTION", "Close");
        startActivity(VideoActivity.createIntent(this, data));
    }

    private void playCarouselVideoAlt(int pos, View v, CarouselData carouselData) {
        Bundle data = new Bundle();
        data.putString("VIDEO_URL", carouselData.getMediaUrl());
        data.putString("VIDEO_CLOSE_ACTION", "Close");
        startActivity(VideoActivity.createIntent(this, data));
    }

    /**
     * The progress dialog is dismissed first so it closes on every outcome. Success needs a
     * non-null response with the success code and data; the chat path joins the stored HRMS header
     * id and the room id, e.g. header 7 and room ab give /ms_chat_header_sme/7/headers/ab.
     */
    private void onSupportChatIdLoaded(BaseResponse<ChatIdRequesterResponse> response) {
        dismissProgressDialog();
        if (response != null && ApiResponseCode.SUCCESS.getCode().equals(response.getCode()) && response.getData() != null) {
            String chatId = "/ms_chat_header_sme/" + UserPreference.getHrmsHeaderId() + "/headers/" + response.getData().getChatRoomId();
            startActivity(StaffChatMessagingActivity.ChatLauncher.createIntent(this, chatId, response.getData().getChatRoomId(), analyticsParams));
        } else {
            showErrorToast("Could not load support Chat..!");
        }
    }

    /**
     * The network failure path logs the throwable, then shows the same toast as a bad response.
     */
    private void onSupportChatIdFailed(Throwable throwable) {
        CrashLogger.recordException(LOG_TAG, throwable, false);
        dismissProgressDialog();
        showErrorToast("Could not load support Chat..!");
    }

    private void onSupportChatClick(View v) {
        // The dialog stays up until one of the two callbacks dismisses it.
        showLoadingDialog("Loading Chat..", true);
        ApiManager.getHrmsApiInstance()
                .getSupportChatId(this::onSupportChatIdLoaded,
                        this::onSupportChatIdFailed);
    }

    /**
     * The tag holds the support number set in configureLayout; a null tag throws on toString, and
     * that or any failure in sendCallFeedback switches to the configured fallback channel.
     */
    private void onCallClick(View view) {
        try {
            sendCallFeedback(view.getTag().toString(), null);
        } catch (Exception exception) {
            CrashLogger.recordException(LOG_TAG, exception, true);
            openSupportFallback();
        }
    }

    /**
     * Prefers a Gmail package; otherwise the package is cleared so the system chooses any mail
     * app. Starting an activity with no handler throws, which the catch turns into a snackbar.
     */
    private void onEmailClick(View view) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + RemoteConfig.getEmailSupport())); // only email apps should handle this
            if (resolveGmailIntent(emailIntent)) {
                startActivity(emailIntent);
            } else {
                // Fall back to any mail client if there is no gmail client available
                emailIntent.setPackage(null);
                startActivity(emailIntent);
            }
        } catch (Exception exception) {
            CrashLogger.recordException(LOG_TAG, exception, false);
            showSnackbar("Could not detect any email app.", SnackbarColorEnum.NEUTRAL, 0);
        }
    }

    /**
     * CALL dials the configured number, BOT opens SupportChatActivity with the bot URL, and
     * WHATSAPP or any unknown type opens a URI from the whatsapp_uri format. Any exception,
     * including from a null support config, ends in a toast.
     */
    protected void openSupportFallback() {
        try {
            SupportModel support = RemoteConfig.getSupportConfig();
            switch (support.getSupportType()) {
                case "CALL":
                    sendCallFeedback(support.getSupportNumber(), null);
                    break;
                case "BOT":
                    Bundle bundle = new Bundle();
                    bundle.putString("BOT_URL", support.getBotUrl());
                    navigateTo(SupportChatActivity.class, bundle, false);
                    break;
                case "WHATSAPP":
                default:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The format string receives the number first and the default query second.
                    intent.setData(Uri.parse(String.format(getString(com.talririo.R.string.whatsapp_uri),
                            support.getSupportNumber(),
                            support.getDefaultSupportQuery())));
                    startActivity(intent);
                    break;
            }
        } catch (Exception exception) {
            CrashLogger.recordException(LOG_TAG, exception, true);
            AppUtils.showToast(this, "message_could_not_open_whatsapp");
        }
    }

    @Override
    public void onClick(View v) {
        // The entry names a fully qualified activity class that is loaded before the flow event is
        // logged, so an unknown class name only logs an error and nothing opens.
        HelpPageConfigData helpPageConfigData = findPageConfig(v);
        if (helpPageConfigData == null) {
            return;
        }
        try {
            Class cls = Class.forName(helpPageConfigData.getActionClass());
            logFlowEvent(this, helpPageConfigData.getEventName(), null);
            Bundle bundle = new Bundle();
            String actionValue;
            // When isLoginType is true, staff users get the staff value and others the recruiter
            // value; otherwise the candidate value is used. The chosen value is stored under the
            // entry's action key.
            if (UserPreference.isLoginType()) {
                actionValue = UserPreference.isStaff() ? helpPageConfigData.getActionValueStaff() : helpPageConfigData.getRecruiterActionValue();
            } else {
                actionValue = helpPageConfigData.getCandidateActionValue();
            }
            bundle.putString(helpPageConfigData.getActionKey(), actionValue);
            CrashLogger.logInfoTagged(LOG_TAG, "helpPageConfigData. bool: " + helpPageConfigData.isArrowVisible());
            navigateTo(cls, bundle, false);
        } catch (ClassNotFoundException e) {
            CrashLogger.logError(LOG_TAG, e);
        } catch (Exception e) {
            CrashLogger.logError(LOG_TAG, e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class already has the screen name during its own
        // creation.
        screen = "help";
        super.onCreate(savedInstanceState);
        bindLayout(com.talririo.R.layout.activity_help, "app_content", "recruiter_help");
        loadPageConfigs();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super receives every result first; only request code 12321 is also forwarded to
        // CallManager, with this screen's flow params added to a new bundle.
        switch (requestCode) {
            case 12321:
                CallManager.getInstance().onPermissionsResult(this, permissions, grantResults, addFlowParams(new Bundle()));
                break;
        }
    }

}
