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

import com.talririo.data.db.entities.UserAchievement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the achievement table. Each bind fills placeholders by position, so the column
 * order in its SQL and the index numbers in bind must change together. A row of 0 lets SQLite pick
 * the next row number.
 */
public final class AchievementDao_Impl extends AchievementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserAchievement> __insertionAdapterOfUserAchievement;

  private final EntityDeletionOrUpdateAdapter<UserAchievement> __deletionAdapterOfUserAchievement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUserId;

  public AchievementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAchievement = new EntityInsertionAdapter<UserAchievement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `achievement` (`row`,`user_id`,`achievement_name`,`achievement_authority_name`,`description`,`year`,`duration`,`id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAchievement value) {
        stmt.bindLong(1, value.getRow());
        bindText(stmt, 2, value.getUserID());
        bindText(stmt, 3, value.getAchievementName());
        bindText(stmt, 4, value.getAchievementIssuingAuthority());
        bindText(stmt, 5, value.getDescription());
        bindText(stmt, 6, value.getYear());
        stmt.bindLong(7, value.getDuration());
        bindText(stmt, 8, value.getAchievementID());
      }
    };
    this.__deletionAdapterOfUserAchievement = new EntityDeletionOrUpdateAdapter<UserAchievement>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `achievement` WHERE `row` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAchievement value) {
        stmt.bindLong(1, value.getRow());
      }
    };
    this.__preparedStmtOfDeleteAllByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM achievement WHERE user_id = ?";
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Long insert(final UserAchievement entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserAchievement.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<UserAchievement> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAchievement.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserAchievement entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserAchievement.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUserId.acquire();
    bindText(_stmt, 1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByUserId.release(_stmt);
    }
  }

  @Override
  public List<UserAchievement> findAchievementByUserId(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select achievement.*,cat.name as category_name from achievement left outer join category_item cat on achievement.achievement_authority_name = cat.id where user_id= ?", 1);
    bindQueryText(_statement, 1, userId);
    return readAll(_statement);
  }

  @Override
  public UserAchievement findAchievementByAchievementId(final String achievementId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM achievement WHERE id = ?", 1);
    bindQueryText(_statement, 1, achievementId);
    final List<UserAchievement> _list = readAll(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<UserAchievement> findAchievementByKeywordSort(final String query, final String column,
      final String status, final int limit, final int offset) {
    final String _order = orderClause(column, status);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from achievement where achievement_name like ? order by " + _order + " limit ? offset ?", 3);
    bindQueryText(_statement, 1, query);
    _statement.bindLong(2, limit);
    _statement.bindLong(3, offset);
    return readAll(_statement);
  }

  private static final List<String> SORT_COLUMNS = Arrays.asList("row", "user_id", "achievement_name",
      "achievement_authority_name", "description", "year", "duration", "id");

  // Builds the order clause from a known achievement column and an asc/desc direction.
  private static String orderClause(String column, String status) {
    if (column == null || !SORT_COLUMNS.contains(column)) {
      throw new IllegalArgumentException("Unknown sort column: " + column);
    }
    if (!"asc".equalsIgnoreCase(status) && !"desc".equalsIgnoreCase(status)) {
      throw new IllegalArgumentException("Unknown sort direction: " + status);
    }
    return "`" + column + "` " + ("desc".equalsIgnoreCase(status) ? "DESC" : "ASC");
  }

  private static void bindQueryText(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Maps every row of the query to a UserAchievement by column name, then releases the query.
  private List<UserAchievement> readAll(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_name");
      final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_authority_name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<UserAchievement> _result = new ArrayList<UserAchievement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserAchievement _item = new UserAchievement();
        _item.setRow(_cursor.getInt(_cursorIndexOfRow));
        _item.setUserID(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setAchievementName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setAchievementIssuingAuthority(_cursor.isNull(_cursorIndexOfAuthority) ? null : _cursor.getString(_cursorIndexOfAuthority));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setYear(_cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getString(_cursorIndexOfYear));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setAchievementID(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
