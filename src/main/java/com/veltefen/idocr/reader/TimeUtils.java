/*
 * Formats and parses 14-digit yyyyMMddHHmmss timestamps and builds hexadecimal request-time
 * strings. Most formatters pin the zone to GMT+08, while formatTimestamp uses the device's default
 * zone. requestTime chooses by AppConfig.getMode(): the half-year seconds counter of
 * hexSecondsSinceYearStart when the mode is 8, and a packed hex date-time otherwise.
 */
package com.veltefen.idocr.reader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    public static String currentTimestamp() {
        // Each call builds its own SimpleDateFormat, which is not thread-safe, so concurrent calls
        // never share one.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date date = new Date();
        return formatter.format(date);
    }

    public static long parseTimestamp(String gmtString) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        // Throws ParseException for text that does not start with the pattern; the text is read as
        // GMT+08 time and returned as epoch milliseconds.
        Date date = formatter.parse(gmtString);
        return date.getTime();
    }


    public static String formatTimestamp(long t) {
        // No zone is set, so the text follows the device's default zone and can differ from
        // formatTimestampGmt8 for the same t.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(t);
        return formatter.format(date);
    }

    public static String formatTimestampGmt8(long t) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Long mills = new Long(t);
        Date date = new Date(mills);
        return formatter.format(date);
    }

    public static String requestTime(){
        if (AppConfig.getMode() == 8) {
            return hexSecondsSinceYearStart();
        } else {
            Calendar c = Calendar.getInstance();
            // Calendar fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH (zero-based, hence the
            // +1), DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, read in the device's
            // default zone.
            int year = c.get(1);
            int month = c.get(2) + 1;
            int day = c.get(5);
            int hour = c.get(11);
            int minu = c.get(12);
            int sec = c.get(13);
            int mis = c.get(14);
            // Year and month are not padded: a year from 256 to 4095 gives three hex digits and a
            // month always one, so the result stays 16 characters in that range.
            String yh = Integer.toHexString(year);
            String mh = Integer.toHexString(month);
            Logger2.log("年：" + mh.length(), Logger2.defaultLevel);
            String dh = Integer.toHexString(day);
            if (dh.length() < 2) {
                dh = "0" + dh;
            }
            String hh = Integer.toHexString(hour);
            if (hh.length() < 2) {
                hh = "0" + hh;
            }
            String mih = Integer.toHexString(minu);
            if (mih.length() < 2) {
                mih = "0" + mih;
            }
            String sh = Integer.toHexString(sec);
            if (sh.length() < 2) {
                sh = "0" + sh;
            }
            // Milliseconds reach at most 999 (0x3e7), so they are left-padded to four digits; day
            // 5, hour 9, minute 7, second 30 and 45 ms give "05", "09", "07", "1e" and "002d".
            String mish = Integer.toHexString(mis);
            if (mish.length() == 1) {
                mish = "000" + mish;
            }
            if (mish.length() == 2) {
                mish = "00" + mish;
            }
            if (mish.length() == 3) {
                mish = "0" + mish;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(yh);
            sb.append(mh);
            sb.append(dh);
            sb.append(hh);
            sb.append(mih);
            sb.append(sh);
            sb.append(mish);
            Logger2.log("getReqTime：" + sb.toString(), Logger2.defaultLevel);
            return sb.toString();
        }
    }
    /**
     * 距本半年（1月1日或7月1日）开始的秒数，非首日再加一天，以至少6位hex返回
     */
    public static String hexSecondsSinceYearStart() {
        Calendar calendar1 = Calendar.getInstance();
        int cYear = calendar1.get(1);
        int cMonth = calendar1.get(2) + 1;
        int cDay = calendar1.get(5);
        int cHour = calendar1.get(11);
        int cMin = calendar1.get(12);
        int cSec = calendar1.get(13);
        int cMil = calendar1.get(14);
        // Worked example: at 00:00:10 on the second day of the half, elapsed seconds are 86410,
        // plus this 86400 gives 172810, hex "2a30a", returned as "02a30a".
        int yearS = 86400;
        int mon = 1;
        if (cMonth < 7) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(cYear, mon - 1, 1, 0, 0, 0);
            yearS = (int) (yearS + (calendar1.getTimeInMillis() - calendar2.getTimeInMillis()) / 1000);
            // Both comparisons use mon, which is 1, so this matches only the first of January; the
            // other branch matches the first of July.
            if (cMonth == mon && cDay == mon) {
                yearS = (int) ((calendar1.getTimeInMillis() - calendar2.getTimeInMillis()) / 1000);
            }
        } else {
            int calendar2 = 7;
            Calendar calendar21 = Calendar.getInstance();
            calendar21.set(cYear, calendar2 - 1, 1, 0, 0, 0);
            yearS = (int) (yearS + (calendar1.getTimeInMillis() - calendar21.getTimeInMillis()) / 1000);
            if (cMonth == calendar2 && cDay == mon) {
                yearS =
                        (int) ((calendar1.getTimeInMillis() - calendar21.getTimeInMillis()) / 1000);
            }
        }
        String res = Integer.toHexString(yearS);
        // The largest possible value, just under 185 days of 86400 seconds (15,984,000), stays
        // below 0xFFFFFF, so the padded result is exactly six digits.
        int l = 6 - res.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < l; i++) {
            sb.append("0");
        }
        sb.append(res);
        Logger2.log("getReqTime：" + sb.toString(), Logger2.defaultLevel);
        return sb.toString();
    }
}
