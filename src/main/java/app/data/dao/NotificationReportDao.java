/*
 * Reads and writes notification event rows in the notification_report table through Room, and maps
 * one full row of the notification table into a NotificationModel. Every method works on the
 * RoomDatabase passed to the constructor. Each write opens a transaction, marks it successful only
 * after its statement returns, and ends it in finally. Each read takes a pooled query, then closes
 * the cursor and releases the query in finally. The insert and update SQL lives in adapters built
 * once in the constructor, and two reusable compiled delete statements are created there too.
 * insert simply delegates to insertReport.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.talririo.data.db.entities.notification.NotificationAction;
import com.talririo.data.db.entities.notification.NotificationEvent;
import com.talririo.data.db.entities.notification.NotificationMeta;
import com.talririo.data.db.entities.notification.NotificationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

/**
 * Implements NotificationDao over a RoomDatabase; each instance keeps its own adapters and shared
 * statements, all tied to the one database it was built with.
 */
public final class NotificationReportDao extends NotificationDao {
  /**
   * Database used by every query, statement and transaction here; the adapters and shared
   * statements are compiled against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE for notification_report; insertReport uses it to write
   * one event and get its row id back.
   */
  private final EntityInsertionAdapter<NotificationEvent> __insertionAdapterOfNotificationEvent;

  private final EntityDeletionOrUpdateAdapter<NotificationEvent> __deletionAdapterOfNotificationEvent;

  private final EntityDeletionOrUpdateAdapter<NotificationEvent> __updateAdapterOfNotificationEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderNotifications;

  public NotificationReportDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEvent = new EntityInsertionAdapter<NotificationEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into id when the entity's id is 0 and the id itself otherwise,
        // so id 0 goes in as NULL and id 12 as 12. OR REPLACE means a row clashing on a unique
        // key, such as an existing id, is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `notification_report` (`id`,`notification_id`,`event`,`event_time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationEvent entity) {
        // Parameter indexes follow the column list in createQuery: 1 id, 2 notification_id, 3
        // event, 4 event_time; the two string fields are bound as NULL when absent, and the
        // numeric ones are always bound as longs.
        statement.bindLong(1, entity.getId());
        if (entity.getNotificationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotificationId());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEvent());
        }
        statement.bindLong(4, entity.getEventTime());
      }
    };
    this.__deletionAdapterOfNotificationEvent = new EntityDeletionOrUpdateAdapter<NotificationEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification_report` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationEvent entity) {
        // Only the id is bound, so the row removed is the one whose id matches, whatever the
        // entity's other fields hold.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfNotificationEvent = new EntityDeletionOrUpdateAdapter<NotificationEvent>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and back out its changes
        // instead of replacing another row.
        return "UPDATE OR ABORT `notification_report` SET `id` = ?,`notification_id` = ?,`event` = ?,`event_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationEvent entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getNotificationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotificationId());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEvent());
        }
        statement.bindLong(4, entity.getEventTime());
        // The id is bound twice, at 1 as the new value and at 5 in the WHERE clause, so the row
        // with that id keeps its id and has its other three columns rewritten.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_report";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = 
        "DELETE FROM notification WHERE received_timestamp<?";
        return _query;
      }
    };
  }

  /**
   * Inserts the event through insertReport and returns its result.
   */
  @Override
  public Long insert(NotificationEvent notificationEvent) {
   return insertReport(notificationEvent);
  }

  /**
   * Deletes every notification_report row whose id is in the list and returns how many rows were
   * removed, using one placeholder per list element.
   */
  @Override
  public int deleteByIds(List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM notification_report WHERE id in (");
    // One ? per id, comma separated: ids [4, 7, 9] give DELETE FROM notification_report WHERE id
    // in (?,?,?), with 4, 7 and 9 bound at indexes 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so it is compiled fresh on each call rather than kept
    // as a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as NULL; id = NULL is never true in SQL, so that element matches
      // no row and only the other elements count.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // setTransactionSuccessful() runs only after executeUpdateDelete() returns without throwing.
    // endTransaction() sits in finally and runs on every path.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, so ids missing from the table add
      // nothing to the result.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every notification_report row into a new list in cursor order; an empty table gives an
   * empty list, not null.
   */
  @Override
  public List<NotificationEvent> getAllNotifications() {
    final String _sql = "SELECT * FROM notification_report";
    // Takes a pooled query object with zero bind arguments; release() in finally hands it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells Room not to copy the cursor into memory first, and no cancellation
    // signal is passed.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of letting a wrong field be read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEventTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "event_time");
      // Capacity is set from the row count so the list does not have to grow while it is filled.
      final List<NotificationEvent> _result = new ArrayList<NotificationEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEvent _item;
        _item = new NotificationEvent();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // Text columns are checked for NULL first so that a NULL value becomes a Java null.
        _item.setNotificationId(_cursor.isNull(_cursorIndexOfNotificationId) ? null : _cursor.getString(_cursorIndexOfNotificationId));
        _item.setEvent(_cursor.isNull(_cursorIndexOfEvent) ? null : _cursor.getString(_cursorIndexOfEvent));
        _item.setEventTime(_cursor.getLong(_cursorIndexOfEventTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, both on normal return and on any
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderNotifications.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back through release() after endTransaction(), on every path.
      __preparedStmtOfDeleteOlderNotifications.release(_stmt);
    }
  }

  /**
   * Returns the first notification row whose notification_id equals the argument, or null when
   * none matches; any further matching rows are ignored.
   */
  @Override
  public NotificationModel getByNotificationId(String notificationId) {
    final String _sql = "SELECT * FROM notification WHERE notification_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and notification_id=NULL never matches, so the method then
    // returns null.
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBannerLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "banner_link");
      final int _cursorIndexOfBadgeImageLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image");
      final int _cursorIndexOfAnalyticsTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_tag");
      final int _cursorIndexOfRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfChannel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfShowFallback = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "show_fallback");
      final int _cursorIndexOfHasActions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "has_actions");
      final int _cursorIndexOfClickAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "click_action");
      final int _cursorIndexOfDeepLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
      final int _cursorIndexOfConversionEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_event");
      final int _cursorIndexOfSessionTimeFrame = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "session_time_frame");
      final int _cursorIndexOfReceivedTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "received_timestamp");
      final int _cursorIndexOfIsConverted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "converted");
      final int _cursorIndexOfUtmSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "utm_source");
      final int _cursorIndexOfUtmMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "utm_medium");
      final int _cursorIndexOfUtmCampaign = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "utm_campaign");
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfNotificationMeta = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notification_meta");
      // Each of the three actions is stored flat across its own label, type and meta_string
      // columns numbered 1 to 3; the _1 and _2 suffixes on these index variables refer to actions
      // 2 and 3.
      final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_1_label");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_1_type");
      final int _cursorIndexOfMetaString = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_1_meta_string");
      final int _cursorIndexOfLabel_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_2_label");
      final int _cursorIndexOfType_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_2_type");
      final int _cursorIndexOfMetaString_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_2_meta_string");
      final int _cursorIndexOfLabel_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_3_label");
      final int _cursorIndexOfType_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_3_type");
      final int _cursorIndexOfMetaString_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_3_meta_string");
      final NotificationModel _result;
      // moveToFirst is false on an empty result, which leads to the null return; otherwise only
      // this first row is mapped.
      if (_cursor.moveToFirst()) {
        NotificationMeta _tmpAction_1_meta_string;
        // The meta object exists only when action 1's meta_string column holds a value; a NULL
        // column leaves meta null.
        if (!_cursor.isNull(_cursorIndexOfMetaString)) {
          _tmpAction_1_meta_string = new NotificationMeta();
          _tmpAction_1_meta_string.setMetaString(_cursor.isNull(_cursorIndexOfMetaString) ? null : _cursor.getString(_cursorIndexOfMetaString));
        } else {
          _tmpAction_1_meta_string = null;
        }
        final NotificationAction _tmpAction_1;
        // Action 1 is built when at least one of its three columns is non-null and is null only
        // when all three are NULL; for example, label Open with type and meta NULL gives an action
        // labelled Open with a null type and null meta.
        if (!(_cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfMetaString))) {
          _tmpAction_1 = new NotificationAction();
          _tmpAction_1.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
          _tmpAction_1.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
          _tmpAction_1.setMeta(_tmpAction_1_meta_string);
        } else {
          _tmpAction_1 = null;
        }
        NotificationMeta _tmpAction_2_meta_string;
        if (!_cursor.isNull(_cursorIndexOfMetaString_1)) {
          _tmpAction_2_meta_string = new NotificationMeta();
          _tmpAction_2_meta_string.setMetaString(_cursor.isNull(_cursorIndexOfMetaString_1) ? null : _cursor.getString(_cursorIndexOfMetaString_1));
        } else {
          _tmpAction_2_meta_string = null;
        }
        final NotificationAction _tmpAction_2;
        // Same rule for action 2, using the _1 columns.
        if (!(_cursor.isNull(_cursorIndexOfLabel_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfMetaString_1))) {
          _tmpAction_2 = new NotificationAction();
          _tmpAction_2.setLabel(_cursor.isNull(_cursorIndexOfLabel_1) ? null : _cursor.getString(_cursorIndexOfLabel_1));
          _tmpAction_2.setType(_cursor.isNull(_cursorIndexOfType_1) ? null : _cursor.getString(_cursorIndexOfType_1));
          _tmpAction_2.setMeta(_tmpAction_2_meta_string);
        } else {
          _tmpAction_2 = null;
        }
        NotificationMeta _tmpAction_3_meta_string;
        if (!_cursor.isNull(_cursorIndexOfMetaString_2)) {
          _tmpAction_3_meta_string = new NotificationMeta();
          _tmpAction_3_meta_string.setMetaString(_cursor.isNull(_cursorIndexOfMetaString_2) ? null : _cursor.getString(_cursorIndexOfMetaString_2));
        } else {
          _tmpAction_3_meta_string = null;
        }
        final NotificationAction _tmpAction_3;
        // Same rule for action 3, using the _2 columns.
        if (!(_cursor.isNull(_cursorIndexOfLabel_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfMetaString_2))) {
          _tmpAction_3 = new NotificationAction();
          _tmpAction_3.setLabel(_cursor.isNull(_cursorIndexOfLabel_2) ? null : _cursor.getString(_cursorIndexOfLabel_2));
          _tmpAction_3.setType(_cursor.isNull(_cursorIndexOfType_2) ? null : _cursor.getString(_cursorIndexOfType_2));
          _tmpAction_3.setMeta(_tmpAction_3_meta_string);
        } else {
          _tmpAction_3 = null;
        }
        _result = new NotificationModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNotificationId(_cursor.isNull(_cursorIndexOfNotificationId) ? null : _cursor.getString(_cursorIndexOfNotificationId));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setBannerLink(_cursor.isNull(_cursorIndexOfBannerLink) ? null : _cursor.getString(_cursorIndexOfBannerLink));
        _result.setBadgeImageLink(_cursor.isNull(_cursorIndexOfBadgeImageLink) ? null : _cursor.getString(_cursorIndexOfBadgeImageLink));
        _result.setAnalyticsTag(_cursor.isNull(_cursorIndexOfAnalyticsTag) ? null : _cursor.getString(_cursorIndexOfAnalyticsTag));
        final int _tmpRead;
        // read is stored as an integer: any non-zero value, such as 1 or 2, maps to true and 0
        // maps to false; show_fallback, has_actions and converted follow the same rule.
        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        _result.setRead(_tmpRead != 0);
        _result.setChannel(_cursor.isNull(_cursorIndexOfChannel) ? null : _cursor.getString(_cursorIndexOfChannel));
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        final int _tmpShowFallback;
        _tmpShowFallback = _cursor.getInt(_cursorIndexOfShowFallback);
        _result.setShowFallback(_tmpShowFallback != 0);
        final int _tmpHasActions;
        _tmpHasActions = _cursor.getInt(_cursorIndexOfHasActions);
        _result.setHasActions(_tmpHasActions != 0);
        _result.setClickAction(_cursor.isNull(_cursorIndexOfClickAction) ? null : _cursor.getString(_cursorIndexOfClickAction));
        _result.setDeepLink(_cursor.isNull(_cursorIndexOfDeepLink) ? null : _cursor.getString(_cursorIndexOfDeepLink));
        _result.setConversionEvent(_cursor.isNull(_cursorIndexOfConversionEvent) ? null : _cursor.getString(_cursorIndexOfConversionEvent));
        _result.setSessionTimeFrame(_cursor.isNull(_cursorIndexOfSessionTimeFrame) ? null : _cursor.getString(_cursorIndexOfSessionTimeFrame));
        // received_timestamp is read as a long with no NULL check, unlike the text columns.
        _result.setReceivedTimestamp(_cursor.getLong(_cursorIndexOfReceivedTimestamp));
        final int _tmpIsConverted;
        _tmpIsConverted = _cursor.getInt(_cursorIndexOfIsConverted);
        _result.setConverted(_tmpIsConverted != 0);
        _result.setUtmSource(_cursor.isNull(_cursorIndexOfUtmSource) ? null : _cursor.getString(_cursorIndexOfUtmSource));
        _result.setUtmMedium(_cursor.isNull(_cursorIndexOfUtmMedium) ? null : _cursor.getString(_cursorIndexOfUtmMedium));
        _result.setUtmCampaign(_cursor.isNull(_cursorIndexOfUtmCampaign) ? null : _cursor.getString(_cursorIndexOfUtmCampaign));
        _result.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
        _result.setNotificationMeta(_cursor.isNull(_cursorIndexOfNotificationMeta) ? null : _cursor.getString(_cursorIndexOfNotificationMeta));
        // The actions built above are attached last, and any of them may be null.
        _result.setAction1(_tmpAction_1);
        _result.setAction2(_tmpAction_2);
        _result.setAction3(_tmpAction_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * assertNotSuspendingTransaction() comes before beginTransaction(). setTransactionSuccessful()
   * runs only if the insert returns without throwing, and endTransaction() runs on every path.
   */
  public Long insertReport(NotificationEvent notificationReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the inserted or replacing row, which callers of
      // insert also receive.
      Long _result = __insertionAdapterOfNotificationEvent.insertAndReturnId(notificationReport);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no type converter classes for this DAO; Collections.emptyList gives an immutable empty
   * list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
