package app.msl;

/** A name RsaKeyStore is declared under (the rewrite gave the key store an unrelated name); it asks nothing. */
public interface DeleteProfileStatement {
}
