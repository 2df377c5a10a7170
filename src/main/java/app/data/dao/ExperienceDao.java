/*
 * Adds no members, so it is the raw DataAccessObject type under another name.
 */
package app.data.dao;

import common.DataAccessObject;

public interface ExperienceDao extends DataAccessObject {}
