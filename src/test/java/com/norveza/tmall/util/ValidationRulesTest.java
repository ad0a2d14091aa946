/*
 * Plain JUnit checks, with no Robolectric, of the version comparison and of the mobile, bank-card
 * and ID-card rules in CommUtils, VerifyUtil and RegexUtil.
 */
package com.norveza.tmall.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules behind the version check (MainActivity) and the register, bank-card and order forms.
 */
public class ValidationRulesTest {

    @Test
    public void compareVersionOrdersByNumberNotText() {
        assertEquals(-1, CommUtils.compareVersion("1.5.30", "1.5.31"));
        // Compared as text, "9" sorts after "10"; compared as numbers, 9 < 10, so the result is
        // -1.
        assertEquals(-1, CommUtils.compareVersion("1.5.9", "1.5.10"));
        assertEquals(1, CommUtils.compareVersion("1.6", "1.5.30"));
        // A missing trailing part counts as 0, so 1.5.30 equals 1.5.30.0.
        assertEquals(0, CommUtils.compareVersion("1.5.30", "1.5.30.0"));
    }

    @Test
    public void mobileNumbersAreElevenDigitsStartingWithOne() {
        assertTrue(VerifyUtil.isMobile("13800000004"));
        assertFalse(VerifyUtil.isMobile("1380000000"));
        assertFalse(VerifyUtil.isMobile("23800000004"));
        assertFalse(VerifyUtil.isMobile("1380000000a"));
    }

    @Test
    public void bankCardsPassTheLuhnCheckAndNameTheirBank() {
        assertTrue(VerifyUtil.checkBankCard("6222020200112345679"));
        // Only the last digit differs from the valid number above, so the check digit alone
        // decides.
        assertFalse(VerifyUtil.checkBankCard("6222020200112345678"));
        assertFalse(VerifyUtil.checkBankCard("62220"));
        assertEquals("中国工商银行", VerifyUtil.getNameOfBank("6222020200112345679".toCharArray(), 0));
        // A number with no known bank prefix gives an empty name, not null.
        assertEquals("", VerifyUtil.getNameOfBank("12345".toCharArray(), 0));
    }

    @Test
    public void idCardsNeedAValidBirthDateAndCheckDigit() {
        assertEquals("", RegexUtil.isRealIDCard("11010519491231002X"));
        // A lowercase x check digit is accepted just like X.
        assertEquals("", RegexUtil.isRealIDCard("11010519491231002x"));
        assertEquals("身份证号码校验位不正确", RegexUtil.isRealIDCard("110105194912310021"));
        // Month 13 fails the birth-date check before the check digit is looked at.
        assertEquals("身份证号码中的出生日期无效", RegexUtil.isRealIDCard("110105194913310021"));
        assertEquals("身份证号码应为18位", RegexUtil.isRealIDCard("1101051949123100"));
    }
}
