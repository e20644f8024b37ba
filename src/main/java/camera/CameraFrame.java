/*
 * Mutable data carrier for one camera frame. It holds a color buffer with its size and mode, an
 * optional depth buffer, an extra buffer addressed by stride, offset and index, the preview size,
 * a rotation, a mirror flag and a frame counter. All fields are public, so producers may fill them
 * directly or through the nine-argument constructor, and the getters only read them back.
 * withRotation sets the rotation on the same object and returns it, so it can be chained after
 * construction.
 */
package camera;

import java.nio.ByteBuffer;

public class CameraFrame {

    public ByteBuffer colorBuffer;
    public int colorWidth;
    public int colorHeight;
    public int colorFrameMode;
    public int rotation;

    public ByteBuffer depthBuffer;
    public int depthWidth;
    public int depthHeight;
    public int depthFormat;

    public ByteBuffer extraBuffer;
    public int extraStride;
    public int extraOffset;
    public int extraIndex;

    public int previewWidth;
    public int previewHeight;

    public boolean mirror;
    public int frameCount;

    public ByteBuffer getColorBuffer() {
        return colorBuffer;
    }

    public int getColorWidth() {
        return colorWidth;
    }

    public int getColorHeight() {
        return colorHeight;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * Leaves every field at its Java default: null buffers, zero sizes, false mirror, and
     * depthFormat and extraIndex at 0 rather than the -1 the other constructor stores.
     */
    public CameraFrame() {

    }

    public CameraFrame(ByteBuffer colorBuffer,
                       int colorWidth,
                       int colorHeight,
                       int colorFrameMode,
                       ByteBuffer depthBuffer,
                       int depthWidth,
                       int depthHeight,
                       int previewWidth,
                       int previewHeight) {
        this.colorBuffer = colorBuffer;
        this.colorWidth = colorWidth;
        this.colorHeight = colorHeight;
        this.colorFrameMode = colorFrameMode;

        this.depthBuffer = depthBuffer;
        this.depthWidth = depthWidth;
        this.depthHeight = depthHeight;
        // depthFormat is not a parameter, so frames built here always start with -1.
        this.depthFormat = -1;

        // The extra buffer starts absent with extraIndex -1, while rotation and frameCount keep
        // their default of 0 until set.
        this.extraBuffer = null;
        this.extraStride = 0;
        this.extraOffset = 0;
        this.extraIndex = -1;

        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        mirror = false;
    }

    /**
     * Changes this frame in place rather than returning a copy, so every holder of the object sees
     * the new rotation.
     */
    public CameraFrame withRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the sizes, color mode and mirror flag; buffers, rotation, depth format,
        // extra fields and frameCount are left out.
        return "CameraData{" +
                ", mColorWidth=" + colorWidth +
                ", mColorHeight=" + colorHeight +
                ", mColorFrameMode=" + colorFrameMode +
                ", mDepthWidth=" + depthWidth +
                ", mDepthHeight=" + depthHeight +
                ", mPreviewWidth=" + previewWidth +
                ", mPreviewHeight=" + previewHeight +
                ", mMirror=" + mirror +
                '}';
    }
}
