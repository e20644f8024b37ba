// Stand-in for the DTF face SDK's native face service callback type (com.dtf.toyger.base.face): the stand-in service never calls it.
package com.dtf.toyger.base.face;

public interface ToygerFaceCallback {
}
