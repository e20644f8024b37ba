/*
 * Declares an output surface that takes a window surface and an EGL context, tracks its viewport
 * size, and draws a texture through a matrix with its own RenderParams.
 */
package app.render.gl;

import javax.microedition.khronos.egl.EGLContext;

public interface RenderSurface {
    void setSurface(Object surface);

    void setEglContext(EGLContext eglContext);

    void applyMatrix(int textureId, float[] matrix);

    void draw();

    void prepare();

    void setViewport(int width, int height);

    RenderParams getParams();

    void release();

    boolean isSizeChanged(int width, int height);

    boolean updateSize(int width, int height);

    void clear();
}
