/*
 * Abstract type with no members, so subclasses inherit no behaviour from it.
 */
package com.talririo.data.repository;

public abstract class RepositoryBase {
}
