/*
 * Stores feed rows in a SQLite table through Room and rebuilds them on read. Each FeedModel is
 * flattened into 22 columns: ten text fields, the order value, the expanded flag, four
 * activity-definition columns and six UI-property columns. The constructor builds three entity
 * adapters and one shared delete statement that later methods reuse. Each write method runs its
 * work in a transaction of its own, after checking that it is not inside a suspending transaction.
 * Reads either return a list from an offset (getBatch) or hand out a paging factory (observeAll);
 * both sort by order descending and turn rows into models the same way.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.talririo.data.models.FeedModel;
import com.talririo.data.network.response.ActivityDefinitionModel;
import com.talririo.data.network.response.UiPropertiesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.paging.DataSource;

/**
 * The write methods take raw List arguments, so nothing checks element types at the call; each
 * element must be a FeedModel, or the adapter's bind fails with a ClassCastException when it
 * reaches that element.
 */
public final class FeedDaoImpl implements RecordDao {
  /**
   * Database handle used by every adapter, transaction and query here; observeAll's data sources
   * also use it to watch the feeds table.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing one on a unique or primary key
   * replaces it instead of failing the insert.
   */
  private final EntityInsertionAdapter<FeedModel> __insertionAdapterOfFeedModel;

  /**
   * Matches rows by id alone; every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<FeedModel> __deletionAdapterOfFeedModel;

  /**
   * Rewrites all 22 columns of the row whose id matches the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<FeedModel> __updateAdapterOfFeedModel;

  /**
   * Statement for clearing the table, compiled once and reused between each acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires up the adapters; no SQL runs here, and each statement is compiled when it is first
   * acquired.
   */
  public FeedDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedModel = new EntityInsertionAdapter<FeedModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 22 in bind below, and the placeholder
        // count must stay at 22; adding a column means changing the list, the placeholders and
        // bind together.
        return "INSERT OR REPLACE INTO `feeds` (`id`,`employee_id`,`title`,`subtitle`,`description`,`badge_image`,`banner_image`,`deep_link`,`created_at`,`updated_at`,`order`,`isExpanded`,`activity_definition_id`,`activity_definition_activityKey`,`activity_definition_displayName`,`activity_definition_isCollapsible`,`ui_properties_backgroundColor`,`ui_properties_primaryFontColor`,`ui_properties_secondaryFontColor`,`ui_properties_descriptionFontColor`,`ui_properties_timeFontColor`,`ui_properties_dateFontColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FeedModel value) {
        // Every nullable string goes through bindNull when it is null, because bindString does not
        // accept a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getBadgeImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBadgeImage());
        }
        if (value.getBannerImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBannerImage());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeepLink());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedAt());
        }
        // The order value is a primitive, so column 11 is never NULL on insert.
        stmt.bindLong(11, value.getOrder());
        final int _tmp;
        // Booleans are stored as 1 or 0; the read path turns any non-zero value back into true.
        _tmp = value.isExpanded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // The getter is read once into a local so that all four columns are filled from the same
        // object.
        final ActivityDefinitionModel _tmpActivityDefinition = value.getActivityDefinition();
        if (_tmpActivityDefinition != null) {
          if (_tmpActivityDefinition.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpActivityDefinition.getId());
          }
          if (_tmpActivityDefinition.getActivityKey() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpActivityDefinition.getActivityKey());
          }
          if (_tmpActivityDefinition.getDisplayName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpActivityDefinition.getDisplayName());
          }
          // While the embedded object is present, column 16 always gets 0 or 1 and is never NULL.
          // For example, a model whose id, key and name are all null still reads back as a
          // non-null object holding three nulls.
          final int _tmp_1;
          _tmp_1 = _tmpActivityDefinition.isCollapsible() ? 1 : 0;
          stmt.bindLong(16, _tmp_1);
        } else {
          // A null activity definition becomes four NULL columns, which is exactly the case the
          // read path turns back into a null object.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // All six UI-property columns are strings. A present object whose six colors are all null
        // is written as six NULLs and therefore reads back as null rather than as an empty object.
        final UiPropertiesModel _tmpUiProperties = value.getUiProperties();
        if (_tmpUiProperties != null) {
          if (_tmpUiProperties.getBackgroundColor() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUiProperties.getBackgroundColor());
          }
          if (_tmpUiProperties.getPrimaryFontColor() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUiProperties.getPrimaryFontColor());
          }
          if (_tmpUiProperties.getSecondaryFontColor() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUiProperties.getSecondaryFontColor());
          }
          if (_tmpUiProperties.getDescriptionFontColor() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUiProperties.getDescriptionFontColor());
          }
          if (_tmpUiProperties.getTimeFontColor() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUiProperties.getTimeFontColor());
          }
          if (_tmpUiProperties.getDateFontColor() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUiProperties.getDateFontColor());
          }
        } else {
          // A null UI-properties object writes NULL to positions 17 to 22, so every placeholder is
          // bound on every call.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    this.__deletionAdapterOfFeedModel = new EntityDeletionOrUpdateAdapter<FeedModel>(__db) {
      @Override
      public String createQuery() {
        // In SQL, a NULL id never satisfies id = ?, so deleting a model whose id is null removes
        // no row.
        return "DELETE FROM `feeds` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FeedModel value) {
        // Only the key is bound; this statement has a single placeholder.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFeedModel = new EntityDeletionOrUpdateAdapter<FeedModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and undo its changes. SET lists
        // the id as well, so positions 1 to 22 mirror the insert order and position 23 is the key.
        // Because SET and WHERE both take getId, this update can never move a row to a new id.
        return "UPDATE OR ABORT `feeds` SET `id` = ?,`employee_id` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`badge_image` = ?,`banner_image` = ?,`deep_link` = ?,`created_at` = ?,`updated_at` = ?,`order` = ?,`isExpanded` = ?,`activity_definition_id` = ?,`activity_definition_activityKey` = ?,`activity_definition_displayName` = ?,`activity_definition_isCollapsible` = ?,`ui_properties_backgroundColor` = ?,`ui_properties_primaryFontColor` = ?,`ui_properties_secondaryFontColor` = ?,`ui_properties_descriptionFontColor` = ?,`ui_properties_timeFontColor` = ?,`ui_properties_dateFontColor` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FeedModel value) {
        // Positions 1 to 22 are bound exactly as in the insertion adapter; a change to one bind
        // has to be repeated in the other.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getBadgeImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBadgeImage());
        }
        if (value.getBannerImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBannerImage());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeepLink());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedAt());
        }
        stmt.bindLong(11, value.getOrder());
        final int _tmp;
        _tmp = value.isExpanded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final ActivityDefinitionModel _tmpActivityDefinition = value.getActivityDefinition();
        if (_tmpActivityDefinition != null) {
          if (_tmpActivityDefinition.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpActivityDefinition.getId());
          }
          if (_tmpActivityDefinition.getActivityKey() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpActivityDefinition.getActivityKey());
          }
          if (_tmpActivityDefinition.getDisplayName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpActivityDefinition.getDisplayName());
          }
          final int _tmp_1;
          _tmp_1 = _tmpActivityDefinition.isCollapsible() ? 1 : 0;
          stmt.bindLong(16, _tmp_1);
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final UiPropertiesModel _tmpUiProperties = value.getUiProperties();
        if (_tmpUiProperties != null) {
          if (_tmpUiProperties.getBackgroundColor() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUiProperties.getBackgroundColor());
          }
          if (_tmpUiProperties.getPrimaryFontColor() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUiProperties.getPrimaryFontColor());
          }
          if (_tmpUiProperties.getSecondaryFontColor() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUiProperties.getSecondaryFontColor());
          }
          if (_tmpUiProperties.getDescriptionFontColor() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUiProperties.getDescriptionFontColor());
          }
          if (_tmpUiProperties.getTimeFontColor() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUiProperties.getTimeFontColor());
          }
          if (_tmpUiProperties.getDateFontColor() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUiProperties.getDateFontColor());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // the id again binds the WHERE clause
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row in the table.
        final String _query = "DELETE FROM feeds";
        return _query;
      }
    };
  }

  /**
   * Empties the feeds table in one transaction, using the shared statement.
   */
  @Override
  public void clear() {
    // Room throws IllegalStateException here if this blocking call is made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts, so the finally block always has a statement to hand
    // back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only when the delete does not throw; otherwise endTransaction rolls the delete
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, including on failure, so the next clear can reuse the
      // compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Inserts or replaces every element of the list within one transaction, so either all rows are
   * written or none are. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void onListUpdated(List feedModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds each element in turn onto one reused statement and runs it once per
      // element.
      __insertionAdapterOfFeedModel.insert(feedModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching each element's id within one transaction, all or nothing; the count
   * of deleted rows returned by handleMultiple is discarded.
   */
  @Override
  public void onListLoaded(List feedModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeedModel.handleMultiple(feedModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every feed from the given offset onward, highest order first, and returns them as a
   * fully built list.
   */
  @Override
  public List<FeedModel> getBatch(final int offset) {
    // LIMIT -1 means no limit: every feed from the offset on
    final String _sql = "SELECT * FROM feeds ORDER BY `order` DESC LIMIT -1 OFFSET ?";
    // Pooled query object with one argument slot; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Skips that many rows of the sorted result. For example, with 50 rows and offset 20, the 30
    // rows ranked 21 to 50 by descending order are returned; an offset of 50 or more gives an
    // empty list.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of these columns.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBadgeImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image");
      final int _cursorIndexOfBannerImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image");
      final int _cursorIndexOfDeepLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsExpanded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
      final int _cursorIndexOfActivityDefinitionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activity_definition_id");
      final int _cursorIndexOfActivityDefinitionActivityKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activity_definition_activityKey");
      final int _cursorIndexOfActivityDefinitionDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activity_definition_displayName");
      final int _cursorIndexOfActivityDefinitionIsCollapsible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activity_definition_isCollapsible");
      final int _cursorIndexOfUiPropertiesBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ui_properties_backgroundColor");
      final int _cursorIndexOfUiPropertiesPrimaryFontColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ui_properties_primaryFontColor");
      final int _cursorIndexOfUiPropertiesSecondaryFontColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ui_properties_secondaryFontColor");
      final int _cursorIndexOfUiPropertiesDescriptionFontColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ui_properties_descriptionFontColor");
      final int _cursorIndexOfUiPropertiesTimeFontColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ui_properties_timeFontColor");
      final int _cursorIndexOfUiPropertiesDateFontColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ui_properties_dateFontColor");
      // Capacity is taken from the cursor's row count, so the list does not grow while it is
      // filled.
      final List<FeedModel> _result = new ArrayList<FeedModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeedModel _item;
        final String _tmpId;
        // Each text column is checked for NULL first, so a NULL cell becomes a null field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBadgeImage;
        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
          _tmpBadgeImage = null;
        } else {
          _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
        }
        final String _tmpBannerImage;
        if (_cursor.isNull(_cursorIndexOfBannerImage)) {
          _tmpBannerImage = null;
        } else {
          _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
        }
        final String _tmpDeepLink;
        if (_cursor.isNull(_cursorIndexOfDeepLink)) {
          _tmpDeepLink = null;
        } else {
          _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final long _tmpOrder;
        // Read as a long to match the bindLong used on write.
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final boolean _tmpIsExpanded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
        // For example, a stored 1 gives true and a stored 0 gives false.
        _tmpIsExpanded = _tmp != 0;
        final ActivityDefinitionModel _tmpActivityDefinition;
        // The embedded object is null only when all four of its columns are NULL; if any one holds
        // a value, an object is built with nulls in the other fields.
        if (_cursor.isNull(_cursorIndexOfActivityDefinitionId) && _cursor.isNull(_cursorIndexOfActivityDefinitionActivityKey) && _cursor.isNull(_cursorIndexOfActivityDefinitionDisplayName) && _cursor.isNull(_cursorIndexOfActivityDefinitionIsCollapsible)) {
          _tmpActivityDefinition = null;
        } else {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfActivityDefinitionId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfActivityDefinitionId);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfActivityDefinitionActivityKey)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfActivityDefinitionActivityKey);
          }
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfActivityDefinitionDisplayName)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfActivityDefinitionDisplayName);
          }
          final boolean _tmp_4;
          final int _tmp_5;
          // Read only on the non-null branch, where the write path has always stored 0 or 1.
          _tmp_5 = _cursor.getInt(_cursorIndexOfActivityDefinitionIsCollapsible);
          _tmp_4 = _tmp_5 != 0;
          _tmpActivityDefinition = new ActivityDefinitionModel(_tmp_1,_tmp_2,_tmp_3,_tmp_4);
        }
        final UiPropertiesModel _tmpUiProperties;
        // Same rule for the six UI-property columns: all six NULL yields a null object.
        if (_cursor.isNull(_cursorIndexOfUiPropertiesBackgroundColor) && _cursor.isNull(_cursorIndexOfUiPropertiesPrimaryFontColor) && _cursor.isNull(_cursorIndexOfUiPropertiesSecondaryFontColor) && _cursor.isNull(_cursorIndexOfUiPropertiesDescriptionFontColor) && _cursor.isNull(_cursorIndexOfUiPropertiesTimeFontColor) && _cursor.isNull(_cursorIndexOfUiPropertiesDateFontColor)) {
          _tmpUiProperties = null;
        } else {
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUiPropertiesBackgroundColor)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfUiPropertiesBackgroundColor);
          }
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfUiPropertiesPrimaryFontColor)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfUiPropertiesPrimaryFontColor);
          }
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfUiPropertiesSecondaryFontColor)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfUiPropertiesSecondaryFontColor);
          }
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfUiPropertiesDescriptionFontColor)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfUiPropertiesDescriptionFontColor);
          }
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfUiPropertiesTimeFontColor)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfUiPropertiesTimeFontColor);
          }
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfUiPropertiesDateFontColor)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfUiPropertiesDateFontColor);
          }
          _tmpUiProperties = new UiPropertiesModel(_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11);
        }
        // The constructor's argument order differs from the column order: the activity definition
        // comes second, the UI properties twelfth, and order and the expanded flag last.
        _item = new FeedModel(_tmpId,_tmpActivityDefinition,_tmpEmployeeId,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpBadgeImage,_tmpBannerImage,_tmpDeepLink,_tmpCreatedAt,_tmpUpdatedAt,_tmpUiProperties,_tmpOrder,_tmpIsExpanded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Paged source over all feeds, invalidated when the feeds table changes
  @Override
  public DataSource.Factory<Integer, FeedModel> observeAll() {
    // The query has no arguments; the paging source supplies its own limit and offset for each
    // page.
    final String _sql = "SELECT * FROM feeds ORDER BY `order` DESC";
    // Acquired once per observeAll call and shared by every data source that the returned factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FeedModel>() {
      @Override
      public LimitOffsetDataSource<FeedModel> create() {
        // The arguments say the query does not run inside a transaction, the table observer is
        // registered at once, and feeds is the table to watch. Each page is fetched by wrapping
        // this query with a LIMIT and OFFSET.
        return new LimitOffsetDataSource<FeedModel>(__db, _statement, false, true, "feeds") {
          @Override
          protected List<FeedModel> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfEmployeeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employee_id");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfSubTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfBadgeImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badge_image");
            final int _cursorIndexOfBannerImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "banner_image");
            final int _cursorIndexOfDeepLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deep_link");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfIsExpanded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isExpanded");
            final int _cursorIndexOfActivityDefinitionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "activity_definition_id");
            final int _cursorIndexOfActivityDefinitionActivityKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "activity_definition_activityKey");
            final int _cursorIndexOfActivityDefinitionDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "activity_definition_displayName");
            final int _cursorIndexOfActivityDefinitionIsCollapsible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "activity_definition_isCollapsible");
            final int _cursorIndexOfUiPropertiesBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ui_properties_backgroundColor");
            final int _cursorIndexOfUiPropertiesPrimaryFontColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ui_properties_primaryFontColor");
            final int _cursorIndexOfUiPropertiesSecondaryFontColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ui_properties_secondaryFontColor");
            final int _cursorIndexOfUiPropertiesDescriptionFontColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ui_properties_descriptionFontColor");
            final int _cursorIndexOfUiPropertiesTimeFontColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ui_properties_timeFontColor");
            final int _cursorIndexOfUiPropertiesDateFontColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ui_properties_dateFontColor");
            // Sized to the rows in this page only, not to the whole table.
            final List<FeedModel> _result = new ArrayList<FeedModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final FeedModel _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpEmployeeId;
              if (cursor.isNull(_cursorIndexOfEmployeeId)) {
                _tmpEmployeeId = null;
              } else {
                _tmpEmployeeId = cursor.getString(_cursorIndexOfEmployeeId);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpSubTitle;
              if (cursor.isNull(_cursorIndexOfSubTitle)) {
                _tmpSubTitle = null;
              } else {
                _tmpSubTitle = cursor.getString(_cursorIndexOfSubTitle);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpBadgeImage;
              if (cursor.isNull(_cursorIndexOfBadgeImage)) {
                _tmpBadgeImage = null;
              } else {
                _tmpBadgeImage = cursor.getString(_cursorIndexOfBadgeImage);
              }
              final String _tmpBannerImage;
              if (cursor.isNull(_cursorIndexOfBannerImage)) {
                _tmpBannerImage = null;
              } else {
                _tmpBannerImage = cursor.getString(_cursorIndexOfBannerImage);
              }
              final String _tmpDeepLink;
              if (cursor.isNull(_cursorIndexOfDeepLink)) {
                _tmpDeepLink = null;
              } else {
                _tmpDeepLink = cursor.getString(_cursorIndexOfDeepLink);
              }
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final long _tmpOrder;
              _tmpOrder = cursor.getLong(_cursorIndexOfOrder);
              final boolean _tmpIsExpanded;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsExpanded);
              _tmpIsExpanded = _tmp != 0;
              final ActivityDefinitionModel _tmpActivityDefinition;
              // As in getBatch, four NULL columns mean the activity definition is absent.
              if (cursor.isNull(_cursorIndexOfActivityDefinitionId) && cursor.isNull(_cursorIndexOfActivityDefinitionActivityKey) && cursor.isNull(_cursorIndexOfActivityDefinitionDisplayName) && cursor.isNull(_cursorIndexOfActivityDefinitionIsCollapsible)) {
                _tmpActivityDefinition = null;
              } else {
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfActivityDefinitionId)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfActivityDefinitionId);
                }
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfActivityDefinitionActivityKey)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfActivityDefinitionActivityKey);
                }
                final String _tmp_3;
                if (cursor.isNull(_cursorIndexOfActivityDefinitionDisplayName)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getString(_cursorIndexOfActivityDefinitionDisplayName);
                }
                final boolean _tmp_4;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfActivityDefinitionIsCollapsible);
                _tmp_4 = _tmp_5 != 0;
                _tmpActivityDefinition = new ActivityDefinitionModel(_tmp_1,_tmp_2,_tmp_3,_tmp_4);
              }
              final UiPropertiesModel _tmpUiProperties;
              // Six NULL color columns mean the UI properties are absent.
              if (cursor.isNull(_cursorIndexOfUiPropertiesBackgroundColor) && cursor.isNull(_cursorIndexOfUiPropertiesPrimaryFontColor) && cursor.isNull(_cursorIndexOfUiPropertiesSecondaryFontColor) && cursor.isNull(_cursorIndexOfUiPropertiesDescriptionFontColor) && cursor.isNull(_cursorIndexOfUiPropertiesTimeFontColor) && cursor.isNull(_cursorIndexOfUiPropertiesDateFontColor)) {
                _tmpUiProperties = null;
              } else {
                final String _tmp_6;
                if (cursor.isNull(_cursorIndexOfUiPropertiesBackgroundColor)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = cursor.getString(_cursorIndexOfUiPropertiesBackgroundColor);
                }
                final String _tmp_7;
                if (cursor.isNull(_cursorIndexOfUiPropertiesPrimaryFontColor)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = cursor.getString(_cursorIndexOfUiPropertiesPrimaryFontColor);
                }
                final String _tmp_8;
                if (cursor.isNull(_cursorIndexOfUiPropertiesSecondaryFontColor)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = cursor.getString(_cursorIndexOfUiPropertiesSecondaryFontColor);
                }
                final String _tmp_9;
                if (cursor.isNull(_cursorIndexOfUiPropertiesDescriptionFontColor)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = cursor.getString(_cursorIndexOfUiPropertiesDescriptionFontColor);
                }
                final String _tmp_10;
                if (cursor.isNull(_cursorIndexOfUiPropertiesTimeFontColor)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = cursor.getString(_cursorIndexOfUiPropertiesTimeFontColor);
                }
                final String _tmp_11;
                if (cursor.isNull(_cursorIndexOfUiPropertiesDateFontColor)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = cursor.getString(_cursorIndexOfUiPropertiesDateFontColor);
                }
                _tmpUiProperties = new UiPropertiesModel(_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11);
              }
              // Same constructor argument order as in getBatch.
              _item = new FeedModel(_tmpId,_tmpActivityDefinition,_tmpEmployeeId,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpBadgeImage,_tmpBannerImage,_tmpDeepLink,_tmpCreatedAt,_tmpUpdatedAt,_tmpUiProperties,_tmpOrder,_tmpIsExpanded);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // This DAO needs no type converters
  public static List getEmptyFeedList() {
    // Collections.emptyList returns an immutable list, so any caller that tries to add to it gets
    // an UnsupportedOperationException.
    return Collections.emptyList();
  }
}
