/*
 * Line limit holding a line count, which defaults to three lines.
 */
package app.textfield

class MaxLines(val lines: Int = 3) : LineLimit()
