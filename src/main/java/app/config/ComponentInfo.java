/*
 * Immutable record of a component's source, name and kind whose toString assembles text from
 * static prefix and suffix pieces around the kind name, source name and component name.
 */
package app.config;

public final class ComponentInfo {
    static String fieldSuffix;
    static String header;
    static String kindPrefix;
    static String sourceSuffix;
    static String sourcePrefix;
    static String namePrefix;
    static String footer;
    public final String name;
    public final ComponentSource source;
    public final ComponentType kind;

    static {
        // Fills the static pieces as the class loads, so toString never sees them unset.
        initStrings(false);
    }

    public ComponentInfo(ComponentSource componentSource, String name, ComponentType componentKind) {
        this.source = componentSource;
        this.name = name;
        this.kind = componentKind;
    }

    public static void initStrings(boolean z) {
        // Passing true assigns the pieces once through the recursive call and then again below;
        // the second pass overwrites the first.
        if (z) {
            initStrings(false);
        }
        fieldSuffix = ComponentHolder.decode("");
        sourcePrefix = ComponentHolder.decode("");
        header = ComponentHolder.decode("");
        sourceSuffix = ComponentHolder.decode("");
        namePrefix = ComponentHolder.decode("");
        kindPrefix = ComponentHolder.decode("");
        footer = ComponentHolder.decode("");
    }

    @Override
    public final String toString() {
        // fieldSuffix closes both the kind and the name segments; kind and source are printed by
        // enum name.
        return new StringBuffer(header).append(new StringBuilder(kindPrefix).append(this.kind.name()).append(fieldSuffix).toString()).append(new StringBuilder(sourcePrefix).append(this.source.name()).append(sourceSuffix).toString()).append(new StringBuilder(namePrefix).append(this.name).append(fieldSuffix).toString()).append(footer).toString();
    }
}
