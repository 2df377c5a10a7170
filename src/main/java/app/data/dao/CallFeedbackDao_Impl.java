package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talririo.data.db.converters.GenericKeyRequestConverter;
import com.talririo.data.db.entities.CallFeedbackEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room access to call_feedback_table. The feedback list is stored as JSON text through
 * GenericKeyRequestConverter; a callId of 0 lets SQLite pick the next id.
 */
public final class CallFeedbackDao_Impl extends CallFeedbackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CallFeedbackEntity> __insertionAdapterOfCallFeedbackEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CallFeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallFeedbackEntity = new EntityInsertionAdapter<CallFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `call_feedback_table` (`callId`,`caller_id`,`start_time`,`call_connected`,`duration`,`feedback`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallFeedbackEntity value) {
        stmt.bindLong(1, value.getCallId());
        if (value.getCallerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCallerId());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        stmt.bindLong(4, value.isCallConnected() ? 1 : 0);
        stmt.bindLong(5, value.getCallDuration());
        final String _tmp = GenericKeyRequestConverter.genericObjectListToString(value.getFeedback());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM call_feedback_table";
      }
    };
  }

  @Override
  public Long insert(final CallFeedbackEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCallFeedbackEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
