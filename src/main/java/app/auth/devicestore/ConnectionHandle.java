package app.auth.devicestore;

/** One open HTTP exchange of a ConnectionRequest (connection.RequestConnection is the one kind). */
public interface ConnectionHandle {
}
