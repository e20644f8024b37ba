/*
 * Sets up a player build to play from a list of play-info strings: configure installs a
 * CDNListDatasource over playInfo and mediaType, plus a fetcher that can obtain a replacement
 * list. The fetcher delegates to playInfoSource: fetch subscribes and turns a delivered list into
 * a new CDNListDatasource for callback.onSucceed, errors go to onFailed, and cancel cancels the
 * request. Cache, seamless mode and attachPlayer fall back to PlayerDefaults.
 */
package datasource;

import kotlin.jvm.JvmOverloads;

import com.kwai.video.wayne.player.WaynePlayerConstants;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.datasource.CDNListDatasource;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.kwai.video.wayne.player.multisource.switcher.DataSourceFetchCallback;
import com.kwai.video.wayne.player.multisource.switcher.DataSourceFetcher;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class CdnListDataSource implements PlayerSource {
	@NotNull
	public final List<String> playInfo;
	/**
	 * Passed unchanged to every CDNListDatasource this source creates, the initial one and each
	 * fetched one alike.
	 */
	public final int mediaType;
	@Nullable
	public final CancellableRequest<List<String>> playInfoSource;

	@Nullable
	public final CancellableRequest<List<String>> getPlayInfoSource() {
		return this.playInfoSource;
	}

	@Override
	public void configure(@NotNull WayneBuildData playerBuildData) {
		Intrinsics.checkNotNullParameter(playerBuildData, "playerBuildData");
		DataSourceFetcher fetcher = new DataSourceFetcher(){

			@Override
			public void cancel() {
				CancellableRequest<List<String>> cancellableRequest = CdnListDataSource.this.getPlayInfoSource();
				if (cancellableRequest != null) {
					cancellableRequest.cancel();
				}
			}

			@Override
			public void fetch(@NotNull DataSourceFetchCallback callback) {
				Intrinsics.checkNotNullParameter(callback, "callback");
				// With no playInfoSource, fetch returns without calling the callback, so the
				// caller hears neither success nor failure.
				CancellableRequest<List<String>> cancellableRequest = CdnListDataSource.this.getPlayInfoSource();
				if (cancellableRequest != null) {
					cancellableRequest.subscribe(new Callback2<List<String>>(){

						@Override
						public void onSuccess(List<String> newPlayInfo) {
							Intrinsics.checkNotNullParameter(newPlayInfo, "newPlayInfo");
							// Each successful fetch builds a new datasource from the delivered
							// list; the final playInfo field is never replaced.
							CDNListDatasource datasource = new CDNListDatasource(newPlayInfo, CdnListDataSource.this.mediaType);
							callback.onSucceed(datasource);
						}

						// A null throwable reaches onFailed as the message "null" through
						// String.valueOf.
						@Override
						public void onError(@Nullable Throwable throwable) {
							// Every error, with or without a throwable, is reported as a failure.
							callback.onFailed(String.valueOf(throwable));
						}
					});
				}
			}

			// The fetch reason is ignored, so every reason takes the same path as the one-argument
			// fetch.
			@Override
			public void fetch(DataSourceFetchCallback callback, FetchReason reason) {
				fetch(callback);
			}
		};
		CDNListDatasource datasource = new CDNListDatasource(this.playInfo, this.mediaType);
		playerBuildData.setDatasourceModule(datasource).setFetcher(fetcher);
	}

	/**
	 * playInfo must be non-null; a null playInfoSource leaves the fetcher doing nothing on fetch
	 * and on cancel.
	 */
	@JvmOverloads
	public CdnListDataSource(@NotNull List<String> playInfo, @WaynePlayerConstants.MediaType int mediaType, @Nullable CancellableRequest<List<String>> playInfoSource) {
		Intrinsics.checkNotNullParameter(playInfo, "playInfo");
		this.playInfo = playInfo;
		this.mediaType = mediaType;
		this.playInfoSource = playInfoSource;
	}

	@Override
	public boolean isCacheEnabled() {
		return PlayerDefaults.isCacheEnabled(this);
	}

	@Override
	public boolean isSeamless() {
		return PlayerDefaults.isSeamless(this);
	}

	@Override
	public void attachPlayer(IWaynePlayer player) {
		PlayerDefaults.attachPlayer(this, player);
	}
}
