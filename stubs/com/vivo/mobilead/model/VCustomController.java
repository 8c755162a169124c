// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseWifiState();
    boolean isCanUseWriteExternal();
    String getImei();
    boolean isCanUseLocation();
    VLocation getLocation();
    boolean isCanUsePhoneState();
    boolean isCanUseApplist();
    boolean isCanUseImsi();
    boolean isCanPersonalRecommend();
}
