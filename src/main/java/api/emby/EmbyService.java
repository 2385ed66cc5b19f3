/*
 * Declares Retrofit calls for browsing a media server's user libraries, listing servers and
 * exchanging tokens through a connect service, and searching subtitles. Each relative path
 * resolves against the base URL of whichever Retrofit instance creates the interface, so the
 * "Users/...", "service/..." and subtitle paths each need an instance pointed at the matching
 * host. Server calls send a per-call token in X-Emby-Token next to a fixed X-Emby-Authorization
 * header, and connect calls send a fixed X-Application header.
 */
package api.emby;

import okhttp3.ResponseBody;

import model.ConnectServer;
import model.ExchangeResult;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EmbyService {

    /**
     * Returns the raw body, so callers parse the JSON themselves. parentId goes in as a query
     * parameter, and Retrofit leaves it out when it is null.
     */
    @GET("Users/{user_id}/Items")
    @Headers("X-Emby-Authorization: Authorization=Emby UserId=\"USER_ID_PLACEHOLDER\",Client=\"Android\", Device=\"CabletvStreamer Device\", DeviceId=\"CabletvStreamer Client\", Version=\"1.7.7.4\"")
    Call<ResponseBody> getItems(@Path("user_id") String userId, @Query("parentId") String parentId, @Header("X-Emby-Token") String token);

    /**
     * The token comes before the item id here, unlike the order in the other item calls.
     */
    @GET("Users/{user_id}/Items/{id}")
    @Headers("X-Emby-Authorization: Authorization=Emby UserId=\"USER_ID_PLACEHOLDER\",Client=\"Android\", Device=\"CabletvStreamer Device\", DeviceId=\"CabletvStreamer Client\", Version=\"1.7.7.4\"")
    Call<ResponseBody> getItem(@Path("user_id") String userId, @Header("X-Emby-Token") String token, @Path("id") String id);

    /**
     * The fixed Fields=MediaSources query in the path is kept, and parentId is appended after it.
     */
    @GET("Users/{user_id}/Items?Fields=MediaSources")
    @Headers("X-Emby-Authorization: Authorization=Emby UserId=\"USER_ID_PLACEHOLDER\",Client=\"Android\", Device=\"CabletvStreamer Device\", DeviceId=\"CabletvStreamer Client\", Version=\"1.7.7.4\"")
    Call<ResponseBody> getItemsWithMediaSources(@Path("user_id") String userId, @Query("parentId") String parentId, @Header("X-Emby-Token") String token);



    /**
     * The typed result needs a converter on the Retrofit instance to turn the JSON array into
     * ConnectServer objects.
     */
    @GET("service/servers")
    @Headers("X-Application: CabletvStreamer/1.7.7.4")
    Call<List<ConnectServer>> getServers(
            @Header("X-Connect-UserToken") String token,
            @Query("userId") String userId
    );

    @GET("Users/{user_id}/Views")
    @Headers("X-Emby-Authorization: Authorization=Emby UserId=\"USER_ID_PLACEHOLDER\",Client=\"Android\", Device=\"CabletvStreamer Device\", DeviceId=\"CabletvStreamer Client\", Version=\"1.7.7.4\"")
    Call<ResponseBody> getViews(
            @Path("user_id") String userId,
            @Header("X-Emby-Token") String token
    );

    /**
     * The request is form-encoded, so the credentials travel as the nameOrEmail and rawpw fields
     * in the request body.
     */
    @Headers("X-Application: CabletvStreamer/1.7.7.4")
    @POST("service/user/authenticate")
    @FormUrlEncoded
    Call<ResponseBody> authenticateUser(
            @Field("nameOrEmail") String email,
            @Field("rawpw") String password
    );


    @GET("Connect/Exchange")
    @Headers("X-Emby-Authorization: Authorization=Emby UserId=\"USER_ID_PLACEHOLDER\",Client=\"Android\", Device=\"CabletvStreamer Device\", DeviceId=\"CabletvStreamer Client\", Version=\"1.7.7.4\"")
    Call<ExchangeResult> exchangeConnectToken(
            @Query("format") String format,
            @Query("ConnectUserId") String connectUserId,
            @Header("X-Emby-Token") String accessToken
    );

    /**
     * Sends the same request as authenticateUser.
     */
    @Headers("X-Application: CabletvStreamer/1.7.7.4")
    @POST("service/user/authenticate")
    @FormUrlEncoded
    Call<ResponseBody> authenticateUserAgain(
            @Field("nameOrEmail") String email,
            @Field("rawpw") String password
    );
    /**
     * Retrofit URL-encodes path values before substituting them, and the int episode and season
     * numbers are written as decimal text.
     */
    @Headers("X-User-Agent: CabletvStreamer")
    @POST("episode-{episode_number}/query-{name}/season-{season_number}/sublanguageid-{lang}")
    Call<ResponseBody> searchEpisodeSubtitles(@Path("name") String name, @Path("episode_number") int episodeNumber,
                                     @Path("season_number") int season, @Path("lang") String lang);

    @Headers("X-User-Agent: CabletvStreamer")
    @POST("query-{name}/sublanguageid-{lang}")
    Call<ResponseBody> searchSubtitles(@Path("name") String name, @Path("lang") String lang);
}
