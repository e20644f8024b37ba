// Stand-in for the DTF face SDK's entry facade (com.dtf.face.verify.DTFaceFacade): only the extras handed to the next flow.
package com.dtf.face.verify;

import java.util.HashMap;
import java.util.Map;

public class DTFaceFacade {
    public static Map<String, Object> S_EXTRAS = new HashMap<>();
}
