// Stand-in for the GPU (a device): under Robolectric there is no OpenGL ES, so GPUImage's
// constructor would refuse and a render would fail in EGL. This shadow says OpenGL ES 2 is there
// and returns the picture set on the GPUImage unchanged: it blends nothing.
package com.pritazo.topcam.shadow;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(GPUImage.class)
public class ShadowGPUImage {

    @RealObject
    public GPUImage gpuImage;

    @Implementation
    protected boolean supportsOpenGLES2(Context context) {
        return true;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied() {
        Bitmap current = ReflectionHelpers.getField(gpuImage, "currentBitmap");
        return current.copy(Bitmap.Config.ARGB_8888, true);
    }
}
