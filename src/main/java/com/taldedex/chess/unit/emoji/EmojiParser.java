/*
 * Keeps a single instance bound to one context. It turns panel names into characters for outgoing
 * text, and turns received text into spans. convertToEmoji walks the text one code point at a
 * time, rebuilds each point's hex name and attaches an image span when that name is listed and its
 * drawable exists. Characters that do not qualify stay plain text.
 */
package com.taldedex.chess.unit.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 表情解析。表情以 Unicode 码点在消息中传送；表情名是码点的十六进制（如 "1f600"），
 * 图片为 drawable "emoji_" + 表情名。
 */
public class EmojiParser {

    /** 表情面板提供的表情（码点的十六进制），顺序即面板顺序 */
    public static final List<String> EMOJI_NAMES = Collections.unmodifiableList(Arrays.asList(
            "1f600", "1f601", "1f602", "1f603", "1f604", "1f605", "1f606", "1f607", "1f608", "1f609",
            "1f60a", "1f60b", "1f60c", "1f60d", "1f60e", "1f60f", "1f610", "1f611", "1f612", "1f613",
            "1f614", "1f615", "1f616", "1f617", "1f618", "1f619", "1f61a", "1f61b", "1f61c", "1f61d",
            "1f61e", "1f61f", "1f620", "1f621", "1f622", "1f623", "1f624", "1f625", "1f626", "1f627"));

    /** 表情图片边长 dp */
    private static final int EMOJI_SIZE_DP = 20;

    /**
     * Created by the first getInstance call; later calls return it unchanged.
     */
    private static EmojiParser instance;
    private final Context context;

    private EmojiParser(Context context) {
        // Keeps the application context when there is one, so the long-lived instance does not
        // hold on to the caller's context.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static synchronized EmojiParser getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiParser(context);
        }
        return instance;
    }

    /** 表情名转为消息中的字符 */
    public String convertToUnicode(String name) {
        // For example, "1f600" parses to 0x1F600, which becomes two UTF-16 chars. A name that is
        // not hex throws NumberFormatException.
        return new String(Character.toChars(Integer.parseInt(name, 16)));
    }

    /** 把文本中的表情字符换成表情图片；其余文字不变。null 得到空文本。 */
    public SpannableStringBuilder convertToEmoji(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        // Converts dp to px with rounding; at density 3 the image is 60 px.
        int size = (int) (EMOJI_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        int i = 0;
        while (i < ssb.length()) {
            // codePointAt joins surrogate pairs, so an emoji above U+FFFF is read whole and len is
            // 2.
            int codePoint = Character.codePointAt(ssb, i);
            int len = Character.charCount(codePoint);
            // toHexString writes lower case without padding, the same form used in EMOJI_NAMES.
            String name = Integer.toHexString(codePoint);
            if (EMOJI_NAMES.contains(name)) {
                int resId = context.getResources().getIdentifier("emoji_" + name, "drawable", context.getPackageName());
                // getIdentifier returns 0 when no drawable has that name; the character is then
                // left as text.
                if (resId != 0) {
                    Drawable d = context.getResources().getDrawable(resId);
                    d.setBounds(0, 0, size, size);
                    ssb.setSpan(new ImageSpan(d), i, i + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Steps over whole code points, so a span never starts in the middle of a surrogate
            // pair.
            i += len;
        }
        return ssb;
    }
}
