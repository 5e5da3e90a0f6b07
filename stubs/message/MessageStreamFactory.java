/*
 * Stand-in for the MSL library's message stream factory (MessageStreamFactory), written from its callers in this project.
 */
package message;

public class MessageStreamFactory {
}
