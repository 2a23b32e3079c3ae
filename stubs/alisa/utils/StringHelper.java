/*
 * Stand-in for the outside library alisa.utils, which no package registry serves: only the member
 * that App calls, written from its use there.
 */
package alisa.utils;

public class StringHelper {

    /**
     * Replaces every literal occurrence of from in str with to; from is no regular expression.
     */
    public static String replaceAll(String str, String from, String to) {
        return str.replace(from, to);
    }
}
