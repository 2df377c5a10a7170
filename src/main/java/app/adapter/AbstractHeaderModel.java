/*
 * Declares an empty abstract class that has no fields or methods.
 */
package app.adapter;

abstract public class AbstractHeaderModel {
}
