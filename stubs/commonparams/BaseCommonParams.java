// Stands in for the payment SDK's common request parameters that the app supplies to it.
package commonparams;

public abstract class BaseCommonParams {

    public abstract String getAppChannel();

    public abstract String getDeviceId();

    public abstract String getAppVersion();
}
