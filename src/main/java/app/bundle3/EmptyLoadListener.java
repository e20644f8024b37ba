/*
 * UpdateListener with no overrides of its own, used by updateWithMockBundle.
 */
package app.bundle3;

import app.kxb.update.UpdateListener;

public final class EmptyLoadListener extends UpdateListener {
}
