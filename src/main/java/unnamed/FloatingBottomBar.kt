/*
 * Draws a floating capsule tab bar whose selection indicator slides with drags and taps.
 * FloatingBottomBar keeps the selected tab, the measured bar and tab widths, and a small
 * drag-driven panel offset in remembered state. A DragAnimation holds a fractional tab position
 * that every indicator layer translates by, and its callbacks write the selected tab and report
 * settled choices through onSelected. With blur on, an invisible primary-coloured copy of the tabs
 * is captured into a layer backdrop for the indicator to draw over; with blur off, a clipped copy
 * is shifted inside the plain indicator. The private helpers turn device tilt into highlight
 * angles rounded to 15-degree steps.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import top.yukonga.miuix.kmp.blur.Backdrop
import top.yukonga.miuix.kmp.blur.drawBackdrop
import top.yukonga.miuix.kmp.blur.highlight.BloomStroke
import top.yukonga.miuix.kmp.blur.highlight.Highlight
import top.yukonga.miuix.kmp.blur.highlight.LightPosition
import top.yukonga.miuix.kmp.blur.highlight.LightSource
import top.yukonga.miuix.kmp.blur.layerBackdrop
import top.yukonga.miuix.kmp.blur.rememberLayerBackdrop
import top.yukonga.miuix.kmp.blur.sensor.rememberDeviceTilt
import top.yukonga.miuix.kmp.theme.MiuixTheme

// ====== 常量 ======
// 由拖动状态提供给各标签的缩放值
val LocalTabScale = staticCompositionLocalOf<() -> Float> { { 1f } }

/**
 * Shared template for both rotated highlights, which replace only the stroke angle, so edits here
 * change the bar and the indicator alike. Its style must stay a BloomStroke because
 * rememberGravityRotatedHighlight casts it.
 */
val bottomBarHighlight = Highlight(
    1.dp,
    1f,
    BloomStroke(
        color = Color.White.copy(alpha = 0.12f),
        blurRadius = 2f,
        primarySource = LightSource(LightPosition(0.5f, -0.3f, -0.05f), Color.White, 1f),
        secondarySource = LightSource(LightPosition(0.5f, 0.8f, -0.5f), Color.White, 0.4f),
        isDynamic = true
    )
)


// ====== FloatingBottomBar 主体 ======
@Composable
fun FloatingBottomBar(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
    backdrop: Backdrop,
    tabsCount: Int,
    isBlurEnabled: Boolean = true,
    content: @Composable RowScope.(onTabClick: (Int) -> Unit) -> Unit
) {
    // Chooses the shadow alpha (0.2 dark, 0.1 light) and the indicator tint colour.
    val isDark = isSystemInDarkTheme()
    val barShape = remember { CapsuleShape }

    val primaryColor = MiuixTheme.colorScheme.primary
    val contentColor = MiuixTheme.colorScheme.onSurface
    var surfaceColor = MiuixTheme.colorScheme.surface
    // With blur the surface drops to alpha 0.4 so the backdrop shows through; without blur it
    // stays opaque.
    if (isBlurEnabled) surfaceColor = surfaceColor.copy(alpha = 0.4f)

    // Receives the invisible primary-coloured tab copy drawn further down.
    val layerBackdrop = rememberLayerBackdrop()

    val density = LocalDensity.current
    val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
    val animationScope = rememberCoroutineScope()

    // 单个标签宽度与整条底栏宽度（px）
    val tabWidth = remember { mutableFloatStateOf(0f) }
    // Measured width of the visible row, including its 4dp padding on each side; while it is 0
    // before the first layout, panelOffset stays 0 and drag positions are not mapped to tabs.
    val totalWidth = remember { mutableFloatStateOf(0f) }
    // Raw drag distance in pixels, settled back to 0 by the callbacks below; 0.01f is the
    // visibility threshold.
    val offsetAnimation = remember { Animatable(0f, 0.01f) }

    val maxOffsetPx = with(density) { 4.dp.toPx() }
    // The drag-to-width ratio is clamped to ±1 and scaled to 4dp, so the bar never shifts more
    // than 4dp: with a width of 320px, a drag of 160px and a density of 2, the offset is 0.5 × 8 =
    // 4px.
    val panelOffset by remember(maxOffsetPx) {
        derivedStateOf {
            val width = totalWidth.floatValue
            if (width > 0f) (offsetAnimation.value / width).coerceIn(-1f, 1f) * maxOffsetPx else 0f
        }
    }

    // Local copy of the selection, so drag callbacks can change it before the parent passes a new
    // selectedIndex.
    val selectedTab = remember { mutableIntStateOf(selectedIndex) }
    // Keeps the latest onSelected reachable from callbacks captured by the remembered
    // DragAnimation.
    val currentOnSelected by rememberUpdatedState(onSelected)

    // Recreated when the scope, tab count, density or direction changes, starting from the
    // selectedIndex of that moment; its range runs over 0 to tabsCount - 1.
    val dragAnimation = remember(animationScope, tabsCount, density, isLtr) {
        DragAnimation(
            animationScope,
            selectedIndex.toFloat(),
            0f..(tabsCount - 1).toFloat(),
            { totalWidth.floatValue },
            { position: Float ->
                // 拖动位置（px）换算为标签索引
                val width = tabWidth.floatValue
                if (width > 0f && totalWidth.floatValue > 0f) {
                    // Subtracts the 4dp start padding and divides by one tab width. At density 2,
                    // width 320 and four tabs, tabWidth is (320 - 16) / 4 = 76; a position of 200
                    // gives (200 - 8) / 76 = 2.53, tab 2 in LTR, and 4 - 2.53 = 1.47, tab 1 in
                    // RTL.
                    val fromStart = (position - with(density) { 4.dp.toPx() }) / width
                    val index = if (isLtr) fromStart else tabsCount - fromStart
                    selectedTab.intValue = index.toInt().coerceIn(0, tabsCount - 1)
                }
            },
            { value: Float ->
                val index = value.roundToInt().coerceIn(0, tabsCount - 1)
                // Rounds the settled position, clamps it, notifies the parent, and eases the panel
                // offset back to 0.
                selectedTab.intValue = index
                currentOnSelected(index)
                animationScope.launch { offsetAnimation.animateTo(0f) }
            },
            { value: Float ->
                selectedTab.intValue = value.roundToInt()
                animationScope.launch { offsetAnimation.animateTo(0f) }
            },
            { dragAmount: Float ->
                val width = tabWidth.floatValue
                // The sign is flipped in RTL; the accumulated offset is clamped to ±tabWidth ×
                // tabsCount.
                val delta = if (isLtr) dragAmount else -dragAmount
                animationScope.launch {
                    // snapTo follows each drag step immediately, with one coroutine launched per
                    // step.
                    offsetAnimation.snapTo(
                        (offsetAnimation.value + delta).coerceIn(-width * tabsCount, width * tabsCount)
                    )
                }
            }
        )
    }

    // Runs again on every new selectedIndex, syncing the local selection and animating the
    // indicator there.
    LaunchedEffect(selectedIndex) {
        selectedTab.intValue = selectedIndex
        dragAnimation.animateTo(selectedIndex.toFloat())
    }

    // Keyed on tabWidth so a fresh TouchHighlight is built once the row is measured. The light
    // sits at the centre of the current tab: position 1.0 with tabWidth 76 gives x = 114px plus
    // panelOffset, mirrored from the right edge in RTL.
    val touchHighlight = remember(tabWidth.floatValue, animationScope, dragAnimation) {
        TouchHighlight(animationScope) { size: Size ->
            val x = (dragAnimation.value + 0.5f) * tabWidth.floatValue + panelOffset
            Offset(if (isLtr) x else size.width - x, size.height / 2f)
        }
    }

    // 随重力方向旋转的高光（不同的偏移角度）
    val barHighlight = rememberGravityRotatedHighlight(bottomBarHighlight, -45f)
    // The indicator uses a 90° offset, the bar -45°, so their highlights point in different
    // directions for the same tilt.
    val indicatorHighlight = rememberGravityRotatedHighlight(bottomBarHighlight, 90f)

    val combinedBackdrop = rememberCombinedBackdrop(backdrop, layerBackdrop)

    // Ignores out-of-range indices and notifies only on a real change, but always animates, so
    // tapping the current tab still pulls the indicator back onto it.
    fun onTabSelected(index: Int) {
        if (index >= 0 && index < tabsCount) {
            if (selectedTab.intValue != index) {
                selectedTab.intValue = index
                currentOnSelected(index)
            }
            val target = index.toFloat()
            dragAnimation.animationScope.launch { dragAnimation.animateTo(target) }
        }
    }

    // The drag modifier sits on the outer box so gestures cover every layer; IntrinsicSize.Min
    // sizes the bar from its content. The touch highlight gesture is added only with blur.
    Box(
        modifier = modifier.width(IntrinsicSize.Min).then(dragAnimation.modifier)
            .then(if (isBlurEnabled) touchHighlight.gestureModifier else Modifier),
        contentAlignment = Alignment.CenterStart
    ) {
        // 可见的底栏
        Row(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    val width = coordinates.size.width.toFloat()
                    totalWidth.floatValue = width
                    // Both 4dp paddings (8dp in total) are removed before splitting the width
                    // evenly, matching the weight(1f) each item uses.
                    tabWidth.floatValue = (width - with(density) { 8.dp.toPx() }) / tabsCount
                }
                .semantics { isTraversalGroup = true }
                .graphicsLayer { translationX = panelOffset }
                .then(BarShadowElement(barShape, BarShadow(Color.Black, if (isDark) 0.2f else 0.1f)))
                .then(
                    if (isBlurEnabled) {
                        // State is passed as lambdas, so press progress and the highlight are read
                        // by drawBackdrop instead of being fixed at composition.
                        Modifier.drawBackdrop(
                            backdrop,
                            { barShape },
                            {},
                            { barHighlight.value },
                            { dragAnimation.pressProgress },
                            onDrawSurface = { drawRect(surfaceColor) }
                        )
                    } else {
                        // Without blur, the bar is a plain shaped fill with no highlight or press
                        // effect.
                        Modifier.background(surfaceColor, barShape)
                    }
                )
                .then(
                    if (isBlurEnabled) touchHighlight.drawModifier
                    else Modifier
                )
                .height(64.dp)
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                // The content gets onTabSelected as its click handler. It is composed here and
                // again in one copy below, so it must tolerate being composed twice.
                content(::onTabSelected)
            }
        }

        // 不可见的副本，仅用于 layerBackdrop 捕捉
        if (isBlurEnabled) {
            // This row is drawn at alpha 0 into layerBackdrop, with primary content colour and a
            // scale that grows from 1 with the press. The indicator reads it through
            // combinedBackdrop, so tabs under the indicator show in primary colour.
            CompositionLocalProvider(
                LocalTabScale provides { lerp(1f, 1.2f, dragAnimation.pressProgress) },
                LocalContentColor provides primaryColor
            ) {
                // 56dp high with 4dp horizontal padding, matching the content area of the 64dp bar
                // with 4dp padding, so the copied tabs line up with the visible ones. Its
                // semantics are cleared so tabs are not announced twice.
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics {}
                        .alpha(0f)
                        .layerBackdrop(layerBackdrop)
                        .graphicsLayer { translationX = panelOffset }
                        .drawBackdrop(
                            backdrop,
                            { barShape },
                            {},
                            onDrawSurface = { drawRect(surfaceColor) }
                        )
                        .then(touchHighlight.drawModifier)
                        .height(56.dp)
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    content(::onTabSelected)
                }
            }
        }

        // 选中指示器
        if (tabWidth.floatValue > 0f) {
            // The indicator is exactly one tab wide.
            val indicatorWidth = with(density) { tabWidth.floatValue.toDp() }
            if (isBlurEnabled) {
                // A blurred indicator over the combined backdrop. The highlight shows only while
                // pressed (takeIf yields null at 0), and the tint fades from alpha 0.1 to 0 as the
                // press completes.
                Box(
                    Modifier
                        .padding(horizontal = 4.dp)
                        .graphicsLayer {
                            // Position 2.5 with tabWidth 76 moves the indicator 190px; panelOffset
                            // is added so it moves with the bar, and the sign is negated in RTL.
                            val progress = if (isLtr) dragAnimation.value else -dragAnimation.value
                            translationX = progress * tabWidth.floatValue + panelOffset
                        }
                        .drawBackdrop(
                            combinedBackdrop,
                            { barShape },
                            { dragAnimation.pressProgress },
                            { indicatorHighlight.value.takeIf { dragAnimation.pressProgress > 0f } },
                            { dragAnimation.pressProgress },
                            onDrawSurface = {
                                drawRect(
                                    (if (isDark) Color.White else Color.Black)
                                        .copy(alpha = 0.1f * (1f - dragAnimation.pressProgress))
                                )
                            }
                        )
                        .pressOverlay(barShape) { dragAnimation.pressProgress }
                        .height(56.dp)
                        .width(indicatorWidth)
                )
            } else {
                // Without blur, a clipped box with a 15% primary tint holds its own copy of the
                // tabs.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .graphicsLayer {
                            val progress = if (isLtr) dragAnimation.value else -dragAnimation.value
                            translationX = progress * tabWidth.floatValue + panelOffset
                        }
                        .clip(barShape)
                        .background(primaryColor.copy(alpha = 0.15f), barShape)
                        .height(56.dp)
                        .width(indicatorWidth),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The inner row is as wide as the bar's content and may overflow the indicator
                    // because of unbounded wrapContentWidth. It is shifted by -position × tabWidth
                    // to cancel the indicator's move, so the clip shows in primary colour only the
                    // tab that lies under the indicator.
                    CompositionLocalProvider(LocalContentColor provides primaryColor) {
                        // 指示器内部与底栏对齐的标签副本
                        Row(
                            modifier = Modifier
                                .clearAndSetSemantics {}
                                .wrapContentWidth(Alignment.Start, unbounded = true)
                                .requiredWidth(
                                    with(density) { (totalWidth.floatValue - 8.dp.toPx()).toDp() }
                                )
                                .height(56.dp)
                                .graphicsLayer {
                                    val progress = if (isLtr) dragAnimation.value else -dragAnimation.value
                                    translationX = -progress * tabWidth.floatValue
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            content(::onTabSelected)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun RowScope.FloatingBottomBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Only the invisible copy provides a growing scale; elsewhere the default yields 1f.
    val tabScale = LocalTabScale.current

    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // Merges the tab's children into one accessibility node marked as a selectable
                // tab.
                role = Role.Tab
                this.selected = selected
            }
            .onTap { onClick() }
            .clipToBounds()
            .fillMaxHeight()
            .weight(1f)
            .graphicsLayer {
                // Read inside the graphicsLayer block, so scale changes are applied to the layer
                // instead of recomposing the item.
                val scale = tabScale()
                scaleX = scale
                scaleY = scale
            },
        verticalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}

// ====== 随重力方向旋转的高光 ======
@Composable
private fun rememberGravityRotatedHighlight(highlight: Highlight, angleOffset: Float = 0f): State<Highlight> {
    // Throws unless the style is a BloomStroke.
    val stroke = highlight.style as BloomStroke
    val gravityAngle = rememberQuantizedGravityAngle()

    return remember(gravityAngle, highlight, angleOffset) {
        derivedStateOf {
            // Copies the highlight with only the stroke angle changed, and recomputes only when
            // the rounded angle changes.
            highlight.copy(style = stroke.copy(angle = gravityAngle.value + angleOffset))
        }
    }
}

// ====== 量化后的重力角度 ======
@Composable
private fun rememberQuantizedGravityAngle(): State<Float> {
    val tilt = rememberDeviceTilt()

    // Rounds tilt to the nearest 15°: a tilt of 22 gives 1.47, rounded to 1, so 15°, while a tilt
    // of 23 gives 1.53, rounded to 2, so 30°. derivedStateOf notifies readers only when the
    // rounded value changes.
    return remember(tilt) {
        derivedStateOf {
            // 按 15° 取整，减少角度跳变
            (tilt.value / 15f).roundToInt() * 15f
        }
    }
}
