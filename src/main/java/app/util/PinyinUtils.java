package app.util;

import app.pinyin.PinyinConverter;

public final class PinyinUtils {
    /** The first letter of each syllable's pinyin, for example "zs" for a name read "zhang san". */
    public static String hanziToPinyinFirstLetter(String text) {
        StringBuilder letters = new StringBuilder();
        for (String syllable : PinyinConverter.hanziToPinyin(text).split("\\s+")) {
            if (!syllable.isEmpty()) {
                letters.append(syllable.charAt(0));
            }
        }
        return letters.toString();
    }
}
