package drm.deviceid;

/** Enums that the build turned into plain ints: values(n) gives the n values of such an enum, its ordinals in order. */
public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }
}
