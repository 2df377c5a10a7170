// Stand-in for Firestore's model.Precondition (Firestore is not served here): none, the document
// must (not) exist, or it must be at a given version.
package model;

import com.google.firebase.Timestamp;

import java.util.Objects;

public final class Precondition {
    public static final Precondition NONE = new Precondition(null, null);

    private final Timestamp updateTime;
    private final Boolean exists;

    private Precondition(Timestamp updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }

    public static Precondition exists(boolean exists) {
        return new Precondition(null, exists);
    }

    public static Precondition updateTime(Timestamp updateTime) {
        return new Precondition(updateTime, null);
    }

    public boolean isValidFor(MutableDocument document) {
        if (updateTime != null) {
            return document.isFoundDocument() && updateTime.equals(document.getVersion());
        }
        if (exists != null) {
            return exists == document.isFoundDocument();
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Precondition)) return false;
        Precondition that = (Precondition) o;
        return Objects.equals(updateTime, that.updateTime) && Objects.equals(exists, that.exists);
    }

    @Override
    public int hashCode() {
        return Objects.hash(updateTime, exists);
    }

    @Override
    public String toString() {
        return updateTime != null ? "Precondition{updateTime=" + updateTime + "}"
                : exists != null ? "Precondition{exists=" + exists + "}" : "Precondition{<none>}";
    }
}
