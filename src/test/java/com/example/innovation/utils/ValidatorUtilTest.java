package com.example.innovation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Form checks that gate submits: phone, ID card, credit code, licence numbers, passwords, amounts.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidatorUtilTest {

    @Test
    public void phoneIsElevenDigitsStartingOneThreeToNine() {
        assertTrue(ValidatorUtil.isPhone("13812345678"));
        // A second digit of 2 is refused, and 1381234567 has only ten digits.
        assertFalse(ValidatorUtil.isPhone("12812345678"));
        assertFalse(ValidatorUtil.isPhone("1381234567"));
        assertFalse(ValidatorUtil.isPhone(""));
    }

    @Test
    public void idCardNeedsItsCheckDigit() {
        assertTrue(ValidatorUtil.isIdCard("11010519491231002X"));
        // The check character X is accepted in either case.
        assertTrue(ValidatorUtil.isIdCard("11010519491231002x"));
        // The first 17 digits are the same as above, but the check digit 1 replaces X.
        assertFalse(ValidatorUtil.isIdCard("110105194912310021"));
        assertFalse(ValidatorUtil.isIdCard("110105194913310029"));
        assertFalse(ValidatorUtil.isIdCard(null));
    }

    @Test
    public void creditCodeNeedsItsCheckCharacter() {
        assertTrue(ValidatorUtil.isUniscid("91350100M000100Y43"));
        assertTrue(ValidatorUtil.isUniscid("91110000600037341L"));
        // Only the last character differs from the valid code above.
        assertFalse(ValidatorUtil.isUniscid("91350100M000100Y44"));
        // This has seventeen characters, one short.
        assertFalse(ValidatorUtil.isUniscid("91350100M000100Y4"));
        assertFalse(ValidatorUtil.isUniscid("91350100I000100Y43"));
    }

    @Test
    public void licenceNumbersKeepTheirPrefixes() {
        assertTrue(ValidatorUtil.isJYNum("JY13301020123456"));
        // Thirteen digits after JY fail, where fourteen pass.
        assertFalse(ValidatorUtil.isJYNum("JY1330102012345"));
        // Each check accepts only its own prefix.
        assertFalse(ValidatorUtil.isJYNum("XCY13301020123456"));
        assertTrue(ValidatorUtil.isXCYNum("XCY3306020001"));
        assertFalse(ValidatorUtil.isXCYNum("JY13301020123456"));
    }

    @Test
    public void newPasswordNeedsEightToTwentyCharsOfThreeKinds() {
        assertTrue(ValidatorUtil.isNewPassword("Abcdef12"));
        assertTrue(ValidatorUtil.isNewPassword("abc123!@"));
        // Lower case and digits are only two kinds.
        assertFalse(ValidatorUtil.isNewPassword("abcdef12"));
        // Four characters are under the minimum of eight.
        assertFalse(ValidatorUtil.isNewPassword("Ab1!"));
        // A trailing space is not an accepted character.
        assertFalse(ValidatorUtil.isNewPassword("Abcdef12 "));
        // Twenty-one characters exceed the maximum of twenty.
        assertFalse(ValidatorUtil.isNewPassword("Abcdefghij1234567890x"));
    }

    @Test
    public void amountsAllowTwoDecimalsAndTheirRange() {
        // A trailing point is allowed so the decimals can be typed after it.
        assertTrue(ETUtil.isOnlyPointNumber("12."));
        assertTrue(ETUtil.isOnlyPointNumber("12.34"));
        assertFalse(ETUtil.isOnlyPointNumber("12.345"));
        assertFalse(ETUtil.isOnlyPointNumber(".5"));

        // temperature thresholds -99..99: "-" may start a negative value, 100 is refused
        InputFilterMinMaxUtil temp = new InputFilterMinMaxUtil("-99", "99");
        // In an Android InputFilter, null keeps the typed text and "" drops it.
        assertNull(temp.filter("-", 0, 1, new SpannableStringBuilder(""), 0, 0));
        assertNull(temp.filter("4", 0, 1, new SpannableStringBuilder("-"), 1, 1));
        // Appending 0 to "10" gives 100, over 99.
        assertEquals("", temp.filter("0", 0, 1, new SpannableStringBuilder("10"), 2, 2).toString());
        // the new text is checked where it is typed: "1|9" + "0" at 1 is 109
        assertEquals("", temp.filter("0", 0, 1, new SpannableStringBuilder("19"), 1, 1).toString());
        // With a minimum of 0, a leading "-" is refused.
        assertEquals("", new InputFilterMinMaxUtil("0", "60").filter("-", 0, 1, new SpannableStringBuilder(""), 0, 0).toString());

        InputFilterFloatMinMaxUtil count = new InputFilterFloatMinMaxUtil(0, 99999.9f);
        // 99999.5 is within 99999.9, while 999999 on the next line is not.
        assertNull(count.filter("5", 0, 1, new SpannableStringBuilder("99999."), 6, 6));
        assertEquals("", count.filter("9", 0, 1, new SpannableStringBuilder("99999"), 5, 5).toString());
    }
}
