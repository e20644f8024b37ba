// Stands in for the Kwai Wayne player SDK's base of the data sources a player is built from.
package com.kwai.video.wayne.player.datasource;

public abstract class WayneDatasource {
}
