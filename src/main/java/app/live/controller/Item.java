/*
 * Empty base class bounding the item type of LiveController.
 */
package app.live.controller;

public class Item {
}
