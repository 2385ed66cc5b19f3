/*
 * Process-wide static state shared without synchronization; App.onCreate sets the portal client
 * and address.
 */
package app;

import api.stalker.StalkerService;

public class Globals {
    public static StalkerService portalService;
    public static String portalUrl;
    public static String macAddress;
    public static String authToken;
    public static String serialNumber;
}
