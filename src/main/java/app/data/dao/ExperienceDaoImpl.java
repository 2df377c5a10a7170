/*
 * Builds Room insert, delete and update adapters for the `experience_details` table from the
 * single RoomDatabase passed to the constructor. Each typed bind copies a WorkExperience into
 * numbered placeholders. Absent strings bind as NULL, isCurrentJob becomes 1 or 0, and both dates
 * go through DateConverter.dateToTimestamp to a Long that binds as a number or as NULL. Here `row`
 * is the last column, so its placeholder is 11 on insert, and 11 plus 12 on update. Each Object
 * overload casts to WorkExperience and delegates to the typed binder beside it, so a value of any
 * other type fails with a ClassCastException.
 */
package app.data.dao;

import com.talririo.data.db.converters.DateConverter;
import com.talririo.data.db.entities.WorkExperience;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ExperienceDaoImpl implements ExperienceDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfWorkExperience;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWorkExperience;
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWorkExperience;

  public ExperienceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkExperience = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a conflicting row instead of failing. nullif(?, 0) wraps
        // the eleventh value, so getRow() of 0 is stored as NULL, while 12 is stored as 12.
        return "INSERT OR REPLACE INTO `experience_details` (`employmentType`,`role`,`isCurrentJob`,`startDate`,`endDate`,`specialization`,`description`,`company`,`experienceID`,`designation`,`row`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      public void bind(SupportSQLiteStatement stmt, WorkExperience value) {
        if (value.getEmploymentType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmploymentType());
        }
        if (value.getRole() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRole());
        }
        // isCurrentJob is stored as integer 1 or 0.
        final int _tmp = value.isCurrentJob() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Dates are not bound directly. The converter yields a Long, and a null Long leads to
        // bindNull at index 4, or at index 5 for the end date below.
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getSpecialization() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpecialization());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany());
        }
        if (value.getExperienceID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExperienceID());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesignation());
        }
        // The raw getRow() goes to index 11, the nullif placeholder, so 0 becomes NULL in SQL
        // rather than here.
        stmt.bindLong(11, value.getRow());
      }

      // Untyped entry point of the adapter; delegates to the typed binder.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (WorkExperience) value);
      }
    };
    this.__deletionAdapterOfWorkExperience = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Only `row` identifies the record to delete, so every other field of the passed
        // WorkExperience is ignored.
        return "DELETE FROM `experience_details` WHERE `row` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, WorkExperience value) {
        stmt.bindLong(1, value.getRow());
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (WorkExperience) value);
      }
    };
    this.__updateAdapterOfWorkExperience = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT aborts the statement and reverts its changes on a constraint conflict
        // rather than replacing rows. There are twelve placeholders: eleven SET values in column
        // order, then the WHERE key.
        return "UPDATE OR ABORT `experience_details` SET `employmentType` = ?,`role` = ?,`isCurrentJob` = ?,`startDate` = ?,`endDate` = ?,`specialization` = ?,`description` = ?,`company` = ?,`experienceID` = ?,`designation` = ?,`row` = ? WHERE `row` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, WorkExperience value) {
        if (value.getEmploymentType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmploymentType());
        }
        if (value.getRole() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRole());
        }
        final int _tmp = value.isCurrentJob() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Uses the same conversion and NULL handling as the insert binder. Indices 4 and 5 must
        // keep matching `startDate` and `endDate` in the SET list.
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getSpecialization() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpecialization());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany());
        }
        if (value.getExperienceID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExperienceID());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesignation());
        }
        // Index 11 sets `row` and index 12 selects the record by it. Both take getRow(), so the
        // stored row is written back unchanged; for example, row 5 produces SET `row` = 5 ...
        // WHERE `row` = 5.
        stmt.bindLong(11, value.getRow());
        stmt.bindLong(12, value.getRow());
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (WorkExperience) value);
      }
    };
  }

  // No type converters are needed by this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
