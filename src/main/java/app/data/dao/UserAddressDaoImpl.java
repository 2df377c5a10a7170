/*
 * Stores addresses in user_address through Room's RoomDatabase. It pairs an OR REPLACE insert
 * adapter, a delete-by-id adapter and an UPDATE OR ABORT adapter, each binding an AddressEntity's
 * fields in column order, with a shared statement that empties the table. Each write first checks
 * that it is not inside a suspending transaction, opens a transaction, marks it successful once
 * the statement returns and ends it in finally, so a thrown error rolls the work back. Reads
 * acquire a pooled query and map rows column by column onto new AddressEntity objects, then close
 * the cursor and release the query in finally. findNearby and getCurrent return one row or null,
 * and getAll returns at most ten of the newest rows that have a locality.
 */
package app.data.dao;

import android.database.Cursor;

import com.talririo.data.db.entities.AddressEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements LocationDao's operations for user_address; every adapter and shared statement is tied
 * to the one RoomDatabase passed to the constructor.
 */
public final class UserAddressDaoImpl extends LocationDao {
   /**
    * Database on which every transaction in this class begins and ends.
    */
   private final RoomDatabase __db;
   /**
    * Insert adapter shared by insert and insertAll; a row that clashes on a unique column is
    * replaced, not rejected.
    */
   private final EntityInsertionAdapter __insertionAdapterOfAddressEntity;
   /**
    * Deletes one row per entity by matching its id.
    */
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAddressEntity;
   /**
    * Update adapter used by update; it finds the target row by id.
    */
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfAddressEntity;
   /**
    * Pooled statement that clears user_address; deleteAll acquires and releases it.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public UserAddressDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // nullif works on placeholder 1: an entity with id 0 binds nullif(0, 0) = NULL, while
            // id 7 binds 7 and, under OR REPLACE, overwrites any existing row it clashes with.
            return "INSERT OR REPLACE INTO `user_address` (`id`,`place_id`,`user_id`,`latitude`,`longitude`,`place_name`,`address`,`locality`,`street`,`city`,`state`,`zip`,`flat_number`,`updated_on`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, AddressEntity entity) {
            // The id is bound as a number with no null branch; the SQL's nullif then decides
            // whether it is stored as given.
            statement.bindLong(1, entity.getId());
            if (entity.getPlaceId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getPlaceId());
            }

            if (entity.getUserId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getUserId());
            }

            // Latitude and longitude are boxed Doubles, bound as REAL values or as NULL when
            // absent.
            if (entity.getLatitude() == null) {
               statement.bindNull(4);
            } else {
               statement.bindDouble(4, entity.getLatitude());
            }

            if (entity.getLongitude() == null) {
               statement.bindNull(5);
            } else {
               statement.bindDouble(5, entity.getLongitude());
            }

            if (entity.getPlaceName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getPlaceName());
            }

            if (entity.getAddress() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getAddress());
            }

            if (entity.getLocality() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getLocality());
            }

            if (entity.getStreet() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getStreet());
            }

            if (entity.getCity() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getCity());
            }

            if (entity.getState() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getState());
            }

            if (entity.getZip() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getZip());
            }

            if (entity.getFlatNumber() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getFlatNumber());
            }

            // updated_on is always bound as a number, and getCurrent and getAll order rows by it.
            statement.bindLong(14, entity.getUpdatedOn());
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object object) {
            // Bridge from the untyped adapter API; an object that is not an AddressEntity throws
            // ClassCastException.
            bind(statement, (AddressEntity) object);
         }
      };
      this.__deletionAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `user_address` WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, AddressEntity entity) {
            // Placeholder 1 is the only key; an id that matches no row deletes nothing and raises
            // no error.
            statement.bindLong(1, entity.getId());
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object object) {
            bind(statement, (AddressEntity) object);
         }
      };
      this.__updateAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // id appears both in SET and in WHERE; placeholders 1 and 15 both take getId(), so the
            // row keeps its id, and a constraint clash aborts the statement under UPDATE OR ABORT.
            return "UPDATE OR ABORT `user_address` SET `id` = ?,`place_id` = ?,`user_id` = ?,`latitude` = ?,`longitude` = ?,`place_name` = ?,`address` = ?,`locality` = ?,`street` = ?,`city` = ?,`state` = ?,`zip` = ?,`flat_number` = ?,`updated_on` = ? WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, AddressEntity entity) {
            // Unlike the insert, the id is bound here without nullif, so an id of 0 is written as
            // 0 and not turned into NULL.
            statement.bindLong(1, entity.getId());
            if (entity.getPlaceId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getPlaceId());
            }

            if (entity.getUserId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getUserId());
            }

            if (entity.getLatitude() == null) {
               statement.bindNull(4);
            } else {
               statement.bindDouble(4, entity.getLatitude());
            }

            if (entity.getLongitude() == null) {
               statement.bindNull(5);
            } else {
               statement.bindDouble(5, entity.getLongitude());
            }

            if (entity.getPlaceName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getPlaceName());
            }

            if (entity.getAddress() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getAddress());
            }

            if (entity.getLocality() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getLocality());
            }

            if (entity.getStreet() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getStreet());
            }

            if (entity.getCity() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getCity());
            }

            if (entity.getState() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getState());
            }

            if (entity.getZip() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getZip());
            }

            if (entity.getFlatNumber() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getFlatNumber());
            }

            statement.bindLong(14, entity.getUpdatedOn());
            // Placeholder 15 is the WHERE key; it must equal the id of a stored row for anything
            // to change.
            statement.bindLong(15, entity.getId());
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object object) {
            bind(statement, (AddressEntity) object);
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // No WHERE clause, so every address row is removed.
            return "DELETE FROM user_address";
         }
      };
   }

   /**
    * The whole list is written through one insert call. setTransactionSuccessful() is reached only
    * if that call returns without throwing, while endTransaction() in finally runs either way. The
    * insert statement's OR REPLACE rules apply to every element.
    */
   @Override
   public void insertAll(List<AddressEntity> list) {
      // Room's guard against running this blocking write from within a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // For list [a, b], both go through the same compiled statement; if b throws, a is rolled
         // back too, because the transaction is never marked successful.
         this.__insertionAdapterOfAddressEntity.insert(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is obtained before the try, and release(_stmt) sits in finally, so release
      // runs even when executeUpdateDelete() throws.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      // Only the execution runs inside the transaction; the shared statement was acquired before
      // it opened.
      this.__db.beginTransaction();

      try {
         // One statement removes every row, so the table is either fully cleared or, on a throw,
         // left as it was.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Hands the statement back to the shared pool after the transaction ends, so a later
         // deleteAll can acquire it again.
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   @Override
   public AddressEntity findNearby(Double lat, Double lng) {
      // Stored coordinates are matched by exact floating-point equality: a stored 12.5 is found by
      // 12.5 but not by 12.5000001, and with no ORDER BY it is not fixed which of several equal
      // rows comes back.
      String _sql = "SELECT * FROM user_address where latitude=? AND longitude=? limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // A null argument binds NULL, and latitude = NULL is never true in SQL, so the method then
      // returns null.
      if (lat == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindDouble(1, lat);
      }

      if (lng == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindDouble(2, lng);
      }

      // Guard against running this blocking read from within a suspending transaction; it runs
      // after binding and before the query.
      this.__db.assertNotSuspendingTransaction();
      // Runs without copying the cursor and without a cancellation signal; the finally block
      // closes the cursor.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      AddressEntity _result;
      try {
         // Column indices are resolved once by name, and a missing column throws before any row is
         // read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
         int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
         int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "place_name");
         int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
         int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
         int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
         int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
         int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
         int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
         int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_number");
         int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_on");
         AddressEntity _result2;
         // moveToFirst is false on an empty result, which gives a null return; otherwise only the
         // first row is mapped.
         if (_cursor.moveToFirst()) {
            AddressEntity _tmp = new AddressEntity();
            // id is read with getInt and has no null branch, unlike the text and coordinate
            // columns.
            _tmp.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
               _tmp.setPlaceId((String)null);
            } else {
               _tmp.setPlaceId(_cursor.getString(_cursorIndexOfPlaceId));
            }

            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmp.setUserId((String)null);
            } else {
               _tmp.setUserId(_cursor.getString(_cursorIndexOfUserId));
            }

            // Coordinates keep NULL as a null Double instead of turning it into 0.0.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
               _tmp.setLatitude((Double)null);
            } else {
               _tmp.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }

            if (_cursor.isNull(_cursorIndexOfLongitude)) {
               _tmp.setLongitude((Double)null);
            } else {
               _tmp.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }

            if (_cursor.isNull(_cursorIndexOfPlaceName)) {
               _tmp.setPlaceName((String)null);
            } else {
               _tmp.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
            }

            if (_cursor.isNull(_cursorIndexOfAddress)) {
               _tmp.setAddress((String)null);
            } else {
               _tmp.setAddress(_cursor.getString(_cursorIndexOfAddress));
            }

            if (_cursor.isNull(_cursorIndexOfLocality)) {
               _tmp.setLocality((String)null);
            } else {
               _tmp.setLocality(_cursor.getString(_cursorIndexOfLocality));
            }

            if (_cursor.isNull(_cursorIndexOfStreet)) {
               _tmp.setStreet((String)null);
            } else {
               _tmp.setStreet(_cursor.getString(_cursorIndexOfStreet));
            }

            if (_cursor.isNull(_cursorIndexOfCity)) {
               _tmp.setCity((String)null);
            } else {
               _tmp.setCity(_cursor.getString(_cursorIndexOfCity));
            }

            if (_cursor.isNull(_cursorIndexOfState)) {
               _tmp.setState((String)null);
            } else {
               _tmp.setState(_cursor.getString(_cursorIndexOfState));
            }

            if (_cursor.isNull(_cursorIndexOfZip)) {
               _tmp.setZip((String)null);
            } else {
               _tmp.setZip(_cursor.getString(_cursorIndexOfZip));
            }

            if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
               _tmp.setFlatNumber((String)null);
            } else {
               _tmp.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
            }

            // updated_on is read as a long with no null branch.
            _tmp.setUpdatedOn(_cursor.getLong(_cursorIndexOfUpdatedOn));
            _result2 = _tmp;
         } else {
            _result2 = null;
         }

         _result = _result2;
      } finally {
         // The cursor is closed and the pooled query released even when mapping throws; the
         // exception then propagates.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public AddressEntity getCurrent() {
      // Takes the row with the largest updated_on; when rows tie on that value the winner is not
      // fixed, and an empty table yields null.
      String _sql = "SELECT * FROM user_address order by updated_on desc limit 1";
      // Zero argument slots, since the SQL has no placeholders.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      AddressEntity _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
         int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
         int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "place_name");
         int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
         int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
         int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
         int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
         int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
         int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
         int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_number");
         int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_on");
         AddressEntity _result2;
         // On an empty table moveToFirst returns false and the method returns null.
         if (_cursor.moveToFirst()) {
            AddressEntity _tmp = new AddressEntity();
            _tmp.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
               _tmp.setPlaceId((String)null);
            } else {
               _tmp.setPlaceId(_cursor.getString(_cursorIndexOfPlaceId));
            }

            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmp.setUserId((String)null);
            } else {
               _tmp.setUserId(_cursor.getString(_cursorIndexOfUserId));
            }

            if (_cursor.isNull(_cursorIndexOfLatitude)) {
               _tmp.setLatitude((Double)null);
            } else {
               _tmp.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }

            if (_cursor.isNull(_cursorIndexOfLongitude)) {
               _tmp.setLongitude((Double)null);
            } else {
               _tmp.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }

            if (_cursor.isNull(_cursorIndexOfPlaceName)) {
               _tmp.setPlaceName((String)null);
            } else {
               _tmp.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
            }

            if (_cursor.isNull(_cursorIndexOfAddress)) {
               _tmp.setAddress((String)null);
            } else {
               _tmp.setAddress(_cursor.getString(_cursorIndexOfAddress));
            }

            if (_cursor.isNull(_cursorIndexOfLocality)) {
               _tmp.setLocality((String)null);
            } else {
               _tmp.setLocality(_cursor.getString(_cursorIndexOfLocality));
            }

            if (_cursor.isNull(_cursorIndexOfStreet)) {
               _tmp.setStreet((String)null);
            } else {
               _tmp.setStreet(_cursor.getString(_cursorIndexOfStreet));
            }

            if (_cursor.isNull(_cursorIndexOfCity)) {
               _tmp.setCity((String)null);
            } else {
               _tmp.setCity(_cursor.getString(_cursorIndexOfCity));
            }

            if (_cursor.isNull(_cursorIndexOfState)) {
               _tmp.setState((String)null);
            } else {
               _tmp.setState(_cursor.getString(_cursorIndexOfState));
            }

            if (_cursor.isNull(_cursorIndexOfZip)) {
               _tmp.setZip((String)null);
            } else {
               _tmp.setZip(_cursor.getString(_cursorIndexOfZip));
            }

            if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
               _tmp.setFlatNumber((String)null);
            } else {
               _tmp.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
            }

            _tmp.setUpdatedOn(_cursor.getLong(_cursorIndexOfUpdatedOn));
            _result2 = _tmp;
         } else {
            _result2 = null;
         }

         _result = _result2;
      } finally {
         // Same cleanup as findNearby: the cursor is closed and the pooled query released, whether
         // or not mapping threw.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public List<AddressEntity> getAll() {
      // Keeps only rows with a non-NULL locality, newest first by updated_on, at most 10; for
      // example, 15 such rows give the 10 with the largest updated_on.
      String _sql = "SELECT * FROM user_address WHERE locality NOT NULL ORDER BY updated_on DESC LIMIT 10";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<AddressEntity> _resultList;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
         int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
         int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "place_name");
         int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
         int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
         int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
         int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
         int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
         int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
         int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_number");
         int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_on");
         // Presized to the cursor's row count, which the LIMIT caps at 10.
         ArrayList<AddressEntity> _result = new ArrayList<>(_cursor.getCount());

         // Each row becomes a new AddressEntity; an empty result gives an empty list, not null.
         while(_cursor.moveToNext()) {
            AddressEntity _item = new AddressEntity();
            // id is read through getInt, the same way as in the single-row lookups.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
               _item.setPlaceId((String)null);
            } else {
               _item.setPlaceId(_cursor.getString(_cursorIndexOfPlaceId));
            }

            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _item.setUserId((String)null);
            } else {
               _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            }

            if (_cursor.isNull(_cursorIndexOfLatitude)) {
               _item.setLatitude((Double)null);
            } else {
               _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }

            if (_cursor.isNull(_cursorIndexOfLongitude)) {
               _item.setLongitude((Double)null);
            } else {
               _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }

            if (_cursor.isNull(_cursorIndexOfPlaceName)) {
               _item.setPlaceName((String)null);
            } else {
               _item.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
            }

            if (_cursor.isNull(_cursorIndexOfAddress)) {
               _item.setAddress((String)null);
            } else {
               _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            }

            if (_cursor.isNull(_cursorIndexOfLocality)) {
               _item.setLocality((String)null);
            } else {
               _item.setLocality(_cursor.getString(_cursorIndexOfLocality));
            }

            if (_cursor.isNull(_cursorIndexOfStreet)) {
               _item.setStreet((String)null);
            } else {
               _item.setStreet(_cursor.getString(_cursorIndexOfStreet));
            }

            if (_cursor.isNull(_cursorIndexOfCity)) {
               _item.setCity((String)null);
            } else {
               _item.setCity(_cursor.getString(_cursorIndexOfCity));
            }

            if (_cursor.isNull(_cursorIndexOfState)) {
               _item.setState((String)null);
            } else {
               _item.setState(_cursor.getString(_cursorIndexOfState));
            }

            if (_cursor.isNull(_cursorIndexOfZip)) {
               _item.setZip((String)null);
            } else {
               _item.setZip(_cursor.getString(_cursorIndexOfZip));
            }

            if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
               _item.setFlatNumber((String)null);
            } else {
               _item.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
            }

            // updated_on is read as a long with no null branch.
            _item.setUpdatedOn(_cursor.getLong(_cursorIndexOfUpdatedOn));
            _result.add(_item);
         }

         _resultList = _result;
      } finally {
         // The cursor is closed and the query released even if mapping fails partway through the
         // rows.
         _cursor.close();
         _statement.release();
      }

      return _resultList;
   }

   /**
    * Writes one address through the insert statement. An id of 0 is turned into NULL, and a
    * clashing row is replaced. setTransactionSuccessful() is reached only if the insert does not
    * throw.
    */
   @Override
   public void insert(AddressEntity address) {
      // Room's guard against running this blocking write from within a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfAddressEntity.insert(address);
         this.__db.setTransactionSuccessful();
      } finally {
         // Ends the transaction; if the insert threw, nothing it wrote is kept.
         this.__db.endTransaction();
      }

   }

   /**
    * Updates the row whose id equals address.getId() through UPDATE OR ABORT inside its own
    * transaction; no row is added when none matches.
    */
   @Override
   public void update(AddressEntity address) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handle binds the entity's fields and executes once; placeholders 1 and 15 both carry
         // the id.
         this.__updateAdapterOfAddressEntity.handle(address);
         this.__db.setTransactionSuccessful();
      } finally {
         // Commits if handle returned, and rolls back if it threw before setTransactionSuccessful.
         this.__db.endTransaction();
      }

   }

   /**
    * Lists no extra type converters for this DAO; the result is an empty list.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Casts the object to AddressEntity and updates its row by id; any other type throws
    * ClassCastException before a transaction opens.
    */
   public void onItemClick(final Object object) {
      this.update((AddressEntity)object);
   }

   /**
    * Casts the object to AddressEntity and writes it through insert, so an id of 0 and rows that
    * clash follow the insert statement's rules.
    */
   public void onItemLongClick(final Object object) {
      this.insert((AddressEntity)object);
   }
}
