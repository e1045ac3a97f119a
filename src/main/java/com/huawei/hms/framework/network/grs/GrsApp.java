/*
 * Singleton that returns the device brand from Build.BRAND with the caller's suffix appended.
 */
package com.huawei.hms.framework.network.grs;

import android.os.Build;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String split) {
        return Build.BRAND + split;
    }
}
