/*
 * Stores contacts in contact_table through Room's RoomDatabase. The constructor builds one insert,
 * one delete and one update adapter, and each fills its SQL placeholders from a contact's getters
 * in column order. The phone number list passes through the ListConverter in converter: it becomes
 * one string when written and a list again when read. Each write checks that it is not inside a
 * suspending transaction, opens a transaction, runs its statement, marks success and ends the
 * transaction in finally, so a thrown error rolls the work back. Reads acquire a pooled query, map
 * each cursor row onto a new UserContact, and close the cursor and release the query in finally.
 */
package app.data.dao;

import android.database.Cursor;

import com.talririo.data.db.converters.ListConverter;
import com.talririo.data.db.converters.UserContactConverter;
import com.talririo.data.db.entities.UserContact;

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
 * Concrete ContactDaoBase; each method runs against the RoomDatabase given to the constructor and
 * the adapters built around it.
 */
public final class ContactDaoImpl extends ContactDaoBase {
   /**
    * Database that every adapter and statement below is bound to; each write begins and ends its
    * transaction on it.
    */
   private final RoomDatabase __db;
   /**
    * Writes a whole contact row with INSERT OR REPLACE, so a row clashing on a unique column is
    * replaced instead of raising an error.
    */
   private final EntityInsertionAdapter __insertionAdapterOfUserContact;
   /**
    * Deletes rows by contact_id, executing its statement once per contact it is given.
    */
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserContact;
   /**
    * Rewrites every column of the row whose contact_id matches; a constraint clash aborts the
    * statement.
    */
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserContact;
   /**
    * Shared statement that removes every row of contact_table.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByIds;
   /**
    * Converts the phone number list to and from the single string kept in phone_numbers; the
    * adapters reach it through ContactDaoImpl.this when they bind.
    */
   private final ListConverter converter;

   public ContactDaoImpl(RoomDatabase __db) {
      this.converter = new ListConverter();
      this.__db = __db;
      this.__insertionAdapterOfUserContact = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `contact_table` (`contact_id`,`name`,`mobile_no`,`phone_numbers`,`email`,`is_uploaded`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
         }

         // Binds placeholders 1 to 8 in the column order of the INSERT; each nullable value is
         // bound as NULL when its getter returns null.
         public void bind(SupportSQLiteStatement statement, UserContact entity) {
            if (entity.getContactId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getContactId());
            }

            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            if (entity.getMobileNumber() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getMobileNumber());
            }

            String _tmp;
            // The list is flattened to one string by converter; if the result is null, column 4 is
            // stored as NULL.
            _tmp = ContactDaoImpl.this.converter.fromListToString(entity.getPhoneNumbers());
            if (_tmp == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, _tmp);
            }

            if (entity.getEmail() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getEmail());
            }

            // The Boolean upload flag is stored as an integer: true becomes 1, false becomes 0 and
            // null stays NULL, which decides whether getUnuploaded's is_uploaded = 0 test can
            // match the row.
            Integer _tmpInt;
            if (entity.getUploaded() == null) {
               _tmpInt = null;
            } else {
               _tmpInt = entity.getUploaded() ? 1 : 0;
            }

            if (_tmpInt == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, _tmpInt);
            }

            // Both timestamps are bound as numbers with no null branch.
            statement.bindLong(7, entity.getCreatedAt());
            statement.bindLong(8, entity.getUpdatedAt());
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object object) {
            // Bridge from the untyped adapter API: the object passed here must be a UserContact,
            // or the cast throws ClassCastException.
            bind(statement, (UserContact) object);
         }
      };
      this.__deletionAdapterOfUserContact = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // A contact whose contact_id is null binds NULL, and contact_id = NULL matches no row
            // in SQL, so nothing is deleted for it.
            return "DELETE FROM `contact_table` WHERE `contact_id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, UserContact entity) {
            if (entity.getContactId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getContactId());
            }

         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object object) {
            bind(statement, (UserContact) object);
         }
      };
      this.__updateAdapterOfUserContact = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // contact_id is both set and used as the match key; placeholder 1 and placeholder 9
            // take the same getter, so this statement never changes a row's key.
            return "UPDATE OR ABORT `contact_table` SET `contact_id` = ?,`name` = ?,`mobile_no` = ?,`phone_numbers` = ?,`email` = ?,`is_uploaded` = ?,`created_at` = ?,`updated_at` = ? WHERE `contact_id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, UserContact entity) {
            if (entity.getContactId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getContactId());
            }

            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            if (entity.getMobileNumber() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getMobileNumber());
            }

            String _tmp;
            _tmp = ContactDaoImpl.this.converter.fromListToString(entity.getPhoneNumbers());
            if (_tmp == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, _tmp);
            }

            if (entity.getEmail() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getEmail());
            }

            Integer _tmpInt;
            if (entity.getUploaded() == null) {
               _tmpInt = null;
            } else {
               _tmpInt = entity.getUploaded() ? 1 : 0;
            }

            if (_tmpInt == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, _tmpInt);
            }

            statement.bindLong(7, entity.getCreatedAt());
            statement.bindLong(8, entity.getUpdatedAt());
            // Placeholder 9 is the WHERE key; a null contact_id matches no row, and the update
            // then changes nothing.
            if (entity.getContactId() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getContactId());
            }

         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object object) {
            bind(statement, (UserContact) object);
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM contact_table";
         }
      };
      this.__preparedStmtOfDeleteByIds = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM contact_table WHERE contact_id IN(?)";
         }
      };
   }

   /**
    * Runs the UPDATE statement for each value, so contacts not already in the table are not added.
    * setTransactionSuccessful() is reached only if every update returns without throwing.
    */
   public void update(List<UserContact> values) {
      // Room's guard against running this blocking write from within a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handleMultiple binds and executes the update once per contact in list order; a contact
         // with no matching row changes nothing.
         this.__updateAdapterOfUserContact.handleMultiple(values);
         this.__db.setTransactionSuccessful();
      } finally {
         // Runs whether or not an update threw; if setTransactionSuccessful was not reached, every
         // update in the list is rolled back.
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteByIds(List<UserContact> ids) {
      this.__db.assertNotSuspendingTransaction();
      // The IN list is sized to the input: three contacts give IN(?,?,?), and an empty list gives
      // IN() with nothing bound.
      StringBuilder _sql = new StringBuilder("DELETE FROM contact_table WHERE contact_id IN(");
      for (int _i = 0; _i < ids.size(); _i++) {
         _sql.append(_i == 0 ? "?" : ",?");
      }
      _sql.append(")");
      SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql.toString());
      // SQLite placeholders are 1-based, so binding starts at 1 and advances once per contact,
      // matching the order of the ? marks built above.
      int _argIndex = 1;
      for (UserContact _item : ids) {
         // A null id is bound as NULL, which IN never matches, so that contact removes no row.
         if (_item.getContactId() == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item.getContactId());
         }
         _argIndex++;
      }

      // The statement is compiled and bound before the transaction opens; only its execution runs
      // inside the transaction.
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public List<UserContact> getUnuploaded(int limit) {
      // Rows whose is_uploaded is NULL fail the = 0 test and are never returned; there is no ORDER
      // BY, so the order of the rows is not fixed.
      String _sql = "SELECT * FROM contact_table WHERE is_uploaded = 0 LIMIT ?";
      // Acquires a pooled query with one argument slot, which the finally block hands back through
      // release().
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // In SQLite a negative LIMIT means no upper bound, and 0 returns an empty list.
      _statement.bindLong(1, limit);
      this.__db.assertNotSuspendingTransaction();
      // Runs the query without copying the cursor and without a cancellation signal; the finally
      // block closes the cursor.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<UserContact> _result;
      try {
         // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
         // throws if a column is missing from the result.
         int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_no");
         int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numbers");
         int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
         int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
         // Presized to the row count, so adding each mapped contact does not grow the list.
         ArrayList<UserContact> _result2 = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            UserContact _item = new UserContact();
            if (_cursor.isNull(_cursorIndexOfContactId)) {
               _item.setContactId((String)null);
            } else {
               _item.setContactId(_cursor.getString(_cursorIndexOfContactId));
            }

            if (_cursor.isNull(_cursorIndexOfName)) {
               _item.setName((String)null);
            } else {
               _item.setName(_cursor.getString(_cursorIndexOfName));
            }

            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
               _item.setMobileNumber((String)null);
            } else {
               _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
            }

            String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPhoneNumbers);
            }

            // The stored string, or null for a NULL column, goes to converter to rebuild the phone
            // number list.
            _item.setPhoneNumbers(this.converter.fromStringToList(_tmp));
            if (_cursor.isNull(_cursorIndexOfEmail)) {
               _item.setEmail((String)null);
            } else {
               _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            }

            Integer _tmpInt;
            if (_cursor.isNull(_cursorIndexOfUploaded)) {
               _tmpInt = null;
            } else {
               _tmpInt = _cursor.getInt(_cursorIndexOfUploaded);
            }

            Boolean _tmpUploaded;
            if (_tmpInt == null) {
               _tmpUploaded = null;
            } else {
               // Any non-zero integer reads as true, only 0 reads as false, and NULL stays null.
               _tmpUploaded = _tmpInt != 0;
            }

            _item.setUploaded(_tmpUploaded);
            _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
            _result2.add(_item);
         }

         _result = _result2;
      } finally {
         // The cursor is closed and the pooled query released even if mapping throws; the
         // exception then propagates instead of a result.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Writes one contact with INSERT OR REPLACE. setTransactionSuccessful() is reached only if the
    * insert does not throw.
    */
   @Override
   public void insert(UserContact contact) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // A single contact goes through the same OR REPLACE statement, so an existing row with
         // the same unique value is overwritten.
         this.__insertionAdapterOfUserContact.insert(contact);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Deletes each contact by its contact_id, in one transaction.
    */
   @Override
   public void delete(List<UserContact> contacts) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handleMultiple runs the DELETE once per contact in list order, and all of the deletions
         // commit or roll back together.
         this.__deletionAdapterOfUserContact.handleMultiple(contacts);
         this.__db.setTransactionSuccessful();
      } finally {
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
    * Stores the passed object as a contact through insert; an argument that is not a UserContact
    * throws ClassCastException before any transaction opens.
    */
   public void onItemLongClick(final Object object) {
      this.insert((UserContact)object);
   }
}
