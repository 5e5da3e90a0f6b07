package api;

/**
 * Subclasses can use either constructor; both leave the object in the same state.
 */
public abstract class BaseComponent {
    public BaseComponent() {}

    // The int argument is unused; delegates to the default constructor
    public BaseComponent(int i) {
        this();
    }
}
