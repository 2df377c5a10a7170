// Stand-in for the KYC gateway SDK (on no Maven repository): gateway addresses per environment.
// They name no real host; RetrofitClient answers calls to them in process.
package api;

public class GatewayUrls {
    private static final GatewayUrls INSTANCE = new GatewayUrls();

    public static GatewayUrls getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl(String environment) {
        return "http://kyc-gateway-" + environment + ".invalid/api/";
    }

    public String getWebBaseUrl(String environment) {
        return "http://kyc-gateway-" + environment + ".invalid";
    }
}
