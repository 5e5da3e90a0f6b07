/*
 * Stand-in for the MSL library's text codec (Base64) that binary payload fields are read with, written from its callers in this project.
 */
package codec;

public interface Codec {
    byte[] decode(String text);
}
