package com.velbeno.plugin.qrcode.api.weight;

import android.graphics.Rect;

/**
 * How a finger drags the hand-drawn scan box: by one of its edges or corners, as a whole, or not.
 */
public enum DragMode {
    NONE, MOVE, LEFT, TOP, RIGHT, BOTTOM, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM;

    /**
     * A touch within dragEdge of an edge (or hitPadding outside it) takes that edge, near two edges
     * the corner; inside the box it moves the whole box.
     */
    public static DragMode getDragMode(float x, float y, Rect box, int hitPadding, int dragEdge) {
        if (x < box.left - hitPadding || x > box.right + hitPadding
                || y < box.top - hitPadding || y > box.bottom + hitPadding) {
            return NONE;
        }
        boolean left = x <= box.left + dragEdge;
        boolean right = !left && x >= box.right - dragEdge;
        boolean top = y <= box.top + dragEdge;
        boolean bottom = !top && y >= box.bottom - dragEdge;
        if (left) {
            return top ? LEFT_TOP : bottom ? LEFT_BOTTOM : LEFT;
        }
        if (right) {
            return top ? RIGHT_TOP : bottom ? RIGHT_BOTTOM : RIGHT;
        }
        return top ? TOP : bottom ? BOTTOM : MOVE;
    }

    /**
     * Moves the dragged edges (or the whole box) by the finger's way from (lastX, lastY) to (x, y);
     * the box keeps at least 2 * boxHalfSize a side.
     */
    public static void moveBoxRect(int lastX, int lastY, float x, float y, Rect box, DragMode mode, int boxHalfSize) {
        int dx = (int) x - lastX;
        int dy = (int) y - lastY;
        int min = 2 * boxHalfSize;
        if (mode == MOVE) {
            box.offset(dx, dy);
            return;
        }
        if (mode == LEFT || mode == LEFT_TOP || mode == LEFT_BOTTOM) {
            box.left = Math.min(box.left + dx, box.right - min);
        }
        if (mode == RIGHT || mode == RIGHT_TOP || mode == RIGHT_BOTTOM) {
            box.right = Math.max(box.right + dx, box.left + min);
        }
        if (mode == TOP || mode == LEFT_TOP || mode == RIGHT_TOP) {
            box.top = Math.min(box.top + dy, box.bottom - min);
        }
        if (mode == BOTTOM || mode == LEFT_BOTTOM || mode == RIGHT_BOTTOM) {
            box.bottom = Math.max(box.bottom + dy, box.top + min);
        }
    }
}
