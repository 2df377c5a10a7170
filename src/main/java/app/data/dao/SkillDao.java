package app.data.dao;


/**
 * Declares no members; SkillDaoImpl holds the statements on the skills table.
 */
public interface SkillDao {
}
