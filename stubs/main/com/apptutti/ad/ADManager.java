package com.apptutti.ad;

import android.app.Activity;

/**
 * Plain stand-in for the ad SDK, which no registry serves: the calls the game makes are accepted
 * and no ad is shown.
 */
public class ADManager {

    private static final ADManager INSTANCE = new ADManager();

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) throws ADMultiInitException {
    }

    public void banner(Activity activity, String position) {
    }

    public void instl(Activity activity) {
    }
}
