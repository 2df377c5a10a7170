/*
 * Stores rows of the user_document_attributes table and reads them back as
 * UserDocumentAttributesEntity objects through Room's RoomDatabase. The constructor only builds
 * reusable statement holders: an insert-or-replace adapter, an update adapter keyed on id, a
 * delete-by-id adapter and a shared statement that empties the table. Write methods borrow these
 * holders between beginTransaction, setTransactionSuccessful and endTransaction. Read methods bind
 * their argument into a pooled RoomSQLiteQuery, run it through DBUtil.query, find each of the 37
 * columns by name and rebuild an entity from each row. The seven nullable Boolean fields travel as
 * 1, 0 or NULL in both directions. Every database method first calls
 * assertNotSuspendingTransaction, and each ends its transaction or closes its cursor in a finally
 * block.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.document.UserDocumentAttributesEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Subclasses BaseLookupDao and overrides its deleteAll, getAll, findById and findByUserId. The
 * other public methods add single-row insert and update through the adapters built in the
 * constructor. Apart from those statement holders, an instance keeps no state between calls.
 */
public final class UserDocumentAttributeDao extends BaseLookupDao {
  /**
   * Database that every statement and query runs against; it also supplies the transaction calls
   * around each write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder; insertAttribute uses it through
   * insertAndReturnId, so the caller gets the SQLite row id back.
   */
  private final EntityInsertionAdapter<UserDocumentAttributesEntity> __insertionAdapterOfUserDocumentAttributesEntity;

  /**
   * Delete-by-id adapter; its bind step fills only the id placeholder, so no other field of the
   * entity it is given has any effect.
   */
  private final EntityDeletionOrUpdateAdapter<UserDocumentAttributesEntity> __deletionAdapterOfUserDocumentAttributesEntity;

  /**
   * Update adapter used by updateAttribute; it rewrites all 37 columns of the row whose id equals
   * the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<UserDocumentAttributesEntity> __updateAdapterOfUserDocumentAttributesEntity;

  /**
   * Parameterless statement that empties the table; deleteAll acquires it and releases it on each
   * call so the compiled form can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearListOfUserDocumentAttribute;

  /**
   * Creates the four statement holders against the given database and runs no SQL itself.
   */
  public UserDocumentAttributeDao(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL text below with a bind method; the n-th column in the
    // list receives the value bound at index n, so both must change together when a column is
    // added, removed or reordered.
    this.__insertionAdapterOfUserDocumentAttributesEntity = new EntityInsertionAdapter<UserDocumentAttributesEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that an insert which would break a uniqueness constraint, for example
        // by repeating an existing key, deletes the conflicting row and writes the new one instead
        // of failing. Re-inserting an entity therefore acts as an overwrite.
        return "INSERT OR REPLACE INTO `user_document_attributes` (`id`,`attribute_code`,`attribute_level`,`display_value`,`description`,`long_desc`,`data_type`,`value`,`icon_url`,`render_type`,`editable_in_marketplace`,`can_be_verified`,`enable_auto_verification`,`enum_csv`,`is_verified`,`is_pending_verification`,`is_rejected`,`rejected_reason`,`regex_validation`,`suggestion`,`category_id`,`category_code`,`sub_category_id`,`sub_category_code`,`category_display_value`,`sub_category_display_value`,`is_data_changed`,`changed_value`,`lat`,`lon`,`city`,`state`,`zip`,`locality`,`street`,`flat_or_building_number`,`place_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's fields to placeholders 1 through 37 in column order. Text fields go
      // through bindString, the two coordinates through bindDouble, and the seven Boolean flags
      // through bindLong as 1 or 0. Any null field takes the bindNull branch instead, because a
      // null Double or Integer cannot be unboxed for the primitive bind calls.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDocumentAttributesEntity value) {
        // Each getter is called twice, once for the null test and once for the value, so both
        // calls must return the same result for the bound value to match the branch taken.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // attribute_code and the other text columns below follow the same two-branch pattern; only
        // the placeholder index and the getter change from block to block.
        if (value.getAttributeCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttributeCode());
        }
        if (value.getAttributeLevel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttributeLevel());
        }
        if (value.getDisplayValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayValue());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongDescription());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIconUrl());
        }
        if (value.getRenderType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRenderType());
        }
        // Nullable Boolean to integer: TRUE becomes 1, FALSE becomes 0, and null stays null and
        // then takes the bindNull branch. For example, editableInMarketplace = FALSE binds 0 at
        // index 11.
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
        // The enum list is stored as one string in the enum_csv column; nothing here splits or
        // joins it.
        if (value.getEnumList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnumList());
        }
        final Integer _tmp_3;
        // isVerified, isPendingVerification and isRejected are three separate nullable flags, each
        // written to its own column; nothing here checks that they agree with each other.
        _tmp_3 = value.isVerified() == null ? null : (value.isVerified() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.isPendingVerification() == null ? null : (value.isPendingVerification() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.isRejected() == null ? null : (value.isRejected() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        if (value.getRejectedReason() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRejectedReason());
        }
        // The validation pattern is stored as plain text; nothing here compiles it or checks it as
        // a regular expression.
        if (value.getRegexValidation() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRegexValidation());
        }
        if (value.getSuggestion() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSuggestion());
        }
        // Category and sub-category identifiers are bound as strings. sub_category_id is the
        // column that findByUserId later filters on, so its exact stored text decides which rows
        // that method returns.
        if (value.getCategoryId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCategoryId());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCategoryCode());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSubCategoryId());
        }
        if (value.getSubCategoryCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSubCategoryCode());
        }
        if (value.getCategoryDisplayValue() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCategoryDisplayValue());
        }
        if (value.getSubCategoryDisplayValue() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSubCategoryDisplayValue());
        }
        final Integer _tmp_6;
        // is_data_changed receives 1 only when isDataChanged() is TRUE. getAll selects rows on
        // exactly that value, so FALSE and null both keep a row out of its results.
        _tmp_6 = value.isDataChanged() == null ? null : (value.isDataChanged() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_6);
        }
        // changed_value is written independently of is_data_changed; nothing here clears it when
        // the flag is FALSE or null.
        if (value.getChangedValue() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getChangedValue());
        }
        // Latitude and longitude are the only REAL-valued bindings. The Double is unboxed only
        // after the null test, so a missing coordinate is stored as NULL rather than as 0.0.
        if (value.getLat() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getLon());
        }
        // The address parts from here to place_name are each stored in a separate text column;
        // nothing here combines or validates them.
        if (value.getCity() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getZip());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLocality());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStreet());
        }
        if (value.getFlatOrBuildingNumber() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFlatOrBuildingNumber());
        }
        // Index 37 is the last placeholder in the INSERT text; a column added there needs a
        // matching bind at index 38 in this method.
        if (value.getPlaceName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPlaceName());
        }
      }
    };
    // The delete adapter's WHERE clause matches on id alone, so two entities with the same id but
    // different other fields delete the same row.
    this.__deletionAdapterOfUserDocumentAttributesEntity = new EntityDeletionOrUpdateAdapter<UserDocumentAttributesEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_document_attributes` WHERE `id` = ?";
      }

      // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes
      // nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDocumentAttributesEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // With UPDATE OR ABORT, a constraint violation makes SQLite undo this statement's changes and
    // raise an error instead of replacing or ignoring. In updateAttribute that exception escapes
    // before setTransactionSuccessful, so nothing is committed.
    this.__updateAdapterOfUserDocumentAttributesEntity = new EntityDeletionOrUpdateAdapter<UserDocumentAttributesEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 38 placeholders: 1 to 37 set every column in the same order as the insert, and
        // 38 is the id in the WHERE clause. Because the same id is both set and matched, the row
        // keeps its id; for example, an entity with id "a1" binds "a1" at both 1 and 38.
        return "UPDATE OR ABORT `user_document_attributes` SET `id` = ?,`attribute_code` = ?,`attribute_level` = ?,`display_value` = ?,`description` = ?,`long_desc` = ?,`data_type` = ?,`value` = ?,`icon_url` = ?,`render_type` = ?,`editable_in_marketplace` = ?,`can_be_verified` = ?,`enable_auto_verification` = ?,`enum_csv` = ?,`is_verified` = ?,`is_pending_verification` = ?,`is_rejected` = ?,`rejected_reason` = ?,`regex_validation` = ?,`suggestion` = ?,`category_id` = ?,`category_code` = ?,`sub_category_id` = ?,`sub_category_code` = ?,`category_display_value` = ?,`sub_category_display_value` = ?,`is_data_changed` = ?,`changed_value` = ?,`lat` = ?,`lon` = ?,`city` = ?,`state` = ?,`zip` = ?,`locality` = ?,`street` = ?,`flat_or_building_number` = ?,`place_name` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 37 repeat the insert binding exactly; only the final id binding at 38 is
      // added.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDocumentAttributesEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAttributeCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttributeCode());
        }
        if (value.getAttributeLevel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttributeLevel());
        }
        if (value.getDisplayValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayValue());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongDescription());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIconUrl());
        }
        if (value.getRenderType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRenderType());
        }
        final Integer _tmp;
        // Same Boolean-to-integer step as in the insert: TRUE gives 1, FALSE gives 0, and null
        // gives SQL NULL at index 11.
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
        if (value.getEnumList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnumList());
        }
        final Integer _tmp_3;
        _tmp_3 = value.isVerified() == null ? null : (value.isVerified() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.isPendingVerification() == null ? null : (value.isPendingVerification() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.isRejected() == null ? null : (value.isRejected() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        if (value.getRejectedReason() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRejectedReason());
        }
        if (value.getRegexValidation() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRegexValidation());
        }
        if (value.getSuggestion() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSuggestion());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCategoryId());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCategoryCode());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSubCategoryId());
        }
        if (value.getSubCategoryCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSubCategoryCode());
        }
        if (value.getCategoryDisplayValue() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCategoryDisplayValue());
        }
        if (value.getSubCategoryDisplayValue() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSubCategoryDisplayValue());
        }
        final Integer _tmp_6;
        // An update that sets isDataChanged to FALSE or null drops the row from getAll's results
        // without deleting it from the table.
        _tmp_6 = value.isDataChanged() == null ? null : (value.isDataChanged() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_6);
        }
        if (value.getChangedValue() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getChangedValue());
        }
        // As in the insert, a null coordinate becomes NULL; the update does not keep the old
        // stored value for a null field, it overwrites it.
        if (value.getLat() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getLon());
        }
        if (value.getCity() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getZip());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLocality());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStreet());
        }
        if (value.getFlatOrBuildingNumber() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFlatOrBuildingNumber());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPlaceName());
        }
        // The WHERE value comes from the same getter as placeholder 1, so the row matched is the
        // one the entity already names. A null id matches no row, and the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getId());
        }
      }
    };
    // No WHERE clause, so every row in user_document_attributes is removed, including rows still
    // flagged as changed.
    this.__preparedStmtOfClearListOfUserDocumentAttribute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_document_attributes";
        return _query;
      }
    };
  }

  /**
   * Inserts the item through insertAttribute and returns the SQLite row id it produces, which is a
   * separate value from the string id column. Each call writes to the table.
   */
  public Long getItemId(UserDocumentAttributesEntity item) {
    return insertAttribute(item);
  }

  /**
   * Empties the table inside a transaction. The finally block ends the transaction first and then
   * returns the statement, so the statement is released even when the delete throws.
   */
  @Override
  public void deleteAll() {
    // This blocking call must not run on a thread that carries a suspending transaction's context
    // while outside that transaction; Room rejects such a call here before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a fresh one when another
    // caller holds it; the matching release below is what frees the shared one again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearListOfUserDocumentAttribute.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting from an already empty table is not an
      // error.
      _stmt.executeUpdateDelete();
      // Without this call endTransaction rolls the delete back, so it must come after the delete
      // succeeds and before the finally block runs.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearListOfUserDocumentAttribute.release(_stmt);
    }
  }

  // Returns only the attributes whose data has been changed.
  @Override
  public List<UserDocumentAttributesEntity> getAll() {
    // The filter compares with the integer 1, which is how bind stores TRUE; rows with 0 or NULL
    // in is_data_changed are left out. For example, three rows holding 1, 0 and NULL yield a list
    // with one entity.
    final String _sql = "SELECT * FROM user_document_attributes WHERE is_data_changed = 1";
    // Pooled query object with zero bind arguments; it must be released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied before it is returned, and null means no cancellation
    // signal is attached, so the query runs until it completes or fails.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if a name is missing, so a renamed column must also be
      // renamed here and in the other two read methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttributeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_code");
      final int _cursorIndexOfAttributeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_level");
      final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_desc");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "render_type");
      final int _cursorIndexOfEditableInMarketplace = CursorUtil.getColumnIndexOrThrow(_cursor, "editable_in_marketplace");
      final int _cursorIndexOfCanBeVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_verified");
      final int _cursorIndexOfEnableAutoVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_auto_verification");
      final int _cursorIndexOfEnumList = CursorUtil.getColumnIndexOrThrow(_cursor, "enum_csv");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
      final int _cursorIndexOfIsPendingVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_verification");
      final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rejected");
      final int _cursorIndexOfRejectedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_reason");
      final int _cursorIndexOfRegexValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "regex_validation");
      final int _cursorIndexOfSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_code");
      final int _cursorIndexOfCategoryDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "category_display_value");
      final int _cursorIndexOfSubCategoryDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_display_value");
      final int _cursorIndexOfIsDataChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_data_changed");
      final int _cursorIndexOfChangedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_value");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfFlatOrBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_or_building_number");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "place_name");
      // The list is sized to the row count so it does not grow while filling; an empty result
      // returns an empty list, never null.
      final List<UserDocumentAttributesEntity> _result = new ArrayList<UserDocumentAttributesEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and tests, and the
      // loop ends when it returns false.
      while (_cursor.moveToNext()) {
        final UserDocumentAttributesEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpRenderType;
        if (_cursor.isNull(_cursorIndexOfRenderType)) {
          _tmpRenderType = null;
        } else {
          _tmpRenderType = _cursor.getString(_cursorIndexOfRenderType);
        }
        // Integer to Boolean reverses the bind step: NULL gives null, 0 gives false, and any other
        // stored value, such as 1 or 2, gives true.
        final Boolean _tmpEditableInMarketplace;
        final Integer _tmp;
        // isNull is checked first because getInt returns a primitive int and cannot report NULL;
        // without the test an unknown flag would read as false.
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
        final String _tmpEnumList;
        if (_cursor.isNull(_cursorIndexOfEnumList)) {
          _tmpEnumList = null;
        } else {
          _tmpEnumList = _cursor.getString(_cursorIndexOfEnumList);
        }
        final Boolean _tmpIsVerified;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        _tmpIsVerified = _tmp_3 == null ? null : _tmp_3 != 0;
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
        final String _tmpRejectedReason;
        if (_cursor.isNull(_cursorIndexOfRejectedReason)) {
          _tmpRejectedReason = null;
        } else {
          _tmpRejectedReason = _cursor.getString(_cursorIndexOfRejectedReason);
        }
        final String _tmpRegexValidation;
        if (_cursor.isNull(_cursorIndexOfRegexValidation)) {
          _tmpRegexValidation = null;
        } else {
          _tmpRegexValidation = _cursor.getString(_cursorIndexOfRegexValidation);
        }
        final String _tmpSuggestion;
        if (_cursor.isNull(_cursorIndexOfSuggestion)) {
          _tmpSuggestion = null;
        } else {
          _tmpSuggestion = _cursor.getString(_cursorIndexOfSuggestion);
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
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        final String _tmpSubCategoryCode;
        if (_cursor.isNull(_cursorIndexOfSubCategoryCode)) {
          _tmpSubCategoryCode = null;
        } else {
          _tmpSubCategoryCode = _cursor.getString(_cursorIndexOfSubCategoryCode);
        }
        final String _tmpCategoryDisplayValue;
        if (_cursor.isNull(_cursorIndexOfCategoryDisplayValue)) {
          _tmpCategoryDisplayValue = null;
        } else {
          _tmpCategoryDisplayValue = _cursor.getString(_cursorIndexOfCategoryDisplayValue);
        }
        final String _tmpSubCategoryDisplayValue;
        if (_cursor.isNull(_cursorIndexOfSubCategoryDisplayValue)) {
          _tmpSubCategoryDisplayValue = null;
        } else {
          _tmpSubCategoryDisplayValue = _cursor.getString(_cursorIndexOfSubCategoryDisplayValue);
        }
        final Boolean _tmpIsDataChanged;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsDataChanged)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDataChanged);
        }
        // Within getAll this is TRUE for every row, because only rows with is_data_changed = 1
        // reach the loop.
        _tmpIsDataChanged = _tmp_6 == null ? null : _tmp_6 != 0;
        final String _tmpChangedValue;
        if (_cursor.isNull(_cursorIndexOfChangedValue)) {
          _tmpChangedValue = null;
        } else {
          _tmpChangedValue = _cursor.getString(_cursorIndexOfChangedValue);
        }
        // getDouble returns a primitive, so the isNull test is what keeps a missing coordinate
        // null instead of turning it into a number.
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpFlat_or_building_number;
        if (_cursor.isNull(_cursorIndexOfFlatOrBuildingNumber)) {
          _tmpFlat_or_building_number = null;
        } else {
          _tmpFlat_or_building_number = _cursor.getString(_cursorIndexOfFlatOrBuildingNumber);
        }
        final String _tmpPlaceName;
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        // Arguments are positional and must follow the order of the entity constructor's 37
        // parameters. Most of them are Strings, so swapping two of them would still compile but
        // would put values in the wrong fields.
        _item = new UserDocumentAttributesEntity(_tmpId,_tmpAttributeCode,_tmpAttributeLevel,_tmpDisplayValue,_tmpDescription,_tmpLongDescription,_tmpDataType,_tmpValue,_tmpIconUrl,_tmpRenderType,_tmpEditableInMarketplace,_tmpCanBeVerified,_tmpEnableAutoVerification,_tmpEnumList,_tmpIsVerified,_tmpIsPendingVerification,_tmpIsRejected,_tmpRejectedReason,_tmpRegexValidation,_tmpSuggestion,_tmpCategoryId,_tmpCategoryCode,_tmpSubCategoryId,_tmpSubCategoryCode,_tmpCategoryDisplayValue,_tmpSubCategoryDisplayValue,_tmpIsDataChanged,_tmpChangedValue,_tmpLat,_tmpLon,_tmpCity,_tmpState,_tmpZip,_tmpLocality,_tmpStreet,_tmpFlat_or_building_number,_tmpPlaceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if a column lookup throws, so neither
      // the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by id and returns it as an entity, or null when no row matches.
   */
  @Override
  public UserDocumentAttributesEntity findById(String id) {
    final String _sql = "SELECT * FROM user_document_attributes WHERE id=?";
    // acquire reserves one argument slot; the binding at index 1 below fills it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so a null argument always makes
    // this method return null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttributeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_code");
      final int _cursorIndexOfAttributeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_level");
      final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_desc");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "render_type");
      final int _cursorIndexOfEditableInMarketplace = CursorUtil.getColumnIndexOrThrow(_cursor, "editable_in_marketplace");
      final int _cursorIndexOfCanBeVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_verified");
      final int _cursorIndexOfEnableAutoVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_auto_verification");
      final int _cursorIndexOfEnumList = CursorUtil.getColumnIndexOrThrow(_cursor, "enum_csv");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
      final int _cursorIndexOfIsPendingVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_verification");
      final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rejected");
      final int _cursorIndexOfRejectedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_reason");
      final int _cursorIndexOfRegexValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "regex_validation");
      final int _cursorIndexOfSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_code");
      final int _cursorIndexOfCategoryDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "category_display_value");
      final int _cursorIndexOfSubCategoryDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_display_value");
      final int _cursorIndexOfIsDataChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_data_changed");
      final int _cursorIndexOfChangedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_value");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfFlatOrBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_or_building_number");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "place_name");
      final UserDocumentAttributesEntity _result;
      // moveToFirst reads only the first matching row. If none matches, the method returns null
      // rather than throwing, so callers must check the result.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpRenderType;
        if (_cursor.isNull(_cursorIndexOfRenderType)) {
          _tmpRenderType = null;
        } else {
          _tmpRenderType = _cursor.getString(_cursorIndexOfRenderType);
        }
        final Boolean _tmpEditableInMarketplace;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEditableInMarketplace)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEditableInMarketplace);
        }
        // Same NULL, 0 and non-zero mapping as in getAll; a stored NULL stays null rather than
        // becoming false.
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
        final String _tmpEnumList;
        if (_cursor.isNull(_cursorIndexOfEnumList)) {
          _tmpEnumList = null;
        } else {
          _tmpEnumList = _cursor.getString(_cursorIndexOfEnumList);
        }
        final Boolean _tmpIsVerified;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        _tmpIsVerified = _tmp_3 == null ? null : _tmp_3 != 0;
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
        final String _tmpRejectedReason;
        if (_cursor.isNull(_cursorIndexOfRejectedReason)) {
          _tmpRejectedReason = null;
        } else {
          _tmpRejectedReason = _cursor.getString(_cursorIndexOfRejectedReason);
        }
        final String _tmpRegexValidation;
        if (_cursor.isNull(_cursorIndexOfRegexValidation)) {
          _tmpRegexValidation = null;
        } else {
          _tmpRegexValidation = _cursor.getString(_cursorIndexOfRegexValidation);
        }
        final String _tmpSuggestion;
        if (_cursor.isNull(_cursorIndexOfSuggestion)) {
          _tmpSuggestion = null;
        } else {
          _tmpSuggestion = _cursor.getString(_cursorIndexOfSuggestion);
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
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        final String _tmpSubCategoryCode;
        if (_cursor.isNull(_cursorIndexOfSubCategoryCode)) {
          _tmpSubCategoryCode = null;
        } else {
          _tmpSubCategoryCode = _cursor.getString(_cursorIndexOfSubCategoryCode);
        }
        final String _tmpCategoryDisplayValue;
        if (_cursor.isNull(_cursorIndexOfCategoryDisplayValue)) {
          _tmpCategoryDisplayValue = null;
        } else {
          _tmpCategoryDisplayValue = _cursor.getString(_cursorIndexOfCategoryDisplayValue);
        }
        final String _tmpSubCategoryDisplayValue;
        if (_cursor.isNull(_cursorIndexOfSubCategoryDisplayValue)) {
          _tmpSubCategoryDisplayValue = null;
        } else {
          _tmpSubCategoryDisplayValue = _cursor.getString(_cursorIndexOfSubCategoryDisplayValue);
        }
        final Boolean _tmpIsDataChanged;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsDataChanged)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDataChanged);
        }
        _tmpIsDataChanged = _tmp_6 == null ? null : _tmp_6 != 0;
        final String _tmpChangedValue;
        if (_cursor.isNull(_cursorIndexOfChangedValue)) {
          _tmpChangedValue = null;
        } else {
          _tmpChangedValue = _cursor.getString(_cursorIndexOfChangedValue);
        }
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpFlat_or_building_number;
        if (_cursor.isNull(_cursorIndexOfFlatOrBuildingNumber)) {
          _tmpFlat_or_building_number = null;
        } else {
          _tmpFlat_or_building_number = _cursor.getString(_cursorIndexOfFlatOrBuildingNumber);
        }
        final String _tmpPlaceName;
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        // Same positional constructor call as in getAll and findByUserId; all three must change
        // together when the entity's constructor changes.
        _result = new UserDocumentAttributesEntity(_tmpId,_tmpAttributeCode,_tmpAttributeLevel,_tmpDisplayValue,_tmpDescription,_tmpLongDescription,_tmpDataType,_tmpValue,_tmpIconUrl,_tmpRenderType,_tmpEditableInMarketplace,_tmpCanBeVerified,_tmpEnableAutoVerification,_tmpEnumList,_tmpIsVerified,_tmpIsPendingVerification,_tmpIsRejected,_tmpRejectedReason,_tmpRegexValidation,_tmpSuggestion,_tmpCategoryId,_tmpCategoryCode,_tmpSubCategoryId,_tmpSubCategoryCode,_tmpCategoryDisplayValue,_tmpSubCategoryDisplayValue,_tmpIsDataChanged,_tmpChangedValue,_tmpLat,_tmpLon,_tmpCity,_tmpState,_tmpZip,_tmpLocality,_tmpStreet,_tmpFlat_or_building_number,_tmpPlaceName);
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
   * Returns every row whose sub_category_id equals the argument. There is no ORDER BY, so the rows
   * come in whatever order SQLite yields them.
   */
  @Override
  public List<UserDocumentAttributesEntity> findByUserId(String sub_category_id) {
    final String _sql = "SELECT * FROM user_document_attributes WHERE sub_category_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which no row matches under =, so the method returns an empty
    // list.
    if (sub_category_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sub_category_id);
    }
    // Same guard as in the other methods: this read blocks, so it must not run on a thread that
    // carries a suspending transaction's context outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttributeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_code");
      final int _cursorIndexOfAttributeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_level");
      final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_desc");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "render_type");
      final int _cursorIndexOfEditableInMarketplace = CursorUtil.getColumnIndexOrThrow(_cursor, "editable_in_marketplace");
      final int _cursorIndexOfCanBeVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_verified");
      final int _cursorIndexOfEnableAutoVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_auto_verification");
      final int _cursorIndexOfEnumList = CursorUtil.getColumnIndexOrThrow(_cursor, "enum_csv");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
      final int _cursorIndexOfIsPendingVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_verification");
      final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rejected");
      final int _cursorIndexOfRejectedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_reason");
      final int _cursorIndexOfRegexValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "regex_validation");
      final int _cursorIndexOfSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_code");
      final int _cursorIndexOfCategoryDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "category_display_value");
      final int _cursorIndexOfSubCategoryDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_display_value");
      final int _cursorIndexOfIsDataChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_data_changed");
      final int _cursorIndexOfChangedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_value");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfFlatOrBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_or_building_number");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "place_name");
      // An empty result gives an empty list rather than null, so callers can iterate without a
      // null check.
      final List<UserDocumentAttributesEntity> _result = new ArrayList<UserDocumentAttributesEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDocumentAttributesEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpRenderType;
        if (_cursor.isNull(_cursorIndexOfRenderType)) {
          _tmpRenderType = null;
        } else {
          _tmpRenderType = _cursor.getString(_cursorIndexOfRenderType);
        }
        final Boolean _tmpEditableInMarketplace;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEditableInMarketplace)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEditableInMarketplace);
        }
        // The same three-way flag mapping applies to each Boolean column read below: NULL gives
        // null, 0 gives false, and anything else gives true.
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
        final String _tmpEnumList;
        if (_cursor.isNull(_cursorIndexOfEnumList)) {
          _tmpEnumList = null;
        } else {
          _tmpEnumList = _cursor.getString(_cursorIndexOfEnumList);
        }
        final Boolean _tmpIsVerified;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        _tmpIsVerified = _tmp_3 == null ? null : _tmp_3 != 0;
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
        final String _tmpRejectedReason;
        if (_cursor.isNull(_cursorIndexOfRejectedReason)) {
          _tmpRejectedReason = null;
        } else {
          _tmpRejectedReason = _cursor.getString(_cursorIndexOfRejectedReason);
        }
        final String _tmpRegexValidation;
        if (_cursor.isNull(_cursorIndexOfRegexValidation)) {
          _tmpRegexValidation = null;
        } else {
          _tmpRegexValidation = _cursor.getString(_cursorIndexOfRegexValidation);
        }
        final String _tmpSuggestion;
        if (_cursor.isNull(_cursorIndexOfSuggestion)) {
          _tmpSuggestion = null;
        } else {
          _tmpSuggestion = _cursor.getString(_cursorIndexOfSuggestion);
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
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        final String _tmpSubCategoryCode;
        if (_cursor.isNull(_cursorIndexOfSubCategoryCode)) {
          _tmpSubCategoryCode = null;
        } else {
          _tmpSubCategoryCode = _cursor.getString(_cursorIndexOfSubCategoryCode);
        }
        final String _tmpCategoryDisplayValue;
        if (_cursor.isNull(_cursorIndexOfCategoryDisplayValue)) {
          _tmpCategoryDisplayValue = null;
        } else {
          _tmpCategoryDisplayValue = _cursor.getString(_cursorIndexOfCategoryDisplayValue);
        }
        final String _tmpSubCategoryDisplayValue;
        if (_cursor.isNull(_cursorIndexOfSubCategoryDisplayValue)) {
          _tmpSubCategoryDisplayValue = null;
        } else {
          _tmpSubCategoryDisplayValue = _cursor.getString(_cursorIndexOfSubCategoryDisplayValue);
        }
        final Boolean _tmpIsDataChanged;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsDataChanged)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDataChanged);
        }
        // Unlike getAll, this method applies no is_data_changed filter, so this flag can read
        // true, false or null here.
        _tmpIsDataChanged = _tmp_6 == null ? null : _tmp_6 != 0;
        final String _tmpChangedValue;
        if (_cursor.isNull(_cursorIndexOfChangedValue)) {
          _tmpChangedValue = null;
        } else {
          _tmpChangedValue = _cursor.getString(_cursorIndexOfChangedValue);
        }
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpFlat_or_building_number;
        if (_cursor.isNull(_cursorIndexOfFlatOrBuildingNumber)) {
          _tmpFlat_or_building_number = null;
        } else {
          _tmpFlat_or_building_number = _cursor.getString(_cursorIndexOfFlatOrBuildingNumber);
        }
        final String _tmpPlaceName;
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        // Each row becomes a new entity added in cursor order; nothing here removes duplicates or
        // merges rows.
        _item = new UserDocumentAttributesEntity(_tmpId,_tmpAttributeCode,_tmpAttributeLevel,_tmpDisplayValue,_tmpDescription,_tmpLongDescription,_tmpDataType,_tmpValue,_tmpIconUrl,_tmpRenderType,_tmpEditableInMarketplace,_tmpCanBeVerified,_tmpEnableAutoVerification,_tmpEnumList,_tmpIsVerified,_tmpIsPendingVerification,_tmpIsRejected,_tmpRejectedReason,_tmpRegexValidation,_tmpSuggestion,_tmpCategoryId,_tmpCategoryCode,_tmpSubCategoryId,_tmpSubCategoryCode,_tmpCategoryDisplayValue,_tmpSubCategoryDisplayValue,_tmpIsDataChanged,_tmpChangedValue,_tmpLat,_tmpLon,_tmpCity,_tmpState,_tmpZip,_tmpLocality,_tmpStreet,_tmpFlat_or_building_number,_tmpPlaceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released whether the loop finishes or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes the item back through updateAttribute; it changes only an existing row whose id equals
   * the item's id and never inserts one.
   */
  public void onItemClick(UserDocumentAttributesEntity item) {
    updateAttribute(item);
  }

  /**
   * Runs one insert inside its own transaction and returns the SQLite row id. If insertAndReturnId
   * throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  public Long insertAttribute(UserDocumentAttributesEntity attributesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all 37 fields through its bind method, executes the INSERT OR REPLACE
      // and returns the new row id, boxed as a Long.
      final Long _result = __insertionAdapterOfUserDocumentAttributesEntity.insertAndReturnId(attributesEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row matching the entity's id inside a transaction. If no row has that id, the
   * call finishes without error and inserts nothing.
   */
  public void updateAttribute(UserDocumentAttributesEntity attributesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so callers cannot tell
      // from this method whether a row was matched.
      __updateAdapterOfUserDocumentAttributesEntity.handle(attributesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column maps to a String, Double or Boolean that the bind
   * and read code above converts inline, so no type converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
