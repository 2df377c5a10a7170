/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.talririo.data.repository;

public abstract class AbstractRepository {
}
