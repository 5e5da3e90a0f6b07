/*
 * Abstract base for one configuration entry, holding a name, a kind, min, max and default ints,
 * and a count. All of these are fixed at construction. The seven-argument constructor delegates to
 * the six-argument one. Only the count is exposed through a getter here.
 */
package app.config2;

public abstract class ConfigEntry {
    /**
     * One shared instance, created when the class loads and built with a null argument.
     */
    public static final IconHolder companion = new IconHolder(null);

    private final String name;

    private final ConfigKind kind;

    private final int minValue;

    private final int maxValue;

    private final int defaultValue;

    private final int count;

    public ConfigEntry(String name, ConfigKind kind, int minValue, int maxValue, int defaultValue, int count) {
        this.name = name;
        this.kind = kind;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        this.count = count;
    }

    // The trailing int is not used.
    public ConfigEntry(String name, ConfigKind kind, int minValue, int maxValue, int defaultValue, int count, int ignored) {
        this(name, kind, minValue, maxValue, defaultValue, count);
    }

    /**
     * Returns the count exactly as given to the constructor.
     */
    public final int getCount() {
        return this.count;
    }
}
