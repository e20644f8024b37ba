// Stand-in for the DTF face SDK's environment check results (com.dtf.face.utils.EnvCheck).
package com.dtf.face.utils;

public class EnvCheck {
    public enum EnvErrorType {
        ENV_SUCCESS, ENV_ERROR_LOW_OS, ENV_ERROR_NO_FRONT_CAMERA, ENV_ERROR_UNSUPPORTED_CPU
    }
}
