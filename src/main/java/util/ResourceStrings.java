/*
 * Looks up resource strings by id through a context set in App.onCreate; get throws
 * NullPointerException before that.
 */
package util;

import android.content.Context;

public class ResourceStrings {

    private static Context context;

    public static void setContext(Context context) {
        ResourceStrings.context = context;
    }

    public static String get(int id) {
        return context.getString(id);
    }
}
