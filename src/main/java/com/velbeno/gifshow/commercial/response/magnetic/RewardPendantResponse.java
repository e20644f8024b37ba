package com.velbeno.gifshow.commercial.response.magnetic;

/**
 * Server answer that a reward pendant shows.
 */
public class RewardPendantResponse {
}
