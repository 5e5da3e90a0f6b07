/*
 * Chooses a loading placeholder for a server element by walking its type. Pages defer to their
 * last element, and some section kinds draw one shimmer block. Carousel and list sections draw a
 * shimmer header with a row built from their last entity, and entities map to card or box
 * placeholders. The companion holds a string XOR helper whose key table is built on first use and
 * kept in a shared static field.
 */
package app.compose.support

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import ui.ServerElement
import gamecards.ImageCardPlaceholder
import gamecards.gameCardBox

class ElementRenderer : ElementContentFactory {
	// Renders the loading placeholder that matches the element's type.
	@Composable
	override fun renderItem(elementState: ServerElement?, modifier: Modifier) {
		when (elementState) {
			is ServerElementPageData -> when (elementState) {
				is ServerElementPageData.PageData ->
					renderItem(elementState.elements.lastOrNull(), modifier)
			}
			is ServerElementSectionData -> when (elementState) {
				is ServerElementSectionData.ZeroItemSectionData,
				is ServerElementSectionData.GalleryItemSectionData,
				is ServerElementSectionData.SingleItemSectionData -> shimmerPlaceholder()
				is ServerElementSectionData.CarouselSectionData, is ServerElementSectionData.ListItemSectionData -> {
					// Only the last entity is used; the else branch can only be
					// ListItemSectionData because the enclosing case admits just these two types.
					val item = when (elementState) {
						is ServerElementSectionData.CarouselSectionData -> elementState.entities.lastOrNull()
						else -> (elementState as ServerElementSectionData.ListItemSectionData).entities.lastOrNull()
					}
					// An empty entity list draws nothing at all, not even the header bar.
					if (item != null) {
						// A row of the last entity's placeholder (the carousel's shimmer)
						shimmerCard(Modifier.padding(start = 12.dp)) {
							// This passes the renderer itself, and `this` passes shimmerCard's
							// ColumnScope, so the row is laid out beneath the header bar.
							ShimmerRowContent(this@ElementRenderer, item, modifier).renderShimmerRow(this)
						}
					}
				}
				else -> {}
			}
			is ServerElementEntityData -> when (elementState) {
				is ServerElementEntityData.AppIconEntity -> gameCardBox(modifier)
				is ServerElementEntityData.BoxArtEntity -> ImageCardPlaceholder(modifier)
				is ServerElementEntityData.CardEntity -> ImageCardPlaceholder(modifier)
			}
			else -> {}
		}
	}

	companion object {
		@JvmField
		var xorKeyTable: CharArray? = null

		// Decodes a string that was XORed with a generated key table.
		@JvmStatic
		fun String.decodeString(): String {
			var table = xorKeyTable
			if (table == null) {
				var seed = 3
				var index = 0
				table = CharArray(32767)
				xorKeyTable = table
				while (index < 32767) {
					seed += (seed xor index) + 84
					// The modulo keeps every table entry within 0..62.
					seed %= 63
					table!![index] = seed.toChar()
					index++
				}
			}
			var index = 0
			// Input must be no longer than 32767 characters, the table length. Each result slot
			// starts as a zero char, so the += below just stores the XOR of the source char with
			// the table entry at the same index. Running the result through again restores the
			// input.
			val result = CharArray(this.length)
			val src = this.toCharArray()
			while (index < this.length) {
				result[index] += src[index].code xor table!![index].code
				index++
			}
			return String(result)
		}
	}
}
