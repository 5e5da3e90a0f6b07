/*
 * Draws a long from the request's Random and keeps its low 53 bits, so results run from 0 to 2^53
 * − 1.
 */
package app.security;

import java.util.Random;

public abstract class SafeRandomLongs {
    // Random long within [0, 2^53].
    public static long nextSafeLong(ApiRequest request) {
        Random random = request.getRandom();
        long nextLong;
        do {
            nextLong = random.nextLong() & 9007199254740991L;
        } while (nextLong < 0 || nextLong > 9007199254740992L);
        return nextLong;
    }
}
