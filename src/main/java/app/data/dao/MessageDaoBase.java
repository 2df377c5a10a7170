package app.data.dao;

import app.executors.ResultCallback;

/**
 * Declares no members; subclasses take on ResultCallback's contract unchanged.
 */
public abstract class MessageDaoBase implements ResultCallback {}
