/*
 * Keeps the token config in one long-lived ConfigData object. fetchConfig requests the config from
 * the server, saves a changed result as JSON in preferences and hands it to copyData.
 * loadConfigFromPrefs fills the object from that JSON while no regex is loaded. TokenConfigLoader
 * opens the preferences on a background executor, so until it runs prefs is null and every
 * preference step is skipped.
 */
package app.share.token;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.kwai.async.AsyncExecutor;

import prefs.EditorCommitter;
import androidx.annotation.NonNull;
import scheduler.AppSchedulers;
import io.reactivex.Observable;
import sharemodel.ReportConfig;
import model.StartUpResponse;
import util.text2.StringUtils;

public class ShareTokenConfig {
    public static String defaultConfigText = "";
    public final Context context;
    public final String appKey;

    public volatile SharedPreferences prefs;

    public static final Gson gson = new Gson();

    public volatile StartUpResponse.ConfigData config;

    public StartUpResponse.ConfigData getConfig() {
        // Each read first tries the saved JSON, so a config saved in an earlier session can appear
        // once prefs is ready.
        loadConfigFromPrefs();
        return config;
    }

    @SuppressLint({"CheckResult"})
    public void fetchConfig() {
        // The request runs on the IO scheduler and its result is handled on the main scheduler; a
        // failure falls back to the saved JSON through ConfigErrorConsumer.
        Observable.create((io.reactivex.ObservableOnSubscribe<StartUpResponse.ConfigData>) new StartUpEmitter(this))
                .subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(this::onConfigFetched, new ConfigErrorConsumer(this));
    }

    public final void loadConfigFromPrefs() {
        // Returns early once a regex is present, so saved data is never applied over a loaded
        // config.
        if (!StringUtils.isEmpty(this.config.mShareTokenRegex) || this.prefs == null) {
            return;
        }
        String json = this.prefs.getString("token_config_json", "");
        if (StringUtils.isEmpty(json)) {
            return;
        }
        StartUpResponse.ConfigData config = null;
        try {
            config = gson.fromJson(json, StartUpResponse.ConfigData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        StartUpResponse.ConfigData.copyData(this.config, config);
    }

    public void onConfigFetched(@NonNull StartUpResponse.ConfigData responseConfig) {
        // The response is saved and applied only when it differs by equals, but the save timestamp
        // is set on every successful fetch.
        if (!this.config.equals(responseConfig)) {
            String json = null;
            try {
                json = gson.toJson(responseConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nothing is saved when prefs is not open yet or serialization failed.
            if (this.prefs != null && !StringUtils.isEmpty(json)) {
                EditorCommitter.apply(prefs.edit().putString("token_config_json", json));
            }
            StartUpResponse.ConfigData.copyData(this.config, responseConfig);
        }
        this.config.mSaveTimeStamp = System.currentTimeMillis();
    }

    public ShareTokenConfig(@NonNull Context context, @NonNull String appKey) {
        this.context = context;
        this.appKey = appKey;

        this.config = new StartUpResponse.ConfigData();
        config.mReportKT = new ReportConfig();

        AsyncExecutor.execute(new TokenConfigLoader(this));
    }

    public StartUpResponse.ConfigData getCachedConfig() {
        return config;
    }

    public void refreshConfig() {
        fetchConfig();
    }

    public void saveConfig(@NonNull StartUpResponse.ConfigData responseConfig) {
        onConfigFetched(responseConfig);
    }
}
