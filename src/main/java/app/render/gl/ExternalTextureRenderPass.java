/*
 * Draws an external OES texture as a full-viewport quad. The caller's texture matrix is applied to
 * texture coordinates, and a model matrix built from RenderParams is applied to positions. Each
 * drawTexture call clears the color buffer and binds the program and the two static vertex arrays.
 * It then rebuilds the model matrix for crop or offset mode when the params are valid, draws a
 * four-vertex triangle strip, and finally unbinds the texture and disables the attributes.
 */
package app.render.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Objects;

public class ExternalTextureRenderPass extends RenderPassBase {
    public static final FloatBuffer vertexBuffer;
    public static final FloatBuffer texCoordBuffer;
    static {
        // Corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right,
        // covering clip space from -1 to 1.
        vertexBuffer = createFloatBuffer(new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f});
        // Texture coordinates match the corners one to one, mapping the quad onto the full 0..1
        // texture range.
        texCoordBuffer = createFloatBuffer(new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f});
    }
    public static FloatBuffer createFloatBuffer(float[] values) {
        Object applyOneRefs = PatchProxy.applyOneRefs(values, null, ExternalTextureRenderPass.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (FloatBuffer) applyOneRefs;
        }
        // GL reads the floats straight from this memory, so the buffer is direct and in native
        // byte order; at 4 bytes per float, 8 values take 32 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(values.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(values);
        // Rewinding to 0 makes attribute reads start at the first float.
        floatBuffer.position(0);
        return floatBuffer;
    }

    @Override
    public void setSize(int width, int height) {
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String getVertexShader() {
        return "uniform mat4 tex_mat;\nuniform mat4 mvp_mat;\nattribute vec4 in_pos;\nattribute vec4 in_tc;\nvarying vec2 tc;\nvoid main() {\n  tc = (tex_mat * in_tc).xy;\n  gl_Position = mvp_mat * in_pos;\n}\n";
    }

    @Override
    public String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES tex;\nvarying vec2 tc;\nvoid main() {\n  gl_FragColor = texture2D(tex, tc);\n}\n";
    }

    @Override
    public void drawTexture(int width, int height, int textureId, float[] texMatrix) {
        if (PatchProxy.isSupport(ExternalTextureRenderPass.class) && PatchProxy.applyVoidFourRefs(width, height, textureId, texMatrix, this, ExternalTextureRenderPass.class, "2")) {
            return;
        }
        RenderParams params = getParams();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        useProgram();
        GLES20.glEnableVertexAttribArray(getLocation("in_pos"));
        // Two floats per vertex with stride 0, that is, tightly packed x,y pairs.
        GLES20.glVertexAttribPointer(getLocation("in_pos"), 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("in_tc"));
        GLES20.glVertexAttribPointer(getLocation("in_tc"), 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glUniformMatrix4fv(getLocation("tex_mat"), 1, false, texMatrix, 0);
        // A null params object fails here, after the program and attributes are already set up.
        Objects.requireNonNull(params);
        if (!PatchProxy.applyVoid(params, RenderParams.class, "3") && params.isValid()) {
            // The matrix is reset only for valid params; invalid params keep whatever matrix they
            // last held.
            Matrix.setIdentityM(params.matrix, 0);
            if (params.isCropEnabled()) {
                if (!PatchProxy.applyVoid(params, RenderParams.class, "4")) {
                    // Example: targetWidth 1000 with cropLeft 0 and cropRight 0.5 gives cropWidth
                    // 500, cropX 0, scaleX 2, shiftX -0.5 and translateX 1, so quad x runs from -1
                    // to 3 and texture x from 0 to 0.5 fills the viewport. A centered crop from
                    // 0.25 to 0.75 gives cropX 250 and shiftX 0, so there is no shift.
                    int cropWidth = (int) Math.floor(params.targetWidth * (params.cropRight - params.cropLeft));
                    int cropHeight = (int) Math.floor(params.targetHeight * (params.cropBottom - params.cropTop));
                    int cropX = (int) Math.ceil(params.cropLeft * params.targetWidth);
                    int cropY = (int) Math.ceil(params.cropTop * params.targetHeight);
                    float scaleX = (params.targetWidth * 1.0f) / cropWidth;
                    float scaleY = (params.targetHeight * 1.0f) / cropHeight;
                    float[] matrix = params.matrix;
                    RenderParams.scaleMatrix(matrix, scaleX, scaleY);
                    float shiftX = (((cropWidth - params.targetWidth) * 0.5f) + cropX) / cropWidth;
                    // X is translated by minus twice its shift, while Y below is translated by
                    // plus twice its shift.
                    float translateX = -2.0f * shiftX;
                    float shiftY = (((cropHeight - params.targetHeight) * 0.5f) + cropY) / cropHeight;
                    RenderParams.translateMatrix(matrix, translateX, shiftY * 2.0f);
                }
            } else if (!PatchProxy.applyVoid(params, RenderParams.class, "5")) {
                // Without crop, the quad is scaled by target size over source size. For example,
                // source width 1920, target width 1080 and offsetX 0 give scaleX 0.5625, shiftX
                // 420/1920 = 0.21875 and translateX -0.4375.
                float scaleX = (params.targetWidth * 1.0f) / params.sourceWidth;
                float scaleY = (params.targetHeight * 1.0f) / params.sourceHeight;
                float[] scaledMatrix = params.matrix;
                RenderParams.scaleMatrix(scaledMatrix, scaleX, scaleY);
                float[] matrix = params.matrix;
                int sourceWidth = params.sourceWidth;
                float shiftX = (((sourceWidth - params.targetWidth) * 0.5f) + params.offsetX) / sourceWidth;
                float translateX = -2.0f * shiftX;
                float shiftY = (((params.sourceHeight - params.targetHeight) * 0.5f) + params.offsetY) / params.sourceHeight;
                RenderParams.translateMatrix(matrix, translateX, shiftY * 2.0f);
            }
        }
        GLES20.glUniformMatrix4fv(getLocation("mvp_mat"), 1, false, params.matrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The texture is bound on unit 0, matching the sampler value set next.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(getLocation("tex"), 0);
        if (params.isValid()) {
            GLES20.glViewport(0, 0, width, height);
        } else {
            GLES20.glViewport(0, 0, width, height);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Unbinding afterwards leaves no external texture, enabled attribute array or array buffer
        // binding behind for the next pass.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glDisableVertexAttribArray(getLocation("in_pos"));
        GLES20.glDisableVertexAttribArray(getLocation("in_tc"));
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }
}
