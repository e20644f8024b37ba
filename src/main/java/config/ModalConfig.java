package config;

/**
 * The animation config of a modal item.
 */
public class ModalConfig {
}
