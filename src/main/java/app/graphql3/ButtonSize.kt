/*
 * An empty class whose private constructor keeps code outside it from creating instances.
 */
package app.graphql3

class ButtonSize private constructor() {}
