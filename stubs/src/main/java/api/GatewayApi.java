// Stand-in for the KYC gateway SDK (on no Maven repository): the gateway's verify call.
package api;

import model.GatewayResponse;
import model.VerifyRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GatewayApi {
    @POST("verify")
    Call<GatewayResponse> verify(@Body VerifyRequest request);
}
