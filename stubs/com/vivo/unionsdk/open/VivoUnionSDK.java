// Stand-in for vivo's game SDK.
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {
    /**
     * Empty in this stub, while the real call initialises the game SDK.
     */
    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
    }

    /**
     * Does nothing here, while the real SDK records the consent.
     */
    public static void onPrivacyAgreed(Context context) {
    }
}
