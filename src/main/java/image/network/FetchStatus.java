/*
 * Turns integer status codes into the names stored in request metrics; any code other than 0 or 1
 * gives unknown.
 */
package image.network;

/**
 * 当前可能的状态为：success，error，unknown。
 */
public class FetchStatus {
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;


    public static String statusName(int status) {
        switch (status) {
            case SUCCESS:
                return "success";
            case ERROR:
                return "error";
            default:
                return "unknown";
        }
    }
}
