/*
 * Declares an empty abstract type with no fields or methods of its own.
 */
package com.talririo.data.repository;

public abstract class LocalRepositoryBase {
}
