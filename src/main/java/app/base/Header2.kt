package app.base

/**
 * One NRTS subscription: the topic's name and its parameters (a CanonicalJson, whose equality is its content, so that
 * a push for the same topic and parameters finds the subscription again by hash). The event batch carries it as one
 * record (name, the parameters as data). Callers also name it SessionRequest and TopicSubscription.
 */
data class Header2(val name: String, val listener: SessionListener2) {
    /** The topic, as the social handlers read it. */
    val topic: String get() = name

    /** The id the subscription's state events carry. */
    val id: Int get() = hashCode()
}
