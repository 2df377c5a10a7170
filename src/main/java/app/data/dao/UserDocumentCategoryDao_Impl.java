package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.document.UserDocumentCategoryEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room access to the user_document_category table. Each bind fills placeholders by position, so
 * the column order in its SQL and the index numbers in bind must change together.
 */
public final class UserDocumentCategoryDao_Impl extends UserDocumentCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDocumentCategoryEntity> __insertionAdapterOfUserDocumentCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDocumentCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDocumentCategoryEntity = new EntityInsertionAdapter<UserDocumentCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_document_category` (`id`,`category_code`,`display_value`,`description`,`category_icon_url`,`all_verified`,`is_pending_verification`,`is_rejected`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDocumentCategoryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryCode());
        }
        if (value.getDisplayValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayValue());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCategoryIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryIconUrl());
        }
        // Nullable Booleans are stored as 1, 0 or NULL.
        final Integer _tmp = value.getAllVerified() == null ? null : (value.getAllVerified() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1 = value.getPendingVerification() == null ? null : (value.getPendingVerification() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2 = value.getRejected() == null ? null : (value.getRejected() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_document_category";
      }
    };
  }

  @Override
  public Long insert(final UserDocumentCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserDocumentCategoryEntity.insertAndReturnId(entity);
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

  // This DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
