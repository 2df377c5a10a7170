/*
 * Keeps a local table of promotional in-app cards in step with Firestore and picks one to show
 * when a page opens. loadMessages attaches snapshot listeners to a general collection and, for
 * users with saved credentials, to a role collection and a per-user collection. Each change with
 * UI version 2 or lower is written on the disk executor by persistChange. onPageShown later runs
 * showNextCard, which picks a stored card by expiry and frequency, fetches its current document
 * again and hands it to the CardReceiver. CardConsumer callers read stored entities by ID.
 */
package com.talririo.data.repository;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.firestoremodels.PromoCard;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;

import com.google.android.gms.tasks.Task;

import app.data.dao.BaseFeedDao;
import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.DateUtils;
import inappmessage.InAppMessageEntity;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

public class InAppCardRepository {

    private static final String TAG = InAppCardRepository.class.getSimpleName() + " >> ";
    /**
     * Only the three-argument constructor sets this. With the two-argument constructor it stays
     * null, and then neither persistChange nor showNextCard hands a card to anyone.
     */
    private CardReceiver cardReceiver;
    /**
     * Set through setCardConsumer. requestCards does nothing while it is null.
     */
    private CardConsumer cardConsumer;
    private BaseFeedDao cardDao;
    private AppExecutors executor;

    private Subscription impressionCall;

    public InAppCardRepository(Application application, AppExecutors appExecutors) {
        cardDao = AlnotraDatabase.getInstance(application).getBaseFeedDao();
        executor = appExecutors;
    }

    /**
     * Called from recordCard on the disk executor, and it writes through the DAO's update method.
     */
    private void insertCard(InAppMessageEntity messageEntity) {
        cardDao.update(messageEntity);
    }

    private static void checkImpressionResponse(BaseResponse response) {
        if (response != null) {
            boolean isSuccess = response.getCode().equals(ApiResponseCode.SUCCESS.getCode());
        }
    }

    private void logImpressionError(Throwable throwable) {
        CrashLogger.logError(tagName(), throwable);
    }

    /**
     * Errors from impression updates are logged under NotificationSaver's simple name rather than
     * under TAG.
     */
    private String tagName() {
        return NotificationSaver.class.getSimpleName();
    }

    private static void logFailure(Exception e) {
        if (e != null) CrashLogger.recordException(TAG, e, true);
    }

    private void clearCards() {
        cardDao.deleteAll();
    }

    /**
     * Looks up the single stored entity whose ID equals the given key and passes the DAO result,
     * which may be null, to the stored consumer.
     */
    private void deliverCards(String id) {
        if (cardConsumer != null) {
            cardConsumer.accept(cardDao.getFeedById(id));
        }
    }

    /**
     * Same lookup as deliverCards, but the consumer is supplied with each call instead of being
     * taken from the field.
     */
    private void deliverCardsTo(CardConsumer consumer, String id) {
        if (consumer != null && cardDao != null) {
            consumer.accept(cardDao.getFeedById(id));
        }
    }

    /**
     * Runs on the disk executor for one Firestore change. page is the id given to loadMessages,
     * and collectionPath is kept in any new entity.
     */
    private void persistChange(PromoCard card, String collectionPath, String page, DocumentChange change) {
        InAppMessageEntity existingMessage = cardDao.getFeedById(card.getId());
        if (existingMessage == null) {
            existingMessage = new InAppMessageEntity(card, collectionPath);
        } else {
            existingMessage.updateValues(card);
        }
        // show the card at once when nothing is stored yet, neither for this page nor at all
        if (page != null) {
            if (!page.equals("base")) {
                List<InAppMessageEntity> cardEntities = cardDao.getFeedsByKey(page);
                if (cardEntities == null || cardEntities.size() == 0) {
                    if (cardReceiver != null) {
                        List<InAppMessageEntity> allCards = cardDao.getAllFeeds();
                        if (allCards == null || allCards.size() == 0) {
                            cardReceiver.onCard(card);
                        }
                    }
                }
            }
        }
        // The write must stay after the empty-table check. If the card were inserted first, the
        // table would never look empty, and the first card would wait for onPageShown. A REMOVED
        // change for a card that was never stored deletes the entity that was just built.
        switch (change.getType()) {
            case ADDED:
                cardDao.insert(existingMessage);
                break;
            case MODIFIED:
                cardDao.update(existingMessage);
                break;
            case REMOVED:
                cardDao.delete(existingMessage);
                break;
        }

    }

    /**
     * Receives the document fetched by showNextCard. cardReceiver is non-null here because
     * showNextCard returns before the query when it is null. The UI version is checked again
     * because this is the current document, not the stored copy.
     */
    private void onQueryComplete(Task task) {
        if (task.isSuccessful()) {
            DocumentSnapshot snapshots = (DocumentSnapshot) task.getResult();
            if (snapshots != null) {
                PromoCard card = new PromoCard(snapshots);
                if (card.getMeta().getUiVersion() <= 2) {
                    cardReceiver.onCard(card);

                }
            } else {
                CrashLogger.logInfoTagged(TAG, "Null in queryDocumentSnapshots");
            }
        } else {
            CrashLogger.logVerboseTagged(TAG, "Error getting documents: " + task.getException());
        }
    }

    /**
     * Runs on the disk executor with the key of the page being shown.
     */
    private void showNextCard(String key) {
        List<InAppMessageEntity> cards = cardDao.getFeedsByKey(key);
        CrashLogger.logVerboseTagged(TAG, "Total Messages Found for page " + key + " :: " + cards.size());
        if (cards.size() > 0) {
            if (cardReceiver == null) {
                return;
            }

            // pick the first card that has not expired and whose display interval has passed
            InAppMessageEntity latestCard = null;
            for (InAppMessageEntity card : cards.toArray(new InAppMessageEntity[0])) {
                // An expiry of 0 means the card never expires. Otherwise a card whose expiry time
                // in milliseconds has already passed is skipped.
                if (card.getExpiryDate() != 0 && card.getExpiryDate() < new Date().getTime()) {
                    CrashLogger.logInfoTagged(TAG, "Card Expired");
                    continue;
                }
                long secondsLast = DateUtils.secondsSince(card.getLastShownTimeStamp());
                // Hours are truncated. A card last shown 5,400 seconds ago counts as 1 hour, so
                // with frequency 2 it is skipped and the loop tries the next card.
                long timeSinceLastVisibility = TimeUnit.SECONDS.toHours(secondsLast);
                CrashLogger.logVerboseTagged(TAG, "Frequency :: " + card.getFrequency());
                CrashLogger.logVerboseTagged(TAG, "timeSinceLastVisibility :: " + timeSinceLastVisibility);
                if (timeSinceLastVisibility < card.getFrequency()) {
                    CrashLogger.logInfoTagged(TAG, "Card Within Frequency Time");
                    continue;
                }
                // The first card in DAO order that passes both checks is chosen, and later cards
                // are not compared.
                latestCard = card;
                break;
            }
            if (latestCard == null) {
                return;
            }
            // The stored entity only supplies the collection path and document ID. What reaches
            // the receiver is a PromoCard built from the document as Firestore returns it now.
            FirebaseFirestore.getInstance()
                    .collection(latestCard.getDocumentPath())
                    .document(latestCard.getDocumentId())
                    .get()
                    .addOnCompleteListener(task -> onQueryComplete(task))
                    .addOnFailureListener(e -> logFailure(e));

        }
    }

    public void recordCard(InAppMessageEntity message) {
        executor.getDiskIo().execute(() -> insertCard(message));
    }

    public void updateImpression(String impressionId) {
        // The success handler only reads the result code, and failures are logged under tagName().
        impressionCall = ApiManager.getInstance(true).updateInAppCardImpression(impressionId, InAppCardRepository::checkImpressionResponse, this::logImpressionError);
    }

    public void clearAllCards() {
        executor.getDiskIo().execute(this::clearCards);
    }

    public void requestCards(String key) {
        executor.getDiskIo().execute(() -> deliverCards(key));
    }

    public void requestCardsTo(String key, CardConsumer consumer) {
        executor.getDiskIo().execute(() -> deliverCardsTo(consumer, key));
    }

    public void setCardConsumer(CardConsumer cardConsumer) {
        this.cardConsumer = cardConsumer;
    }

    /**
     * Nothing is scheduled for the base page, when the remote in-app config is missing or
     * disabled, or for staff users.
     */
    public void onPageShown(String key) {
        if ("base".equals(key)) return;
        if (RemoteConfig.getInAppMessageConfig() != null && RemoteConfig.getInAppMessageConfig().getEnabled()) {
            if (!UserPreference.isStaff()) {
                executor.getDiskIo().execute(() -> showNextCard(key));
            }

        }
    }

    public void loadMessages(String id) {
        // Continues if cards are allowed without login or the user has saved credentials. If only
        // the first holds, just the general collection is watched.
        if (!RemoteConfig.isInAppWithoutLoginEnabled() && !AppUtils.hasSavedCredentials()) {
            return;
        }
        CrashLogger.logVerboseTagged(TAG, "-- loadMessages --");
        // The role collection follows UserPreference.isLoginType(): true picks recruiter and false
        // picks candidate.
        String typeUser = UserPreference.isLoginType() ? "recruiter" : "candidate";
        final CollectionReference rootCollection = FirebaseFirestore.getInstance().collection("/in_app_cards/general/cards");
        CollectionReference userCollection = null;
        CollectionReference groupCollection = null;
        if (AppUtils.hasSavedCredentials())
            groupCollection = FirebaseFirestore.getInstance().collection("/in_app_cards/" + typeUser + "/cards");
        if (AppUtils.hasSavedCredentials())
            userCollection = FirebaseFirestore.getInstance().collection("/in_app_cards/user/" + UserPreference.getUserId());
        // Each listener passes its own collection path, which new entities keep, and the page id,
        // which becomes persistChange's page.
        rootCollection.addSnapshotListener((snapshots, error) -> onRootSnapshot(rootCollection, id, snapshots, error));
        if (groupCollection != null) {
            // This final copy is needed because groupCollection is assigned twice and so cannot be
            // captured by the lambda. The same holds for userCollection below.
            final CollectionReference groupReference = groupCollection;
            groupCollection.addSnapshotListener((snapshots, error) -> onGroupSnapshot(groupReference, id, snapshots, error));
        }
        if (userCollection != null) {
            final CollectionReference userReference = userCollection;
            userCollection.addSnapshotListener((snapshots, error) -> onUserSnapshot(userReference, id, snapshots, error));
        }

    }

    private void onRootSnapshot(CollectionReference rootCollection, String id, QuerySnapshot snapshots, FirebaseFirestoreException error) {
        onSnapshot(snapshots, error, snapshots != null ? snapshots.getDocumentChanges() : null, rootCollection.getPath(), id);
    }

    private void onGroupSnapshot(CollectionReference collection, String id, QuerySnapshot snapshots, FirebaseFirestoreException error) {
        onSnapshot(snapshots, error, snapshots != null ? snapshots.getDocumentChanges() : null, collection.getPath(), id);
    }

    private void onUserSnapshot(CollectionReference collection, String id, QuerySnapshot snapshots, FirebaseFirestoreException error) {
        onSnapshot(snapshots, error, snapshots != null ? snapshots.getDocumentChanges() : null, collection.getPath(), id);
    }

    /**
     * Called by the three listener wrappers. Each change with UI version 2 or lower is queued as
     * its own persistChange task, and other changes are dropped without being stored.
     */
    public void onSnapshot(QuerySnapshot snapshots, FirebaseFirestoreException error, List<DocumentChange> documentSnapshots, String collectionPath, String key) {
        if (error != null) {
            CrashLogger.recordException(TAG, error, true);
            return;
        }
        // documentSnapshots is the same snapshots.getDocumentChanges() list that the callers pass in, so this check
        // also guards the loop below.
        if (snapshots == null || snapshots.getDocumentChanges() == null) {
            CrashLogger.logInfoTagged(TAG, "Null in queryDocumentSnapshots");
            return;
        }
        for (DocumentChange change : documentSnapshots) {
            CrashLogger.logVerboseTagged(TAG, "DOC ID :: " + change.getDocument().getId());
            CrashLogger.logVerboseTagged(TAG, "OPERATION :: " + change.getType());
            PromoCard card = new PromoCard(change.getDocument());
            if (card.getMeta().getUiVersion() <= 2) {
                executor.getDiskIo().execute(() -> persistChange(card, collectionPath, key, change));
            }
        }

    }

    /**
     * Receives the stored entity, possibly null, looked up by requestCards or requestCardsTo on
     * the disk thread.
     */
    public interface CardConsumer {
        void accept(InAppMessageEntity card);
    }

    public interface CardReceiver {
        void onCard(PromoCard card);
    }

    /**
     * This is the only place cardReceiver is set, so cards are pushed to a receiver only when this
     * constructor is used.
     */
    public InAppCardRepository(Application application, AppExecutors executors, CardReceiver receiver) {
        cardDao = AlnotraDatabase.getInstance(application).getBaseFeedDao();
        executor = executors;
        cardReceiver = receiver;
    }

}
