// Plain stand-in for an outside third-party SDK (com.xixi.pertool.act.sdk) that isn't rebuilt:
// there is nothing to start, so init just reports success to the callback.
package com.xixi.pertool.act.sdk;

import android.app.Application;

public final class SDK {

    private SDK() {
    }

    /** Calls callBack.initSuccess(true) at once, on the calling thread. */
    public static void init(Application app, SDKCallBack callBack) {
        callBack.initSuccess(true);
    }
}
