package alipay;

import android.text.TextUtils;

/**
 * The result string of an Alipay payment, "resultStatus={...};memo={...};result={...}", split
 * into its parts. A part that is missing stays null.
 */
public class AlipayResult {
    public String status;
    public String memo;
    public String result;

    public AlipayResult(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return;
        }
        for (String part : raw.split(";")) {
            int open = part.indexOf("={");
            int close = part.lastIndexOf('}');
            if (open < 0 || close < open) {
                continue;
            }
            String key = part.substring(0, open).trim();
            String value = part.substring(open + 2, close);
            if ("resultStatus".equals(key)) {
                status = value;
            } else if ("memo".equals(key)) {
                memo = value;
            } else if ("result".equals(key)) {
                result = value;
            }
        }
    }
}
