/*
 * On process start, hands the context to ResourceStrings, then reads the portal address from
 * resources and builds the shared Retrofit portal client with it as base URL.
 */
package app;

import android.app.Application;

import api.stalker.StalkerService;

import com.infahash.im.cabletvstreamer.R;

import retrofit2.Retrofit;

import util.ResourceStrings;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ResourceStrings.setContext(this);
        Globals.portalUrl = getString(R.string.portal_url);
        Globals.portalService = new Retrofit.Builder().baseUrl(Globals.portalUrl).build().create(StalkerService.class);
    }
}
