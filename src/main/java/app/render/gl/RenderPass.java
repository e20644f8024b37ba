/*
 * Declares a drawing stage that can be switched on or off, is set up once, draws a texture through
 * a transform matrix using its RenderParams, and is released.
 */
package app.render.gl;

public interface RenderPass {
    boolean isEnabled();

    boolean isInitialized();

    void setEnabled(boolean enabled);

    void setSize(int width, int height);

    void init();

    void drawTexture(int width, int height, int textureId, float[] texMatrix);

    void onRelease();

    RenderParams getParams();
}
