// Stand-in for Firebase Installations' id as the Performance wiring takes it (Firebase is not served
// here): the installation id of this process.
package installations;

import java.util.UUID;

public final class InstallationsId {
    private final String id = UUID.randomUUID().toString();

    public String getId() {
        return id;
    }
}
