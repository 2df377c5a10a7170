package mutation;

/**
 * The path of one document ("collection/id/..."), compared by path. Written for the repo's copy of
 * the Firestore mutation model (Firestore is not served here).
 */
public final class DocumentKey implements Comparable<DocumentKey> {

    private final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int compareTo(DocumentKey other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && path.equals(((DocumentKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
