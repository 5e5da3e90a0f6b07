// Stand-in for the code protector's native entry point (DexProtector-style "np.dcc.protect"), which is not to be had.
// The protector registered native bodies for methods it had turned `external`; those methods now have Kotlin
// bodies, so there is nothing left to register.
package np.dcc.protect;

public final class EntryPoint {
    private EntryPoint() {
    }

    public static void stub(int index) {
    }
}
