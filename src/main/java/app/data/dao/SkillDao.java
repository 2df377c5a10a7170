package app.data.dao;

import app.executors.ResultCallback;

/**
 * Adds no members of its own; everything comes from ResultCallback.
 */
public interface SkillDao extends ResultCallback {
}
