/*
 * Gson target for the token exchange answer: local user id and access token.
 */
package model;

import com.google.gson.annotations.SerializedName;

public class ExchangeResult {

    @SerializedName("LocalUserId")
    public String localUserId;
    @SerializedName("AccessToken")
    public String accessToken;
}
