package app.render.gl;

import android.opengl.GLES20;

import java.util.HashMap;
import java.util.Map;

/**
 * A render pass that owns one GL program built from the subclass's shaders.
 */
public abstract class RenderPassBase implements RenderPass {
    private final RenderParams params = new RenderParams();
    private final Map<String, Integer> locations = new HashMap<>();
    private boolean enabled = true;
    private int program;

    public abstract String getVertexShader();

    public abstract String getFragmentShader();

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isInitialized() {
        return program != 0;
    }

    @Override
    public void setSize(int width, int height) {
    }

    @Override
    public void init() {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, getVertexShader());
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, getFragmentShader());
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        locations.clear();
    }

    public void useProgram() {
        if (program == 0) {
            init();
        }
        GLES20.glUseProgram(program);
    }

    // Attribute or uniform location by name; names starting with "in_" are attributes.
    public int getLocation(String name) {
        Integer location = locations.get(name);
        if (location == null) {
            location = name.startsWith("in_") ? GLES20.glGetAttribLocation(program, name) : GLES20.glGetUniformLocation(program, name);
            locations.put(name, location);
        }
        return location;
    }

    @Override
    public RenderParams getParams() {
        return params;
    }

    @Override
    public void onRelease() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        locations.clear();
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
