package app.data.dao;

import android.database.Cursor;

import com.talririo.data.db.entities.AddressEntity;

import a2.a_2;
import a2.b_2;
import c2.m_2;
import x1.a0_2;
import x1.h_2;
import x1.i_2;
import x1.u_2;
import x1.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps AddressEntity objects to rows of the user_address table. The insert, update, delete and
 * read paths all share the same fourteen-column order, from id through updated_on.
 */
public final class UserAddressDaoImpl extends LocationDao {
   private final u_2 __db;
   private final i_2 __insertionAdapterOfAddressEntity;
   private final h_2 __deletionAdapterOfAddressEntity;
   private final h_2 __updateAdapterOfAddressEntity;
   private final a0_2 __preparedStmtOfDeleteAll;

   public UserAddressDaoImpl(u_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfAddressEntity = new i_2(__db) {
         @Override
         public String e() {
            // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is never
            // stored under id 0. With OR REPLACE, a row that clashes with the new one is replaced
            // rather than failing. For example, id 5 overwrites the existing row 5.
            return "INSERT OR REPLACE INTO `user_address` (`id`,`place_id`,`user_id`,`latitude`,`longitude`,`place_name`,`address`,`locality`,`street`,`city`,`state`,`zip`,`flat_number`,`updated_on`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Placeholder numbers follow the column list in the INSERT text. Reordering either one
         // without the other writes values into the wrong columns.
         public void bind(m_2 statement, AddressEntity entity) {
            // The id is bound as given; the 0 case is handled by nullif in the SQL, not here.
            statement.Y(1, entity.getId());
            if (entity.getPlaceId() == null) {
               statement.E0(2);
            } else {
               statement.x(2, entity.getPlaceId());
            }

            if (entity.getUserId() == null) {
               statement.E0(3);
            } else {
               statement.x(3, entity.getUserId());
            }

            // Latitude and longitude go through the numeric branch, not the text branch used for
            // the string fields.
            if (entity.getLatitude() == null) {
               statement.E0(4);
            } else {
               statement.N(4, entity.getLatitude());
            }

            if (entity.getLongitude() == null) {
               statement.E0(5);
            } else {
               statement.N(5, entity.getLongitude());
            }

            if (entity.getPlaceName() == null) {
               statement.E0(6);
            } else {
               statement.x(6, entity.getPlaceName());
            }

            if (entity.getAddress() == null) {
               statement.E0(7);
            } else {
               statement.x(7, entity.getAddress());
            }

            if (entity.getLocality() == null) {
               statement.E0(8);
            } else {
               statement.x(8, entity.getLocality());
            }

            if (entity.getStreet() == null) {
               statement.E0(9);
            } else {
               statement.x(9, entity.getStreet());
            }

            if (entity.getCity() == null) {
               statement.E0(10);
            } else {
               statement.x(10, entity.getCity());
            }

            if (entity.getState() == null) {
               statement.E0(11);
            } else {
               statement.x(11, entity.getState());
            }

            if (entity.getZip() == null) {
               statement.E0(12);
            } else {
               statement.x(12, entity.getZip());
            }

            if (entity.getFlatNumber() == null) {
               statement.E0(13);
            } else {
               statement.x(13, entity.getFlatNumber());
            }

            statement.Y(14, entity.getUpdatedOn());
         }

         @Override
         public void i(m_2 statement, Object object) {
            bind(statement, (AddressEntity) object);
         }
      };
      // Rows are matched on id alone, so the other fields of the entity play no part in which row
      // is removed.
      this.__deletionAdapterOfAddressEntity = new h_2(__db) {
         @Override
         public String e() {
            return "DELETE FROM `user_address` WHERE `id` = ?";
         }

         public void bind(m_2 statement, AddressEntity entity) {
            statement.Y(1, entity.getId());
         }

         @Override
         public void i(m_2 statement, Object object) {
            bind(statement, (AddressEntity) object);
         }
      };
      this.__updateAdapterOfAddressEntity = new h_2(__db) {
         @Override
         public String e() {
            // UPDATE OR ABORT has fifteen placeholders. The first fourteen are the new values, and
            // the fifteenth is the id in the WHERE clause.
            return "UPDATE OR ABORT `user_address` SET `id` = ?,`place_id` = ?,`user_id` = ?,`latitude` = ?,`longitude` = ?,`place_name` = ?,`address` = ?,`locality` = ?,`street` = ?,`city` = ?,`state` = ?,`zip` = ?,`flat_number` = ?,`updated_on` = ? WHERE `id` = ?";
         }

         public void bind(m_2 statement, AddressEntity entity) {
            statement.Y(1, entity.getId());
            if (entity.getPlaceId() == null) {
               statement.E0(2);
            } else {
               statement.x(2, entity.getPlaceId());
            }

            if (entity.getUserId() == null) {
               statement.E0(3);
            } else {
               statement.x(3, entity.getUserId());
            }

            if (entity.getLatitude() == null) {
               statement.E0(4);
            } else {
               statement.N(4, entity.getLatitude());
            }

            if (entity.getLongitude() == null) {
               statement.E0(5);
            } else {
               statement.N(5, entity.getLongitude());
            }

            if (entity.getPlaceName() == null) {
               statement.E0(6);
            } else {
               statement.x(6, entity.getPlaceName());
            }

            if (entity.getAddress() == null) {
               statement.E0(7);
            } else {
               statement.x(7, entity.getAddress());
            }

            if (entity.getLocality() == null) {
               statement.E0(8);
            } else {
               statement.x(8, entity.getLocality());
            }

            if (entity.getStreet() == null) {
               statement.E0(9);
            } else {
               statement.x(9, entity.getStreet());
            }

            if (entity.getCity() == null) {
               statement.E0(10);
            } else {
               statement.x(10, entity.getCity());
            }

            if (entity.getState() == null) {
               statement.E0(11);
            } else {
               statement.x(11, entity.getState());
            }

            if (entity.getZip() == null) {
               statement.E0(12);
            } else {
               statement.x(12, entity.getZip());
            }

            if (entity.getFlatNumber() == null) {
               statement.E0(13);
            } else {
               statement.x(13, entity.getFlatNumber());
            }

            statement.Y(14, entity.getUpdatedOn());
            // The id is bound twice, once as the new value and once as the key. For example, an
            // entity with id 7 rewrites row 7 and keeps id 7. If no row has that id, nothing
            // changes.
            statement.Y(15, entity.getId());
         }

         @Override
         public void i(m_2 statement, Object object) {
            bind(statement, (AddressEntity) object);
         }
      };
      // Has no WHERE clause: every row in user_address is removed.
      this.__preparedStmtOfDeleteAll = new a0_2(__db) {
         @Override
         public String e() {
            return "DELETE FROM user_address";
         }
      };
   }

   /**
    * The whole list is written through one j call. C() is reached only if that call returns
    * without throwing, while i() in finally runs either way. The insert statement's OR REPLACE
    * rules apply to every element.
    */
   @Override
   public void onListUpdated(List<AddressEntity> list) {
      this.__db.d();
      this.__db.e();

      try {
         this.__insertionAdapterOfAddressEntity.j(list);
         this.__db.C();
      } finally {
         this.__db.i();
      }

   }

   @Override
   public void deleteAll() {
      this.__db.d();
      // The statement is obtained before the try, and h(_stmt) sits in finally, so h runs even
      // when D() throws.
      m_2 _stmt = this.__preparedStmtOfDeleteAll.b();
      this.__db.e();

      try {
         // Deletes all rows, with no filter and no arguments bound.
         _stmt.D();
         this.__db.C();
      } finally {
         this.__db.i();
         this.__preparedStmtOfDeleteAll.h(_stmt);
      }

   }

   /**
    * Looks up a stored address by exact coordinates. Returns the first matching row, or null when
    * none matches.
    */
   @Override
   public AddressEntity findNearby(Double lat, Double lng) {
      // Uses plain equality on floating-point columns, so only coordinates identical to the stored
      // ones match. For example, 12.9716 does not match 12.97160001. With no ORDER BY, which row
      // comes back among several equal matches is not fixed.
      String _sql = "SELECT * FROM user_address where latitude=? AND longitude=? limit 1";
      x_2 _statement = x_2.n(_sql, 2);
      // In SQL, a comparison with NULL is never true. A null lat or lng therefore matches no row,
      // and the method returns null.
      if (lat == null) {
         _statement.E0(1);
      } else {
         _statement.N(1, lat);
      }

      if (lng == null) {
         _statement.E0(2);
      } else {
         _statement.N(2, lng);
      }

      this.__db.d();
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      AddressEntity _result;
      try {
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfPlaceId = a_2.e(_cursor, "place_id");
         int _cursorIndexOfUserId = a_2.e(_cursor, "user_id");
         int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
         int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
         int _cursorIndexOfPlaceName = a_2.e(_cursor, "place_name");
         int _cursorIndexOfAddress = a_2.e(_cursor, "address");
         int _cursorIndexOfLocality = a_2.e(_cursor, "locality");
         int _cursorIndexOfStreet = a_2.e(_cursor, "street");
         int _cursorIndexOfCity = a_2.e(_cursor, "city");
         int _cursorIndexOfState = a_2.e(_cursor, "state");
         int _cursorIndexOfZip = a_2.e(_cursor, "zip");
         int _cursorIndexOfFlatNumber = a_2.e(_cursor, "flat_number");
         int _cursorIndexOfUpdatedOn = a_2.e(_cursor, "updated_on");
         AddressEntity _result2;
         // Only the first row is read. An empty result leaves _result2 as null instead of
         // throwing.
         if (_cursor.moveToFirst()) {
            AddressEntity _tmp = new AddressEntity();
            // id is read with getInt, so values beyond the int range do not survive the read.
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

            // Each nullable column is checked with isNull first, so a NULL in the table becomes a
            // null field and not 0.0 or an empty string.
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
         // The cursor is closed in finally, so it is released even if building the entity throws.
         _cursor.close();
         _statement.z();
      }

      return _result;
   }

   /**
    * Returns the row with the largest updated_on, or null when the table is empty. Rows with equal
    * updated_on come back in no fixed order.
    */
   @Override
   public AddressEntity getCurrent() {
      // No parameters, so the statement is created with an argument count of 0.
      String _sql = "SELECT * FROM user_address order by updated_on desc limit 1";
      x_2 _statement = x_2.n(_sql, 0);
      this.__db.d();
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      AddressEntity _result;
      try {
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfPlaceId = a_2.e(_cursor, "place_id");
         int _cursorIndexOfUserId = a_2.e(_cursor, "user_id");
         int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
         int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
         int _cursorIndexOfPlaceName = a_2.e(_cursor, "place_name");
         int _cursorIndexOfAddress = a_2.e(_cursor, "address");
         int _cursorIndexOfLocality = a_2.e(_cursor, "locality");
         int _cursorIndexOfStreet = a_2.e(_cursor, "street");
         int _cursorIndexOfCity = a_2.e(_cursor, "city");
         int _cursorIndexOfState = a_2.e(_cursor, "state");
         int _cursorIndexOfZip = a_2.e(_cursor, "zip");
         int _cursorIndexOfFlatNumber = a_2.e(_cursor, "flat_number");
         int _cursorIndexOfUpdatedOn = a_2.e(_cursor, "updated_on");
         AddressEntity _result2;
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
         _cursor.close();
         _statement.z();
      }

      return _result;
   }

   /**
    * Returns at most ten addresses, newest updated_on first. The list is empty, not null, when
    * nothing qualifies.
    */
   @Override
   public List<AddressEntity> getAll() {
      // Rows whose locality is NULL are left out even if they are the newest. An empty-string
      // locality still passes.
      String _sql = "SELECT * FROM user_address WHERE locality NOT NULL ORDER BY updated_on DESC LIMIT 10";
      x_2 _statement = x_2.n(_sql, 0);
      this.__db.d();
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      ArrayList<AddressEntity> _resultList;
      try {
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfPlaceId = a_2.e(_cursor, "place_id");
         int _cursorIndexOfUserId = a_2.e(_cursor, "user_id");
         int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
         int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
         int _cursorIndexOfPlaceName = a_2.e(_cursor, "place_name");
         int _cursorIndexOfAddress = a_2.e(_cursor, "address");
         int _cursorIndexOfLocality = a_2.e(_cursor, "locality");
         int _cursorIndexOfStreet = a_2.e(_cursor, "street");
         int _cursorIndexOfCity = a_2.e(_cursor, "city");
         int _cursorIndexOfState = a_2.e(_cursor, "state");
         int _cursorIndexOfZip = a_2.e(_cursor, "zip");
         int _cursorIndexOfFlatNumber = a_2.e(_cursor, "flat_number");
         int _cursorIndexOfUpdatedOn = a_2.e(_cursor, "updated_on");
         // Capacity is taken from the cursor's row count, which cannot exceed 10 here.
         ArrayList<AddressEntity> _result = new ArrayList<>(_cursor.getCount());

         // moveToNext starts from before the first row, so the first row is not skipped. An empty
         // cursor exits the loop at once.
         while(_cursor.moveToNext()) {
            AddressEntity _item = new AddressEntity();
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

            _item.setUpdatedOn(_cursor.getLong(_cursorIndexOfUpdatedOn));
            _result.add(_item);
         }

         _resultList = _result;
      } finally {
         _cursor.close();
         _statement.z();
      }

      return _resultList;
   }

   /**
    * Writes one address through the insert statement. An id of 0 is turned into NULL, and a
    * clashing row is replaced. C() is reached only if the insert does not throw.
    */
   public void insertAddress(AddressEntity address) {
      this.__db.d();
      this.__db.e();

      try {
         this.__insertionAdapterOfAddressEntity.k(address);
         this.__db.C();
      } finally {
         this.__db.i();
      }

   }

   /**
    * Changes the row whose id equals address.getId(). An id with no matching row changes nothing.
    */
   public void updateAddress(AddressEntity address) {
      this.__db.d();
      this.__db.e();

      try {
         this.__updateAdapterOfAddressEntity.j(address);
         this.__db.C();
      } finally {
         this.__db.i();
      }

   }

   /**
    * Always returns an empty list.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * The cast throws ClassCastException for anything other than an AddressEntity. A click runs the
    * update path, so the row must already exist for anything to change.
    */
   @Override
   public void onItemClick(final Object object) {
      this.updateAddress((AddressEntity)object);
   }

   /**
    * The cast throws ClassCastException for anything other than an AddressEntity. A long click
    * runs the insert-or-replace path.
    */
   @Override
   public void onItemLongClick(final Object object) {
      this.insertAddress((AddressEntity)object);
   }
}
