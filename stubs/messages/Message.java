/*
 * Stand-in for the MSL library's message (MessageHeader or ErrorHeader) as read from the server, written from its callers in this project.
 */
package messages;

public interface Message {
}
