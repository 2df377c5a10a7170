package common;

/**
 * Common root of the app's Room DAO types (app.data.dao.BaseDao, RecordDao, ExperienceDao). It
 * declares no members: each DAO names its own queries and writes.
 */
public interface DataAccessObject<T> {}
