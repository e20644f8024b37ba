/*
 * Builds the player parts that KsLivePlayerView needs: createController turns a data source and
 * params into a controller, and createSession wraps that controller, the player info and a
 * play-data map into a session.
 */
package app.live.player2;

import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayerParam;
import com.kwai.video.waynelive.datasource.LiveDataSource;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface LivePlayerFactory {
  @NotNull
  LivePlayerSession createSession(
      @NotNull LivePlayerController livePlayer,
      @NotNull LivePlayerInfo livePlayerInfo,
      @NotNull Map<String, ? extends Object> playData);

  @NotNull
  LivePlayerController createController(
      @NotNull LiveDataSource liveDataSource, @NotNull LivePlayerParam livePlayerParam);
}
