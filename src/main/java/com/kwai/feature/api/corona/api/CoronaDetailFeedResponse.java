package com.kwai.feature.api.corona.api;

/**
 * Response of the corona serial episode and list requests.
 */
public class CoronaDetailFeedResponse {
}
