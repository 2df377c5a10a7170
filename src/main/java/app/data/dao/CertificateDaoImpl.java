/*
 * Builds Room's three write adapters for the `certificate` table around one RoomDatabase: an
 * insert-or-replace, a delete keyed on `row`, and an update keyed on `row`. Each adapter pairs the
 * SQL returned by createQuery with a bind method that copies a Certification2's getters into the
 * numbered placeholders, in the same column order as that SQL. Null string fields are bound as SQL
 * NULL, while `row` and `year` are bound as longs with no null check.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talririo.data.db.entities.Certification2;

import java.util.Collections;
import java.util.List;

public final class CertificateDaoImpl implements UserDocumentDaoBase {
  private final RoomDatabase database;
  private final EntityInsertionAdapter insertAdapter;
  private final EntityDeletionOrUpdateAdapter deleteAdapter;
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  public CertificateDaoImpl(RoomDatabase database) {
    this.database = database;
    insertAdapter = new EntityInsertionAdapter<Certification2>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a row of 0 into NULL, so an entity with row 0 writes NULL into `row`
        // while row 7 writes 7. OR REPLACE makes a clash on a unique key replace the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `certificate` (`row`,`user_id`,`certificate_name`,`certificate_authority_name`,`year`,`id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Certification2 value) {
        stmt.bindLong(1, value.getRow());
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }

        if (value.getCertificateName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCertificateName());
        }

        if (value.getCertificateIssuingAuthority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCertificateIssuingAuthority());
        }

        stmt.bindLong(5, value.getYear());

        if (value.getCertificationID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCertificationID());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Certification2>(database) {
      @Override
      public String createQuery() {
        // Only `row` identifies the row to delete, and every other field of the entity is ignored.
        return "DELETE FROM `certificate` WHERE `row` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Certification2 value) {
        stmt.bindLong(1, value.getRow());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Certification2>(database) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 set the columns and placeholder 7 picks the row. OR ABORT stops the
        // statement on a constraint violation.
        return "UPDATE OR ABORT `certificate` SET `row` = ?,`user_id` = ?,`certificate_name` = ?,`certificate_authority_name` = ?,`year` = ?,`id` = ? WHERE `row` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Certification2 value) {
        stmt.bindLong(1, value.getRow());
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }

        if (value.getCertificateName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCertificateName());
        }

        if (value.getCertificateIssuingAuthority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCertificateIssuingAuthority());
        }

        stmt.bindLong(5, value.getYear());

        if (value.getCertificationID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCertificationID());
        }

        // The WHERE key reuses getRow, so the update rewrites the row whose `row` equals the
        // entity's own and leaves `row` itself unchanged.
        stmt.bindLong(7, value.getRow());
      }
    };
  }

  // This DAO uses no type converters.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
