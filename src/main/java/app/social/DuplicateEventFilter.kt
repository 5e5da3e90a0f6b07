/*
 * Suppresses back-to-back duplicate topic events. Per topic name it keeps the last NrtsTopicEvent
 * seen. A new event counts as repeated only when its message type, sequence and payload all equal
 * that stored event.
 */
package app.social

import app.base.NrtsTopicEvent
import app.base.ServiceProvider

class DuplicateEventFilter {

    val topicLastEvent = mutableMapOf<String, ServiceProvider?>()

    fun registerTopics(msgTypes: ArrayList<String>) {
        msgTypes.forEach { topic ->
            topicLastEvent.putIfAbsent(topic, null)
        }
    }

    // Compares against the last event seen on the topic, then remembers this one
    fun isRepeatedEvent(topicName: String, nrtsEvent: ServiceProvider): Boolean {
        if (nrtsEvent !is NrtsTopicEvent) {
            return false
        }
        // A seeded null entry reads as absent, so the first event on a topic is stored and not
        // counted as a repeat.
        val lastEvent: NrtsTopicEvent? = topicLastEvent[topicName] as? NrtsTopicEvent
        if (lastEvent == null) {
            topicLastEvent[topicName] = nrtsEvent
            return false
        }
        val isRepeat = lastEvent.messageType == nrtsEvent.messageType &&
                lastEvent.sequence == nrtsEvent.sequence &&
                lastEvent.payload == nrtsEvent.payload
        // The stored event is replaced even on a repeat, so for sequences 5, 5, 6, 5 only the
        // second event matches.
        topicLastEvent[topicName] = nrtsEvent

        return isRepeat
    }
}
