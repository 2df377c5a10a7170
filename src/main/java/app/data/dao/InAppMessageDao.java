/*
 * Stores and reads in-app message rows in the SQLite table inn_app_messages through the androidx
 * Room runtime. The constructor prepares four statement holders: insert-or-replace, delete by
 * message_id, update by message_id, and delete-all. The write methods each run one of them inside
 * its own transaction on the shared database handle. The read methods run SQL directly and turn
 * each cursor row into an InAppMessageEntity by column name, using the same eighteen columns the
 * writers bind. Three item callbacks cast an untyped item and hand it to update, insert or delete.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import inappmessage.InAppMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InAppMessageDao extends BaseFeedDao {
    /**
     * Database handle shared by every adapter, statement and transaction in this DAO; it is passed
     * to each adapter in the constructor, so all of them write to the same database.
     */
    private final RoomDatabase __db;
    /**
     * Binds all eighteen entity fields, as positions 1 to 18, into the INSERT OR REPLACE statement
     * built below.
     */
    private final EntityInsertionAdapter<InAppMessageEntity> __insertionAdapterOfInAppMessageEntity;
    /**
     * Binds the same eighteen fields plus the message_id key again at position 19, for the WHERE
     * clause of the UPDATE.
     */
    private final EntityDeletionOrUpdateAdapter<InAppMessageEntity> __updateAdapterOfInAppMessageEntity;
    /**
     * Binds only message_id, because the DELETE matches on that column alone.
     */
    private final EntityDeletionOrUpdateAdapter<InAppMessageEntity> __deletionAdapterOfInAppMessageEntity;
    /**
     * One parameterless DELETE statement kept for reuse; callers must acquire it and release it
     * again, as deleteAll does.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the adapters and their SQL text; no statement runs here, so building this DAO
     * touches no rows.
     */
    public InAppMessageDao(final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfInAppMessageEntity = new EntityInsertionAdapter<InAppMessageEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, InAppMessageEntity inAppMessageEntity) {
                // Positions are 1-based and must follow the column order in createQuery; a
                // nullable string is bound as SQL NULL instead of being passed as a null string.
                if (inAppMessageEntity.getMessageId() == null) {
                    statement.bindNull( 1);
                } else {
                    statement.bindString( 1, inAppMessageEntity.getMessageId());
                }
                if (inAppMessageEntity.getDocumentId() == null) {
                    statement.bindNull( 2);
                } else {
                    statement.bindString( 2, inAppMessageEntity.getDocumentId());
                }
                if (inAppMessageEntity.getCardType() == null) {
                    statement.bindNull( 3);
                } else {
                    statement.bindString( 3, inAppMessageEntity.getCardType());
                }
                // Primitive fields have no null case and are bound directly as 64-bit integers.
                statement.bindLong( 4, inAppMessageEntity.getCreatedAt());
                statement.bindLong( 5, inAppMessageEntity.getUpdatedAt());
                statement.bindLong( 6, inAppMessageEntity.getLastShownTimeStamp());
                // Booleans are stored as 1 or 0; the readers turn them back with getInt(...) != 0,
                // so any nonzero stored value reads as true.
                statement.bindLong( 7, inAppMessageEntity.isShown() ? 1L : 0L);
                statement.bindLong( 8, inAppMessageEntity.isActive() ? 1L : 0L);
                if (inAppMessageEntity.getTriggerEventName() == null) {
                    statement.bindNull( 9);
                } else {
                    statement.bindString( 9, inAppMessageEntity.getTriggerEventName());
                }
                if (inAppMessageEntity.getPageName() == null) {
                    statement.bindNull( 10);
                } else {
                    statement.bindString( 10, inAppMessageEntity.getPageName());
                }
                // Written as a long but read back with getInt in every reader, so a value only
                // comes back unchanged if it fits in an int.
                statement.bindLong( 11, inAppMessageEntity.getFrequency());
                statement.bindLong( 12, inAppMessageEntity.getStartDate());
                statement.bindLong( 13, inAppMessageEntity.getExpiryDate());
                statement.bindLong( 14, inAppMessageEntity.getTotalEvents());
                statement.bindLong( 15, inAppMessageEntity.getEventCountThreshold());
                if (inAppMessageEntity.getCampaignName() == null) {
                    statement.bindNull( 16);
                } else {
                    statement.bindString( 16, inAppMessageEntity.getCampaignName());
                }
                if (inAppMessageEntity.getDocumentPath() == null) {
                    statement.bindNull( 17);
                } else {
                    statement.bindString( 17, inAppMessageEntity.getDocumentPath());
                }
                // Last of the eighteen placeholders; adding a column means adding a bind here, a
                // name in the column list and a ? in VALUES, all in the same position.
                statement.bindLong( 18, inAppMessageEntity.getPriority());
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, SQLite deletes a row that breaks a uniqueness constraint and
                // then inserts the new one, so insert also overwrites an existing message instead
                // of failing.
                return "INSERT OR REPLACE INTO `inn_app_messages` (`message_id`,`document_id`,`card_type`,`created_at`,`updated_at`,`last_shown`,`is_shown`,`is_active`,`trigger_event`,`page_name`,`frequency`,`start_date`,`expiry_date`,`total_events`,`event_count_threshold`,`campaign_name`,`document_path`,`priority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfInAppMessageEntity = new EntityDeletionOrUpdateAdapter<InAppMessageEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, InAppMessageEntity inAppMessageEntity) {
                // A null message_id binds NULL, and `message_id = NULL` is never true in SQL, so
                // deleting such an entity removes no row.
                if (inAppMessageEntity.getMessageId() == null) {
                    statement.bindNull( 1);
                } else {
                    statement.bindString( 1, inAppMessageEntity.getMessageId());
                }
            }

            @Override
            public String createQuery() {
                // Every field except message_id is ignored, so a stale copy of an entity still
                // deletes the stored row.
                return "DELETE FROM `inn_app_messages` WHERE `message_id` = ?";
            }
        };
        this.__updateAdapterOfInAppMessageEntity = new EntityDeletionOrUpdateAdapter<InAppMessageEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, InAppMessageEntity inAppMessageEntity) {
                // Positions 1 to 18 repeat the insert binding in the same order; the SET list
                // below must stay in step with them.
                if (inAppMessageEntity.getMessageId() == null) {
                    statement.bindNull( 1);
                } else {
                    statement.bindString( 1, inAppMessageEntity.getMessageId());
                }
                if (inAppMessageEntity.getDocumentId() == null) {
                    statement.bindNull( 2);
                } else {
                    statement.bindString( 2, inAppMessageEntity.getDocumentId());
                }
                if (inAppMessageEntity.getCardType() == null) {
                    statement.bindNull( 3);
                } else {
                    statement.bindString( 3, inAppMessageEntity.getCardType());
                }
                statement.bindLong( 4, inAppMessageEntity.getCreatedAt());
                statement.bindLong( 5, inAppMessageEntity.getUpdatedAt());
                statement.bindLong( 6, inAppMessageEntity.getLastShownTimeStamp());
                statement.bindLong( 7, inAppMessageEntity.isShown() ? 1L : 0L);
                statement.bindLong( 8, inAppMessageEntity.isActive() ? 1L : 0L);
                if (inAppMessageEntity.getTriggerEventName() == null) {
                    statement.bindNull( 9);
                } else {
                    statement.bindString( 9, inAppMessageEntity.getTriggerEventName());
                }
                if (inAppMessageEntity.getPageName() == null) {
                    statement.bindNull( 10);
                } else {
                    statement.bindString( 10, inAppMessageEntity.getPageName());
                }
                statement.bindLong( 11, inAppMessageEntity.getFrequency());
                statement.bindLong( 12, inAppMessageEntity.getStartDate());
                statement.bindLong( 13, inAppMessageEntity.getExpiryDate());
                statement.bindLong( 14, inAppMessageEntity.getTotalEvents());
                statement.bindLong( 15, inAppMessageEntity.getEventCountThreshold());
                if (inAppMessageEntity.getCampaignName() == null) {
                    statement.bindNull( 16);
                } else {
                    statement.bindString( 16, inAppMessageEntity.getCampaignName());
                }
                if (inAppMessageEntity.getDocumentPath() == null) {
                    statement.bindNull( 17);
                } else {
                    statement.bindString( 17, inAppMessageEntity.getDocumentPath());
                }
                statement.bindLong( 18, inAppMessageEntity.getPriority());
                // key for the WHERE clause
                if (inAppMessageEntity.getMessageId() == null) {
                    // A null key binds NULL here, so the WHERE clause matches nothing and no row
                    // changes.
                    statement.bindNull( 19);
                } else {
                    statement.bindString( 19, inAppMessageEntity.getMessageId());
                }
            }

            @Override
            public String createQuery() {
                // message_id is set to the same value it is matched on, so this statement cannot
                // change a row's key; with OR ABORT, a constraint conflict stops the statement and
                // raises an error instead of replacing rows.
                return "UPDATE OR ABORT `inn_app_messages` SET `message_id` = ?,`document_id` = ?,`card_type` = ?,`created_at` = ?,`updated_at` = ?,`last_shown` = ?,`is_shown` = ?,`is_active` = ?,`trigger_event` = ?,`page_name` = ?,`frequency` = ?,`start_date` = ?,`expiry_date` = ?,`total_events` = ?,`event_count_threshold` = ?,`campaign_name` = ?,`document_path` = ?,`priority` = ? WHERE `message_id` = ?";
            }
        };
        // Takes no parameters, so one compiled statement can be shared across all deleteAll calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM inn_app_messages";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Room check that fails at once if the caller is inside a suspending transaction, where
        // this blocking call must not run.
        this.__db.assertNotSuspendingTransaction();
        // Taken from the shared holder and handed back in finally, after the transaction ends, so
        // the next deleteAll can reuse it even if this one throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marked successful only after the delete runs; if executeUpdateDelete throws,
            // endTransaction rolls the delete back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public List<InAppMessageEntity> getAllFeeds() {
        // LIMIT 1 means the returned list has at most one element, and it is empty when the table
        // is empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM inn_app_messages LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Columns are found by name once, before the loop; if any of the eighteen is missing,
            // getColumnIndexOrThrow throws and the finally block still closes the cursor.
            int indexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
            int indexOfDocumentId = CursorUtil.getColumnIndexOrThrow(cursor, "document_id");
            int indexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "card_type");
            int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int indexOfLastShown = CursorUtil.getColumnIndexOrThrow(cursor, "last_shown");
            int indexOfIsShown = CursorUtil.getColumnIndexOrThrow(cursor, "is_shown");
            int indexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int indexOfTriggerEvent = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_event");
            int indexOfPageName = CursorUtil.getColumnIndexOrThrow(cursor, "page_name");
            int indexOfFrequency = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
            int indexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int indexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
            int indexOfTotalEvents = CursorUtil.getColumnIndexOrThrow(cursor, "total_events");
            int indexOfEventCountThreshold = CursorUtil.getColumnIndexOrThrow(cursor, "event_count_threshold");
            int indexOfCampaignName = CursorUtil.getColumnIndexOrThrow(cursor, "campaign_name");
            int indexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(cursor, "document_path");
            int indexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            // Sized from the row count; the raw list is returned as List<InAppMessageEntity> and
            // holds only entities built in the loop.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                InAppMessageEntity inAppMessageEntity = new InAppMessageEntity();
                // Only string columns are checked with isNull so they can map to a null field;
                // numeric columns are read directly.
                inAppMessageEntity.setMessageId(cursor.isNull(indexOfMessageId) ? null : cursor.getString(indexOfMessageId));
                inAppMessageEntity.setDocumentId(cursor.isNull(indexOfDocumentId) ? null : cursor.getString(indexOfDocumentId));
                inAppMessageEntity.setCardType(cursor.isNull(indexOfCardType) ? null : cursor.getString(indexOfCardType));
                inAppMessageEntity.setCreatedAt(cursor.getLong(indexOfCreatedAt));
                inAppMessageEntity.setUpdatedAt(cursor.getLong(indexOfUpdatedAt));
                inAppMessageEntity.setLastShownTimeStamp(cursor.getLong(indexOfLastShown));
                inAppMessageEntity.setShown(cursor.getInt(indexOfIsShown) != 0);
                inAppMessageEntity.setActive(cursor.getInt(indexOfIsActive) != 0);
                inAppMessageEntity.setTriggerEventName(cursor.isNull(indexOfTriggerEvent) ? null : cursor.getString(indexOfTriggerEvent));
                inAppMessageEntity.setPageName(cursor.isNull(indexOfPageName) ? null : cursor.getString(indexOfPageName));
                inAppMessageEntity.setFrequency(cursor.getInt(indexOfFrequency));
                inAppMessageEntity.setStartDate(cursor.getLong(indexOfStartDate));
                inAppMessageEntity.setExpiryDate(cursor.getLong(indexOfExpiryDate));
                inAppMessageEntity.setTotalEvents(cursor.getLong(indexOfTotalEvents));
                inAppMessageEntity.setEventCountThreshold(cursor.getLong(indexOfEventCountThreshold));
                inAppMessageEntity.setCampaignName(cursor.isNull(indexOfCampaignName) ? null : cursor.getString(indexOfCampaignName));
                inAppMessageEntity.setDocumentPath(cursor.isNull(indexOfDocumentPath) ? null : cursor.getString(indexOfDocumentPath));
                inAppMessageEntity.setPriority(cursor.getLong(indexOfPriority));
                arrayList.add(inAppMessageEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to Room's pool; neither may be used
            // after this.
            cursor.close();
            query.release();
        }
    }

    @Override
    public InAppMessageEntity getFeedById(String messageId) {
        InAppMessageEntity inAppMessageEntity;
        // The second argument is the number of ? placeholders, which must match the binds below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM inn_app_messages WHERE message_id=?", 1);
        // A null id binds NULL, and `message_id=NULL` matches no row, so the method then returns
        // null.
        if (messageId == null) {
            query.bindNull( 1);
        } else {
            query.bindString( 1, messageId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int indexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
            int indexOfDocumentId = CursorUtil.getColumnIndexOrThrow(cursor, "document_id");
            int indexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "card_type");
            int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int indexOfLastShown = CursorUtil.getColumnIndexOrThrow(cursor, "last_shown");
            int indexOfIsShown = CursorUtil.getColumnIndexOrThrow(cursor, "is_shown");
            int indexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int indexOfTriggerEvent = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_event");
            int indexOfPageName = CursorUtil.getColumnIndexOrThrow(cursor, "page_name");
            int indexOfFrequency = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
            int indexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int indexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
            int indexOfTotalEvents = CursorUtil.getColumnIndexOrThrow(cursor, "total_events");
            int indexOfEventCountThreshold = CursorUtil.getColumnIndexOrThrow(cursor, "event_count_threshold");
            int indexOfCampaignName = CursorUtil.getColumnIndexOrThrow(cursor, "campaign_name");
            int indexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(cursor, "document_path");
            int indexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            // Only the first matching row is read; with no match the method returns null, not an
            // empty entity.
            if (cursor.moveToFirst()) {
                inAppMessageEntity = new InAppMessageEntity();
                inAppMessageEntity.setMessageId(cursor.isNull(indexOfMessageId) ? null : cursor.getString(indexOfMessageId));
                inAppMessageEntity.setDocumentId(cursor.isNull(indexOfDocumentId) ? null : cursor.getString(indexOfDocumentId));
                inAppMessageEntity.setCardType(cursor.isNull(indexOfCardType) ? null : cursor.getString(indexOfCardType));
                inAppMessageEntity.setCreatedAt(cursor.getLong(indexOfCreatedAt));
                inAppMessageEntity.setUpdatedAt(cursor.getLong(indexOfUpdatedAt));
                inAppMessageEntity.setLastShownTimeStamp(cursor.getLong(indexOfLastShown));
                inAppMessageEntity.setShown(cursor.getInt(indexOfIsShown) != 0);
                inAppMessageEntity.setActive(cursor.getInt(indexOfIsActive) != 0);
                inAppMessageEntity.setTriggerEventName(cursor.isNull(indexOfTriggerEvent) ? null : cursor.getString(indexOfTriggerEvent));
                inAppMessageEntity.setPageName(cursor.isNull(indexOfPageName) ? null : cursor.getString(indexOfPageName));
                inAppMessageEntity.setFrequency(cursor.getInt(indexOfFrequency));
                inAppMessageEntity.setStartDate(cursor.getLong(indexOfStartDate));
                inAppMessageEntity.setExpiryDate(cursor.getLong(indexOfExpiryDate));
                inAppMessageEntity.setTotalEvents(cursor.getLong(indexOfTotalEvents));
                inAppMessageEntity.setEventCountThreshold(cursor.getLong(indexOfEventCountThreshold));
                inAppMessageEntity.setCampaignName(cursor.isNull(indexOfCampaignName) ? null : cursor.getString(indexOfCampaignName));
                inAppMessageEntity.setDocumentPath(cursor.isNull(indexOfDocumentPath) ? null : cursor.getString(indexOfDocumentPath));
                inAppMessageEntity.setPriority(cursor.getLong(indexOfPriority));
            } else {
                inAppMessageEntity = null;
            }
            return inAppMessageEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<InAppMessageEntity> getFeedsByKey(String pageName) {
        // Keeps active rows for the page whose total_events is still below event_count_threshold,
        // with the least recently shown first. For example, a row with total_events 3 and
        // threshold 5 is kept, while 5 and 5 is dropped. At most ten rows come back, and rows with
        // equal last_shown have no set order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM inn_app_messages WHERE is_active=1 AND page_name=? AND total_events < event_count_threshold ORDER BY last_shown ASC LIMIT 10", 1);
        // A null pageName binds NULL, so `page_name=?` matches nothing and the list comes back
        // empty.
        if (pageName == null) {
            query.bindNull( 1);
        } else {
            query.bindString( 1, pageName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int indexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
            int indexOfDocumentId = CursorUtil.getColumnIndexOrThrow(cursor, "document_id");
            int indexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "card_type");
            int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int indexOfLastShown = CursorUtil.getColumnIndexOrThrow(cursor, "last_shown");
            int indexOfIsShown = CursorUtil.getColumnIndexOrThrow(cursor, "is_shown");
            int indexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int indexOfTriggerEvent = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_event");
            int indexOfPageName = CursorUtil.getColumnIndexOrThrow(cursor, "page_name");
            int indexOfFrequency = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
            int indexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int indexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
            int indexOfTotalEvents = CursorUtil.getColumnIndexOrThrow(cursor, "total_events");
            int indexOfEventCountThreshold = CursorUtil.getColumnIndexOrThrow(cursor, "event_count_threshold");
            int indexOfCampaignName = CursorUtil.getColumnIndexOrThrow(cursor, "campaign_name");
            int indexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(cursor, "document_path");
            int indexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            // Sized from the row count, which the LIMIT in the query keeps at ten or fewer.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                InAppMessageEntity inAppMessageEntity = new InAppMessageEntity();
                inAppMessageEntity.setMessageId(cursor.isNull(indexOfMessageId) ? null : cursor.getString(indexOfMessageId));
                inAppMessageEntity.setDocumentId(cursor.isNull(indexOfDocumentId) ? null : cursor.getString(indexOfDocumentId));
                inAppMessageEntity.setCardType(cursor.isNull(indexOfCardType) ? null : cursor.getString(indexOfCardType));
                inAppMessageEntity.setCreatedAt(cursor.getLong(indexOfCreatedAt));
                inAppMessageEntity.setUpdatedAt(cursor.getLong(indexOfUpdatedAt));
                inAppMessageEntity.setLastShownTimeStamp(cursor.getLong(indexOfLastShown));
                inAppMessageEntity.setShown(cursor.getInt(indexOfIsShown) != 0);
                inAppMessageEntity.setActive(cursor.getInt(indexOfIsActive) != 0);
                inAppMessageEntity.setTriggerEventName(cursor.isNull(indexOfTriggerEvent) ? null : cursor.getString(indexOfTriggerEvent));
                inAppMessageEntity.setPageName(cursor.isNull(indexOfPageName) ? null : cursor.getString(indexOfPageName));
                inAppMessageEntity.setFrequency(cursor.getInt(indexOfFrequency));
                inAppMessageEntity.setStartDate(cursor.getLong(indexOfStartDate));
                inAppMessageEntity.setExpiryDate(cursor.getLong(indexOfExpiryDate));
                inAppMessageEntity.setTotalEvents(cursor.getLong(indexOfTotalEvents));
                inAppMessageEntity.setEventCountThreshold(cursor.getLong(indexOfEventCountThreshold));
                inAppMessageEntity.setCampaignName(cursor.isNull(indexOfCampaignName) ? null : cursor.getString(indexOfCampaignName));
                inAppMessageEntity.setDocumentPath(cursor.isNull(indexOfDocumentPath) ? null : cursor.getString(indexOfDocumentPath));
                inAppMessageEntity.setPriority(cursor.getLong(indexOfPriority));
                arrayList.add(inAppMessageEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes the row whose message_id matches the entity's; if none matches, nothing changes and
     * no error is raised.
     */
    public void delete(InAppMessageEntity inAppMessageEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds message_id and runs the DELETE; the affected-row count it yields is not
            // used.
            this.__deletionAdapterOfInAppMessageEntity.handle(inAppMessageEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes every field of the entity; a row that clashes on a uniqueness constraint is replaced,
     * not rejected.
     */
    public void insert(InAppMessageEntity inAppMessageEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The row id that insert yields is discarded, so callers learn nothing of the stored
            // row.
            this.__insertionAdapterOfInAppMessageEntity.insert(inAppMessageEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Rewrites all columns of the row matched by message_id; if no row matches, zero rows change
     * and no error is raised.
     */
    public void update(InAppMessageEntity inAppMessageEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the UPDATE OR ABORT; a constraint conflict throws out of handle, so
            // setTransactionSuccessful is skipped and endTransaction rolls back.
            this.__updateAdapterOfInAppMessageEntity.handle(inAppMessageEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // this DAO uses no type converters
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Casts without a check, so an item of another type throws ClassCastException before anything
     * is written.
     */
    public void onItemChanged(Object item) {
        update((InAppMessageEntity) item);
    }

    /**
     * Routes through insert, so this callback adds the message or replaces a clashing row.
     */
    public void onItemClick(Object item) {
        insert((InAppMessageEntity) item);
    }

    /**
     * Routes through delete, so only the item's message_id decides which row is removed.
     */
    public void onItemLongClick(Object item) {
        delete((InAppMessageEntity) item);
    }
}
