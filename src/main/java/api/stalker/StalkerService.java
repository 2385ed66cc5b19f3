/*
 * Declares one Retrofit GET to a full address given per call, sending Cookie, Authorization and SN
 * headers and a pre-encoded url query, and returning the raw body.
 */
package api.stalker;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface StalkerService {

    @GET
    Call<ResponseBody> request(@Url String portalUrl, @Header("Cookie") String macAddress, @Header("Authorization") String authToken,
                               @Header("SN") String serialNumber, @Query(value = "url", encoded = true) String url);
}
