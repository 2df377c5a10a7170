package app.data.dao;


/**
 * Declares no members; EducationDaoImpl holds the statements on the education table.
 */
public interface CertificateDao {
}
