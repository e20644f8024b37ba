/*
 * Masks identity fields for display by replacing characters with asterisks while keeping a few
 * visible at the start or end. Each string masker returns an empty string for null or empty input,
 * and most keep the output the same length as the input, built from a kept slice plus starts(n).
 * maskIdentity runs the matching masker over each IdentityBean getter and writes the result back
 * through the setter.
 */
package com.veltefen.idocr.reader;

import android.text.TextUtils;

import com.veltefen.idocr.sdk.bean.IdentityBean;

/**
 * 展示层脱敏
 */
public class DataMasker {

    /** 名字脱敏: 末尾一个字符显示，其余星号*代替 */
    public static String maskAllButLast(String content) {
        String beginTime = "";
        if (TextUtils.isEmpty(content)) {
            return beginTime;
        } else {
            // Keeps only the final character, so "abc" becomes "**c"; a one-character value comes
            // back unchanged.
            String s1 = content.substring(content.length() - 1, content.length());
            return starts(content.length() - 1) + s1;
        }
    }

    /**证件号码脱敏:显示首末位，中间身份证用*号代替*/
    public static String maskIdNumber(String content) {
        String content15 = "";
        if (TextUtils.isEmpty(content)) {
            return content15;
        } else {
            // Keeps the first and last characters, with asterisks for everything between: "123456"
            // becomes "1****6".
            String s1 = content.substring(0, 1);
            String s2 = starts(content.length() - 2);
            String s3 = content.substring(content.length() - 1, content.length());
            return s1 + s2 + s3;
        }
    }

    /**签发机关脱敏:只显示后三位，其余用*代替*/
    public static String maskAllButLastThree(String content) {
        String content15 = "";
        if (TextUtils.isEmpty(content)) {
            return content15;
        } else {
            // Input must hold at least three characters, or substring throws
            // StringIndexOutOfBoundsException; "abcdef" becomes "***def".
            String s1 = content.substring(content.length() - 3, content.length());
            return starts(content.length() - 3) + s1;
        }
    }

    /**出生日期:保留前两位，其余用*代替*/
    public static String maskBirthDate(String content) {
        String content15 = "";
        if (TextUtils.isEmpty(content)) {
            return content15;
        } else {
            // Needs at least two characters for substring(0, 2); "12345678" becomes "12******".
            String s1 = content.substring(0, 2);
            return s1 + starts(content.length() - 2);
        }
    }

    /**民族字段: 保留首位，其余用*代替*/
    public static String maskAfterFirst(String content) {
        String content15 = "";
        if (TextUtils.isEmpty(content)) {
            return content15;
        } else {
            // Keeps the first character and stars the rest: "abc" becomes "a**".
            String s1 = content.substring(0, 1);
            return s1 + starts(content.length() - 1);
        }
    }

    /**地址：只保留前两位字符*/
    public static String keepFirstTwo(String content) {
        String content15 = "";
        if (TextUtils.isEmpty(content)) {
            return content15;
        } else {
            // Same rule as maskBirthDate: at least two characters are needed, and the first two
            // are kept.
            String s1 = content.substring(0, 2);
            return s1 + starts(content.length() - 2);
        }
    }

    /**sex字段： Female/Male 只保留首字母，其余原样返回*/
    public static String abbreviateSex(String content) {
        String content15 = "";
        if (TextUtils.isEmpty(content)) {
            return content15;
        } else {
            // Only a case-insensitive match of Female or Male is shortened to its first letter as
            // typed, so "male" gives "m"; any other value passes through.
            if ("Female".equalsIgnoreCase(content) || "Male".equalsIgnoreCase(content)) {
                return content.substring(0, 1);
            }
            return content;
        }
    }

    /**开始时间，结束时间：“长期”不替换，否则保留前两位，其余用*代替*/
    public static String maskBeginTime(String content) {
        String beginTime = "";
        if (TextUtils.isEmpty(content)) {
            return beginTime;
        } else {
            //长期不替换
            if ("长期".equals(content)){
                return content;
            }
            // Other values need at least two characters and are masked the same way as
            // keepFirstTwo.
            return content.substring(0,2) + starts(content.length()-2);
        }
    }

    /**
     * Masks the bean in place and returns the same instance, so the caller's unmasked values are
     * overwritten; null input returns null.
     */
    public static IdentityBean maskIdentity(IdentityBean identityBean) {
        if (identityBean == null) {
            return null;
        }

        identityBean.setName(maskAllButLast(identityBean.getName()));
        identityBean.setIdnum(maskIdNumber(identityBean.getIdnum()));
        identityBean.setBirthDate(maskBirthDate(identityBean.getBirthDate()));
        identityBean.setAddress(keepFirstTwo(identityBean.getAddress()));
        identityBean.setBeginTime(maskBeginTime(identityBean.getBeginTime()));
        // The end time goes through the same rule as the begin time, so a "长期" end time is kept as
        // is.
        identityBean.setEndTime(maskBeginTime(identityBean.getEndTime()));
        identityBean.setSigningOrganization(maskAllButLastThree(identityBean.getSigningOrganization()));
        //民族保留首位
        identityBean.setNation(maskAfterFirst(identityBean.getNation()));
        //性别：Female/Male 保留首字母
        identityBean.setSex(abbreviateSex(identityBean.getSex()));
        return identityBean;
    }

    /**脱敏：*号替代*/
    public static String starts(int size) {
        String res = "";
        for (int i = 0; i < size; i++) {
            // Repeated concatenation builds size asterisks; a size of zero or less yields an empty
            // string.
            res = res + "*";
        }
        return res;
    }
}
