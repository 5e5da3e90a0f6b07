package ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.RenderContext

class ServerElementRenderer {

    companion object{
    inline fun <T : Fragment.Data, reified U : ServerElement> renderItem(
            elementRenderer: ComposableRenderer,
            renderer: ElementRenderer,
            rendererContext: RenderContext,
            serverElement: U,
            listScope: LazyListScope,
            modifier: Modifier = Modifier
        ): RenderResult {
            listScope.item(
                key = serverElement,
                contentType = serverElement::class.simpleName
            ) {
                elementRenderer.render(
                    childRenderer = renderer,
                    rendererContext = rendererContext,
                    element = serverElement,
                    modifier = modifier,
                )
            }
            return StringDecoder
        }
    }
}
