package rn3;

/**
 * Gives the custom report params of a scene: the battery monitor's high-frequency report puts
 * its answer under "scene_custom_info".
 */
public interface ParamsFunction {
    Object invoke(String scene);
}
