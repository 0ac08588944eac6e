/*
 * String helpers for Lucene-style queries and name abbreviations: one replaces query syntax
 * characters with spaces, one drops parenthesised words, and two build or test initial-letter
 * abbreviations from delimiter-split tokens. All methods are static and stateless.
 */
package uk.ac.obdarix.kmi.common.utils;

import java.util.StringTokenizer;

public final class LuceneUtils {

    private LuceneUtils() {
    }

    // Characters replaced by spaces in getTransducedQuery
    static final char[] special = new char[]{
        ':',
        '*',
        '+',
        '-',
        '[', ']',
        '"',
        '\\',
        '?',
        '(', ')',
        '{', '}', '!'
    };

    public static String getTransducedQuery(String val) {
        String res = val;
        for (int i = 0; i < special.length; i++) {
            // Each occurrence is replaced one at a time, rescanning the string until none is left;
            // for example "a:b*" becomes "a b ".
            while (res.indexOf(special[i]) != -1) {
                res = res.substring(0, res.indexOf(special[i])) + " " + res.substring(res.indexOf(special[i]) + 1);
            }
        }
        return res;
    }

    public static String getCleanedString(String str) {
        StringTokenizer tokenizer = new StringTokenizer(str, " ");
        StringBuffer buffer = new StringBuffer();
        
        while (tokenizer.hasMoreElements()) {
            String token = tokenizer.nextToken();
            // Only whole space-separated tokens wrapped in parentheses are dropped, so "foo (bar)
            // baz" gives "foo baz" while "(bar baz)" is kept; runs of spaces collapse to one.
            if (token.startsWith("(") && token.endsWith(")")) {
                continue;
            } else {
                buffer.append(token);
                buffer.append(" ");
            }
        }
        return buffer.toString().trim();
    }
    static final String delimiters = ":*+-[]\"\\?(){}!,. ";

    public static String getAbbreviation(String val) {
        StringBuffer res = new StringBuffer();
        StringTokenizer tokenizer = new StringTokenizer(val, delimiters);
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // Keeps the first letter of each token, so "John Smith" becomes "J. S."; input with no
            // tokens gives an empty string.
            res.append(token.substring(0, 1));
            res.append(". ");
        }
        return res.toString().trim();
    }

    public static boolean isAbbreviation(String val) {
        StringTokenizer tokenizer = new StringTokenizer(val, delimiters);
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            if (token.length() > 1) {
                return false;
            }
        }
        return true;
    }
}
