/*
 * Gives one shared CoronaApi through the holder idiom: the JVM creates it when getInstance first
 * touches the holder class, and it names its logger base CoronaApi.
 */
package app.corona;

import logging.BaseLogger;

/**
 * Corona api.
 *
 */
public final class CoronaApi extends BaseLogger {

	public static final class InstanceHolder {
		public static final CoronaApi INSTANCE = new CoronaApi();
	}

	/**
	 * 单实例.
	 *
	 */
	public static CoronaApi getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public CoronaApi() {
		super("CoronaApi", false);

	}

}
