package app.graphql

/**
 * An empty class whose private constructor keeps other code from creating instances.
 */
public class UtilityHolderB private constructor()
