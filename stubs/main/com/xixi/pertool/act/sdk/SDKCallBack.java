// Stand-in for the outside SDK's init callback interface (com.xixi.pertool.act.sdk).
package com.xixi.pertool.act.sdk;

public interface SDKCallBack {
    void initSuccess(boolean initSuccess);
}
