// Stands in for the Dva plugin SDK's RemoteContractor: hands install requests to the plugin install service bound by action; requests wait while it is not bound.
package com.kwai.plugin.dva.install.remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import installservice.RemoteInstallRequest;
import installservice.RemotePendingFlushTask;
import installservice.RemotePreDownloadRequest;
import installservice.RemoteUninstallRequest;
import ipc.InstallCallback;
import request.InstallRequest;
import request.PreDownloadRequest;
import request.UninstallRequest;
import util.PluginLogger;

import java.util.LinkedList;
import java.util.List;

public class RemoteContractor {
    public static final String ACTION_INSTALL_SERVICE = "com.kwai.plugin.dva.install.REMOTE_INSTALL";

    public interface InstallService extends IInterface {
        void install(String pluginName, int pluginVersionCode, String downloadUrl, String taskId, InstallCallback callback) throws RemoteException;

        void uninstall(String pluginName, int pluginVersionCode, InstallCallback callback) throws RemoteException;

        void download(String pluginName, int pluginVersionCode, String downloadUrl, String taskId, InstallCallback callback) throws RemoteException;
    }

    public final Context context;
    public final List<InstallRequest> pendingRequests = new LinkedList<>();
    public volatile InstallService service;
    public Handler handler;
    private boolean binding;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            IInterface local = binder.queryLocalInterface(ACTION_INSTALL_SERVICE);
            synchronized (RemoteContractor.this) {
                binding = false;
                service = local instanceof InstallService ? (InstallService) local : null;
            }
            handler.post(new RemotePendingFlushTask(RemoteContractor.this));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (RemoteContractor.this) {
                service = null;
            }
        }
    };

    public RemoteContractor(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void prepare() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("dva-remote-install");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public synchronized void bindService() {
        if (binding) {
            return;
        }
        Intent intent = new Intent(ACTION_INSTALL_SERVICE).setPackage(context.getPackageName());
        binding = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!binding) {
            PluginLogger.info("RemoteContractor no install service to bind");
        }
    }

    public synchronized void onRemoteException(RemoteException e) {
        PluginLogger.info("RemoteContractor remote call failed " + e);
        service = null;
    }

    public void requestPlugin(InstallRequest request) {
        prepare();
        handler.post(new RemoteInstallRequest(this, request));
    }

    public void removePlugin(UninstallRequest request) {
        prepare();
        handler.post(new RemoteUninstallRequest(this, request));
    }

    public void preDownloadPlugin(PreDownloadRequest request) {
        prepare();
        handler.post(new RemotePreDownloadRequest(this, request));
    }
}
