// Stands in for the payment gateway SDK's failure-monitor switch, read from the app's switch config.
package com.velbeno.gateway.pay.api;

public class SingleMonitorConfig {
}
