/*
 * Abstract holder of a name fixed at construction; the second constructor ignores its int
 * argument.
 */
package app.tokens;

public abstract class NamedToken {
    private final String name;

    public NamedToken(String name) {
        this.name = name;
    }

    public NamedToken(String name, int marker) {
        this(name);
    }
}
