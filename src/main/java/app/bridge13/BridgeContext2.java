package app.bridge13;

import com.kwai.bridge.finder.BridgeSource;

import app.bridge6.ResultCallback;
import app.config16.FeatureFlags;

/** One bridge call: the page and global contexts it runs in, the method it names, its parameters and outcome. */
public class BridgeContext2 extends WrappedBridgeContext {
    public final BridgeContext pageContext;
    public final BridgeContext globalContext;
    public final String serviceName;
    public final String methodName;
    public final String params;
    public final ResultCallback<?> callback;
    public String bizKey;
    public FeatureFlags featureFlags;
    public String componentName;
    public String bundleId;
    public long startTime;
    public long endTime;
    public Throwable exception;
    public long startFindBridgeTime;
    public long endFindBridgeTime;
    public long findCostTime;
    public long invokeCost;
    public long lazyLoadCost;
    public BridgeSource findFrom = BridgeSource.UN_KNOW;

    public BridgeContext2(BridgeContext pageContext, BridgeContext globalContext, String serviceName, String methodName,
                          String params) {
        this(pageContext, globalContext, serviceName, methodName, params, null);
    }

    public BridgeContext2(BridgeContext pageContext, BridgeContext globalContext, String serviceName, String methodName,
                          String params, ResultCallback<?> callback) {
        super(pageContext, globalContext);
        this.pageContext = pageContext;
        this.globalContext = globalContext;
        this.serviceName = serviceName;
        this.methodName = methodName;
        this.params = params;
        this.callback = callback;
        this.startTime = System.currentTimeMillis();
    }

    public BridgeContext2(BridgeContext pageContext, BridgeContext globalContext, String serviceName, String methodName,
                          String params, ResultCallback<?> callback, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(pageContext, globalContext, serviceName, methodName, params, (defaults & 32) != 0 ? null : callback);
    }

    public BridgeContext getPageContext() {
        return pageContext;
    }

    /** The context the bridge method runs in: the page's, else the global one. */
    public BridgeContext getBridgeContext() {
        return pageContext != null ? pageContext : globalContext;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getMethodName() {
        return methodName;
    }

    public Throwable getError() {
        return exception;
    }

    public void setError(Throwable error) {
        setException(error);
    }

    public void setException(Throwable exception) {
        this.exception = exception;
        this.endTime = System.currentTimeMillis();
    }

    public void setFindFrom(BridgeSource findFrom) {
        this.findFrom = findFrom;
    }

    @Override
    public String getBizKey() {
        return bizKey;
    }

    public String getNamespace() {
        return serviceName;
    }

    public String getBridgeName() {
        return methodName;
    }

    public long getFindCost() {
        return findCostTime;
    }

    public Throwable getThrowable() {
        return exception;
    }

    /** The page's own biz id, where the call came from a page. */
    public String getPageSource() {
        return pageContext != null ? pageContext.getBizId() : null;
    }
}
