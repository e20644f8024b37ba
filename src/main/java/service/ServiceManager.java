package service;

/**
 * Supplies the data a feed action listener works on.
 */
public interface ServiceManager {
}
