/*
 * Checks that EmojiParser.convertToEmoji puts an ImageSpan over each emoji made by
 * convertToUnicode while leaving the text unchanged. Plain text, or a symbol outside its set, must
 * get no span of any kind.
 */
package com.taldedex.chess.unit.emoji;

import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EmojiParserTest {

    @Test
    public void codesBecomeImageSpansAndPlainTextStays() {
        EmojiParser parser = EmojiParser.getInstance(RuntimeEnvironment.getApplication());
        String smile = parser.convertToUnicode("1f600");
        String wink = parser.convertToUnicode("1f609");

        SpannableStringBuilder text = parser.convertToEmoji("hi " + smile + wink + "!");
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(2, spans.length);
        int a = text.getSpanStart(spans[0]);
        int b = text.getSpanStart(spans[1]);
        // Each of these code points is two UTF-16 chars, so after "hi " the spans start at 3 and
        // 5. min and max keep the check independent of the order getSpans returns.
        assertEquals(3, Math.min(a, b));
        assertEquals(5, Math.max(a, b));
        assertEquals("hi " + smile + wink + "!", text.toString());

        // Plain text, and a symbol the panel does not offer, stay as they are.
        SpannableStringBuilder plain = parser.convertToEmoji("1.e4 e5 2.Nf3 \u263a");
        assertEquals("1.e4 e5 2.Nf3 \u263a", plain.toString());
        // Object.class matches every span type, so no span at all may have been added.
        assertEquals(0, plain.getSpans(0, plain.length(), Object.class).length);
    }
}
