/*
 * Static input checks: phone numbers by regular expression, bank card numbers by length plus the
 * Luhn checksum, and the issuing bank by looking up six digits in a fixed table. The methods are
 * independent and share no state.
 */
package com.norveza.tmall.util;

/**
 * 手机号与银行卡号校验
 */
public class VerifyUtil {

    // 卡号前六位（发卡行识别码）与银行名，只收了常见的几家
    private static final String[][] BANK_BINS = {
            {"622202", "中国工商银行"}, {"622208", "中国工商银行"}, {"621226", "中国工商银行"},
            {"622848", "中国农业银行"}, {"622845", "中国农业银行"},
            {"436742", "中国建设银行"}, {"621700", "中国建设银行"}, {"622700", "中国建设银行"},
            {"601382", "中国银行"}, {"621661", "中国银行"},
            {"622260", "交通银行"}, {"622262", "交通银行"},
            {"622588", "招商银行"}, {"622580", "招商银行"}, {"622609", "招商银行"},
            {"622188", "中国邮政储蓄银行"}, {"621799", "中国邮政储蓄银行"},
    };

    /**
     * 11位、1开头的手机号
     */
    public static boolean isMobile(String phone) {
        // String.matches must match the whole string, so the anchors only restate that rule. A
        // null phone number gives false rather than an exception.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 银行卡号Luhn校验
     */
    public static boolean checkBankCard(String cardId) {
        // Non-digits, spaces included, and lengths outside 12..19 fail before any arithmetic.
        if (cardId == null || !cardId.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // Walks from the rightmost (check) digit leftward and doubles every second digit. A
        // doubled 7 gives 14, which is counted as 14-9=5, its digit sum.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int n = cardId.charAt(i) - '0';
            if (doubleIt) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * 由卡号从offset起的前六位查发卡银行，查不到返回""
     */
    public static String getNameOfBank(char[] cardNumber, int offset) {
        // Fewer than six chars after offset returns "" instead of letting new String throw.
        if (cardNumber.length - offset < 6) {
            return "";
        }
        String bin = new String(cardNumber, offset, 6);
        for (String[] item : BANK_BINS) {
            if (item[0].equals(bin)) {
                return item[1];
            }
        }
        return "";
    }
}
