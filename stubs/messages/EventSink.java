/*
 * Stand-in for the MSL library's message debug context (MessageDebugContext): told of each message sent and received, written from its callers in this project.
 */
package messages;

public interface EventSink {
    void writeMessage(String messageType, Message message);
}
