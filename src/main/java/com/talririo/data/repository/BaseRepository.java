/*
 * Declares an empty abstract class with no members, so subclasses inherit nothing from it.
 */
package com.talririo.data.repository;

public abstract class BaseRepository {
}
