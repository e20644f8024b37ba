// Stand-in for the Kwai efficiency tools SDK's day/night setting: the host's switch between the light and dark look, shown in the floating tools.
package com.kwai.sdk.etools_api;

public interface IDayNightSetting {
}
