/*
 * Wraps a byte array; the constructor leaves count at zero.
 */
package app.capture;

public class ImageData {

    public int count;
    public byte[] data;

    public ImageData(byte[] data) {
        this.data = data;
    }
}
