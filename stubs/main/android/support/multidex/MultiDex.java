package android.support.multidex;

import android.content.Context;

/** Stand-in for the multidex support library: a VM that loads every dex has nothing to install. */
public class MultiDex {

    public static void install(Context context) {
    }
}
