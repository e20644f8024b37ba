package com.velbeno.gifshow.push.init.interceptor.api;

/**
 * The calendar acknowledgement RPC service that CalendarAckApi builds; it has no
 * caller, so it declares no request.
 */
public interface CalendarApiService {
}
