/*
 * True for null, empty, or whitespace-only strings after trimming.
 */
package msl.auth;

public abstract class StringUtils {
    public static boolean isBlank(String str) {
        if (str == null || "".equals(str.trim())) {
            return true;
        }
        return false;
    }
}
