// Stand-in for the KYC gateway SDK (on no Maven repository): what the app hands the gateway to
// start a session; the client key is the transaction key ("test..." keys use the test gateway).
package model;

public class VerifyRequest {
    private String clientKey;
    private String idempotencyId;
    private String token;

    public void setClientKey(String clientKey) { this.clientKey = clientKey; }

    public void setIdempotencyId(String idempotencyId) { this.idempotencyId = idempotencyId; }

    public void setToken(String token) { this.token = token; }

    public String getTransactionKey() { return clientKey; }

    public String getIdempotencyId() { return idempotencyId; }

    public String getToken() { return token; }
}
