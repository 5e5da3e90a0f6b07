/*
 * Stand-in for the MSL library's key exchange scheme (KeyExchangeScheme), written from its callers in this project.
 */
package keyexchange;

public final class ExchangeScheme {
    public static final ExchangeScheme DEFAULT = new ExchangeScheme("ASYMMETRIC_WRAPPED");

    public final String name;

    private ExchangeScheme(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
