// Stand-in for the Google Places client (places is not served here): searches answer the places that the
// backend replacement's place search (/location/address-search at the address in the talririo.backend
// property, which the app's own place search reaches) finds for the text; a place lookup answers one of the
// places this client's searches found, and fails as "not found" for any other id.
package com.google.android.libraries.places.api.net;

import android.os.AsyncTask;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talririo.data.network.base.ApiService;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PlacesClient {
    /** The full addresses of the places the searches found, by place id. */
    private final Map<String, JsonObject> found = new ConcurrentHashMap<>();
    private final OkHttpClient http = new OkHttpClient();

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> {
            String url = System.getProperty(ApiService.BACKEND_PROPERTY) + "/location/address-search?text=" + URLEncoder.encode(request.getQuery(), "UTF-8");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            try (Response reply = http.newCall(new Request.Builder().url(url).build()).execute()) {
                for (JsonElement e : JsonParser.parseString(reply.body().string()).getAsJsonObject().getAsJsonArray("data")) {
                    String id = e.getAsJsonObject().get("place_id").getAsString();
                    JsonObject a = e.getAsJsonObject().getAsJsonObject("full_address");
                    found.put(id, a);
                    predictions.add(new AutocompletePrediction(id, a.get("place_name").getAsString(), a.get("city").getAsString() + ", " + a.get("state").getAsString()));
                }
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        JsonObject a = found.get(request.getPlaceId());
        if (a == null) return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
        List<AddressComponent> parts = new ArrayList<>();
        for (String[] part : new String[][]{{"street", "route"}, {"locality", "sublocality_level_1"}, {"city", "locality"}, {"state", "administrative_area_level_1"}, {"zip", "postal_code"}}) {
            parts.add(new AddressComponent(a.get(part[0]).getAsString(), Collections.singletonList(part[1])));
        }
        JsonObject at = a.getAsJsonObject("geoCoordinate");
        return Tasks.forResult(new FetchPlaceResponse(new Place(a.get("formatted_address").getAsString(), new AddressComponents(parts),
                new LatLng(at.get("lat").getAsDouble(), at.get("lng").getAsDouble()))));
    }
}
