// Stand-in for the KYC gateway SDK (on no Maven repository): the result of a gateway session.
package model;

public class SdkResult {
    private final SdkEventType eventType;
    private final String message;
    private final String transactionId;

    protected SdkResult(SdkEventType eventType, String message, String transactionId) {
        this.eventType = eventType;
        this.message = message;
        this.transactionId = transactionId;
    }

    public SdkEventType getEventType() { return eventType; }

    public String getMessage() { return message; }

    public String getTransactionId() { return transactionId; }

    public static class SdkResultBuilder {
        private SdkEventType eventType;
        private String message;
        private String transactionId;

        public SdkResultBuilder eventType(SdkEventType eventType) { this.eventType = eventType; return this; }

        public SdkResultBuilder message(String message) { this.message = message; return this; }

        public SdkResultBuilder transactionId(String transactionId) { this.transactionId = transactionId; return this; }

        public SdkResult build() {
            return new SdkResult(eventType, message, transactionId);
        }
    }
}
