package app.kds.config;

import com.google.gson.reflect.TypeToken;

import solnetec.WsdConfigs;

/**
 * KDS 白屏检测配置
 * 配置 key: kds_solnetec_detect_config
 */
public final class SolneTecDetectConfigType extends TypeToken<WsdConfigs> {
}
