// Stand-in for the DTF face SDK's init request callback (renamed solretia.InitCallback).
package solretia;

public interface InitCallback {
    void onError(String status, String message);

    void onServerError(String errorCode, String errorMessage);

    void onSuccess(String templates, String initResponse, String wishFlow);
}
