/*
 * Holds a logger, three model directory names and the ServiceLocator given to the constructor.
 * Each directory name fills the same pattern with one word; for example, "automl" gives
 * "com.google.mlkit.automl.models".
 */
package mlkit.files;

import com.google.android.gms.common.internal.GmsLogger;

import mlkit.common.ServiceLocator;

public class ModelFileHelper {

    private static final GmsLogger logger =
            new GmsLogger("ModelFileHelper", "");

    private static final String automlDir =
            String.format("com.google.mlkit.%s.models", "automl");
    private static final String translateDir =
            String.format("com.google.mlkit.%s.models", "translate");

    private static final String baseDir =
            String.format("com.google.mlkit.%s.models", "base");
    private final ServiceLocator storage;

    public ModelFileHelper(ServiceLocator storage) {
        this.storage = storage;
    }

}
