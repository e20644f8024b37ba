package im.remote;

public interface RemoteApi {
}
