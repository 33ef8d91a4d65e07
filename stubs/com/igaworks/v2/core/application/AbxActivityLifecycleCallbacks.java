// Stand-in for the AdBrix Remaster SDK's AbxActivityLifecycleCallbacks (not served; ad and
// attribution services are not rebuilt): registered by the app, it tracks no session.
package com.igaworks.v2.core.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AbxActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
