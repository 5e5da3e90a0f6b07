package app.games.sections

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.netflix.games.discovery.models.GraphQLGame

/**
 * Constraint-layout tiles used for game cards.
 */
object GameTiles {

    /**
     * Restart entry that re-runs [ConstraintLayoutContent].
     */
    fun ConstrainedLayoutWrapper(modifier: Modifier, changed: Int, defaults: Int, composer: Composer, unused: Int) {
        ConstraintLayoutContent(modifier, composer, updateChangedFlags(changed or 1), defaults)
    }

    /**
     * Restart entry that delegates to [GameTile].
     */
    fun GameTileWrapper(modifier: Modifier, game: GraphQLGame, onClick: () -> Unit, changed: Int, defaults: Int, composer: Composer, unused: Int) {
        GameTile(modifier, game, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }

    /**
     * Simple wrapper to invoke an onClick callback.
     */
    fun invokeClick(onClick: () -> Unit) {
        onClick()
    }

    /**
     * Lays out [PlaceholderBoxesContent] inside a constraint layout.
     */
    fun ConstraintLayoutContent(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val composer = composer.startRestartGroup(999787188)
        val defaultsMask = defaults and 1
        val normalizedDefaults: Int
        normalizedDefaults = if (defaultsMask != 0) {
            changed or 6
        } else if ((changed and 14) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else changed
        var effectiveModifier: Modifier
        effectiveModifier = modifier
        if ((normalizedDefaults and 11) != 2 || !composer.skipping) {
            if (defaultsMask != 0) {
                effectiveModifier = Modifier.Companion
            }
            var phase: Int
            phase = normalizedDefaults and 14
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            var measurerObj: Any? = composer.rememberedValue()
            if (measurerObj == Composer.Companion.Empty) {
                val newMeasurer = Measurer()
                composer.updateRememberedValue(newMeasurer)
                measurerObj = newMeasurer
            }
            composer.endReplaceableGroup()
            val measurer = measurerObj as Measurer
            composer.startReplaceableGroup(-3687241)
            var scopeObj: Any? = composer.rememberedValue()
            if (scopeObj == Composer.Companion.Empty) {
                val newScope = ConstraintLayoutScope()
                composer.updateRememberedValue(newScope)
                scopeObj = newScope
            }
            composer.endReplaceableGroup()
            val scope = scopeObj as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            var relayoutObj: Any? = composer.rememberedValue()
            if (relayoutObj == Composer.Companion.Empty) {
                val newRelayout = mutableStateOf(false)
                composer.updateRememberedValue(newRelayout)
                relayoutObj = newRelayout
            }
            composer.endReplaceableGroup()
            val policyPair = rememberConstraintLayoutMeasurePolicy(
                257,
                scope,
                relayoutObj as MutableState<Boolean>,
                measurer,
                composer,
                ((phase shr 3) and 14) or 4544
            )
            val measurePolicy = policyPair.first
            val updateLayout = policyPair.second
            MultiMeasureLayout(
                effectiveModifier.semantics(properties = PreviewDesignInfoProvider(measurer)),
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    PlaceholderBoxesContent(scope, phase, updateLayout)
                ),
                measurePolicy,
                composer,
                48,
                0
            )
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(object : Function2<Composer, Int, Unit> {
                override fun invoke(composer: Composer, unused: Int) {
                    ConstrainedLayoutWrapper(effectiveModifier, changed, defaults, composer, unused)
                }
            })
        }
    }

    /**
     * Clickable constraint-layout tile for a [GraphQLGame].
     */
    fun GameTile(modifier: Modifier, game: GraphQLGame, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        var localChanged: Int = changed
        val composer = composer.startRestartGroup(1332346214)
        var normalizedModifier: Modifier = modifier
        if ((defaults and 1) != 0) {
            localChanged = localChanged or 6
            normalizedModifier = modifier
        } else if ((localChanged and 14) == 0) {
            localChanged = localChanged or (if (composer.changed(modifier)) 4 else 2)
            normalizedModifier = modifier
        }
        if ((defaults and 2) != 0) {
            localChanged = localChanged or 48
        } else if ((localChanged and 112) == 0) {
            localChanged = localChanged or (if (composer.changed(game)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            localChanged = localChanged or 384
        } else if ((localChanged and 896) == 0) {
            localChanged = localChanged or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        if ((localChanged and 731) != 146 || !composer.skipping) {
            if ((defaults and 1) != 0) {
                normalizedModifier = Modifier.Companion
            }
            composer.startReplaceableGroup(-1979978061)
            var onClickObj: Any? = composer.rememberedValue()
            if ((localChanged and 896) == 256 || onClickObj == Composer.Companion.Empty) {
                val newOnClickObj: Function0<Unit> = { invokeClick(onClick) }
                composer.updateRememberedValue(newOnClickObj)
                onClickObj = newOnClickObj
            }
            val clickable = onClickObj as Function0<Unit>
            composer.endReplaceableGroup()
            val tileModifier = normalizedModifier.clickable(onClick = clickable)
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            var measurerObj: Any? = composer.rememberedValue()
            if (measurerObj == Composer.Companion.Empty) {
                val newMeasurer = Measurer()
                composer.updateRememberedValue(newMeasurer)
                measurerObj = newMeasurer
            }
            composer.endReplaceableGroup()
            val measurer = measurerObj as Measurer
            composer.startReplaceableGroup(-3687241)
            var scopeObj: Any? = composer.rememberedValue()
            if (scopeObj == Composer.Companion.Empty) {
                val newScope = ConstraintLayoutScope()
                composer.updateRememberedValue(newScope)
                scopeObj = newScope
            }
            composer.endReplaceableGroup()
            val scope = scopeObj as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            var relayoutObj: Any? = composer.rememberedValue()
            if (relayoutObj == Composer.Companion.Empty) {
                val newRelayout = mutableStateOf(false)
                composer.updateRememberedValue(newRelayout)
                relayoutObj = newRelayout
            }
            composer.endReplaceableGroup()
            val policyPair = rememberConstraintLayoutMeasurePolicy(
                257,
                scope,
                relayoutObj as MutableState<Boolean>,
                measurer,
                composer,
                4544
            )
            val measurePolicy = policyPair.first
            val updateLayout = policyPair.second
            val finalModifier = tileModifier.semantics(properties = DesignInfoProvider(measurer))
            MultiMeasureLayout(
                finalModifier,
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    GameCardContent(scope, 0, updateLayout, game, localChanged)
                ),
                measurePolicy,
                composer,
                48,
                0
            )
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(object : Function2<Composer, Int, Unit> {
                override fun invoke(composer: Composer, unused: Int) {
                    GameTileWrapper(normalizedModifier, game, onClick, changed, defaults, composer, unused)
                }
            })
        }
    }
}
