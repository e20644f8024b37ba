package loading;

/**
 * The download task of a loading resource; its trace id names the resource once it is loaded.
 */
public class LoadingResourceInfo {
    public String mTraceId;
}
