// Stands in for the Yoda SDK's report helper: hybrid results go to the Yoda log as JSON.
package reporter;

import report.HybridResultInfo;
import util.JsonUtils;
import yodautil.Logger2;

public final class ReportHelper {
    public static final ReportHelper INSTANCE = new ReportHelper();

    public void report(HybridResultInfo info) {
        Logger2.info("hybrid result " + JsonUtils.toJson(info));
    }
}
