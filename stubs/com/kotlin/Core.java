/*
 * Stand-in for the outside protection SDK `com.kotlin.Core` (not served here). It checks that
 * the app's own package is installed and hands out the configuration a run sets in the system
 * property `core.<id>`, Base64-encoded. It decodes nothing and holds no configuration or key.
 */
package com.kotlin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Core {

    private Core() {
    }

    /** Returns 1 when the package manager knows the context's own package, else 0. */
    public static int init(Context context) {
        try {
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Returns the Base64 of the system property `core.<id>`, or of `{}` when it is unset. */
    public static String typeJson(Context context, String id) {
        String json = System.getProperty("core." + id, "{}");
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
