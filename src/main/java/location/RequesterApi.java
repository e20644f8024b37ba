package location;

/**
 * A location request and its callbacks, as the engines and the map location manager see it.
 */
public interface RequesterApi {

    String getSdkType();

    LocationRequestParam getRequestParam();

    boolean isReady();

    void startRequest();

    boolean isRequesting();

    void release();

    void updateRequestParam(LocationRequestParam newParam);

    void setCallback(LocationReporter callback);

    void addCallback(LocationCallback callback, boolean useCache);

    void stopRequest(LocationCallback callback);

    void removeCallback(LocationCallback callback);
}
