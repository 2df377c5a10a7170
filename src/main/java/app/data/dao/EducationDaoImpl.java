/*
 * Builds Room statement adapters for the `education` table, each created once in the constructor
 * against the same RoomDatabase. Each adapter pairs a SQL string from createQuery with a typed
 * bind that copies an Education2's getters into the numbered placeholders, plus an Object overload
 * that casts and delegates to it. Insert and update write all ten columns, while delete matches on
 * `row` alone. Placeholder order in each SQL string and the bind indices must stay in step,
 * because a column added or moved in one but not the other shifts every later value into the wrong
 * column.
 */
package app.data.dao;

import com.talririo.data.db.entities.Education2;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class EducationDaoImpl implements CertificateDao {
  /**
   * The database that all three adapters compile their statements against.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfEducation2;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEducation2;
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEducation2;

  public EducationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEducation2 = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a conflicting existing row instead of failing. nullif(?, 0)
        // turns a `row` of 0 into NULL, so an Education2 with row 0 stores NULL there, while row 7
        // stores 7.
        return "INSERT OR REPLACE INTO `education` (`row`,`user_id`,`institution_name`,`degree_name`,`institution_authority_name`,`is_currently_pursuing`,`start_date`,`end_date`,`education_id`,`education_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Education2 value) {
        // Index 1 is the nullif placeholder, so getRow() is bound as a plain long even when it is
        // 0; the SQL, not this code, decides what 0 becomes.
        stmt.bindLong(1, value.getRow());
        // Each nullable string is checked first, so a null field is stored as SQL NULL through
        // bindNull instead of being passed to bindString.
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getInstitutionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstitutionName());
        }
        if (value.getDegreeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDegreeName());
        }
        if (value.getInstitutionIssuingAuthority() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstitutionIssuingAuthority());
        }
        // The boolean is stored as integer 1 for true and 0 for false.
        final int _tmp = value.isCurrentlyPursuing() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndDate());
        }
        if (value.getEducationID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEducationID());
        }
        if (value.getEducationKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEducationKey());
        }
      }

      // Untyped entry point of the adapter; delegates to the typed binder.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (Education2) value);
      }
    };
    this.__deletionAdapterOfEducation2 = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Deletion keys on `row` alone, so only getRow() of the passed entity matters and every
        // other field is ignored.
        return "DELETE FROM `education` WHERE `row` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, Education2 value) {
        stmt.bindLong(1, value.getRow());
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (Education2) value);
      }
    };
    this.__updateAdapterOfEducation2 = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and undoes its changes on a constraint conflict
        // instead of replacing rows. The ten SET values take indices 1 to 10, and the WHERE key
        // takes 11.
        return "UPDATE OR ABORT `education` SET `row` = ?,`user_id` = ?,`institution_name` = ?,`degree_name` = ?,`institution_authority_name` = ?,`is_currently_pursuing` = ?,`start_date` = ?,`end_date` = ?,`education_id` = ?,`education_key` = ? WHERE `row` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, Education2 value) {
        stmt.bindLong(1, value.getRow());
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getInstitutionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstitutionName());
        }
        if (value.getDegreeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDegreeName());
        }
        if (value.getInstitutionIssuingAuthority() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstitutionIssuingAuthority());
        }
        final int _tmp = value.isCurrentlyPursuing() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndDate());
        }
        if (value.getEducationID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEducationID());
        }
        if (value.getEducationKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEducationKey());
        }
        // Index 11 is the WHERE key. Binding the same getRow() as index 1 finds the stored record
        // by its row and writes that row back unchanged; for example, row 4 produces SET `row` = 4
        // ... WHERE `row` = 4.
        stmt.bindLong(11, value.getRow());
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (Education2) value);
      }
    };
  }

  // No type converters are needed by this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
