// Stand-in for the KYC gateway SDK (on no Maven repository): a Retrofit whose HTTP client answers
// the gateway's calls in process, as the gateway would. Verify fails ("Unable to verify inputs")
// unless a test sets a verified answer with setVerifyAnswer.
package api;

import com.google.gson.Gson;

import model.GatewayResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static GatewayResponse verifyAnswer;

    public static void setVerifyAnswer(GatewayResponse answer) {
        verifyAnswer = answer;
    }

    public static Retrofit getRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    GatewayResponse answer = verifyAnswer != null ? verifyAnswer
                            : new GatewayResponse("FAILED", "Unable to verify inputs", null, null);
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(new Gson().toJson(answer), MediaType.get("application/json")))
                            .build();
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
