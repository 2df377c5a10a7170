/*
 * Keeps an in-memory, sorted list of chat-room headers in step with a Firestore collection through
 * live snapshot listeners, and separately counts rooms flagged is_new per filter label. refresh or
 * refreshByFilter must run first: they create headers and headerIds, remove the old listeners and
 * open the first page. Each page handler merges its document changes, sorts, notifies the listener
 * and, when a page comes back full, opens a listener for the next page. refreshCounts does the
 * same for countsByType. Owner ids of new rooms gather in pendingReadIds and, while mark-read is
 * enabled, go to the server after a delay, one request at a time.
 */
package app.chat;

import android.os.Handler;
import android.text.TextUtils;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.ChatHeaderReadRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public class ChatHeaderListRepository {

    public interface ChatHeaderListener {
        void onHeadersChanged(List chatRooms);

        void onCountsChanged(Map countsByType);

        void onError(Exception error);
    }

    private ChatHeaderListener listener;
    private FirebaseFirestore firestore;
    // ChatRoom entries, re-sorted by their natural order after each snapshot; headerIds holds
    // exactly their document ids, so membership checks need no list scan.
    private List headers;
    private Set headerIds;
    private Set filterIds;
    // Built lazily by getDirectionMap and then reused.
    private HashMap directionMap;
    private HashMap headerCache;
    // Header-page listeners, removed together by the next refresh or refreshByFilter;
    // countRegistrations holds the count listeners, which only refreshCounts removes.
    private Set registrations;
    private Set countRegistrations;
    // Document id mapped to the label it was counted under, so a later removal decrements that
    // same label even if the room's state has changed since.
    private Map typeByHeaderId;
    // Label mapped to its count of is_new rooms, plus an "ALL" total; refreshCounts must seed it,
    // because onCountsLoaded unboxes the "ALL" entry.
    private Map countsByType;
    // Maps a room's state to its filter label; read from RemoteConfig once, at construction.
    private HashMap typeLabels;
    // Owner ids of new rooms that no successful mark-read response has yet confirmed.
    private Set pendingReadIds;
    // Set when a delayed mark-read task starts and cleared when its request finishes; while it is
    // set, scheduleMarkRead posts nothing.
    private boolean markReadInFlight;
    private boolean markReadEnabled;
    private final String logTag = "ChatHeaderListRepo";
    // Guards markHeadersRead on its own, because several delayed tasks can be posted before the
    // first one sets markReadInFlight.
    private boolean markReadSent = false;
    // Identity set of per-page id sets. Each page listener owns one set object, so add succeeds
    // only on that page's first full snapshot and each page opens its next page at most once. Two
    // pages with empty sets would count as equal in a HashSet, so a plain set would block the
    // second page.
    private Set pagedListeners = Collections.newSetFromMap(new IdentityHashMap());

    // Only the listener, the Firestore instance, the listener sets and the label map are set here;
    // headers and counts stay null until refresh, refreshByFilter or refreshCounts.
    public ChatHeaderListRepository(ChatHeaderListener listener) {
        this.listener = listener;
        firestore = FirebaseFirestore.getInstance();
        firestore.setFirestoreSettings(
                new FirebaseFirestoreSettings.Builder().build());
        directionMap = null;
        headerCache = null;
        registrations = new HashSet();
        countRegistrations = new HashSet();
        pendingReadIds = new HashSet();
        typeLabels = RemoteConfig.getApplicationStateToFilterKeyMapping();
    }

    // Opens one page of at most limit rooms, starting after endSnapshot when one is given and
    // filtered on bound_type when boundType is non-empty. With no orderBy, startAfter follows
    // Firestore's default document-id order. Snapshots go to onBoundHeadersLoaded.
    private void listenPage(final String path, DocumentSnapshot endSnapshot, final int limit, final String boundType) {
        // query with pagination
        Query chatRoomsRef = firestore.collection(path).limit(limit);
        if (endSnapshot != null) {
            chatRoomsRef = chatRoomsRef.startAfter(endSnapshot);
        }
        if (!TextUtils.isEmpty(boundType)) {
            chatRoomsRef = chatRoomsRef.whereEqualTo("bound_type", boundType);
        }

        // Created once per page and shared by every snapshot of this listener, so it gathers owner
        // ids across updates; it also serves as the page's key in pagedListeners.
        final Set newIds = new HashSet();
        ListenerRegistration registration =
                chatRoomsRef.addSnapshotListener(
                        (QuerySnapshot snapshots, FirebaseFirestoreException error) -> onBoundHeadersLoaded(newIds, limit, path, boundType, snapshots, error));

        registrations.add(registration);
    }

    // Same paging as listenPage, plus a whereIn on state when states is non-empty; snapshots go to
    // onHeadersLoaded, which calls back here for the next page.
    private void listenByState(
            final String path,
            DocumentSnapshot endSnapshot,
            final int limit,
            final List states,
            final String boundType) {
        // query with pagination
        Query chatRoomsRef = firestore.collection(path).limit(limit);
        if (endSnapshot != null) {
            chatRoomsRef = chatRoomsRef.startAfter(endSnapshot);
        }

        if (states != null && states.size() > 0) {
            chatRoomsRef = chatRoomsRef.whereIn("state", states);
        }

        if (!TextUtils.isEmpty(boundType)) {
            chatRoomsRef = chatRoomsRef.whereEqualTo("bound_type", boundType);
        }

        final Set newIds = new HashSet();
        ListenerRegistration registration =
                chatRoomsRef.addSnapshotListener(
                        (QuerySnapshot snapshots, FirebaseFirestoreException error) -> {
                            onHeadersLoaded(
                                    newIds,
                                    limit,
                                    path,
                                    states,
                                    boundType,
                                    snapshots,
                                    error);
                        });

        registrations.add(registration);
    }

    // Pages through rooms with is_new true, optionally limited to states, only for counting. Its
    // registrations live in countRegistrations, so header refreshes leave them running.
    private void listenNewHeaders(
            final String path, final List states, final int limit, DocumentSnapshot endSnapshot) {
        // query with pagination
        Query chatRoomsRef = firestore.collection(path).limit(limit);
        if (endSnapshot != null) {
            chatRoomsRef = chatRoomsRef.startAfter(endSnapshot);
        }

        if (states != null && states.size() > 0) {
            chatRoomsRef = chatRoomsRef.whereIn("state", states);
        }

        chatRoomsRef = chatRoomsRef.whereEqualTo("is_new", true);

        final Set pageIds = new HashSet();
        ListenerRegistration registration =
                chatRoomsRef.addSnapshotListener(
                        (QuerySnapshot snapshots, FirebaseFirestoreException error) -> {
                            onCountsLoaded(pageIds, limit, path, states, snapshots, error);
                        });

        countRegistrations.add(registration);
    }

    private void onHeadersLoaded(
            Set newIds,
            int limit,
            String path,
            List states,
            String boundType,
            QuerySnapshot snapshots,
            FirebaseFirestoreException error) {
        // Errors reach the listener, as in onBoundHeadersLoaded; null snapshots return without
        // telling it.
        if (error != null) {
            listener.onError(error);
            return;
        }

        if (snapshots == null) {
            return;
        }

        QueryDocumentSnapshot lastSnapshot = null;
        final List changes = snapshots.getDocumentChanges();

        // Applies each change in order. REMOVED drops the header. ADDED or MODIFIED replaces the
        // entry with the same document id in place, or appends it, and collects the owner id when
        // the room is new.
        for (DocumentChange change : (List<DocumentChange>) changes) {
            lastSnapshot = change.getDocument();
            ChatRoom chatRoom = new ChatRoom();
            chatRoom.populateFromDocument(change.getDocument());

            if (change.getType() == DocumentChange.Type.REMOVED) {
                removeHeader(chatRoom);
            } else {
                if (chatRoom.isNew()) {
                    newIds.add(chatRoom.getOwnerId());
                }
                if (headerIds.contains(chatRoom.getDocumentId())) {
                    replaceHeader(chatRoom);
                } else {
                    headerIds.add(chatRoom.getDocumentId());
                    headers.add(chatRoom);
                }
            }
        }

        // New owner ids stay pending until a mark-read succeeds, so enabling mark-read later still
        // sends them; only this page's set is scheduled now.
        pendingReadIds.addAll(newIds);
        if (markReadEnabled && newIds.size() > 0) {
            scheduleMarkRead(newIds);
        }

        Collections.sort(headers);
        // Passes the live headers list rather than a copy, so the listener sees later changes to
        // it.
        listener.onHeadersChanged(headers);

        // A full page (for example limit 25 and 25 changes) means more rooms may follow, so the
        // next page starts after the last changed document. Later snapshots of this page can be
        // full again, but they open no new page because their newIds set is already in
        // pagedListeners.
        if (changes.size() == limit && pagedListeners.add(newIds)) {
            listenByState(path, lastSnapshot, limit, states, boundType);
        }
    }

    // Same merge as onHeadersLoaded, but it reads rooms with populateFromRoomDocument and fetches
    // further pages through listenPage.
    private void onBoundHeadersLoaded(
            Set newIds,
            int limit,
            String path,
            String boundType,
            QuerySnapshot snapshots,
            FirebaseFirestoreException error) {
        if (error != null) {
            // As with the state-based pages, errors here reach the listener.
            listener.onError(error);
            return;
        }

        if (snapshots == null) {
            return;
        }

        QueryDocumentSnapshot lastSnapshot = null;
        final List changes = snapshots.getDocumentChanges();

        for (DocumentChange change : (List<DocumentChange>) changes) {
            lastSnapshot = change.getDocument();
            ChatRoom chatRoom = new ChatRoom();
            chatRoom.populateFromRoomDocument(change.getDocument());

            if (change.getType() == DocumentChange.Type.REMOVED) {
                removeHeader(chatRoom);
            } else {
                if (chatRoom.isNew()) {
                    newIds.add(chatRoom.getOwnerId());
                }
                if (headerIds.contains(chatRoom.getDocumentId())) {
                    replaceHeader(chatRoom);
                } else {
                    headerIds.add(chatRoom.getDocumentId());
                    headers.add(chatRoom);
                }
            }
        }

        pendingReadIds.addAll(newIds);
        if (markReadEnabled && newIds.size() > 0) {
            scheduleMarkRead(newIds);
        }

        Collections.sort(headers);
        listener.onHeadersChanged(headers);

        if (changes.size() == limit && pagedListeners.add(newIds)) {
            listenPage(path, lastSnapshot, limit, boundType);
        }
    }

    private void onCountsLoaded(
            Set pageIds, int limit, String path, List states, QuerySnapshot snapshots, FirebaseFirestoreException error) {
        // Errors and null snapshots are dropped here without telling the listener, unlike in the
        // header handlers.
        if (error != null) {
            return;
        }

        if (snapshots == null) {
            return;
        }

        QueryDocumentSnapshot lastSnapshot = null;
        final List changes = snapshots.getDocumentChanges();

        for (DocumentChange change : (List<DocumentChange>) changes) {
            lastSnapshot = change.getDocument();
            ChatRoom chatRoom = new ChatRoom();
            chatRoom.populateFromDocument(change.getDocument());
            String label = (String) typeLabels.get(chatRoom.getState());
            // Relies on the "ALL" entry that refreshCounts seeds; without it the unboxing would
            // throw.
            int currentAllCount = (Integer) countsByType.get("ALL");
            // A header already counted is counted down when it is removed, under the label it was
            // counted with, but only while that count is above zero. "ALL" moves with it.
            if (typeByHeaderId.containsKey(chatRoom.getDocumentId())) {
                if (change.getType() == DocumentChange.Type.REMOVED) {
                    String oldLabel = (String) typeByHeaderId.remove(chatRoom.getDocumentId());
                    Integer strigCount = (Integer) countsByType.get(oldLabel);
                    if (strigCount != null && strigCount > 0) {
                        countsByType.put(oldLabel, strigCount - 1);
                        countsByType.put("ALL", currentAllCount - 1);
                    }
                }
            } else if (change.getType() != DocumentChange.Type.REMOVED) {
                // A header that is not yet counted and not removed is recorded under its current
                // label. A missing or non-positive count starts from 0, so with ALL at 3 and the
                // label at 0 the result is label 1 and ALL 4. A MODIFIED change to a header
                // already counted alters nothing, even if its state moved to another label.
                typeByHeaderId.put(chatRoom.getDocumentId(), label);
                int curCount = 0;
                if (countsByType.get(label) != null && (Integer) countsByType.get(label) > 0) {
                    curCount = (Integer) countsByType.get(label);
                }
                countsByType.put(label, curCount + 1);
                countsByType.put("ALL", currentAllCount + 1);
            }
        }

        if (listener != null) {
            listener.onCountsChanged(countsByType);
        }

        // Same one-time next-page rule as in the header handlers, keyed by pageIds, which this
        // handler never fills; only its identity tells the pages apart.
        if (changes.size() == limit && pagedListeners.add(pageIds)) {
            listenNewHeaders(path, states, limit, lastSnapshot);
        }
    }

    // Runs on the handler thread after the delay; setting markReadInFlight first stops further
    // scheduling until the request ends.
    private void beginMarkRead(final Set newIds) {
        markReadInFlight = true;
        markHeadersRead(newIds);
    }

    private void onMarkReadResponse(final Set newIds, BaseResponse response) {

        // Only a SUCCESS or CREATED code clears the sent ids from pendingReadIds and resets both
        // flags.
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())
                || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            pendingReadIds.removeAll(newIds);
            markReadInFlight = false;
            markReadSent = false;
        }
    }

    // Failures are dropped; the caller clears the in-flight state.
    private static void ignoreError(Throwable error) {
    }

    private void scheduleMarkRead(final Set chatHeaderIds) {
        if (chatHeaderIds == null || chatHeaderIds.size() == 0 || markReadInFlight) {
            return;
        }

        // Handler() binds to the calling thread's Looper, so this must be called on a looper
        // thread. The task runs there 10 000 ms later and is not cancelled if mark-read is turned
        // off in the meantime.
        new Handler()
                .postDelayed(
                        () -> {
                            beginMarkRead(chatHeaderIds);
                        },
                        10000);
    }

    private void markHeadersRead(final Set markReadCandidates) {
        // markReadSent is reset once a request completes, so at most one request is out at a time.
        if (markReadSent || markReadCandidates == null || markReadCandidates.size() == 0) {
            return;
        }

        markReadSent = true;

        ChatHeaderReadRequest request = new ChatHeaderReadRequest();
        request.addChatHeaders(markReadCandidates);
        ApiManager.getInstance(true)
                .markChatHeadersRead(
                        request,
                        response -> onMarkReadResponse(markReadCandidates, response),
                        error -> {
                            // On failure both flags reset and the ids stay in pendingReadIds, so
                            // the next scheduled task tries them again.
                            markReadInFlight = false;
                            markReadSent = false;
                            ignoreError(error);
                        });
    }

    // Linear scan by document id: removes the first match and its id, and does nothing when the id
    // is absent.
    private void removeHeader(ChatRoom header) {
        for (int i = 0; i < headers.size(); i++) {
            if (((ChatRoom) headers.get(i)).getDocumentId().equals(header.getDocumentId())) {
                headers.remove(i);
                headerIds.remove(header.getDocumentId());
                break;
            }
        }
    }

    // Keeps the list position; the sort that follows in the handlers restores order if the change
    // moved the room.
    private void replaceHeader(ChatRoom chatRoom) {
        for (int i = 0; i < headers.size(); i++) {
            if (((ChatRoom) headers.get(i)).getDocumentId().equals(chatRoom.getDocumentId())) {
                headers.set(i, chatRoom);
                break;
            }
        }
    }

    // Drops every header and header listener, then opens unfiltered pages of 50.
    public void refresh(String path) {
        headers = new ArrayList();
        headerIds = new HashSet();
        for (ListenerRegistration registration : (Set<ListenerRegistration>) registrations) {
            registration.remove();
        }

        registrations = new HashSet();
        listenPage(path, null, 50, null);
    }

    // filterRoles becomes the state filter and must be non-null, because the HashSet copy rejects
    // null. A bound_type filter is built only for exactly one user id: with id 42 it is
    // recruiter_42 when UserPreference.isLoginType() is true, else candidate_42. Zero or several
    // ids mean no bound filter. Pages hold 25 rooms.
    public void refreshByFilter(String path, List filterRoles, List userIds) {
        headers = new ArrayList();
        headerIds = new HashSet();
        filterIds = new HashSet(filterRoles);
        for (ListenerRegistration registration : (Set<ListenerRegistration>) registrations) {
            registration.remove();
        }

        registrations = new HashSet();
        String prefix = null;
        if (userIds != null
                && userIds.size() == 1) {
            if (UserPreference.isLoginType()) {
                prefix = "recruiter_"
                        + userIds.get(0);
            } else {
                prefix = "candidate_"
                        + userIds.get(0);
            }
        }

        listenByState(path, null, 25, filterRoles, prefix);
    }

    // Built on the first call and afterwards returned as the same mutable instance, so a caller's
    // changes persist.
    public HashMap getDirectionMap() {
        if (directionMap != null) {
            return directionMap;
        }

        directionMap = new HashMap();
        directionMap.put("Inbound", "inbound");
        directionMap.put("Outbound", "outbound");
        return directionMap;
    }

    // Seeds ALL and every label from typeLabels at 0 before the first snapshot, so onCountsChanged
    // reports zero for labels with no new rooms.
    public void refreshCounts(String path, List states) {
        countsByType = new HashMap();
        typeByHeaderId = new HashMap();
        countsByType.put("ALL", 0);
        for (ListenerRegistration registration : (Set<ListenerRegistration>) countRegistrations) {
            registration.remove();
        }

        countRegistrations = new HashSet();

        for (String type : (Collection<String>) typeLabels.values()) {
            countsByType.put(type, 0);
        }

        listenNewHeaders(path, states, 25, null);
    }

    // Enabling schedules the live pendingReadIds set itself, so the delayed request sends whatever
    // ids the set holds when the task runs.
    public void setMarkReadEnabled(boolean markReadEnabled) {
        this.markReadEnabled = markReadEnabled;

        if (markReadEnabled) {
            scheduleMarkRead(pendingReadIds);
        }
    }

    // Same setup as the one-argument constructor.
    public ChatHeaderListRepository(ChatHeaderListener listener, boolean isRecruiter) {
        this.listener = listener;
        firestore = FirebaseFirestore.getInstance();
        firestore.setFirestoreSettings(
                new FirebaseFirestoreSettings.Builder().build());
        registrations = new HashSet();
        countRegistrations = new HashSet();
        pendingReadIds = new HashSet();
        typeLabels = RemoteConfig.getApplicationStateToFilterKeyMapping();
    }
}
