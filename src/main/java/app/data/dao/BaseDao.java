/*
 * Adds no members of its own and passes its type parameter T straight to DataAccessObject.
 */
package app.data.dao;

import common.DataAccessObject;

public interface BaseDao<T> extends DataAccessObject<T> {}
