/*
 * Receives the SDK's init result and records it in the static flag AppUtils.sdkInitSuccess, where
 * other code can read it.
 */
package app.sdk.callback;

import com.pritazo.topcam.Splash.MyApplication;
import com.xixi.pertool.act.sdk.SDKCallBack;

import app.util.AppUtils;

public class SdkInitCallback implements SDKCallBack {

    public  SdkInitCallback(MyApplication application) {
    }

    @Override
    public void initSuccess(boolean initSuccess) {
        AppUtils.sdkInitSuccess = initSuccess;
    }
}
