/*
 * Default behaviour for PlayerSource implementations: caching and seamless mode are both reported
 * off, and attachPlayer only rejects a null player.
 */
package datasource;

import kotlin.jvm.JvmDefault;

import com.kwai.video.wayne.player.main.IWaynePlayer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerDefaults {

	@JvmDefault
	public static void attachPlayer(@NotNull PlayerSource source, IWaynePlayer player) {
		Intrinsics.checkNotNullParameter(player, "player");
	}

	@JvmDefault
	public static boolean isSeamless(PlayerSource source) {
		return false;
	}

	@JvmDefault
	public static boolean isCacheEnabled(PlayerSource source) {
		return false;
	}
}
