/*
 * Stores and reads DocumentSubCategory records in the `user_document_sub_category` table through
 * Room. The constructor builds an insert-or-replace adapter, delete and update adapters keyed on
 * the string `id`, and a shared statement that empties the table; insert runs one write inside its
 * own transaction, and findAllByCode reads every row whose category_id equals its argument. The
 * six Boolean flags are written as 1, 0 or NULL and read back as true for any nonzero integer,
 * false for 0 and null for NULL, so all three states survive a round trip. String columns are
 * handled the same way, with NULL mapped to a Java null in both directions. Both insert and
 * findAllByCode call Room's suspending-transaction guard before they touch the database.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.document.DocumentSubCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserDocumentSubCategoryDaoImpl extends CategoryQueryDao {
  private final RoomDatabase database;
  /**
   * Writes one DocumentSubCategory per execution, using the nineteen-column insert built in the
   * constructor.
   */
  private final EntityInsertionAdapter insertAdapter;
  /**
   * The delete and update adapters both locate their target row by `id`.
   */
  private final EntityDeletionOrUpdateAdapter deleteAdapter;
  private final EntityDeletionOrUpdateAdapter updateAdapter;
  /**
   * A reusable compiled statement that empties the table; unlike the adapters, it binds no entity.
   */
  private final SharedSQLiteStatement deleteAllAdapter;

  /**
   * Builds the four statement wrappers against the given database, and each keeps its SQL in
   * createQuery.
   */
  public UserDocumentSubCategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    insertAdapter = new EntityInsertionAdapter<DocumentSubCategory>(database) {
      @Override
      public String createQuery() {
        // The nineteen placeholders map one-to-one to the nineteen listed columns, and bind must
        // fill them in the same order. `id` is bound exactly as given, with no nullif, so a
        // conflict on a unique key replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `user_document_sub_category` (`id`,`category_id`,`category_code`,`category_display_value`,`attribute_code`,`attribute_level`,`display_value`,`description`,`long_desc`,`icon_url`,`editable_in_marketplace`,`can_be_verified`,`enable_auto_verification`,`all_verified`,`is_pending_verification`,`is_rejected`,`rejected_reason`,`data_type`,`values`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentSubCategory value) {
        // Each nullable String column binds SQL NULL when its getter returns null, rather than
        // passing null to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }

        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }

        if (value.getCategoryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryCode());
        }

        if (value.getCategoryDisplayValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryDisplayValue());
        }

        if (value.getAttributeCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttributeCode());
        }

        if (value.getAttributeLevel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttributeLevel());
        }

        if (value.getDisplayValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayValue());
        }

        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }

        if (value.getLongDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLongDescription());
        }

        if (value.getIconUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIconUrl());
        }

        final Integer _tmp;
        // Boolean flags are stored as integers: TRUE binds 1, FALSE binds 0 and null binds SQL
        // NULL, which keeps the three states distinct. The same pattern repeats for columns 11 to
        // 16.
        _tmp = value.getEditableInMarketplace() == null ? null : (value.getEditableInMarketplace() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }

        final Integer _tmp_1;
        _tmp_1 = value.getCanBeVerified() == null ? null : (value.getCanBeVerified() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }

        final Integer _tmp_2;
        _tmp_2 = value.getEnableAutoVerification() == null ? null : (value.getEnableAutoVerification() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }

        final Integer _tmp_3;
        _tmp_3 = value.getAllVerified() == null ? null : (value.getAllVerified() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }

        final Integer _tmp_4;
        _tmp_4 = value.isPendingVerification() == null ? null : (value.isPendingVerification() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }

        final Integer _tmp_5;
        _tmp_5 = value.isRejected() == null ? null : (value.isRejected() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }

        // The last three columns return to plain nullable strings.
        if (value.getRejectedReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRejectedReason());
        }

        if (value.getDataType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDataType());
        }

        if (value.getValues() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getValues());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DocumentSubCategory>(database) {
      @Override
      public String createQuery() {
        // Deletes by `id` alone. A null id binds NULL, and `id = NULL` is never true in SQL, so
        // such an entity deletes nothing.
        return "DELETE FROM `user_document_sub_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentSubCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DocumentSubCategory>(database) {
      @Override
      public String createQuery() {
        // There are twenty placeholders. Placeholders 1 to 19 set every column in the insert's
        // order, and the twentieth, in the WHERE clause, selects the row by `id`. OR ABORT stops
        // the statement on a constraint violation.
        return "UPDATE OR ABORT `user_document_sub_category` SET `id` = ?,`category_id` = ?,`category_code` = ?,`category_display_value` = ?,`attribute_code` = ?,`attribute_level` = ?,`display_value` = ?,`description` = ?,`long_desc` = ?,`icon_url` = ?,`editable_in_marketplace` = ?,`can_be_verified` = ?,`enable_auto_verification` = ?,`all_verified` = ?,`is_pending_verification` = ?,`is_rejected` = ?,`rejected_reason` = ?,`data_type` = ?,`values` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentSubCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }

        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }

        if (value.getCategoryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryCode());
        }

        if (value.getCategoryDisplayValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryDisplayValue());
        }

        if (value.getAttributeCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttributeCode());
        }

        if (value.getAttributeLevel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttributeLevel());
        }

        if (value.getDisplayValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayValue());
        }

        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }

        if (value.getLongDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLongDescription());
        }

        if (value.getIconUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIconUrl());
        }

        final Integer _tmp;
        _tmp = value.getEditableInMarketplace() == null ? null : (value.getEditableInMarketplace() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }

        final Integer _tmp_1;
        _tmp_1 = value.getCanBeVerified() == null ? null : (value.getCanBeVerified() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }

        final Integer _tmp_2;
        _tmp_2 = value.getEnableAutoVerification() == null ? null : (value.getEnableAutoVerification() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }

        final Integer _tmp_3;
        _tmp_3 = value.getAllVerified() == null ? null : (value.getAllVerified() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }

        final Integer _tmp_4;
        _tmp_4 = value.isPendingVerification() == null ? null : (value.isPendingVerification() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }

        final Integer _tmp_5;
        _tmp_5 = value.isRejected() == null ? null : (value.isRejected() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }

        if (value.getRejectedReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRejectedReason());
        }

        if (value.getDataType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDataType());
        }

        if (value.getValues() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getValues());
        }

        // Binds the same id for the WHERE clause, so `id` is rewritten to its own value. A null id
        // matches no row, and the update then changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executing this statement removes every row of the table.
        String query = "DELETE FROM user_document_sub_category";
        return query;
      }
    };
  }

  /**
   * Wraps a single insert in its own transaction and returns the row id reported by
   * insertAndReturnId.
   */
  public Long insert(final DocumentSubCategory data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // beginTransaction must be paired with endTransaction, and the try/finally makes
    // endTransaction run on every path.
    this.database.beginTransaction();
    try {
      // With INSERT OR REPLACE, an entity whose key already exists replaces that row, and the id
      // of the newly written row is still returned.
      long _result = this.insertAdapter.insertAndReturnId(data);
      // Marking success before returning lets endTransaction commit. If insertAndReturnId throws,
      // this line is skipped and endTransaction in the finally block rolls the insert back.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List findAllByCode(final String code) {
    final String _sql = "SELECT * FROM user_document_sub_category WHERE category_id=?";
    // Acquires a pooled query with one argument slot. It must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statementTest = RoomSQLiteQuery.acquire(_sql, 1);
    // Room placeholders are numbered from 1.
    int _argIndex = 1;
    // A null argument binds NULL, and `category_id=NULL` is never true, so the result is then an
    // empty list.
    if (code == null) {
      _statementTest.bindNull(_argIndex);
    } else {
      _statementTest.bindString(_argIndex, code);
    }
    this.database.assertNotSuspendingTransaction();
    // false skips Room's optional copy of the cursor, and null means no cancellation signal is
    // attached.
    final Cursor _cursor = DBUtil.query(this.database, _statementTest, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent, so a result missing any of the nineteen columns fails here rather
      // than partway through a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
      final int _cursorIndexOfCategoryDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "category_display_value");
      final int _cursorIndexOfAttributeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_code");
      final int _cursorIndexOfAttributeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_level");
      final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_desc");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfEditableInMarketplace = CursorUtil.getColumnIndexOrThrow(_cursor, "editable_in_marketplace");
      final int _cursorIndexOfCanBeVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_verified");
      final int _cursorIndexOfEnableAutoVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_auto_verification");
      final int _cursorIndexOfAllVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "all_verified");
      final int _cursorIndexOfIsPendingVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_verification");
      final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rejected");
      final int _cursorIndexOfRejectedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_reason");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      // Sized from the cursor's row count, so the list does not need to grow while it fills.
      final List _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        // Each column is tested with isNull first, so a stored NULL becomes a Java null instead of
        // a default value such as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        final String _tmpCategoryDisplayValue;
        if (_cursor.isNull(_cursorIndexOfCategoryDisplayValue)) {
          _tmpCategoryDisplayValue = null;
        } else {
          _tmpCategoryDisplayValue = _cursor.getString(_cursorIndexOfCategoryDisplayValue);
        }
        final String _tmpAttributeCode;
        if (_cursor.isNull(_cursorIndexOfAttributeCode)) {
          _tmpAttributeCode = null;
        } else {
          _tmpAttributeCode = _cursor.getString(_cursorIndexOfAttributeCode);
        }
        final String _tmpAttributeLevel;
        if (_cursor.isNull(_cursorIndexOfAttributeLevel)) {
          _tmpAttributeLevel = null;
        } else {
          _tmpAttributeLevel = _cursor.getString(_cursorIndexOfAttributeLevel);
        }
        final String _tmpDisplayValue;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplayValue = null;
        } else {
          _tmpDisplayValue = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final Boolean _tmpEditableInMarketplace;
        final Integer _tmp;
        // Flags are read as an Integer and then compared with 0: a stored 1 or 2 gives true, 0
        // gives false and NULL gives null. The same steps repeat for the next five flags.
        if (_cursor.isNull(_cursorIndexOfEditableInMarketplace)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEditableInMarketplace);
        }
        _tmpEditableInMarketplace = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpCanBeVerified;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCanBeVerified)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCanBeVerified);
        }
        _tmpCanBeVerified = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpEnableAutoVerification;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableAutoVerification)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableAutoVerification);
        }
        _tmpEnableAutoVerification = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpAllVerified;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllVerified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllVerified);
        }
        _tmpAllVerified = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIsPendingVerification;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsPendingVerification)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsPendingVerification);
        }
        _tmpIsPendingVerification = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpIsRejected;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsRejected)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsRejected);
        }
        _tmpIsRejected = _tmp_5 == null ? null : _tmp_5 != 0;
        // The last three columns are plain strings again, read with the same null check.
        final String _tmpRejectedReason;
        if (_cursor.isNull(_cursorIndexOfRejectedReason)) {
          _tmpRejectedReason = null;
        } else {
          _tmpRejectedReason = _cursor.getString(_cursorIndexOfRejectedReason);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmpValues;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValues = null;
        } else {
          _tmpValues = _cursor.getString(_cursorIndexOfValues);
        }
        // The arguments follow DocumentSubCategory's constructor order, which mirrors the insert's
        // column order. Swapping two String arguments would still compile but would silently mix
        // up fields.
        final DocumentSubCategory _item = new DocumentSubCategory(_tmpId,_tmpCategoryId,_tmpCategoryCode,_tmpCategoryDisplayValue,_tmpAttributeCode,_tmpAttributeLevel,_tmpDisplayValue,_tmpDescription,_tmpLongDescription,_tmpIconUrl,_tmpEditableInMarketplace,_tmpCanBeVerified,_tmpEnableAutoVerification,_tmpAllVerified,_tmpIsPendingVerification,_tmpIsRejected,_tmpRejectedReason,_tmpDataType,_tmpValues);
        _result.add(_item);
      }
      // The finally block still closes the cursor and releases the query before control leaves the
      // method.
      return _result;
    } finally {
      // Closing the cursor and then releasing the query hands the statement back to Room's pool,
      // even when reading a row throws.
      _cursor.close();
      _statementTest.release();
    }
  }

  // This DAO uses no type converters.
  public static List getRequiredConverters() {
    // Returns an immutable empty list.
    return Collections.emptyList();
  }
}
