/*
 * Holds one parsed country or region entry and orders entries by section letter alone, with the
 * "#" group placed ahead of every letter group.
 */
package com.velbeno.login.userlogin.selectcountry;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;

// 国家(地区)信息实体
public final class Country {
    public String countryName;
    public String regionCode;
    public String pinyin;
    public String sectionLetter;
    public int sortKey;

    public Country() {
        // When the PatchProxy hook reports it handled construction, the body is skipped and
        // sortKey keeps the int default 0 instead of -1.
        if (PatchProxy.applyVoid(this, Country.class, "1")) {
            return;
        }
        sortKey = -1;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public static class CountryComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            Country one = (Country) lhs;
            Country two = (Country) rhs;
            Object result = PatchProxy.applyTwoRefs(one, two, this, CountryComparator.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
            // "#" 分组排在最前
            boolean oneIsHash = one.sectionLetter.equals("#");
            // XOR is true only when exactly one side is "#": "#" against "B" gives -1, "B" against
            // "#" gives 1; otherwise plain String order decides, and two "#" entries compare
            // equal.
            if (two.sectionLetter.equals("#") ^ oneIsHash) {
                return oneIsHash ? -1 : 1;
            } else {
                return one.sectionLetter.compareTo(two.sectionLetter);
            }
        }
    }
}
