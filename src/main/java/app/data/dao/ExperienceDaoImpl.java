package app.data.dao;

import com.talririo.data.db.converters.DateConverter;
import com.talririo.data.db.entities.WorkExperience;

import java.util.Collections;
import java.util.List;

import c2.m_2;
import x1.h_2;
import x1.i_2;
import x1.u_2;

/**
 * Maps WorkExperience to experience_details. Delete and update locate rows by `row` alone.
 */
public final class ExperienceDaoImpl implements ExperienceDao {
  private final u_2 __db;
  private final i_2 __insertionAdapterOfWorkExperience;
  private final h_2 __deletionAdapterOfWorkExperience;
  private final h_2 __updateAdapterOfWorkExperience;

  public ExperienceDaoImpl(u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkExperience = new i_2(__db) {
      @Override
      public String e() {
        // `row` is the last column here, so its nullif(?, 0) is parameter 11. A row of 0 is stored
        // as NULL, and any other value is stored as given.
        return "INSERT OR REPLACE INTO `experience_details` (`employmentType`,`role`,`isCurrentJob`,`startDate`,`endDate`,`specialization`,`description`,`company`,`experienceID`,`designation`,`row`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      public void bind(m_2 stmt, WorkExperience value) {
        if (value.getEmploymentType() == null) {
          stmt.E0(1);
        } else {
          stmt.x(1, value.getEmploymentType());
        }
        if (value.getRole() == null) {
          stmt.E0(2);
        } else {
          stmt.x(2, value.getRole());
        }
        // isCurrentJob is stored as 1 for true and 0 for false.
        final int _tmp = value.isCurrentJob() ? 1 : 0;
        stmt.Y(3, _tmp);
        // Dates pass through DateConverter.dateToTimestamp and are bound as numbers. A null result
        // takes the E0 branch, as a null string does.
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.E0(4);
        } else {
          stmt.Y(4, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.E0(5);
        } else {
          stmt.Y(5, _tmp_2);
        }
        if (value.getSpecialization() == null) {
          stmt.E0(6);
        } else {
          stmt.x(6, value.getSpecialization());
        }
        if (value.getDescription() == null) {
          stmt.E0(7);
        } else {
          stmt.x(7, value.getDescription());
        }
        if (value.getCompany() == null) {
          stmt.E0(8);
        } else {
          stmt.x(8, value.getCompany());
        }
        if (value.getExperienceID() == null) {
          stmt.E0(9);
        } else {
          stmt.x(9, value.getExperienceID());
        }
        if (value.getDesignation() == null) {
          stmt.E0(10);
        } else {
          stmt.x(10, value.getDesignation());
        }
        // Must stay parameter 11 to line up with nullif(?, 0) at the end of VALUES.
        stmt.Y(11, value.getRow());
      }

      // Untyped entry point of the adapter; delegates to the typed binder.
      @Override
      public void i(m_2 stmt, Object value) {
        bind(stmt, (WorkExperience) value);
      }
    };
    this.__deletionAdapterOfWorkExperience = new h_2(__db) {
      @Override
      public String e() {
        return "DELETE FROM `experience_details` WHERE `row` = ?";
      }

      public void bind(m_2 stmt, WorkExperience value) {
        stmt.Y(1, value.getRow());
      }

      @Override
      public void i(m_2 stmt, Object value) {
        bind(stmt, (WorkExperience) value);
      }
    };
    this.__updateAdapterOfWorkExperience = new h_2(__db) {
      @Override
      public String e() {
        // OR ABORT makes a constraint violation stop this statement and undo its changes.
        return "UPDATE OR ABORT `experience_details` SET `employmentType` = ?,`role` = ?,`isCurrentJob` = ?,`startDate` = ?,`endDate` = ?,`specialization` = ?,`description` = ?,`company` = ?,`experienceID` = ?,`designation` = ?,`row` = ? WHERE `row` = ?";
      }

      public void bind(m_2 stmt, WorkExperience value) {
        if (value.getEmploymentType() == null) {
          stmt.E0(1);
        } else {
          stmt.x(1, value.getEmploymentType());
        }
        if (value.getRole() == null) {
          stmt.E0(2);
        } else {
          stmt.x(2, value.getRole());
        }
        final int _tmp = value.isCurrentJob() ? 1 : 0;
        stmt.Y(3, _tmp);
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.E0(4);
        } else {
          stmt.Y(4, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.E0(5);
        } else {
          stmt.Y(5, _tmp_2);
        }
        if (value.getSpecialization() == null) {
          stmt.E0(6);
        } else {
          stmt.x(6, value.getSpecialization());
        }
        if (value.getDescription() == null) {
          stmt.E0(7);
        } else {
          stmt.x(7, value.getDescription());
        }
        if (value.getCompany() == null) {
          stmt.E0(8);
        } else {
          stmt.x(8, value.getCompany());
        }
        if (value.getExperienceID() == null) {
          stmt.E0(9);
        } else {
          stmt.x(9, value.getExperienceID());
        }
        if (value.getDesignation() == null) {
          stmt.E0(10);
        } else {
          stmt.x(10, value.getDesignation());
        }
        // The same row value fills both SET `row` (11) and WHERE `row` (12), so the update leaves
        // the entry's row unchanged. Unlike the insert, a row of 0 is matched as 0.
        stmt.Y(11, value.getRow());
        stmt.Y(12, value.getRow());
      }

      @Override
      public void i(m_2 stmt, Object value) {
        bind(stmt, (WorkExperience) value);
      }
    };
  }

  // No type converters are needed by this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
