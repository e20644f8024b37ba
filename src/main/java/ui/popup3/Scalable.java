package ui.popup3;

/**
 * 类似于缩放接口
 */
public interface Scalable {

    /**
     * Sets a float scale factor that getScale reads back.
     */
    void setScale(float scale);

    float getScale();

}
