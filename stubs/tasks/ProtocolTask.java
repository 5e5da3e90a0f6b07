/*
 * Stand-in for the MSL library's protocol task run on an MSL error answer, written from its callers in this project.
 */
package tasks;

public interface ProtocolTask {
    void execute();
}
