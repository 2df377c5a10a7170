/*
 * Construction finishes only for an empty set: the first element is cast to Callback2, then throw
 * null raises a NullPointerException.
 */
package app.session;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SessionRegistry {

    private final Map entries =
             new HashMap();

    public SessionRegistry(
             Set callback
    ) {

         for (
             Object item : callback
        ) {

             Callback2 entry = (Callback2) item;
             // a non-empty set is not supported
             throw null;

        }

    }

    public abstract static class Callback2 {}

}
