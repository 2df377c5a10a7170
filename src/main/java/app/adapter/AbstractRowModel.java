/*
 * Declares an empty abstract class; subclasses inherit no fields or methods.
 */
package app.adapter;

abstract public class AbstractRowModel {
}
