package app.data.dao;

import c2.m_2;

import com.talririo.data.db.converters.ListConverter;
import com.talririo.data.db.entities.SkillSelection;

import java.util.Collections;
import java.util.List;

import x1.h_2;
import x1.i_2;
import x1.u_2;

/**
 * Maps SkillSelection rows of the skills table. The two skill lists are stored as strings through
 * ListConverter.
 */
public final class SkillDaoImpl implements SkillDao {
  private final u_2 __db;

  private final i_2<SkillSelection> __insertionAdapterOfSkillSelection;

  private final h_2<SkillSelection> __deletionAdapterOfSkillSelection;

  private final h_2<SkillSelection> __updateAdapterOfSkillSelection;

  private final ListConverter converter = new ListConverter();

  public SkillDaoImpl(u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkillSelection = new i_2<SkillSelection>(__db) {
      @Override
      public String e() {
        // skillID is bound as given, with no nullif, so 0 is stored as a real key. OR REPLACE
        // overwrites any row with the same skillID.
        return "INSERT OR REPLACE INTO `skills` (`skillID`,`category`,`specialisation`,`suggested_skills`,`selected_skills`,`skill_fetch_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void i(m_2 statement, SkillSelection entity) {
        statement.Y(1, entity.getSkillID());
        if (entity.getCategoryName() == null) {
          statement.E0(2);
        } else {
          statement.x(2, entity.getCategoryName());
        }
        if (entity.getSpecialisationName() == null) {
          statement.E0(3);
        } else {
          statement.x(3, entity.getSpecialisationName());
        }
        // A null string from the converter binds NULL; any other result is stored as text in
        // suggested_skills. selected_skills below follows the same rule.
        final String _tmp = converter.fromListToString(entity.getSuggestedSkillList());
        if (_tmp == null) {
          statement.E0(4);
        } else {
          statement.x(4, _tmp);
        }
        final String _tmp_1 = converter.fromListToString(entity.getSelectedSkillList());
        if (_tmp_1 == null) {
          statement.E0(5);
        } else {
          statement.x(5, _tmp_1);
        }
        if (entity.getSkillFetchType() == null) {
          statement.E0(6);
        } else {
          statement.x(6, entity.getSkillFetchType());
        }
      }
    };
    this.__deletionAdapterOfSkillSelection = new h_2<SkillSelection>(__db) {
      @Override
      public String e() {
        return "DELETE FROM `skills` WHERE `skillID` = ?";
      }

      @Override
      public void i(m_2 statement, SkillSelection entity) {
        statement.Y(1, entity.getSkillID());
      }
    };
    this.__updateAdapterOfSkillSelection = new h_2<SkillSelection>(__db) {
      @Override
      public String e() {
        // skillID appears twice: index 1 sets it and index 7 picks the row. Both come from the
        // same getter, so the key is unchanged. OR ABORT stops the statement on a conflict.
        return "UPDATE OR ABORT `skills` SET `skillID` = ?,`category` = ?,`specialisation` = ?,`suggested_skills` = ?,`selected_skills` = ?,`skill_fetch_type` = ? WHERE `skillID` = ?";
      }

      @Override
      public void i(m_2 statement, SkillSelection entity) {
        statement.Y(1, entity.getSkillID());
        if (entity.getCategoryName() == null) {
          statement.E0(2);
        } else {
          statement.x(2, entity.getCategoryName());
        }
        if (entity.getSpecialisationName() == null) {
          statement.E0(3);
        } else {
          statement.x(3, entity.getSpecialisationName());
        }
        final String _tmp = converter.fromListToString(entity.getSuggestedSkillList());
        if (_tmp == null) {
          statement.E0(4);
        } else {
          statement.x(4, _tmp);
        }
        final String _tmp_1 = converter.fromListToString(entity.getSelectedSkillList());
        if (_tmp_1 == null) {
          statement.E0(5);
        } else {
          statement.x(5, _tmp_1);
        }
        if (entity.getSkillFetchType() == null) {
          statement.E0(6);
        } else {
          statement.x(6, entity.getSkillFetchType());
        }
        statement.Y(7, entity.getSkillID());
      }
    };
  }

  /**
   * Returns the shared immutable empty list. Adding to it throws.
   */
  public static List<?> emptyList() {
    return Collections.emptyList();
  }
}
