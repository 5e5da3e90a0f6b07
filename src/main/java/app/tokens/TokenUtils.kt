@file:JvmName("TokenUtils")

package app.tokens

import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

fun themeColorPair(red: Int, green: Int, blue: Int, alpha: Int, theme: Theme): Pair<Theme, Token.Color.Values> {
    return theme to Token.Color.Values(red, green, blue, alpha)
}
