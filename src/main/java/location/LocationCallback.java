/*
 * Three result callbacks that each engine listener implements and that the event classes invoke.
 */
package location;

public interface LocationCallback {

    void onLocateSuccess(LocationResult result);

    void onLocateFailed(int errorCode, String errorMessage, String detail);

    void onLocateStatusUpdate(String provider, int statusCode, String statusMessage);
}
