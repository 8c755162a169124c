/*
 * Starts the union SDK when the app process starts, but only if the user's privacy consent is
 * already saved. It also offers static helpers that read and record that consent. The static act
 * field holds the application instance, and those helpers use it to reach SharedInfoService, so
 * they depend on onCreate having run. A separate initVivoAD builds the ad configuration. However
 * ad initialization ends, it moves ProtocolActivity on to its next screen.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.protocol.SharedInfoService;

public class HcxxApplication extends Application {
    public String TAG ="TAG";
    /**
     * Set in onCreate; the static consent helpers pass it to SharedInfoService, so calling them
     * before onCreate would hand it null.
     */
    public static HcxxApplication act;
    /**
     * Becomes true only after initVivoUnionSDK passes the consent check; nothing here sets it back
     * to false.
     */
    public static boolean isStartSDK;
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before initVivoUnionSDK, because the consent lookup it performs reads act.
        act = this;
        initVivoUnionSDK();
    }
     public void initVivoUnionSDK(){
        boolean isAgree = userIsAgreeProtocol();
        // Without saved consent the SDK stays uninitialized and isStartSDK stays false;
        // userAgreeProtocol saves consent but does not call this method.
        if(!isAgree) return;
        Log.e(TAG,"进入SDK初始化: ");
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(isAgree);
        VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false, configInfo);
        VivoUnionSDK.onPrivacyAgreed(act);
        isStartSDK = true;
    }
    public static boolean userIsAgreeProtocol() {
        //检查用户是否同意隐私政策
        return SharedInfoService.getInstance(act).getIsAgreeProtocol();
    }
    /**
     * Signals consent to the SDK first and only then persists it, so the next onCreate will pass
     * the consent check.
     */
    public static void userAgreeProtocol() {
        //用户确认协议，开始SDK初始化
        VivoUnionSDK.onPrivacyAgreed(act);
        //保存用户同意状态
        SharedInfoService.getInstance(act).setIsAgreeProtocol(true);
    }
    /**
     * 初始化Vivo广告平台
     */
    public void initVivoAD(){
        String mediaId = "YOUR_MEDIA_ID"; //媒体ID，必传项
        // boolean debug：日志开关
        VAdConfig vAdConfig = new VAdConfig.Builder().setMediaId(mediaId).setDebug(false).setCustomController(new VCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                //是否允许使用WIFI状态
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                //是否允许业务使用写内存权限,方禹渲染资源落地Cache
                return true;
            }

            // This method and getLocation supply null rather than a value, while the matching
            // permission flags in this controller return true.
            @Override
            public String getImei() {
                //允许广告使用此Imei，
                return null;
            }

            @Override
            public boolean isCanUseLocation() {
                //是否允许使用GPS位置信息
                return true;
            }

            @Override
            public VLocation getLocation() {
                //允许广告使用此位置
                return null;
            }

            @Override
            public boolean isCanUsePhoneState() {
                //是否允许使用获取手机权限，例如：设备id，MEI等
                return true;
            }

            @Override
            public boolean isCanUseApplist() {
                //是否允许使用APP列表
                return true;
            }

            @Override
            public boolean isCanUseImsi() {
                //是否允许广告使用imsi
                return true;
            }

            @Override
            public boolean isCanPersonalRecommend() {
                //是否允许个性化推荐
                return true;
            }
        }).build();

        // 初始化Vivo媒体
        VivoAdManager.getInstance().init(this, vAdConfig, new VInitCallback() {
            // Both callbacks call JumpToNextActivity, so navigation continues whether ad init
            // succeeds or fails; ProtocolActivity.act must already be set.
            @Override
            public void suceess() {
                //初始化成功回调
                ProtocolActivity.act.JumpToNextActivity();
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                //初始化失败回调
                ProtocolActivity.act.JumpToNextActivity();
            }
        });
    }
}
