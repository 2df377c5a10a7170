/*
 * Throws NullPointerException on null; otherwise returns the argument for inline use.
 */
package app.logging;

abstract class NullChecks {
        static Object checkNotNull(Object any) {
            if (any == null) {
                throw new NullPointerException();
            }
            return any;
        }
}
