/*
 * Holds formatting settings copied once from a Builder, whose package-private fields default to
 * two methods, offset zero, thread info shown and a fixed tag. build() supplies a
 * DefaultLogAdapter when none is set, so a built formatter never has a null adapter.
 */
package app.logging;

public class PrettyFormatter implements Formatter {

    private final int methodCount;
    private final int methodOffset;
    private final boolean showThreadInfo;
    private final LogAdapter adapter;
    private final String tag;

    private PrettyFormatter(Builder builder) {
        // Only build() calls this, and it always passes its own builder.
        NullChecks.checkNotNull(builder);

        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        showThreadInfo = builder.showThreadInfo;
        adapter = builder.adapter;
        tag = builder.tag;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Falls back to {@link DefaultLogAdapter} when unset
         */
        LogAdapter adapter;

        /**
         * Default = 2
         */
        int methodCount = 2;

        /**
         * Default = 0
         */
        int methodOffset = 0;

        /**
         * Default true
         */
        boolean showThreadInfo = true;

        String tag = "PRETTY_LOGGER";

        private Builder() {
        }

        public PrettyFormatter build() {
            if (adapter == null) {
                adapter = new DefaultLogAdapter();
            }
            return new PrettyFormatter(this);
        }
    }
}
