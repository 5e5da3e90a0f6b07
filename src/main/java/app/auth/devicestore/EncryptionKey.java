package app.auth.devicestore;

/** What an MSL message is built with to reach the device's stores (HeaderBuilder.setCipher); DeviceIdStoreSync is the one kind. */
public interface EncryptionKey {
}
