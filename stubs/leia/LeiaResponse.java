// Stands in for the Leia network middleware's response envelope (result code, message, data).
package leia;

public class LeiaResponse<T> {
    public int resultCode;
    public String message;
    public T data;

    public T body() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }
}
