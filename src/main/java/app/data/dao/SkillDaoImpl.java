/*
 * Prepares Room statements for the skills table from SkillSelection objects: an insert-or-replace,
 * a delete keyed on skillID and an update, each binding the entity's fields to numbered
 * parameters. The two skill lists are turned into single strings by one ListConverter shared by
 * the insert and update binds, and every adapter is compiled against the database given to the
 * constructor.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.talririo.data.db.converters.ListConverter;
import com.talririo.data.db.entities.SkillSelection;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class SkillDaoImpl implements SkillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SkillSelection> __insertionAdapterOfSkillSelection;

  private final EntityDeletionOrUpdateAdapter<SkillSelection> __deletionAdapterOfSkillSelection;

  private final EntityDeletionOrUpdateAdapter<SkillSelection> __updateAdapterOfSkillSelection;

  /**
   * One converter instance per DAO, used by both bind methods; whatever string it returns is
   * stored, and a null result is bound as NULL.
   */
  private final ListConverter converter = new ListConverter();

  public SkillDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkillSelection = new EntityInsertionAdapter<SkillSelection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row clashing on a unique key, such as an existing skillID, is
        // replaced rather than making the insert fail; the six placeholders map in order to bind
        // indexes 1 to 6.
        return "INSERT OR REPLACE INTO `skills` (`skillID`,`category`,`specialisation`,`suggested_skills`,`selected_skills`,`skill_fetch_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkillSelection entity) {
        statement.bindLong(1, entity.getSkillID());
        if (entity.getCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryName());
        }
        if (entity.getSpecialisationName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSpecialisationName());
        }
        // The suggested and selected lists are each stored as one string in their own column, 4
        // and 5; a null string from the converter becomes NULL.
        final String _tmp = converter.fromListToString(entity.getSuggestedSkillList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = converter.fromListToString(entity.getSelectedSkillList());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getSkillFetchType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSkillFetchType());
        }
      }
    };
    this.__deletionAdapterOfSkillSelection = new EntityDeletionOrUpdateAdapter<SkillSelection>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on skillID alone, so the other fields of the entity passed in do not
        // affect which row is removed.
        return "DELETE FROM `skills` WHERE `skillID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkillSelection entity) {
        statement.bindLong(1, entity.getSkillID());
      }
    };
    this.__updateAdapterOfSkillSelection = new EntityDeletionOrUpdateAdapter<SkillSelection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `skills` SET `skillID` = ?,`category` = ?,`specialisation` = ?,`suggested_skills` = ?,`selected_skills` = ?,`skill_fetch_type` = ? WHERE `skillID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkillSelection entity) {
        statement.bindLong(1, entity.getSkillID());
        if (entity.getCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryName());
        }
        if (entity.getSpecialisationName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSpecialisationName());
        }
        final String _tmp = converter.fromListToString(entity.getSuggestedSkillList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = converter.fromListToString(entity.getSelectedSkillList());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getSkillFetchType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSkillFetchType());
        }
        // skillID is bound at 1 as the new value and at 7 in the WHERE clause, so the matched row
        // keeps its key while the five other columns are overwritten; OR ABORT stops the statement
        // on a constraint clash.
        statement.bindLong(7, entity.getSkillID());
      }
    };
  }

  /**
   * Lists no type converter classes; the empty list from Collections.emptyList cannot be modified.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
