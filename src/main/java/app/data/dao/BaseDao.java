package app.data.dao;

import common.DataAccessObject;

/**
 * Declares nothing itself; subclasses get only the DataAccessObject contract.
 */
public abstract class BaseDao implements DataAccessObject {}
