/*
 * Maps ContentEntry objects to the VernacularModuleEntity table through Room. Rows are identified
 * by the pair moduleName and languageCode, as the delete and update WHERE clauses show. The
 * constructor builds three statement adapters on the shared RoomDatabase. insertAll drives the OR
 * REPLACE insert inside one transaction. The two readers acquire a pooled RoomSQLiteQuery, bind
 * their arguments, run it through DBUtil.query and copy cursor rows into new ContentEntry objects
 * one field at a time. Values are read from and written to ContentEntry's public fields directly,
 * with no getters or setters.
 */
package app.data.dao;

import android.database.Cursor;

import content.ContentEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class VernacularModuleDaoImpl implements UserDocumentSubCategoryDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfContentEntry;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfContentEntry;
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContentEntry;

  public VernacularModuleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntry = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes a conflicting row and stores this one instead of failing the
        // insert. There is no nullif here, so all six values are bound exactly as given.
        return "INSERT OR REPLACE INTO `VernacularModuleEntity` (`moduleName`,`languageCode`,`path`,`content`,`syncTimestamp`,`appVersion`) VALUES (?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, ContentEntry value) {
        if (value.moduleName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.moduleName);
        }
        if (value.languageCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.languageCode);
        }
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        // syncTimestamp and appVersion are primitives, so they bind without a null check, and
        // appVersion is widened to long for bindLong.
        stmt.bindLong(5, value.syncTimestamp);
        stmt.bindLong(6, value.appVersion);
      }

      // Untyped entry point of the adapter; delegates to the typed binder.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (ContentEntry) value);
      }
    };
    this.__deletionAdapterOfContentEntry = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Both moduleName and languageCode must match. A null in either binds NULL, and `= NULL`
        // is never true in SQL, so such an entry deletes nothing.
        return "DELETE FROM `VernacularModuleEntity` WHERE `moduleName` = ? AND `languageCode` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, ContentEntry value) {
        if (value.moduleName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.moduleName);
        }
        if (value.languageCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.languageCode);
        }
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (ContentEntry) value);
      }
    };
    this.__updateAdapterOfContentEntry = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // There are eight placeholders: six SET values, then the two key columns for WHERE at 7
        // and 8.
        return "UPDATE OR ABORT `VernacularModuleEntity` SET `moduleName` = ?,`languageCode` = ?,`path` = ?,`content` = ?,`syncTimestamp` = ?,`appVersion` = ? WHERE `moduleName` = ? AND `languageCode` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, ContentEntry value) {
        if (value.moduleName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.moduleName);
        }
        if (value.languageCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.languageCode);
        }
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        stmt.bindLong(5, value.syncTimestamp);
        stmt.bindLong(6, value.appVersion);
        // The key is bound a second time from the same fields, so the WHERE clause uses the
        // entry's current moduleName and languageCode. An entry whose key fields were changed
        // therefore updates the row that already has the new key, not the old one.
        if (value.moduleName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.moduleName);
        }
        if (value.languageCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.languageCode);
        }
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (ContentEntry) value);
      }
    };
  }

  // Inserts all entities inside a single transaction.
  @Override
  public void insertAll(final List entities) {
    // Room's guard against running this blocking write inside a suspending transaction; it is
    // checked before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through the OR REPLACE insert, and an empty list inserts nothing. If any
      // insert throws, __db.setTransactionSuccessful() is skipped, but __db.endTransaction() in the finally block still runs.
      __insertionAdapterOfContentEntry.insert(entities);
      // Marking success is what lets endTransaction commit. Without this call, the finally block
      // would roll back every insert made here.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List getSubCategoriesByCategoryId(String appLanguage) {
    // Filters on languageCode alone. A null appLanguage binds NULL, which `languageCode=?` never
    // matches, so the result is an empty list.
    final String _sql = "SELECT * FROM VernacularModuleEntity WHERE languageCode=?";
    // Pooled query sized for one argument. It has to be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLanguage);
    }
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the result into a separate cursor first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws instead of
      // yielding an index that would read the wrong data.
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTimestamp");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      // Capacity is preset to the row count so the list does not grow while it fills; zero rows
      // give an empty list, not null.
      final List<ContentEntry> _result = new ArrayList<ContentEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentEntry _item;
        _item = new ContentEntry();
        // Each nullable text column is tested with isNull first, so a SQL NULL becomes a Java null
        // field.
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _item.moduleName = null;
        } else {
          _item.moduleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _item.languageCode = null;
        } else {
          _item.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        // The primitive columns are read without an isNull check, unlike the text columns above.
        _item.syncTimestamp = _cursor.getLong(_cursorIndexOfSyncTimestamp);
        _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs both on success and when mapping throws, so the cursor is closed and the pooled
      // statement is handed back either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContentEntry findSubCategory(String code, String appLanguage) {
    // Looks up one entry by the full key. If either argument is null, it binds NULL and so matches
    // no row.
    final String _sql = "SELECT * FROM VernacularModuleEntity WHERE moduleName=? AND languageCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    if (appLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLanguage);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTimestamp");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final ContentEntry _result;
      // Only the first row is mapped. When the query finds none, the method returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        _result = new ContentEntry();
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _result.moduleName = null;
        } else {
          _result.moduleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _result.languageCode = null;
        } else {
          _result.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        _result.syncTimestamp = _cursor.getLong(_cursorIndexOfSyncTimestamp);
        _result.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as the list reader: the cursor is closed before the pooled statement is
      // released, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed by this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
