/*
 * Pins down the text helpers of StringUtil, TextUtils, Identity, MathUtil and BaiduMapUtil with
 * fixed inputs and outputs. The cases are pinyin conversion and letter tests, whitespace removal,
 * number parsing with 0 as fallback, special-character detection, commas in names, ID number
 * checks, two-place rounding and the distance helper.
 */
package com.taldedex.chess.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** String rules behind the friend, contact and opening lists and the input checks. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void pinyinGivesTheIndexLetter() {
        assertEquals("wangxiaoming", StringUtil.converterToPinYin("王小明"));
        // Han characters become lowercase pinyin with no separators, while Latin letters and
        // digits stay as given.
        assertEquals("Ache1", StringUtil.converterToPinYin("A车1"));
        // The first letter of a name's pinyin is its index letter, so it must count as a word
        // character.
        assertTrue(StringUtil.isWord(StringUtil.converterToPinYin("赵").charAt(0)));
        assertFalse(StringUtil.isWord('9'));
        assertTrue(StringUtil.isNumeric("2024") && !StringUtil.isNumeric("20a4"));
        // character2ASCII gives the code of "B", 66, and 66 + 32 = 98 is 'b'.
        assertEquals('b', StringUtil.character2ASCII("B") + 32);
    }

    @Test
    public void replaceBlankDropsAllWhitespace() {
        assertEquals("我的棋局1", StringUtil.replaceBlank(" 我的 棋局\t1\r\n"));
    }

    @Test
    public void numberTextFallsBackToZero() {
        // Surrounding spaces are allowed; any other non-digit, or null, gives 0 instead of an
        // exception.
        assertEquals(12, StringUtil.strToIntger(" 12 "));
        assertEquals(0, StringUtil.strToIntger("12a"));
        assertEquals(0, StringUtil.strToIntger(null));
        // A decimal string ending in .0 is accepted with its whole part kept, and empty text gives
        // 0.
        assertEquals(-101, StringUtil.integerStrFormat("-101.0"));
        assertEquals(0, StringUtil.integerStrFormat(""));
    }

    @Test
    public void specialCharactersAreFound() {
        // Han characters, letters, digits, underscore and space pass, while the ASCII @ and the
        // full-width ！ are both flagged.
        assertFalse(TextUtils.findSpecialCharacters("棋手_01 abc"));
        assertTrue(TextUtils.findSpecialCharacters("abc@1"));
        assertTrue(TextUtils.findSpecialCharacters("你好！"));
    }

    @Test
    public void nameCommaCannotSplitTheApplyPayload() {
        String payload = 5 + "," + StringUtil.formatName("a,b") + "," + "head.png";
        // formatName must keep commas out of the name, so the payload stays as id, name and image
        // in three fields.
        assertEquals(3, payload.split(",").length);
    }

    @Test
    public void idCardNumberNeedsItsCheckDigit() {
        Identity id = new Identity();
        // The eighteenth character is a check digit, and X is accepted in either case.
        assertTrue(id.isValidatedAllIdcard("11010519491231002X"));
        assertTrue(id.isValidatedAllIdcard("11010519491231002x"));
        // The same number with a check digit that does not match.
        assertFalse(id.isValidatedAllIdcard("110105194912310021"));
        assertFalse(id.isValidatedAllIdcard("110105194902300023"));
    }

    @Test
    public void priceAndDistanceRoundToTwoPlaces() {
        // Rounds to a string with exactly two decimals, padding 3 to 3.00.
        assertEquals("12.35", MathUtil.round(12.345));
        assertEquals("3.00", MathUtil.round(3));
        // Beijing to Shanghai, about 1067 km
        double km = BaiduMapUtil.GetLongDistance(116.4074, 39.9042, 121.4737, 31.2304);
        assertEquals(1067, km, 5);
        // 9 / 16 is exact in binary, so a zero tolerance is used.
        assertEquals(0.5625, MathUtil.div(9, 16), 0);
    }
}
