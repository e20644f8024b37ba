package app.magic.result;

import java.util.LinkedHashMap;
import java.util.Map;

public class EvdeLiaResult {
    public final Map<String, Object> magicFaces = new LinkedHashMap<>();
}
