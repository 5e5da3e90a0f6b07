/*
 * Stand-in for the MSL library's result of a request (MslChannel): the answer to read, written from its callers in this project.
 */
package messages;

public class MslResult {
    public final MslResponse response;

    public MslResult(MslResponse response) {
        this.response = response;
    }
}
