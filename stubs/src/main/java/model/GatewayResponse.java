// Stand-in for the KYC gateway SDK (on no Maven repository): the gateway's answer to a verify call.
package model;

public class GatewayResponse {
    private String status;
    private String message;
    private String transactionId;
    private String code;

    public GatewayResponse(String status, String message, String transactionId, String code) {
        this.status = status;
        this.message = message;
        this.transactionId = transactionId;
        this.code = code;
    }

    public String getStatus() { return status; }

    public String getMessage() { return message; }

    public String getTransactionId() { return transactionId; }

    public String getCode() { return code; }
}
