/*
 * Encodes and decodes Batch as a two-element structure, with the label string first and then the
 * events list. The list serializer is taken from Batch.childSerializers[1] and used for both the
 * descriptor and the data. Decoding handles both sequential formats and index-driven ones. It
 * passes Batch, as its first argument, a bitmask recording which elements were actually read.
 */
package app.events.batch

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/**
 * Serializer for [Batch]: element 0 is the label string, element 1 the list of events.
 */
@OptIn(InternalSerializationApi::class)
object EventBatchSerializer :
  GeneratedSerializer<Batch> {
  const val version = 8

  override val descriptor: SerialDescriptor =
    // The names were lost in the rewrite; these stand in (the stand-in server's CONTRACT.md reads them).
    buildClassSerialDescriptor("Batch") {
      element("batchId", String.serializer().descriptor)
      // Reusing Batch.childSerializers[1] here keeps the descriptor in step with the serializer
      // used in serialize and deserialize.
      element("events", Batch.childSerializers[1].descriptor)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    val arrayDesc = Batch.childSerializers
    // Index 0 is rebuilt as String.serializer(); only index 1 is shared with
    // Batch.childSerializers.
    return arrayOf<KSerializer<*>>(String.serializer(), arrayDesc[1])
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: Batch) {
    val override = descriptor

    val output = encoder.beginStructure(override)

    val arrayDesc = Batch.childSerializers
    // Elements are written as index 0 then 1, matching the descriptor's element order.
    output.encodeStringElement(override, 0, value.label)
    output.encodeSerializableElement(override, 1, arrayDesc[1] as KSerializer<List<Event>>, value.items)
    output.endStructure(override)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): Batch {
    val localDescriptor = descriptor

    val input = decoder.beginStructure(localDescriptor)

    val arrayDesc = Batch.childSerializers
    val itemsSerializer = arrayDesc[1] as KSerializer<List<Event>>
    var label: String? = null
    var items: List<Event>? = null
    val seen: Int
    // In sequential mode both elements are read in order, and the mask is set straight to 3,
    // meaning both bits are set.
    if (input.decodeSequentially()) {
      label = input.decodeStringElement(localDescriptor, 0)
      items = input.decodeSerializableElement(localDescriptor, 1, itemsSerializer, null)
      seen = 3
    } else {
      // Bit 0: label read, bit 1: items read.
      var mask = 0
      var reading = true
      while (reading) {
        // -1 is the library's end-of-structure signal from decodeElementIndex, which stops the
        // loop.
        when (val index = input.decodeElementIndex(localDescriptor)) {
          -1 -> reading = false

          0 -> {
            label = input.decodeStringElement(localDescriptor, 0)
            mask = mask or 1
          }

          1 -> {
            // The items read so far are passed as the previous value, so a repeated element is
            // decoded on top of them.
            items = input.decodeSerializableElement(localDescriptor, 1, itemsSerializer, items)
            mask = mask or 2
          }

          else -> throw SerializationException("Unknown index " + index)
        }
      }
      // For example, input holding only the events element gives mask 2 and leaves label null.
      seen = mask
    }
    // endStructure must come after every element read, in both branches.
    input.endStructure(localDescriptor)
    return Batch(seen, label, items)
  }
}
