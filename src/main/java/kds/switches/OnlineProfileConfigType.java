package kds.switches;

import reflect.TypeToken2;

/**
 * Type token describing {@link OnlineProfileConfig}.
 */
public final class OnlineProfileConfigType extends TypeToken2<OnlineProfileConfig> {

}
