package com.velbeno.gifshow.push.init.interceptor.api;

/**
 * The calendar acknowledgement RPC service that CalendarAckApi builds; no caller of it is in the
 * first commit, so it declares no request.
 */
public interface CalendarApiService {
}
