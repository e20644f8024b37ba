package permission;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class PeerRenderBlackListToken extends TypeToken<Map<String, List<String>>> {
}
