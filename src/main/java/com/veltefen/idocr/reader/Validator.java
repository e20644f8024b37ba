/*
 * Whole-string regex checks on input format; each returns true only when the entire string
 * matches, and a null argument throws NullPointerException.
 */
package com.veltefen.idocr.reader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {
    /**
     * 仅包含数字
     */
    public static boolean isDigits(String inputData) {
        // The + rejects an empty string, and only ASCII 0-9 count as digits.
        String regex = "[0-9]+";
        return inputData.matches(regex);
    }


    /**
     * 是否为主机地址格式（含 . 或 :）
     */
    public static boolean isHostLike(String host) {
        // The lookahead demands at least one '.' or ':', so "localhost" fails while "a.b" passes;
        // allowed characters are CJK ideographs, ASCII letters, digits, hyphen, dot and colon.
        String regex = "^(?=.*[.:])[\\u4E00-\\u9FA5a-zA-Z0-9\\-.:]+$";
        return host.matches(regex);
    }

    /**
     * 判断是否只包含字母和数字
     */
    public static boolean isAlphanumeric(String text) {
        Pattern p = Pattern.compile("[0-9A-Za-z]+");
        Matcher m = p.matcher(text);
        return m.matches();
    }
}
