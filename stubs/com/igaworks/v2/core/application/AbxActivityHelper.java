// Stand-in for the AdBrix Remaster SDK's com.igaworks.v2.core.application.AbxActivityHelper (not
// served; ad and attribution services are not rebuilt). Initializing it does nothing.
package com.igaworks.v2.core.application;

import android.app.Application;

public class AbxActivityHelper {
    public static void initializeSdk(Application application, String appKey, String secretKey) {
    }
}
