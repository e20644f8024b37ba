package model;

/**
 * The model a presenter node binds, as its owner holds it.
 */
public class ModelHolder {
}
