package app.data.dao;

/**
 * The database's handle on the achievement table; AchievementDao declares its queries.
 */
public interface AchievementDaoApi {
}
