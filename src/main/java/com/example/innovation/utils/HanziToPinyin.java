package com.example.innovation.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 功能描述:汉字转拼音（用系统 ICU 的 Han-Latin 转写），按字拆成 Token，拼音为不带声调的大写字母
 */
public class HanziToPinyin {
    private static HanziToPinyin sInstance;
    private final Transliterator mPinyinTransliterator;

    public static class Token {
        /**
         * 原字符
         */
        public String source;
        /**
         * 转换结果：汉字为拼音，其他字符为原字符
         */
        public String target;

        public Token(String source, String target) {
            this.source = source;
            this.target = target;
        }
    }

    private HanziToPinyin() {
        // Han-Latin/Names uses name readings, Latin-ASCII strips tone marks, and Any-Upper
        // upper-cases the result. android.icu requires API 24.
        mPinyinTransliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Any-Upper");
    }

    /**
     * A synchronized lazy singleton, so the Transliterator is built only once even across threads.
     */
    public static synchronized HanziToPinyin getInstance() {
        if (sInstance == null) {
            sInstance = new HanziToPinyin();
        }
        return sInstance;
    }

    /**
     * 逐字转换，空白字符跳过，如 "北京" 得两个 Token，target 为 "BEI"、"JING"
     */
    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (TextUtils.isEmpty(input)) {
            return tokens;
        }
        for (int i = 0; i < input.length(); ) {
            // The loop steps by code point, so a supplementary character (surrogate pair) becomes
            // one token, not two.
            int codePoint = input.codePointAt(i);
            String source = new String(Character.toChars(codePoint));
            i += Character.charCount(codePoint);
            if (Character.isWhitespace(codePoint)) {
                continue;
            }
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                // trim drops any spaces around the transliterated syllable.
                tokens.add(new Token(source, mPinyinTransliterator.transliterate(source).trim()));
            } else {
                // Non-Han characters are kept as typed, so the target may be lowercase letters,
                // digits or symbols.
                tokens.add(new Token(source, source));
            }
        }
        return tokens;
    }
}
