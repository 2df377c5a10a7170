/*
 * Declares an empty abstract base class with no members of its own.
 */
package com.talririo.base;

public abstract class BaseConfigHolder {
}
