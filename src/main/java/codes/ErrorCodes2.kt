/*
 * Maps an int to the first CacheRegistry entry with that keyValue, else DEFAULT.
 */
package codes

object ErrorCodes2 {
    fun fromValue(keyValue: Int): CacheRegistry {
        for (registry in CacheRegistry.values()) {
            if (registry.keyValue == keyValue) {
                return registry
            }
        }
        return CacheRegistry.DEFAULT
    }
}
