/*
 * Implements ReactDevManager with almost every operation inert: void methods do nothing, and
 * queries return null or false. Only three methods act. handleCaughtException and handleException
 * pass their argument to a DefaultNativeModuleCallExceptionHandler kept in a field, and
 * showMessage passes the text and this adapter to ReactUtils.logMessage. Callers must cope with
 * false from isPackagerRunning and isInspectorEnabled, and with null from the URL, stack-frame,
 * inspector, view and file methods.
 */
package react.host;

import android.view.View;

import app.bridge3.DownloadProgress;
import app.bridge3.ReactDevManager;
import app.bridge3.ReactUtils;
import app.bridge3.StackFrameInfo;
import app.bridge3.StackTransformer;
import app.bridge3.VisibilityListener;

import com.facebook.react.bridge.DefaultNativeModuleCallExceptionHandler;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;

import nsr.bridge.NsrDownloadCallback;

import java.io.File;

import okhttp3.Headers;
import inspector.Inspector;

public class ReactHostAdapter implements ReactDevManager {

    /**
     * Created with the adapter and used by both exception methods, so both go through the same
     * default handler.
     */
    public final DefaultNativeModuleCallExceptionHandler exceptionHandler = new DefaultNativeModuleCallExceptionHandler();

    @Override
    public boolean isPackagerRunning() {
        return false;
    }

    @Override
    public void dismissRedBox() {

    }

    @Override
    public void setSupportEnabled(boolean devSupportEnabled) {

    }

    @Override
    public void onNewReactContext(ReactContext reactContext) {

    }

    @Override
    public void setReactContext(ReactContext reactContext) {

    }

    @Override
    public void setVisibilityListener(VisibilityListener listener) {

    }

    @Override
    public void setStackTransformer(StackTransformer transformer) {

    }

    @Override
    public void handleCaughtException(Throwable t) {
        // Passed to the default handler, so the exception is not dropped here.
        exceptionHandler.handleCaughtException(t);
    }

    @Override
    public void handleException(Exception e) {
        exceptionHandler.handleException(e);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMessage(String msg) {
        // The only message path that produces output; showError and logErrorMessage ignore their
        // arguments.
        ReactUtils.logMessage(this, msg);
    }

    @Override
    public void logErrorMessage(String msg, Throwable t) {

    }

    @Override
    public void stopPolling() {

    }

    @Override
    public void showDevOptionsDialog() {

    }

    @Override
    public void setHotModuleReloadingEnabled(boolean enabled) {

    }

    @Override
    public void setReloadOnChange(boolean reloadOnChange) {

    }

    @Override
    public void hideRedBox() {

    }

    @Override
    public StackFrameInfo[] getStackFrames() {
        // Returns null, not an empty array, so callers must check before iterating.
        return null;
    }

    @Override
    public void setRemoteJsDebug(boolean enabled) {

    }

    @Override
    public Inspector getInspector() {
        return null;
    }

    @Override
    public String getSourceUrl() {
        // Like the bundle, source map, debug host and package name getters, this always returns
        // null.
        return null;
    }

    @Override
    public String getBundleUrl() {
        return null;
    }

    @Override
    public String getSourceMapUrl() {
        return null;
    }

    @Override
    public String getDebugServerHost() {
        return null;
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public boolean isInspectorEnabled() {
        return false;
    }

    /**
     * The callback is never invoked, so code waiting on it receives neither a result nor an error.
     */
    @Override
    public void fetchRemoteBundle(String bundle, Headers headers, NsrDownloadCallback callback) {

    }

    @Override
    public void updateLoadProgress(String fileName, DownloadProgress progress) {

    }

    /**
     * Nothing is downloaded, and updateLoadProgress is never reached from here.
     */
    @Override
    public void downloadFile(String fileName, String dirPath, Headers headers) {

    }

    @Override
    public File resolveBundleFile(String bundleName, File dir) {
        // Returns null for any bundle name and directory, so callers must treat the bundle as
        // unresolved.
        return null;
    }

    @Override
    public View createView(String name) {
        // Returns null for any name, so there is no view to attach or later pass to
        // destroyRootView.
        return null;
    }

    @Override
    public void toggleElementInspector() {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void reloadJs() {

    }

    @Override
    public void destroyRootView(View view) {

    }

    /**
     * Calls into JavaScript and remote events are dropped without any error.
     */
    @Override
    public void callJsFunction(String moduleName, ReadableArray args, int type) {

    }

    @Override
    public void emitRemoteEvent(String name, ReadableArray args, int type) {

    }
}
