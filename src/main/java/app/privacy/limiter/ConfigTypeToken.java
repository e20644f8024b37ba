/*
 * Captures ConfigResponse<LimiterConfig> as a full generic type for Gson parsing.
 */
package app.privacy.limiter;

import com.google.gson.reflect.TypeToken;

import app.privacy.config.LimiterConfig;
import app.privacy.response.ConfigResponse;

public final class ConfigTypeToken extends TypeToken<ConfigResponse<LimiterConfig>> {
}
