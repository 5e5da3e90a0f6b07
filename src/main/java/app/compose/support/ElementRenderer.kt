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
import app.sections.PageContent

class ElementRenderer : ElementContentFactory {
	// Renders the loading placeholder that matches the element's type.
	@Composable
	fun renderItem(elementState: ServerElement?, modifier: Modifier) {
		when (elementState) {
			is PageContent -> when (elementState) {
				is ServerElementPageData.PageData ->
					renderItem(elementState.elements().lastOrNull(), modifier)
			}
			is ServerElementSectionData -> when (elementState) {
				is ServerElementSectionData.HeaderSectionData,
				is ServerElementSectionData.BannerSectionData,
				is ServerElementSectionData.GridSectionData,
				is ServerElementSectionData.SingleItemSectionData -> shimmerPlaceholder()
				is ServerElementSectionData.ListSectionData -> {
					val item = elementState.items().lastOrNull()
					if (item != null) {
						shimmerCard(Modifier.padding(start = 12.dp)) {
							renderItem(item, modifier)
						}
					}
				}
			}
			is ServerElementEntityData -> when (elementState) {
				is ServerElementEntityData.GameCardEntityData -> gameCardBox(modifier)
				is ServerElementEntityData.ImageEntityData -> ImageCardPlaceholder(modifier)
				is ServerElementEntityData.LabeledImageEntityData -> ImageCardPlaceholder(modifier)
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
					seed %= 63
					table!![index] = seed.toChar()
					index++
				}
			}
			var index = 0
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
