package app.webcontainer;

import java.util.Map;

import app.fensanor.BizConfig;

/**
 * Its getType() result describes a map from string keys to BizConfig.
 */
public final class NdSwitchMapTypeToken extends eg.a_2<Map<String, BizConfig>> {
}
