/*
 * Backs an applications screen: it loads the header list filtered by tab state, and runs a chain
 * of server calls that ends in showing a candidate's contact, with each result posted to LiveData
 * for the UI. Remote config decides which states a tab covers (stateKeys, configMap).
 * filterByState and setSelectedKeys pick the filters, and submitRequest hands them to the header
 * repository, whose callbacks publish items and counts. loadApplication, reopenApplication and the
 * repository callbacks pass a per-request Map keyed by small integers: 1 is the ChatRoom, 2 the
 * target state, 3 a flag, and 1003 the follow-up action, 1001 or 1002. That map lets each reply
 * know what to retry, and progressLiveData stays true across a chain until a callback ends it.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.ChatHeaderListRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.JobApplicationUpdateRequest;
import com.talririo.data.network.request.RequestCallBackRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.RequestCallbackResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.SlaRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers itself in the constructor as the listener for each SlaRepository outcome and for the
 * header repository, so their replies come back into this one object.
 */
public class ApplicationViewModel extends ViewModel implements ChatHeaderListRepository.ChatHeaderListener, SlaRepository.JobUpdateListener, SlaRepository.JobUpdateFailureListener, SlaRepository.SlaContactListener, SlaRepository.SlaPhoneErrorListener, SlaRepository.EmployerActionListener, SlaRepository.EmployerActionErrorListener, SlaRepository.RequestCallbackListener, SlaRepository.RequestCallbackErrorListener {
  private final MutableLiveData progressLiveData;
  private final SlaRepository apiRepository;
  private final MutableLiveData messageLiveData;
  private final MutableLiveData errorLiveData;
  private final MutableLiveData jobIdLiveData;
  private final MutableLiveData actionErrorLiveData;
  private final MutableLiveData slaContactLiveData;
  private final MutableLiveData boundFilterLiveData;
  private final MutableLiveData resultLiveData;
  private final MutableLiveData stateLiveData;
  private final MutableLiveData rejectedStateLiveData;
  private final MutableLiveData lastStateLiveData;
  /**
   * Set when a contact loads, to the ChatRoom stored under key 1 of that request's data.
   */
  private ChatRoom currentApplication;
  /**
   * These six hold the same numbers that the methods below write as literals for the action codes
   * and request-data map keys.
   */
  private final int actionUpdate;
  private final int actionReopen;
  private final int mapKeyAction;
  private final int mapKeyApplication;
  private final int mapKeyState;
  private final int mapKeyFlag;
  private String headersPath;
  /**
   * Keys of the current tab's states from remote config; null until loadRemoteConfig runs, and
   * onJobUpdated, filterByState("ALL") and refreshStates read it.
   */
  private List stateKeys;
  /**
   * Null until filterByState runs, and while null submitRequest does nothing.
   */
  private List selectedStates;
  private List selectedKeys;
  /**
   * Loaded lazily by getKeyList from the header repository; setSelectedKeys translates items
   * through it.
   */
  private HashMap keyMap;
  /**
   * Loaded from remote config on the first filterByState call.
   */
  private Map stateMap;
  /**
   * Maps a state to a GenericKeyValueResponse whose value is that state's intermediate value;
   * loaded by loadRemoteConfig and read by onJobUpdated.
   */
  private HashMap configMap;

  /**
   * Created lazily by whichever of setFilters or getFiltersLiveData runs first; selectedIds and
   * loading follow the same pattern.
   */
  private MutableLiveData filtersLiveData;

  private MutableLiveData selectedIdsLiveData;

  private MutableLiveData loadingLiveData;
  private ChatHeaderListRepository helper;
  private boolean active;

  public ApplicationViewModel() {
    this.actionUpdate = 1001;
    this.actionReopen = 1002;
    this.mapKeyAction = 1003;
    this.mapKeyApplication = 1;
    this.mapKeyState = 2;
    this.mapKeyFlag = 3;
    this.progressLiveData = new MutableLiveData();
    // The repository gets this object as every listener, so its replies arrive in the callbacks
    // below.
    this.apiRepository = (new SlaRepository.Builder()).setJobUpdateListener(this).setJobUpdateFailureListener(this).setSlaContactListener(this).setSlaPhoneErrorListener(this).setEmployerActionListener(this).setEmployerActionErrorListener(this).setRequestCallbackListener(this).setRequestCallbackErrorListener(this).build();
    this.messageLiveData = new MutableLiveData();
    this.errorLiveData = new MutableLiveData();
    this.jobIdLiveData = new MutableLiveData();
    this.actionErrorLiveData = new MutableLiveData();
    this.slaContactLiveData = new MutableLiveData();
    this.boundFilterLiveData = new MutableLiveData();
    this.resultLiveData = new MutableLiveData();
    this.stateLiveData = new MutableLiveData();
    this.rejectedStateLiveData = new MutableLiveData();
    this.lastStateLiveData = new MutableLiveData();
    this.helper = new ChatHeaderListRepository(this);
  }

  /**
   * Sends a request only after filterByState has set selectedStates and setHeadersPath has stored
   * a non-empty path; otherwise nothing happens.
   */
  private void submitRequest() {
    if (this.selectedStates == null) {
      return;
    }
    if (TextUtils.isEmpty(this.headersPath)) {
      return;
    }
    // Clearing the list and raising loading come first; onHeadersChanged later ends loading and
    // publishes the new list.
    this.setFilters(null);
    this.setLoading(true);
    try {
      this.helper.refreshByFilter(this.headersPath, this.selectedStates, this.selectedKeys);
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * The response and throwable are not read, so every caller gets the same fixed text on
   * messageLiveData.
   */
  private void postError(BaseResponse response, Throwable e) {
    this.messageLiveData.setValue("That's an error :/\nPlease try again");
  }

  @Override
  public void onHeadersChanged(List items) {
    this.setLoading(false);
    this.setFilters(items);
  }

  @Override
  public void onError(Exception error) {
  }

  @Override
  public void onInsufficientCredits(BaseResponse response, EmployerActionRequest request, Map data) {
    // Shows the server's error message, or its error type when the message is empty.
    this.progressLiveData.setValue(false);
    this.actionErrorLiveData.setValue(TextUtils.isEmpty(response.getErrorMessage()) ? response.getErrorType() : response.getErrorMessage());
  }

  @Override
  public void onJobNotApproved(BaseResponse response, EmployerActionRequest request, Map data) {
    this.progressLiveData.setValue(false);
    this.errorLiveData.setValue(response.getErrorMessage());
  }

  @Override
  public void onInvalidJobState(BaseResponse response, EmployerActionRequest request, Map data) {
    this.progressLiveData.setValue(false);
    // Posts the job id from the request rather than an error text.
    this.jobIdLiveData.setValue(request.getJobId());
  }

  @Override
  public void onEmployerBlocked(BaseResponse response, EmployerActionRequest request, Map data) {
    this.progressLiveData.setValue(false);
    this.errorLiveData.setValue(response.getErrorMessage());
  }

  @Override
  public void onEmployerActionFailed(BaseResponse response, Throwable t, EmployerActionRequest request, Map data) {
    this.progressLiveData.setValue(false);
    this.postError(response, t);
  }

  @Override
  public void onEmployerActionSuccess(EmployerActionResponse response, BaseResponse baseResponse, EmployerActionRequest employerActionRequest, Map data) {
    // data must hold an Integer under key 1003, or the unboxing below throws. 1001 repeats the
    // state update using the ChatRoom under 1 and the state under 2, as stored by
    // sendJobApplicationUpdate. 1002, set by onSlaPhoneNotUnlocked, reloads the contact.
    if (data == null) {
      return;
    }
    if (((Integer) data.get(1003)).intValue() == 1001) {
      this.sendJobApplicationUpdate((ChatRoom) data.get(1), (String) data.get(2));
    } else if (((Integer) data.get(1003)).intValue() == 1002) {
      this.loadApplication((ChatRoom) data.get(1));
    } else {
      this.postError(baseResponse, null);
      this.progressLiveData.setValue(false);
    }
  }

  @Override
  public void onSlaPhoneBlocked(BaseResponse response, String jobApplicationId, String phone, String sid, Map data) {
    this.progressLiveData.setValue(false);
    this.errorLiveData.setValue(response.getErrorMessage());
  }

  @Override
  public void onSlaPhoneFailed(BaseResponse response, Throwable t, String jobApplicationId, String phone, String sid, Map data) {
    this.progressLiveData.setValue(false);
    this.postError(response, t);
  }

  @Override
  public void onSlaPhoneNotUnlocked(BaseResponse response, String jobApplicationId, String phone, String sid, Map data) {
    // Progress is left on because the chain continues. For a login-type user the employer action
    // is tagged 1002, so its success reloads the contact; other users get a callback request
    // carrying the same data.
    if (UserPreference.isLoginType()) {
      ChatRoom applicationHeader = (ChatRoom) data.get(1);
      data.put(1003, 1002);
      this.sendEmployerAction(phone, applicationHeader.getJobId(), jobApplicationId, data);
    } else {
      this.apiRepository.requestCallback(jobApplicationId, data);
    }
  }

  @Override
  public void onSlaPhoneInvalidTime(BaseResponse response, String jobApplicationId, String phone, String sid, Map data) {
    this.progressLiveData.setValue(false);
    this.errorLiveData.setValue(response.getErrorMessage());
  }

  @Override
  public void onSlaPhoneIncorrectReopen(BaseResponse response, String jobApplicationId, String phone, String sid, Map data) {
    // Reopens the application; a successful RE_OPEN update then reloads the contact in
    // onJobUpdated.
    ChatRoom applicationHeader = (ChatRoom) data.get(1);
    data.put(3, true);
    this.reopenApplication(applicationHeader, "RE_OPEN");
  }

  @Override
  public void onRequestCallbackFailed(BaseResponse response, Throwable t, RequestCallBackRequest requestCallBackRequest, Map data) {
    this.progressLiveData.setValue(false);
    // With a response its own message is shown, and with none the fixed generic text is shown.
    if (response != null) {
      this.errorLiveData.setValue(response.getErrorMessage());
    } else {
      this.postError(response, t);
    }

  }

  @Override
  public void onRequestCallbackSent(BaseResponse response, RequestCallBackRequest request, Map data) {
    // Without a ChatRoom under key 1 there is nothing to reload, so only progress is cleared.
    // Otherwise response.getData() must be a RequestCallbackResponse: unlocked reloads the
    // contact, and locked shows a fixed message.
    if (!data.containsKey(1)) {
      this.progressLiveData.setValue(false);
    } else {
      RequestCallbackResponse callbackResponse = (RequestCallbackResponse) response.getData();
      if (callbackResponse.isUnlocked()) {
        this.loadApplication((ChatRoom) data.get(1));
      } else {
        this.progressLiveData.setValue(false);
        this.messageLiveData.setValue("We have informed the recruiter. Expect a call shortly");
      }

    }
  }

  @Override
  public void onJobUpdateUnknownError(BaseResponse response, Throwable t, String applicationId, JobApplicationUpdateRequest request, Map data) {
    this.progressLiveData.setValue(false);
    this.postError(response, t);
  }

  @Override
  public void onJobUpdateBlocked(BaseResponse response, String jobApplicationId, JobApplicationUpdateRequest request, Map data) {
    this.progressLiveData.setValue(false);
    this.errorLiveData.setValue(response.getErrorMessage());
  }

  @Override
  public void onInvalidJobStateUpdate(BaseResponse response, String jobApplicationId, JobApplicationUpdateRequest request, Map data) {
    this.progressLiveData.setValue(false);
    // With a ChatRoom present, the job id of that ChatRoom is posted; without one, the generic
    // message.
    if (!data.containsKey(1)) {
      this.postError(response, null);
    } else {
      this.jobIdLiveData.setValue(((ChatRoom) data.get(1)).getJobId());
    }

  }

  @Override
  public void onApplicationLocked(BaseResponse response, String jobApplicationId, JobApplicationUpdateRequest request, Map data) {
    // The ChatRoom path keeps progress on and unlocks the candidate while passing data along. Its
    // 1003 entry of 1001 from sendJobApplicationUpdate makes a successful unlock repeat the same
    // update.
    if (!data.containsKey(1)) {
      this.postError(response, null);
      this.progressLiveData.setValue(false);
    } else {
      ChatRoom applicationHeader = (ChatRoom) data.get(1);
      this.sendEmployerAction(applicationHeader.getCandidateId(), applicationHeader.getJobId(), applicationHeader.getJobApplicationId(), data);
    }

  }

  @Override
  public void onJobUpdated(BaseResponse response, String jobApplicationId, JobApplicationUpdateRequest request, Map data) {
    // Every successful update posts its state to lastState before branching.
    this.lastStateLiveData.setValue(request.getState());
    // RE_OPEN keeps progress on and fetches the contact again for the ChatRoom under key 1.
    if (request.getState().equals("RE_OPEN")) {
      this.loadApplication((ChatRoom) data.get(1));
    } else {
      this.progressLiveData.setValue(Boolean.FALSE);
      // Map the new state to its intermediate value, if any, to check it against the current tab
      String mappedState = this.configMap.get(request.getState()) == null ? ""
          : ((GenericKeyValueResponse) this.configMap.get(request.getState())).getValue();
      // A state counts as belonging to the tab if it, or its mapped intermediate value, is in
      // stateKeys. With stateKeys [A, B] and configMap C→B, state C goes to stateLiveData. A state
      // D with no mapping gets "" and goes to rejectedStateLiveData.
      if (!this.stateKeys.contains(request.getState()) && !this.stateKeys.contains(mappedState)) {
        this.rejectedStateLiveData.setValue(request.getState());
      } else {
        this.stateLiveData.setValue(request.getState());
      }
    }
  }

  /**
   * The first argument becomes the candidate id; callers pass either the phone or the header's
   * candidate id. data rides with the request into the employer-action callbacks.
   */
  private void sendEmployerAction(String phoneNumber, String jobId, String applicationId, Map data) {
    EmployerActionRequest action = new EmployerActionRequest();
    action.setJobId(jobId);
    action.setCandidateId(phoneNumber);
    action.setActions("*");
    action.setJobApplicationId(applicationId);
    this.apiRepository.unlockCandidate2(action, data);
  }

  private void sendJobApplicationUpdate(ChatRoom applicationHeader, String state) {
    JobApplicationUpdateRequest update = new JobApplicationUpdateRequest();
    update.setHeaderPath(applicationHeader.getOwnerId());
    update.setState(state);
    // A fresh map is built for each update, tagged with action 1001 and the target state, so
    // onApplicationLocked and onEmployerActionSuccess can repeat the same update.
    Map requestData = new HashMap();
    requestData.put(1, applicationHeader);
    requestData.put(1003, 1001);
    requestData.put(2, state);
    this.apiRepository.putChatUpdate(applicationHeader.getJobApplicationId(), update, requestData);
  }

  private void handleActionResponse(GenericKeyValueListResponse genericKeyValuePairResponse) {
    // A null response or null action leaves boundFilterLiveData unchanged. "SHOW_BOUND_FILTER"
    // sets it true, and any other action sets it false.
    if (genericKeyValuePairResponse != null && genericKeyValuePairResponse.getAction() != null) {
      if (genericKeyValuePairResponse.getAction().equals("SHOW_BOUND_FILTER")) {
        this.boundFilterLiveData.setValue(true);
      } else {
        this.boundFilterLiveData.setValue(false);
      }
    }

  }

  public void setFilters(List items) {
    if (this.filtersLiveData == null) {
      this.filtersLiveData = new MutableLiveData();
    }
    this.filtersLiveData.setValue(items);
  }

  public void setSelectedIds(Set selected) {
    if (this.selectedIdsLiveData == null) {
      this.selectedIdsLiveData = new MutableLiveData();
    }
    this.selectedIdsLiveData.setValue(selected);
  }

  /**
   * The config must contain remoteConfigKey, or the casts and calls below throw. Call this before
   * onJobUpdated, refreshStates or filterByState("ALL") read stateKeys and configMap.
   */
  public void loadRemoteConfig(String remoteConfigKey) {
    HashMap config = RemoteConfig.getAtsTabToApplicationStateMapping();
    this.stateKeys = new ArrayList(((GenericKeyValueListResponse) config.get(remoteConfigKey)).getValueList().size());
    Iterator iterator = ((GenericKeyValueListResponse) config.get(remoteConfigKey)).getValueList().iterator();

    while (iterator.hasNext()) {
      GenericKeyValueResponse pair = (GenericKeyValueResponse) iterator.next();
      this.stateKeys.add(pair.getKey());
    }
    this.handleActionResponse((GenericKeyValueListResponse) config.get(remoteConfigKey));
    this.configMap = RemoteConfig.getIntermediateToApplicationStateMapping();
  }

  public void setHeadersPath(String headersPath) {
    if (TextUtils.isEmpty(headersPath)) {
      return;
    }
    // An empty argument keeps the previous path; "abc" becomes "app_headers/abc/headers/".
    this.headersPath = "app_headers/" + headersPath + "/headers/";
  }

  public void setLoading(boolean loading) {
    if (this.loadingLiveData == null) {
      this.loadingLiveData = new MutableLiveData();
    }
    this.loadingLiveData.setValue(loading);
  }

  /**
   * The flag is stored and also forwarded to the header repository's mark-read setting.
   */
  public void setActive(boolean active) {
    this.active = active;
    if (this.helper != null) {
      this.helper.setMarkReadEnabled(active);
    }
  }

  /**
   * Turns progress on; the outcome arrives through the job-update callbacks.
   */
  public void reopenApplication(ChatRoom applicationHeader, String state) {
    this.progressLiveData.setValue(Boolean.TRUE);
    this.sendJobApplicationUpdate(applicationHeader, state);
  }

  /**
   * keyMap must already be loaded by getKeyList, and an item missing from it adds null. A null
   * list yields an empty selection, and a request is submitted either way.
   */
  public void setSelectedKeys(List items) {
    this.selectedKeys = new ArrayList();

    if (items != null) {
      for (Object item : items) {
        this.selectedKeys.add(this.keyMap.get(item));
      }
    }

    this.submitRequest();
  }

  public void filterByState(String state) {
    if (this.stateMap == null) {
      this.stateMap = RemoteConfig.getFilterKeyJobApplicationStateMapping();
    }

    // stateMap is loaded even when the state is empty; an empty state then returns without
    // changing selectedStates or sending anything.
    if (TextUtils.isEmpty(state)) {
      return;
    }

    List data = new ArrayList();

    // "ALL" joins the value keys of every state in stateKeys. With stateKeys [NEW, HIRED], NEW→[a,
    // b] and HIRED→[c], it gives [a, b, c].
    if (state.equals("ALL")) {
      for (Object o : this.stateKeys) {
        GenericKeyValueListResponse response = (GenericKeyValueListResponse) this.stateMap.get(o);
        if (response != null && response.getValueList() != null) {
          for (GenericKeyValueResponse genericKeyValueResponse : response.getValueList()) {
            data.add(genericKeyValueResponse.getKey());
          }
        }
      }
    } else {
      // An unknown state yields an empty list, which is still stored and submitted.
      GenericKeyValueListResponse response = (GenericKeyValueListResponse) this.stateMap.get(state);
      if (response != null && response.getValueList() != null) {
        for (GenericKeyValueResponse genericKeyValueResponse : response.getValueList()) {
          data.add(genericKeyValueResponse.getKey());
        }
      }

    }
    this.selectedStates = data;
    this.submitRequest();
  }

  /**
   * Starts the contact chain with only the ChatRoom under key 1. Later callbacks add 1003 or 3 to
   * this same map as they continue.
   */
  public void loadApplication(ChatRoom applicationJob) {
    this.progressLiveData.setValue(Boolean.TRUE);
    Map requestData = new HashMap();
    requestData.put(1, applicationJob);
    this.apiRepository.getSlaPhone(applicationJob.getJobApplicationId(), applicationJob.getDisplayUserId(), (String) null, requestData);
  }

  public LiveData<List<ChatRoom>> getFiltersLiveData() {
    if (this.filtersLiveData == null) {
      this.filtersLiveData = new MutableLiveData();
    }

    return this.filtersLiveData;
  }

  public LiveData<String> getRejectedStateLiveData() {
    return this.rejectedStateLiveData;
  }

  public LiveData<String> getStateLiveData() {
    return this.stateLiveData;
  }

  public LiveData<Set<String>> getSelectedIdsLiveData() {
    if (this.selectedIdsLiveData == null) {
      this.selectedIdsLiveData = new MutableLiveData();
    }

    return this.selectedIdsLiveData;
  }

  public LiveData<String> getLastStateLiveData() {
    return this.lastStateLiveData;
  }

  @Override
  public void onSlaContactLoaded(SlaContactResponse response, BaseResponse baseResponse, String jobApplicationId, String phone, String sid, Map data) {
    this.progressLiveData.setValue(Boolean.FALSE);
    // Keeps the ChatRoom for which this contact was loaded, so getCurrentApplication matches the
    // posted contact.
    this.currentApplication = (ChatRoom) data.get(1);
    this.slaContactLiveData.setValue(response);
  }

  private void loadKeyMap() {
    this.keyMap = this.helper.getDirectionMap();
  }

  @Override
  public void onCountsChanged(Map counts) {
    // Counts come from the header repository after refreshStates.
    this.resultLiveData.setValue(counts);
  }

  public LiveData<Map<String, Integer>> getResultLiveData() {
    return this.resultLiveData;
  }

  public LiveData<SlaContactResponse> getSlaContactLiveData() {
    return this.slaContactLiveData;
  }

  public LiveData<String> getErrorLiveData() {
    return this.errorLiveData;
  }

  public LiveData<String> getMessageLiveData() {
    return this.messageLiveData;
  }

  /**
   * Each call returns a new list of the keyMap keys, loading the map on first use.
   */
  public List getKeyList() {
    if (this.keyMap == null) {
      this.loadKeyMap();
    }

    List keys = new ArrayList();
    keys.addAll(this.keyMap.keySet());
    return keys;
  }

  public LiveData<String> getJobIdLiveData() {
    return this.jobIdLiveData;
  }

  public LiveData<String> getActionErrorLiveData() {
    return this.actionErrorLiveData;
  }

  public void refreshStates() {
    this.helper.refreshCounts(this.headersPath, this.stateKeys);
  }

  public List getStateKeys() {
    return this.stateKeys;
  }

  /**
   * safe is used only as the initial value when none is set yet; later calls return the current
   * value unchanged.
   */
  public LiveData<Boolean> getLoadingLiveData(boolean safe) {
    if (this.loadingLiveData == null) {
      this.loadingLiveData = new MutableLiveData();
    }

    if (this.loadingLiveData.getValue() == null) {
      this.loadingLiveData.setValue(safe);
    }
    return this.loadingLiveData;
  }

  public ChatRoom getCurrentApplication() {
    return this.currentApplication;
  }

  /**
   * As with loading, safe only fills an unset value.
   */
  public LiveData<Boolean> getBoundFilterLiveData(boolean safe) {
    if (this.boundFilterLiveData.getValue() == null) {
      this.boundFilterLiveData.setValue(safe);
    }
    return this.boundFilterLiveData;
  }

  /**
   * safe only fills an unset value, so it never overrides progress set by a running chain.
   */
  public LiveData<Boolean> getProgressLiveData(boolean safe) {
    if (this.progressLiveData.getValue() == null) {
      this.progressLiveData.setValue(safe);
    }
    return this.progressLiveData;
  }
}
