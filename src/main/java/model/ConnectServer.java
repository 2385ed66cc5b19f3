/*
 * Gson target for one entry of the Connect servers list; each field binds to a capitalized JSON
 * key, such as "SystemId".
 */
package model;

import com.google.gson.annotations.SerializedName;

public class ConnectServer {

    @SerializedName("Name")
    public String name;
    @SerializedName("Url")
    public String url;
    @SerializedName("LocalAddress")
    public String localAddress;
    @SerializedName("SystemId")
    public String systemId;
    @SerializedName("AccessKey")
    public String accessKey;
}
