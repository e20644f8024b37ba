/*
 * Empty base class bounding the model type of LiveController and ViewComponent.
 */
package app.live.controller;

public class ModelItem {
}
