// Stands in for the face-verify SDK's colour (chameleon) capture session: the images it took and their upload names.
package faceverify;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FaceSdkSession {
    public final List<byte[]> imageList = new ArrayList<>();
    public final List<String> fileNameList = new ArrayList<>();
    public String chameleonData;
    public JSONObject extInfo;
}
