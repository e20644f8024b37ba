package photopublish;

import java.io.Serializable;
import java.util.Map;

/**
 * What a template photo publish starts from: the template and its colors, the scene, whether to
 * publish at once, extra arguments and the business parameters as JSON text.
 */
public class PublishParams implements Serializable {
    public long mTemplateId;
    public String mTopColor;
    public String mBottomColor;
    public int mSceneType;
    public boolean mDirectPublish;
    public boolean mUseCommonInterface;
    public Map<String, String> mArgsMap;
    public String mBizParams;
}
