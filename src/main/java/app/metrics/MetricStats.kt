package app.metrics

/**
 * Running statistics of one named metric: count, sum, min and max of the values added since the last reset.
 * [cumulative]: a guess at the flag's name (the one caller passes false; nothing reads it).
 */
class MetricStats(val name: String, val cumulative: Boolean) {
    var sum: Double = 0.0
    var count: Long = 0
    var min: Double = Double.MAX_VALUE
    var max: Double = Double.MIN_VALUE

    fun add(value: Double) {
        sum += value
        count++
        if (value < min) min = value
        if (value > max) max = value
    }

    fun hasValues(): Boolean = count > 0

    /** What a snapshot reports for the metric. Guess: no reader of the snapshot stands in the tree. */
    fun summary(): Any? = linkedMapOf("count" to count, "min" to min, "max" to max, "avg" to sum / count)
}
