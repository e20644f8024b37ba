/*
 * Keeps the EGL10 display, config, context and window surface for one rendering target, and swaps
 * the window surface when the output window changes. Construction leaves every handle at its
 * EGL_NO_* value with released set to true. updateSurface needs egl, a display and a config
 * already present; it releases any old surface, then creates and binds a new one and calls
 * onSurfaceReady. releaseSurface and updateSurface are synchronized on the instance, so they do
 * not interleave.
 */
package app.render.gl;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.pragma.DebugLog;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglRenderer {
    public renderer.RenderController.TextureUpdateListener callback;
    public int width;
    public int height;
    public String tag;
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLConfig eglConfig;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    /**
     * Stays -1 until set; it is printed at the start of every log tag.
     */
    public long timestampNs;
    /**
     * isEglReady needs this flag as well as valid egl, display and context handles.
     */
    public boolean initialized;
    public boolean released;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
    public EglRenderer() {
        if (PatchProxy.applyVoid(this, EglRenderer.class, "1")) {
            return;
        }
        this.released = true;
        this.egl = null;
        this.eglDisplay = EGL10.EGL_NO_DISPLAY;
        this.eglContext = EGL10.EGL_NO_CONTEXT;
        this.eglSurface = EGL10.EGL_NO_SURFACE;
        this.timestampNs = -1L;
    }

    /**
     * Empty hook for subclasses; updateSurface calls it only after a new surface has been made
     * current.
     */
    public void onSurfaceReady() {
    }

    public void onReleased() {
    }

    public synchronized void releaseSurface() {
        if (PatchProxy.applyVoid(this, EglRenderer.class, "4")) {
            return;
        }
        if (this.egl != null && this.eglSurface != EGL10.EGL_NO_SURFACE && this.eglDisplay != EGL10.EGL_NO_DISPLAY) {
            EGL10 egl = this.egl;
            EGLDisplay display = this.eglDisplay;
            EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
            // The context is unbound with no surface first, so the surface being destroyed is not
            // left current on this thread.
            egl.eglMakeCurrent(display, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
            this.egl.eglDestroySurface(this.eglDisplay, this.eglSurface);
            this.eglSurface = EGL10.EGL_NO_SURFACE;
        }
    }

    public boolean isEglReady() {
        return this.initialized && this.egl != null && this.eglDisplay != EGL10.EGL_NO_DISPLAY && this.eglContext != EGL10.EGL_NO_CONTEXT;
    }

    public final String getLogTag() {
        Object apply = PatchProxy.apply(this, EglRenderer.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // For example, a timestampNs of -1 gives a tag starting with "[-1] ", and a null tag is
        // appended as "null".
        return "[" + this.timestampNs + "] KwaiRenderEgl" + this.tag;
    }

    public boolean createWindowSurface(Object nativeWindow) {
        Object applyOneRefs = PatchProxy.applyOneRefs(nativeWindow, this, EglRenderer.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        EGLSurface surface;
        try {
            surface = this.egl.eglCreateWindowSurface(this.eglDisplay, this.eglConfig, nativeWindow, null);
            // The result is stored before it is checked, so a failed create can leave
            // EGL_NO_SURFACE or null in eglSurface; isSurfaceNull tests only for EGL_NO_SURFACE.
            this.eglSurface = surface;
        } catch (Exception exception) {
            DebugLog.ki(getLogTag(), "throw eglCreateWindowSurface failed" + exception.getMessage());
            return false;
        }
        if (surface == null || surface == EGL10.EGL_NO_SURFACE) {
            DebugLog.ki(getLogTag(), "eglCreateWindowSurface error " + this.egl.eglGetError());
            return false;
        } else if (this.egl.eglMakeCurrent(this.eglDisplay, surface, surface, this.eglContext)) {
            return true;
        } else {
            return false;
        }
    }
    public boolean isSurfaceNull() {
        return this.eglSurface == EGL10.EGL_NO_SURFACE;
    }

    public synchronized boolean updateSurface(Object bindedNativeWindow) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bindedNativeWindow, this, EglRenderer.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this.egl != null && this.eglDisplay != EGL10.EGL_NO_DISPLAY && this.eglConfig != null) {
            // The old surface is released before the null check, so passing null removes the
            // current surface and returns false.
            releaseSurface();
            if (bindedNativeWindow == null) {
                return false;
            }
            if (!createWindowSurface(bindedNativeWindow)) {
                DebugLog.ki(getLogTag(), "updateSurfaceTextureImpl setupEgl fail bindedNativeWindow: " + bindedNativeWindow);
                return false;
            }
            onSurfaceReady();
            return true;
        }
        return false;
    }
}
