package app.data.dao;

import com.talririo.data.db.entities.Education2;

import java.util.Collections;
import java.util.List;

import c2.m_2;
import x1.h_2;
import x1.i_2;
import x1.u_2;

/**
 * Maps Education2 to the `education` table. Delete and update locate rows by `row` alone.
 */
public final class EducationDaoImpl implements CertificateDao {
  private final u_2 __db;
  private final i_2 __insertionAdapterOfEducation2;
  private final h_2 __deletionAdapterOfEducation2;
  private final h_2 __updateAdapterOfEducation2;

  public EducationDaoImpl(u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEducation2 = new i_2(__db) {
      @Override
      public String e() {
        // nullif(?, 0) stores a `row` of 0 as NULL and any other value as given: getRow() 0 gives
        // NULL, 12 gives 12. OR REPLACE overwrites a clashing row instead of failing.
        return "INSERT OR REPLACE INTO `education` (`row`,`user_id`,`institution_name`,`degree_name`,`institution_authority_name`,`is_currently_pursuing`,`start_date`,`end_date`,`education_id`,`education_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column list above. `row` comes first here, unlike
      // experience_details, where it comes last.
      public void bind(m_2 stmt, Education2 value) {
        stmt.Y(1, value.getRow());
        if (value.getUserID() == null) {
          stmt.E0(2);
        } else {
          stmt.x(2, value.getUserID());
        }
        if (value.getInstitutionName() == null) {
          stmt.E0(3);
        } else {
          stmt.x(3, value.getInstitutionName());
        }
        if (value.getDegreeName() == null) {
          stmt.E0(4);
        } else {
          stmt.x(4, value.getDegreeName());
        }
        if (value.getInstitutionIssuingAuthority() == null) {
          stmt.E0(5);
        } else {
          stmt.x(5, value.getInstitutionIssuingAuthority());
        }
        // The boolean is stored as 1 for true and 0 for false.
        final int _tmp = value.isCurrentlyPursuing() ? 1 : 0;
        stmt.Y(6, _tmp);
        if (value.getStartDate() == null) {
          stmt.E0(7);
        } else {
          stmt.x(7, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.E0(8);
        } else {
          stmt.x(8, value.getEndDate());
        }
        if (value.getEducationID() == null) {
          stmt.E0(9);
        } else {
          stmt.x(9, value.getEducationID());
        }
        if (value.getEducationKey() == null) {
          stmt.E0(10);
        } else {
          stmt.x(10, value.getEducationKey());
        }
      }

      // Untyped entry point of the adapter; delegates to the typed binder.
      @Override
      public void i(m_2 stmt, Object value) {
        bind(stmt, (Education2) value);
      }
    };
    this.__deletionAdapterOfEducation2 = new h_2(__db) {
      @Override
      public String e() {
        return "DELETE FROM `education` WHERE `row` = ?";
      }

      public void bind(m_2 stmt, Education2 value) {
        stmt.Y(1, value.getRow());
      }

      @Override
      public void i(m_2 stmt, Object value) {
        bind(stmt, (Education2) value);
      }
    };
    this.__updateAdapterOfEducation2 = new h_2(__db) {
      @Override
      public String e() {
        // This statement has no nullif, so a `row` of 0 is both written and matched as 0.
        return "UPDATE OR ABORT `education` SET `row` = ?,`user_id` = ?,`institution_name` = ?,`degree_name` = ?,`institution_authority_name` = ?,`is_currently_pursuing` = ?,`start_date` = ?,`end_date` = ?,`education_id` = ?,`education_key` = ? WHERE `row` = ?";
      }

      public void bind(m_2 stmt, Education2 value) {
        stmt.Y(1, value.getRow());
        if (value.getUserID() == null) {
          stmt.E0(2);
        } else {
          stmt.x(2, value.getUserID());
        }
        if (value.getInstitutionName() == null) {
          stmt.E0(3);
        } else {
          stmt.x(3, value.getInstitutionName());
        }
        if (value.getDegreeName() == null) {
          stmt.E0(4);
        } else {
          stmt.x(4, value.getDegreeName());
        }
        if (value.getInstitutionIssuingAuthority() == null) {
          stmt.E0(5);
        } else {
          stmt.x(5, value.getInstitutionIssuingAuthority());
        }
        final int _tmp = value.isCurrentlyPursuing() ? 1 : 0;
        stmt.Y(6, _tmp);
        if (value.getStartDate() == null) {
          stmt.E0(7);
        } else {
          stmt.x(7, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.E0(8);
        } else {
          stmt.x(8, value.getEndDate());
        }
        if (value.getEducationID() == null) {
          stmt.E0(9);
        } else {
          stmt.x(9, value.getEducationID());
        }
        if (value.getEducationKey() == null) {
          stmt.E0(10);
        } else {
          stmt.x(10, value.getEducationKey());
        }
        // Parameter 11 is the WHERE key. It equals the value written to `row` in parameter 1, so
        // the update never changes an entry's row.
        stmt.Y(11, value.getRow());
      }

      @Override
      public void i(m_2 stmt, Object value) {
        bind(stmt, (Education2) value);
      }
    };
  }

  // No type converters are needed by this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
