/*
 * Shows the chat rooms for one tab, lets the user narrow them by application state and by a bound
 * filter sheet, and sends row actions to chat, profile, job pages, calls and state changes. The
 * fragment observes an ApplicationViewModel it owns and a JobListViewModel2 owned by its parent
 * fragment. A job selected in the shared model points the chat model at that job's chat header
 * group, and the chat model then drives the list, filter counts, loading screens, toasts and
 * dialogs through LiveData. ItemActionListener receives row callbacks from ChatListAdapter and
 * reaches private state through the static accessors at the end. newInstance must set the "__KEY"
 * argument before onCreate runs, and the view models exist only after onCreateView.
 */
package app.chatlist;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.network.response.DialogResponse;
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobListViewModel2;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.chat.ChatMessagingActivity;
import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;
import com.talririo.ui.activities.job.jobdetails.RecruiterJobDetailV2Activity;
import com.talririo.ui.activities.payment.KeysBankActivity;
import com.talririo.ui.activities.profile.CandidateDetailsActivity;

import app.localization.AppUtils;

import app.adapter.ChatListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.databinding.RecyclerScreenBinding;

import app.ui.dialogs.GenericDialog;

import app.ui.fragment.BaseFragment;

import app.callbacks.SheetActionListener;

import app.sheets.GenericDialogBottomSheet;
import app.sheets.ChatFilterBottomSheet;

import allowance.ui.SlaBottomSheet;

import app.analytics.AnalyticsTracker;

import app.adapter.JobApplicationFilterAdapter;

import app.viewmodel.ApplicationViewModel;

import app.localization.CallManager;

/**
 * Extends BaseFragment with a RecyclerScreenBinding; binding, vernacularManager, analyticsParams,
 * flowName, screenName, flowPosition and viewModel are not declared here, so they come from the
 * base class.
 */
public class ChatListFragment extends BaseFragment<RecyclerScreenBinding> {

    /**
     * Created on first use by showBoundFilterSheet and reused afterwards, so its selection
     * listener is attached only once.
     */
    private ChatFilterBottomSheet boundFilterSheet;

    private ChatListAdapter chatAdapter;
    private ApplicationViewModel chatViewModel;
    private JobApplicationFilterAdapter filterAdapter;
    /**
     * Last row the user acted on, set through ItemActionListener; logAtsUpdate reads it for
     * analytics IDs, and it stays null until a row is touched.
     */
    private ChatRoom selectedApplication;
    /**
     * Created lazily by showProgressDialog and kept for reuse, so later loading phases update one
     * dialog instead of stacking new ones.
     */
    private ProgressDialog progressDialog10;

    private JobListViewModel2 sharedViewModel;
    /**
     * Tab key read from the "__KEY" argument in onCreate; it is passed to loadRemoteConfig and
     * lower-cased into the removed-application message key.
     */
    private String chatKey;

    /**
     * Filter-key to application-state mapping, read from RemoteConfig when the fragment instance
     * is constructed.
     */
    Map remoteConfigMap = RemoteConfig.getFilterKeyJobApplicationStateMapping();
    /**
     * Sheet shown for calls when isLoginType is true; ItemActionListener sets it, and onResume
     * recovers it by the "rec-sla-bottom-sheet" tag when the field is null but the sheet is still
     * attached.
     */
    private SlaBottomSheet slaBottomSheet;

    /**
     * Builds a GenericDialog warning whose target class is KeysBankActivity, with the error text
     * as its body; showInsufficientCredits calls it after logging.
     */
    private void showLowCreditsDialog(String error) {
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        bundle.putSerializable("BundleTargetClass", KeysBankActivity.class);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", "LOW or NO credits \ud83d\ude10 ");
        bundle.putString("BundleInfo", error);
        bundle.putString("BundleButtonText", "Explore more Plans");

        GenericDialog.newInstance(bundle).show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Switches the screen to loading: footerContainer is the only region left visible, while the
     * list, empty header, filter container and count text are hidden. A null or empty message
     * falls back to the localized "message_loading_wait" text.
     */
    private void showLoadingMessage(String loadingMessage) {
        if (TextUtils.isEmpty(loadingMessage)) {
            loadingMessage = getVernacularText("message_loading_wait");
        }
        binding.footerContainer.setVisibility(View.VISIBLE);
        binding.captionText.setText(loadingMessage);
        binding.recyclerView.setVisibility(View.GONE);
        binding.headerContainer.setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
        binding.actionText.setVisibility(View.GONE);
    }

    /**
     * The message is updated even when the dialog is already up, but show is only called when it
     * is not showing, so repeated loading signals change the text without reopening it.
     */
    private void showProgressDialog(String loadingMessage) {
        if (TextUtils.isEmpty(loadingMessage)) {
            loadingMessage = getVernacularText("message_loading_wait");
        }
        if (progressDialog10 == null) {
            progressDialog10 = new ProgressDialog(getContext());
        }
        progressDialog10.setMessage(loadingMessage);
        if (progressDialog10.isShowing())
            return;
        progressDialog10.show();
    }

    /**
     * Hands the contact's mobile number and a CallFeedbackModel pairing contact and application to
     * CallManager, which prepares the call from this fragment; the cast requires the host activity
     * to be a BaseActivity.
     */
    private void openCallFeedback(SlaContactResponse contact, ChatRoom application) {
        Bundle extras = new Bundle();
        addFlowArguments(extras);

        CallFeedbackModel callFeedbackModel = new CallFeedbackModel(contact, application);
        CallManager callManager = CallManager.getInstanceWithListener((BaseActivity) getActivity());
        callManager.prepareCallFromFragment(this, contact.getMobileNo(), callFeedbackModel, extras);
    }

    /**
     * Opens ChatMessagingActivity with chat, application and owner IDs; the flow position passed
     * is one past this screen's, so 2 with the value onCreate sets.
     */
    private void openChat(ChatRoom application) {
        Intent intent = new Intent(getActivity(), ChatMessagingActivity.class);
        intent.putExtra("chat_id", application.getChatId());
        intent.putExtra("job_application_id", application.getJobApplicationId());
        intent.putExtra("header_id", application.getOwnerId());
        addFlowExtrasWithFrom(intent, "chat", flowPosition + 1);
        startActivity(intent);
    }

    /**
     * Opens CandidateDetailsActivity with the candidate and job IDs under CANDIDATE_ID and JOB_ID.
     */
    private void openCandidateDetails(String canId, String jobId) {
        Bundle bundle = new Bundle();
        bundle.putString("CANDIDATE_ID", canId);
        bundle.putString("JOB_ID", jobId);
        startActivityWithBundle(CandidateDetailsActivity.class, bundle, false);
    }

    private void openEmployeeJobDetail(String jobId) {
        Bundle bundle = new Bundle();
        bundle.putString("JOB_ID", jobId);
        startActivityWithBundle(EmployeeJobDetailActivity.class, bundle, false);
    }

    /**
     * An empty filter, or one not among the view model's state keys, becomes "ALL", so the adapter
     * always starts on a known key. The adapter is built once with the key list and click
     * callback; later calls only move its selection. The horizontal layout manager and adapter are
     * reattached on every call.
     */
    private void setupFilterList(String filter) {
        if (TextUtils.isEmpty(filter) || !chatViewModel.getStateKeys().contains(filter)) {
            filter = "ALL";
        }

        if (filterAdapter == null) {
            filterAdapter = new JobApplicationFilterAdapter(getContext(), chatViewModel.getStateKeys(), (key) -> onFilterSelected(key), filter);
        } else {
            filterAdapter.selectFilter(filter);
        }

        binding.secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.secondaryRecyclerView.setAdapter(filterAdapter);
    }

    /**
     * Stores the chosen state in analyticsParams before logging so the click event carries it,
     * then asks the view model to filter; the result returns through getFiltersLiveData into
     * showChatList.
     */
    private void onFilterSelected(String selectedKey) {
        analyticsParams.putString("APPLICATION_STATE_FILTER", selectedKey);
        logActionEvent("APPLICATION_STATE_FILTER_CLICK", null);
        chatViewModel.filterByState(selectedKey);
    }

    /**
     * Null or empty results show the localized empty state instead of the list. Otherwise the list
     * is sorted in place by ChatRoom's natural order and handed to the adapter with a fresh
     * ItemActionListener. The count reads "1 Conversation" for one item and, for example, "3
     * Conversations" for three.
     */
    private void showChatList(List<ChatRoom> chatList) {
        if (chatList == null || chatList.size() == 0) {
            showEmptyState(vernacularManager.getString("no_job_applications"));
            return;
        }

        Collections.sort(chatList);

        chatAdapter.setItems(chatList);
        chatAdapter.setListener(new ItemActionListener(this));

        showChatsContent();

        if (chatList.size() == 1) {
            binding.actionText.setText("1 Conversation");
        } else {
            binding.actionText.setText(chatList.size() + " Conversations");
        }
    }

    /**
     * An empty job ID means no inactive job was reported, so no sheet appears.
     */
    private void handleJobInactive(String jobId) {
        if (TextUtils.isEmpty(jobId)) return;
        showJobInactiveSheet(jobId);
    }

    /**
     * Logs both a tracked event and a conversion event named from "insufficient_credits" and the
     * lower-cased action "call", then shows the low-credits dialog; an empty message does nothing.
     */
    private void showInsufficientCredits(String message) {
        if (TextUtils.isEmpty(message)) return;

        trackEventWithParams("insufficient_credits", "CALL".toLowerCase(), new HashMap<>());
        String event = AnalyticsTracker.buildFlowActionName("insufficient_credits", "CALL".toLowerCase());
        logConversionEvent(event, screenName, true, new Bundle(), new Bundle(), null);

        showLowCreditsDialog(message);
    }

    /**
     * Starts a call only when the SLA contact has a mobile number; the application paired with it
     * comes from the view model's current application, not from selectedApplication.
     */
    private void onCallContact(SlaContactResponse contact) {
        if (contact == null || TextUtils.isEmpty(contact.getMobileNo())) return;
        openCallFeedback(contact, chatViewModel.getCurrentApplication());
    }

    /**
     * container is the view wired to open the bound filter sheet in bindObservers, so this flag
     * shows or hides that entry point.
     */
    private void setFloatingButtonVisible(Boolean show) {
        if (!show) {
            binding.container.setVisibility(View.GONE);
        } else {
            binding.container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws both adapters when the base view model signals a refresh; either adapter may still
     * be null, and false does nothing.
     */
    private void refreshAdapters(Boolean refresh) {
        if (refresh) {
            if (filterAdapter != null) {
                filterAdapter.notifyDataSetChanged();
            }
            if (chatAdapter != null) {
                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    private void updateFilterCounts(Map<String, Integer> resultFilter) {
        if (filterAdapter != null) {
            filterAdapter.setCounts(resultFilter);
        }
    }

    /**
     * getProgressLiveData drives the modal progress dialog: true shows it with the default text,
     * false dismisses it if it is showing.
     */
    private void onCallLoadingChanged(Boolean loading) {
        if (loading) {
            showProgressDialog(null);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * While loading, the empty header is hidden and the loading footer shown; when loading ends,
     * the list views come back, and showChatList decides the empty state separately when the
     * filtered list arrives.
     */
    private void onLoadingStateChanged(Boolean loading) {
        if (loading) {
            hideEmptyState();
            showLoadingMessage(null);
        } else {
            hideEmptyState();
            showChatsContent();
        }
    }

    /**
     * closeButton is visible only while one or more bound filter IDs are selected; null or an
     * empty set hides it.
     */
    private void updateBoundFilterIndicator(Set<String> integers) {
        if (integers == null || integers.size() == 0) {
            binding.closeButton.setVisibility(View.GONE);
        } else {
            binding.closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when the parent's selected job changes, and ignores jobs without a chat header group
     * ID. The old rows are cleared at once so chats from the previous job are not shown while
     * loading. The view model is pointed at the new header path, the bound filter selection is
     * reset, the state filter is preselected from the job's sub-action (falling back to "ALL") and
     * the state counts are refreshed.
     */
    private void onChatHeaderOpened(JobLightWeightResponse selectedJob) {
        if (selectedJob == null || TextUtils.isEmpty(selectedJob.getChatHeaderGroupId())) return;

        chatAdapter.setItems(new ArrayList<>());
        chatAdapter.notifyDataSetChanged();

        showLoadingMessage("Loading chats...");
        chatViewModel.setHeadersPath(selectedJob.getChatHeaderGroupId());

        chatViewModel.setSelectedIds(null);

        setupFilterList(selectedJob.getSubAction());
        chatViewModel.refreshStates();
    }

    /**
     * Click handler for container: logs a FILTER action, then opens the bound filter sheet.
     */
    private void onFilterClicked(View view) {
        logActionEvent("FILTER", null);
        showBoundFilterSheet();
    }

    private void showToast(String message) {
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty messages are ignored, so clearing the error LiveData does not open a dialog.
     */
    private void handleErrorMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
        showErrorDialog(message);
    }

    /**
     * The BOUND_FILTER parameter holds the chosen ID only when exactly one is selected; zero or
     * several selections set it to null. The same selection is then given to the view model both
     * as the ID set and as a key list.
     */
    private void onBoundFilterSelected(Set<String> selected) {
        if (selected != null && selected.size() == 1) {
            for (String s : selected) {
                analyticsParams.putString("BOUND_FILTER", s);
            }
        } else {
            analyticsParams.putString("BOUND_FILTER", null);
        }
        logActionEvent("BOUND_FILTER_CLICK", null);

        chatViewModel.setSelectedIds(selected);
        chatViewModel.setSelectedKeys(new ArrayList<>(selected));
    }

    /**
     * Target of the inactive-job sheet's button; the start intent carries this screen's flow
     * extras.
     */
    private void openRecruiterJobDetail(String jobId) {
        Intent startIntent = RecruiterJobDetailV2Activity.getStartIntent(getContext(), jobId, null);
        addFlowExtras(startIntent);
        startActivity(startIntent);
    }

    /**
     * Stores the tab key under "__KEY" in the given bundle, creating a Bundle when null; the
     * caller's bundle is modified in place. onCreate reads the key back.
     */
    public static ChatListFragment newInstance(String key, Bundle arguments) {
        if (arguments == null) {
            arguments = new Bundle();
        }

        arguments.putString("__KEY", key);

        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Dismisses only when the dialog exists and is showing, so it is harmless before any loading
     * has happened.
     */
    @Override
    protected void dismissProgressDialog() {
        if (progressDialog10 != null && progressDialog10.isShowing()) {
            progressDialog10.dismiss();
        }
    }

    /**
     * Flow fields, tab key and page tag are set before super.onCreate, so they are in place when
     * the base class's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        flowName = "home";
        screenName = "chatList";
        flowPosition = 1;

        // Relies on arguments being set, which newInstance ensures.
        chatKey = getArguments().getString("__KEY");
        analyticsParams.putString("TAB", chatKey);
        pageTag = "chat_list";

        super.onCreate(savedInstanceState);
    }

    /**
     * The chat model is scoped to this fragment, while JobListViewModel2 is scoped to the parent
     * fragment so the selected job is shared with it; this needs a parent fragment. Remote config
     * for the tab is loaded before the observers are bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_chat_list, container, false, "app_content", "module_ats_fragment");

        chatViewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        sharedViewModel = ViewModelProviders.of(getParentFragment()).get(JobListViewModel2.class);

        chatViewModel.loadRemoteConfig(chatKey);

        bindObservers();

        return binding.getRoot();
    }

    /**
     * Same warning layout as the low-credits dialog, but with an "Error" title, an "Ok" button and
     * no target class.
     */
    private void showErrorDialog(String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", "Error");
        bundle.putString("BundleInfo", errorMessage);
        bundle.putString("BundleButtonText", "Ok");

        GenericDialog.newInstance(bundle).show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Returns when a sheet with this tag is already attached, so a second tap does not add
     * another. The reused sheet gets the current key list and selected IDs on each opening, so it
     * reflects earlier choices.
     */
    private void showBoundFilterSheet() {
        if (getChildFragmentManager().findFragmentByTag(ChatFilterBottomSheet.TAG) != null) {
            return;
        }

        if (boundFilterSheet == null) {
            boundFilterSheet = new ChatFilterBottomSheet();
            boundFilterSheet.setListener(this::onBoundFilterSelected);
        }

        boundFilterSheet.setItems(chatViewModel.getKeyList());
        boundFilterSheet.setSelected(chatViewModel.getSelectedIdsLiveData().getValue());
        boundFilterSheet.show(getChildFragmentManager(), ChatFilterBottomSheet.TAG);
    }

    /**
     * REJECT, REJECT_OFFER and HIRE first look up a warning dialog from remote config for the
     * user's language. When that dialog is disabled, the state is applied at once; otherwise it
     * changes only when the user confirms, and dismissal only logs. Every other state goes
     * straight to reopenApplication.
     */
    private void handleQuickAction(ChatRoom current, int position, String newState) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("INTERMEDIATE_STATE", newState);

        switch (newState) {
            case "REJECT":
            case "REJECT_OFFER":
                Map<String, DialogResponse> rejectWarnings = DialogResponse.getLanguageMapping(RemoteConfig.getRejectApplicationWarningDialogs());
                // Falls back to "en": if the user's language has no entry in the mapping, the
                // English dialog is used.
                String language = "en";
                if (rejectWarnings.containsKey(UserPreference.getLanguage())) {
                    language = UserPreference.getLanguage();
                }
                DialogResponse dialogResponse = rejectWarnings.get(language);
                if (dialogResponse.isDisabled()) {
                    chatViewModel.reopenApplication(current, newState);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
                bundle.putString("DialogType", "WARNING");
                bundle.putString("BundleTitle", dialogResponse.getTitle());
                bundle.putString("BundleInfo", dialogResponse.getMessage());
                bundle.putString("BundleButtonText", vernacularManager.getString("label_ok"));
                bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
                GenericDialog dialog = GenericDialog.newInstance(bundle);
                // The listener captures current and newState, so a later confirmation applies
                // exactly the change the user picked.
                dialog.setListener(new SheetActionListener() {
                    @Override
                    public void onSheetConfirmed(String id) {
                        logActionEvent("APPLICATION_WARNING_POPUP_CONFIRMED", analyticsBundle);
                        chatViewModel.reopenApplication(current, newState);
                    }

                    @Override
                    public void onSheetDismissed(String id) {
                        logActionEvent("APPLICATION_WARNING_POPUP_DISMISSED", analyticsBundle);
                    }
                });

                dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
                logFlowEvent("APPLICATION_WARNING_POPUP", analyticsBundle);

                break;

            // Same flow as the reject branch, but reading the hire warning dialogs from remote
            // config.
            case "HIRE":
                Map<String, DialogResponse> hireWarnings = DialogResponse.getLanguageMapping(RemoteConfig.getHireApplicationWarningDialogs());
                language = "en";
                if (hireWarnings.containsKey(UserPreference.getLanguage())) {
                    language = UserPreference.getLanguage();
                }
                dialogResponse = hireWarnings.get(language);
                if (dialogResponse.isDisabled()) {
                    chatViewModel.reopenApplication(current, newState);
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
                bundle.putString("DialogType", "WARNING");
                bundle.putString("BundleTitle", dialogResponse.getTitle());
                bundle.putString("BundleInfo", dialogResponse.getMessage());
                bundle.putString("BundleButtonText", vernacularManager.getString("label_ok"));
                bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
                dialog = GenericDialog.newInstance(bundle);
                dialog.setListener(new SheetActionListener() {
                    @Override
                    public void onSheetConfirmed(String id) {
                        logActionEvent("APPLICATION_WARNING_POPUP_CONFIRMED", analyticsBundle);
                        chatViewModel.reopenApplication(current, newState);
                    }

                    @Override
                    public void onSheetDismissed(String id) {
                        logActionEvent("APPLICATION_WARNING_POPUP_DISMISSED", analyticsBundle);
                    }
                });

                dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
                logFlowEvent("APPLICATION_WARNING_POPUP", analyticsBundle);
                break;

            // States that need no warning are applied directly.
            default:
                chatViewModel.reopenApplication(current, newState);
        }
    }

    /**
     * Sends an "ats_update" event keyed by the lower-cased state, so "HIRE" becomes action "hire".
     * Job, recruiter, candidate and application IDs come from selectedApplication and are left out
     * when no row was touched; a null state passes null through.
     */
    private void logAtsUpdate(String lastState) {
        HashMap<String, Object> params = new HashMap<>();

        Bundle bundle = new Bundle();
        if (selectedApplication != null) {
            params.put("JOB_ID", selectedApplication.getJobId());
            params.put("RECURITER_ID", selectedApplication.getRecruiterId());
            params.put("CANDIDATE_ID", selectedApplication.getCandidateId());
            params.put("JOB_APPLICATION_ID", selectedApplication.getJobApplicationId());
            params.put("INTERMEDIATE_STATE", lastState);

            bundle.putString("JOB_ID", selectedApplication.getJobId());
            bundle.putString("RECURITER_ID", selectedApplication.getRecruiterId());
            bundle.putString("CANDIDATE_ID", selectedApplication.getCandidateId());
            bundle.putString("JOB_APPLICATION_ID", selectedApplication.getJobApplicationId());
            bundle.putString("INTERMEDIATE_STATE", lastState);
        }

        trackEventWithParams("ats_update", lastState == null ? null : lastState.toLowerCase(), params);
        String event = AnalyticsTracker.buildFlowActionName("ats_update", lastState == null ? null : lastState.toLowerCase());
        logConversionEvent(event, screenName, true, bundle, bundle, null);
    }

    /**
     * Sets up the vertical chat list, then subscribes to every LiveData with the view lifecycle
     * owner, so the observers stop when the view is destroyed and are added again on the next
     * onCreateView. Both view models must exist before this runs.
     */
    private void bindObservers() {
        binding.titleText.setText(vernacularManager.getString("label_filter"));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        chatAdapter = new ChatListAdapter();
        chatAdapter.setContext(this);
        binding.recyclerView.setAdapter(chatAdapter);

        chatViewModel.getFiltersLiveData().observe(getViewLifecycleOwner(), value -> showChatList(value));
        chatViewModel.getResultLiveData().observe(getViewLifecycleOwner(), value -> updateFilterCounts(value));
        chatViewModel.getProgressLiveData(false).observe(getViewLifecycleOwner(), value -> onCallLoadingChanged(value));
        chatViewModel.getLoadingLiveData(false).observe(getViewLifecycleOwner(), value -> onLoadingStateChanged(value));
        chatViewModel.getSelectedIdsLiveData().observe(getViewLifecycleOwner(), value -> updateBoundFilterIndicator(value));

        // The shared job selection is what starts loading chats for a job, through
        // onChatHeaderOpened.
        sharedViewModel.getSelectedJob().observe(getViewLifecycleOwner(), value -> onChatHeaderOpened(value));
        binding.container.setOnClickListener(v -> onFilterClicked(v));

        chatViewModel.getMessageLiveData().observe(getViewLifecycleOwner(), value -> showToast(value));
        chatViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), value -> handleErrorMessage(value));
        chatViewModel.getJobIdLiveData().observe(getViewLifecycleOwner(), value -> handleJobInactive(value));
        chatViewModel.getActionErrorLiveData().observe(getViewLifecycleOwner(), value -> showInsufficientCredits(value));
        chatViewModel.getSlaContactLiveData().observe(getViewLifecycleOwner(), value -> onCallContact(value));
        chatViewModel.getBoundFilterLiveData(false).observe(getViewLifecycleOwner(), value -> setFloatingButtonVisible(value));
        chatViewModel.getStateLiveData().observe(getViewLifecycleOwner(), value -> onMessageKey(value));
        chatViewModel.getRejectedStateLiveData().observe(getViewLifecycleOwner(), value -> onApplicationRemoved(value));
        chatViewModel.getLastStateLiveData().observe(getViewLifecycleOwner(), value -> onAtsUpdate(value));

        // viewModel is the base class's model; its refresh signal redraws both adapters here.
        viewModel.getRefreshLiveData().observe(getViewLifecycleOwner(), value -> refreshAdapters(value));
    }

    /**
     * Hides only the empty-state header; the loading or list methods that follow set the other
     * regions.
     */
    private void hideEmptyState() {
        binding.headerContainer.setVisibility(View.GONE);
    }

    /**
     * The value only decides whether a toast appears; the text comes from a localized key built
     * from login type and tab, so a tab key "ACTIVE" with isLoginType true looks up
     * "rec_application_removed_active". A missing translation shows nothing.
     */
    private void showRemovedToast(String value) {
        if (TextUtils.isEmpty(value)) return;

        String key;
        if (UserPreference.isLoginType()) {
            key = "rec_application_removed_" + chatKey.toLowerCase();
        } else {
            key = "cand_application_removed_" + chatKey.toLowerCase();
        }

        String message = vernacularManager.getString(key);
        if (TextUtils.isEmpty(message)) return;

        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        AppUtils.tintToast(toast, getContext());
        toast.show();
    }

    /**
     * Maps the value to "message_" plus its lower-case form, so "HIRE" looks up "message_hire"; a
     * toast appears only when a localized string exists.
     */
    private void showMessageToast(String value) {
        if (TextUtils.isEmpty(value)) return;

        String key = "message_" + value.toLowerCase();
        String message = vernacularManager.getString(key);
        if (TextUtils.isEmpty(message)) return;

        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        AppUtils.tintToast(toast, getContext());
        toast.show();
    }

    /**
     * Shows the filter container when the bound-filter flag is true but never hides it here;
     * setFloatingButtonVisible and showEmptyState do the hiding.
     */
    private void showChatsContent() {
        if (chatViewModel.getBoundFilterLiveData(false).getValue()) {
            binding.container.setVisibility(View.VISIBLE);
        }
        binding.actionText.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.footerContainer.setVisibility(View.GONE);
        binding.headerContainer.setVisibility(View.GONE);
    }

    /**
     * Falls back to "No data found" for an empty message. The filter container follows the
     * bound-filter flag, so the user can still change filters on an empty result.
     */
    private void showEmptyState(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "No data found";
        }
        binding.headerContainer.setVisibility(View.VISIBLE);
        binding.emptyMessageText.setText(message);
        binding.recyclerView.setVisibility(View.GONE);
        binding.footerContainer.setVisibility(View.GONE);
        binding.actionText.setVisibility(View.GONE);

        if (chatViewModel.getBoundFilterLiveData(false).getValue()) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
    }

    /**
     * The primary listener is attached after show; its button opens the recruiter job page for
     * this job.
     */
    private void showJobInactiveSheet(String jobId) {
        GenericDialogBottomSheet sheet = new GenericDialogBottomSheet();
        sheet.setTitle("Job is not active");
        sheet.setMessage("This job is not active. Please activate from Job Page to talk to candidates");
        sheet.setPrimaryButtonText("Go to Job Page");
        sheet.setCancelable(true);
        sheet.show(getChildFragmentManager(), "dialog-bottom-sheet");
        sheet.setPrimaryListener(() -> openRecruiterJobDetail(jobId));
    }

    private void onMessageKey(String value) {
        showMessageToast(value);
    }

    private void onApplicationRemoved(String value) {
        showRemovedToast(value);
    }

    private void onAtsUpdate(String lastState) {
        logAtsUpdate(lastState);
    }

    /**
     * Marks the chat view model inactive while paused; the null check covers a pause before
     * onCreateView has created it.
     */
    @Override
    public void onPause() {
        if (chatViewModel != null) {
            chatViewModel.setActive(false);
        }
        super.onPause();
    }

    /**
     * Only results for request code 12321 are forwarded to CallManager, with this screen's flow
     * arguments; other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 12321) {
            Bundle extras = new Bundle();
            addFlowArguments(extras);
            CallManager.getInstance().onPermissionsResult((BaseActivity) getActivity(), permissions, grantResults, extras);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chatViewModel != null) {
            chatViewModel.setActive(true);
        }
        // Recovers the sheet after the fragment is recreated: the field is null, but the child
        // fragment manager still holds the sheet under its tag.
        if (slaBottomSheet == null && getChildFragmentManager().findFragmentByTag("rec-sla-bottom-sheet") != null) {
            slaBottomSheet = (SlaBottomSheet) getChildFragmentManager().findFragmentByTag("rec-sla-bottom-sheet");
        }
    }

    // Accessors used by ItemActionListener
    static ApplicationViewModel getChatViewModel(ChatListFragment fragment) {
        return fragment.chatViewModel;
    }

    static SlaBottomSheet getSlaBottomSheet(ChatListFragment fragment) {
        return fragment.slaBottomSheet;
    }

    static void setSlaBottomSheet(ChatListFragment fragment, SlaBottomSheet sheet) {
        fragment.slaBottomSheet = sheet;
    }

    static void setSelectedApplication(ChatListFragment fragment, ChatRoom application) {
        fragment.selectedApplication = application;
    }

    /**
     * Lets ItemActionListener send the states that need confirmation through the warning dialogs
     * in handleQuickAction.
     */
    static void handleQuickActionFor(ChatListFragment fragment, ChatRoom current, int position, String newState) {
        fragment.handleQuickAction(current, position, newState);
    }

    static void openChatFor(ChatListFragment fragment, ChatRoom application) {
        fragment.openChat(application);
    }

    static void openCandidateDetailsFor(ChatListFragment fragment, String canId, String jobId) {
        fragment.openCandidateDetails(canId, jobId);
    }

    static void openJobDetailFor(ChatListFragment fragment, String jobId) {
        fragment.openEmployeeJobDetail(jobId);
    }
}
