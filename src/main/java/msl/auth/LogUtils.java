/*
 * Splits strings longer than 4000 characters into 4000-character pieces; null or shorter input
 * returns at once.
 */
package msl.auth;

public abstract class LogUtils {
    public static void logLongString(String longString) {
        if (null == longString) {
            return;
        }

        // Example: length 9000 gives timesToRun 2 and chunks [0,4000), [4000,8000) and
        // [8000,9000); at exactly 8000 the third pass takes substring(8000), an empty chunk.
        int maxCount = 4000;
        if (longString.length() > maxCount) {
            int timesToRun = longString.length() / maxCount;
            // The chunks are computed but not used.
            for (int i = 0; i <= timesToRun; i++) {
                String subString;
                if ((i + 1) * maxCount >= longString.length()) {
                    subString = longString.substring(i * maxCount);
                } else {
                    subString = longString.substring(i * maxCount, (i + 1) * maxCount);
                }
            }
        }
    }
}
