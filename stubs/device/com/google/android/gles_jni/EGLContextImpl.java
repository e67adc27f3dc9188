package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's EGL context (the real one wraps a native handle). It holds no GL:
 * the game's GL calls go to device.Phone's GL stand-in.
 */
public class EGLContextImpl extends EGLContext {

    /** The handle is the driver's; here it only tells EGL10.EGL_NO_CONTEXT (0) from a context. */
    public EGLContextImpl(long handle) {
    }

    @Override
    public GL getGL() {
        return null;
    }
}
