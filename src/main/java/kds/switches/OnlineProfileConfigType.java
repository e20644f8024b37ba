package kds.switches;

import com.google.gson.reflect.TypeToken;

/**
 * Type token describing {@link OnlineProfileConfig}.
 */
public final class OnlineProfileConfigType extends TypeToken<OnlineProfileConfig> {

}
