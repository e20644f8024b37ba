// Stand-in for the DTF face SDK's camera device settings (com.dtf.face.config.DeviceSetting): holds no settings here.
package com.dtf.face.config;

public class DeviceSetting {
}
