/*
 * Builds two kinds of navigation bar out of composition calls: a full-width bar whose row passes
 * an item layout type down to its items through a composition local, and a floating rounded bar
 * that draws its own container, optional border and shadow. The item composables turn the
 * selection and press state into a colour, wrap a selectable column, and draw their icon inside a
 * badged box through NavigationItemIcon. Each public composable follows one sequence: it records
 * which arguments changed in a dirty bitmask, resolves defaults between startDefaults and
 * endDefaults, emits its layout nodes, then registers a restart block that holds the arguments.
 * The private lambda bodies are reached only through the public entry points at the end.
 */
package unnamed;

import android.graphics.BlendMode;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members, so the composables keep no state of their own beyond what the
 * composer remembers for each call site.
 */
public abstract class NavigationBarKt {
    /**
     * Links the two halves of the bar. NavigationBar_OadGlvw provides the resolved layout type
     * around its row content, and NavigationBarItem consumes it. An item composed outside that
     * provider gets whatever the provider object built here yields.
     */
    public static final ProvidableLocal LocalNavigationItemLayoutType = CompositionLocals.createLocal(new DefaultLocalProvider(20));

    public static final void FloatingNavigationBar_ZNt0Pmw(UiModifier modifier, long containerColor, float cornerRadius,
            HorizontalAlign alignment, float horizontalPadding, float shadowElevation, boolean showBorder,
            boolean respectCaptionBar, Function2 content, ComposeContext composer, int changed, int defaults) {
        // getClass() on content throws NullPointerException at once for a null argument, before
        // any group is opened.
        content.getClass();
        // The cast assumes the composer is always the concrete implementation; any other
        // ComposeContext fails here with ClassCastException.
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        // This restart group is closed by endRestartGroup at the bottom on both the execute path
        // and the skip path, so nothing in between may return early.
        impl.startRestartGroup(314778790);
        // Bit i of defaults marks parameter i as omitted by the caller; bit 0 is the modifier.
        int modifierDefault = defaults & 1;
        // dirty uses the same layout as changed. Bit 0 forces execution, and each parameter owns a
        // three-bit slot starting at bit 1 + 3·index: 2 means unchanged, 4 means changed, and 6 is
        // written for omitted or fixed arguments.
        int dirty;
        if (modifierDefault != 0) {
            // An omitted modifier is marked fixed (6), so it is never compared.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The slot is still 0 (unknown), so the composer compares the value with the one it
            // stored last time.
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int flag;
            // For containerColor and cornerRadius, a default fills the slot with 2 rather than 6
            // because the real value is computed later from the theme or tokens. The slot is
            // cleared again once that happens.
            if ((defaults & 2) == 0 && impl.changed(containerColor)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 0x180) == 0) {
            int flag;
            if ((defaults & 4) == 0 && impl.changed(cornerRadius)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        // From here on, each omitted parameter gets 6 in its slot: 0xc00 for alignment, 0x6000 for
        // padding, 0x30000 for shadow, 0x180000 for border and 0xc00000 for the caption flag.
        int alignmentDefault = defaults & 8;
        HorizontalAlign currentAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            currentAlignment = alignment;
        } else if ((changed & 0xc00) == 0) {
            currentAlignment = alignment;
            dirty |= impl.changed(alignment) ? 2048 : 1024;
        } else {
            currentAlignment = alignment;
        }
        int paddingDefault = defaults & 0x10;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(horizontalPadding) ? 16384 : 8192;
        }
        int shadowDefault = defaults & 0x20;
        if (shadowDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(shadowElevation) ? 131072 : 65536;
        }
        int borderDefault = defaults & 0x40;
        if (borderDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(showBorder) ? 1048576 : 524288;
        }
        int captionDefault = defaults & 0x80;
        if (captionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= impl.changed(respectCaptionBar) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // content is a lambda, so it is compared by instance with changedInstance rather than
            // by value.
            dirty |= impl.changedInstance(content) ? 67108864 : 33554432;
        }
        UiModifier currentModifier;
        // The mask picks bit 0 and the lower bit of each of the nine slots. It equals 0x2492492
        // only when the force bit is clear and every slot holds 2 or 6, so the body is skipped
        // only when nothing changed. Example: a new containerColor puts 4 in slot 1, which clears
        // bit 4, and the body runs.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            impl.startDefaults();
            UiModifier modifierChain = ModifierRoot.INSTANCE;
            AppTheme theme = AppTheme.INSTANCE;
            // 36 is the bottom spacing kept unless the navigation-bar inset branch below replaces
            // it.
            float bottomPadding = 36.0F;
            // Bit 0 of changed set, with defaults still valid, means the defaults were already
            // resolved on an earlier pass. The defaults group is skipped and the incoming
            // arguments are kept as they are.
            if ((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Clearing slot 1 drops the placeholder 2 written earlier for an omitted
                    // colour, so callees compare the colour themselves.
                    dirty &= ~0x70;
                }
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
                currentModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = modifierChain;
                } else {
                    currentModifier = modifier;
                }
                if ((defaults & 2) != 0) {
                    // The colour is read from the theme through the composer, and only on the path
                    // that recomputes defaults.
                    containerColor = theme.getColorScheme(impl, 6).floatingContainerColor();
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    cornerRadius = CornerRadiusTokens.value;
                }
                if (alignmentDefault != 0) {
                    currentAlignment = UiConstants.centerHorizontally;
                }
                if (paddingDefault != 0) {
                    horizontalPadding = 36.0F;
                }
                if (shadowDefault != 0) {
                    shadowElevation = 1.0F;
                }
                // An omitted showBorder becomes false; an explicit one is kept.
                showBorder = borderDefault != 0 ? false : showBorder;
                if (captionDefault != 0) {
                    respectCaptionBar = true;
                }
            }
            impl.endDefaults();
            // The rounded shape built from cornerRadius is used only by the shadow modifier below;
            // the squircle backgrounds take cornerRadius directly.
            RoundedShape shape = RoundedShapes.of(cornerRadius);
            InsetsCompanion insetsCompanion = InsetsCompanion.INSTANCE;
            InsetsValue navigationBars = InsetsAccess.getNavigationBars(insetsCompanion, impl, 6);
            InsetsWrapper navigationInsets = new InsetsWrapper();
            navigationInsets.insets = navigationBars;
            // storeStoreFence orders the field store above ahead of any later store that publishes
            // the wrapper. The same pattern follows every helper object in this class that is
            // filled field by field.
            VarHandle.storeStoreFence();
            float navigationBarsPadding = InsetsPadding.asPaddingValues(navigationInsets, impl, 0).calculateBottomPadding();
            EdgeKind[] edgeKinds = EdgeKind.$VALUES;
            // The branch reads only entry 0 of the switch table, not any argument. When that entry
            // isn't 1 and the system navigation-bar inset is non-zero, bottom spacing becomes 26
            // plus the inset; an inset of 24 gives 50. With a zero inset it stays 36.
            switch (NavigationBarWhenMappings.$SwitchMap$unnamed$NavigationItemLayoutType[0]) {
                case 1:
                    break;
                default:
                    if (!DpValue.areEqual(navigationBarsPadding, 0.0F)) {
                        bottomPadding = 26.0F + navigationBarsPadding;
                    }
                    break;
            }
            InsetsValue captionBar = InsetsAccess.getCaptionBar(insetsCompanion, impl, 6);
            InsetsWrapper captionInsets = new InsetsWrapper();
            captionInsets.insets = captionBar;
            VarHandle.storeStoreFence();
            float captionBarPadding = InsetsPadding.asPaddingValues(captionInsets, impl, 0).calculateBottomPadding();
            // The caption-bar inset is clamped to zero from below and animated with a 300 ms
            // tween, so a caption bar appearing or vanishing moves the bar gradually instead of in
            // one step.
            StateValue captionPadding = Animations.animateDpAsState_AjpBEmI(
                    DpValue.compare(captionBarPadding, 0.0F) <= 0 ? 0.0F : captionBarPadding,
                    ComposeHelpers.tween(300, null, 6), null, null, impl, 48, 12);
            FillModifier fillMaxWidth = Sizes.FILL_MAX_WIDTH;
            HorizontalBias start = UiConstants.start;
            // Horizontal padding is applied only on the side the bar is aligned to. Start
            // alignment pads the left edge, end pads the right, and centre pads neither. Example:
            // start with 36 gives padding (36, 0, 0, 0).
            UiModifier outerModifier = ModifierHelpers.padding(fillMaxWidth,
                    Intrinsics.areEqual(currentAlignment, start) ? horizontalPadding : 0.0F, 0.0F,
                    Intrinsics.areEqual(currentAlignment, UiConstants.end) ? horizontalPadding : 0.0F, 0.0F, 10);
            // The outer node is a full-width column; the bar itself is placed inside it by the
            // AlignModifier added later.
            LayoutPolicy columnPolicy = Columns.columnMeasurePolicy(LayoutHelpers.top, start, impl, 0);
            // The composite-key hash, the local map and the materialised modifier are all read
            // before the node is started, then written into it below.
            int hashCode = Long.hashCode(CompositeKeys.getCurrentCompositeKeyHashCode(impl, 0));
            LocalMap localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierHelpers.materialize(impl, outerModifier);
            UiNodeDescriptor.COMPANION.getClass();
            impl.startReusableNode();
            DefaultLocalProvider nodeConstructor = NodeFactories.NODE_CONSTRUCTOR;
            // While inserting, a new node is created; on recomposition the existing node at this
            // position is reused and only its properties are updated.
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(impl, localMap, setLocalMap);
            NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(impl, hashCode, setCompositeKeyHash);
            // The modifier is set after commit, once the measure policy, locals and key hash are
            // in place.
            NodeUpdater.commit(impl);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            // The bottom spacing wraps everything else, so it lies below the visible bar.
            // wrapContentHeight lets the bar size itself to its content.
            UiModifier barModifier = Sizes.wrapContentHeight(ModifierHelpers.padding(
                    Semantics.semantics(modifierChain, false, new SemanticsLambdas(9)), 0.0F, 0.0F, 0.0F, bottomPadding, 7), 1);
            UiModifier base;
            // With respectCaptionBar, the animated caption inset is added as more bottom padding.
            // modifierChain is reused for this, while base keeps the plain root.
            if (respectCaptionBar) {
                float captionOffset = ((DpValue) captionPadding.getValue()).value;
                base = modifierChain;
                modifierChain = ModifierHelpers.padding(base, 0.0F, 0.0F, 0.0F, captionOffset, 7);
            } else {
                base = modifierChain;
            }
            UiModifier withCaption = barModifier.then(modifierChain);
            UiModifier borderModifier;
            // The border is a squircle filled with the theme border colour and then padded by 0.75
            // on every side, so the container drawn after it leaves a 0.75-wide rim of border
            // colour. dirty & 0x380 forwards the cornerRadius slot, and 6 marks the root modifier
            // fixed. The colour slot is left 0 because the colour is computed here.
            if (showBorder) {
                impl.startReplaceGroup(-1688062584);
                borderModifier = ModifierHelpers.paddingAll(Squircle.squircleBackground_BazWgJc(base,
                        ((ColorValue) theme.getColorScheme(impl, 6).borderColor.getValue()).value, cornerRadius, 0.0F,
                        impl, dirty & 0x380 | 6, 4), 0.75F);
                impl.end(false);
            } else {
                // An empty group with its own key keeps the two border branches as distinct groups
                // when showBorder flips.
                impl.startReplaceGroup(-1687749298);
                impl.end(false);
                borderModifier = base;
            }
            UiModifier withBorder = withCaption.then(borderModifier);
            // Only the sign of shadowElevation is read here: any positive value adds the shadow
            // modifier with the rounded shape. When it is zero or less, base stays the empty root
            // and adds nothing to the chain.
            if (DpValue.compare(shadowElevation, 0.0F) > 0) {
                ShadowStyle shadowStyle = new ShadowStyle(ColorValue.BLACK, 0.2F);
                ShadowModifier shadow = new ShadowModifier();
                base = shadow;
                shadow.shape = shape;
                shadow.style = shadowStyle;
                VarHandle.storeStoreFence();
            }
            // The chain runs in this order: caption and bottom spacing, border, shadow, the
            // container squircle in containerColor, the caller's modifier, then 12 of horizontal
            // padding inside. dirty & 0x3f0 forwards the colour and radius slots, which sit in the
            // same positions in the callee.
            UiModifier backgroundModifier = ModifierHelpers.paddingSymmetricDefault(Squircle.squircleBackground_BazWgJc(
                    withBorder.then(base), containerColor, cornerRadius, 0.0F, impl, dirty & 0x3f0, 4).then(currentModifier),
                    12.0F, 0.0F, 2);
            AlignModifier align = new AlignModifier();
            align.alignment = currentAlignment;
            VarHandle.storeStoreFence();
            UiModifier aligned = backgroundModifier.then(align);
            // The pointer handler is remembered once per call site and never replaced, so
            // pointerInput gets the same handler instance and the same Unit key on every
            // recomposition.
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerSentinels.empty) {
                remembered = PointerHandlers.floatingBarHandler;
                impl.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            UiModifier rowModifier = PointerInput.pointerInput(aligned, Unit.INSTANCE, handler);
            // Items in the inner row are spaced 12 apart and centred vertically.
            LayoutPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambdas(0)),
                    UiConstants.centerVertically, impl, 54);
            int rowHashCode = Long.hashCode(CompositeKeys.getCurrentCompositeKeyHashCode(impl, 0));
            LocalMap rowLocalMap = impl.currentLocalMap();
            UiModifier rowMaterialized = ModifierHelpers.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(impl, rowLocalMap, setLocalMap);
            // The row node writes its key hash through a helper instead of the plain set call used
            // for the outer node.
            NodeHashes.setCompositeKeyHash(rowHashCode, impl, setCompositeKeyHash, impl);
            NodeUpdater.set(impl, rowMaterialized, setModifier);
            // Shifting right by 24 moves content's slot (bits 25–26) into the lowest slot, so the
            // lambda learns whether it changed. Calling content inside the row node makes every
            // item it emits a child of the row.
            content.invoke(impl, dirty >> 24 & 0xe);
            // The first end closes the row node and the second closes the outer column, the
            // reverse of the order they were opened in.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // A null scope means no restart block is stored for this call.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The block stores the resolved modifier, colour and alignment but the caller's
            // original changed and defaults, so a restart re-runs the same defaults logic.
            FloatingNavigationBarRestart restart = new FloatingNavigationBarRestart();
            restart.modifier = currentModifier;
            restart.containerColor = containerColor;
            restart.cornerRadius = cornerRadius;
            restart.alignment = currentAlignment;
            restart.horizontalPadding = horizontalPadding;
            restart.shadowElevation = shadowElevation;
            restart.showBorder = showBorder;
            restart.respectCaptionBar = respectCaptionBar;
            restart.content = content;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Floating-bar item: a selectable column holding a badged 28-unit icon. Defaults bits: 0x10
     * modifier, 0x20 enabled (true), 0x40 colors (theme item colours), 0x80 badge (null).
     * The first four arguments have no fallback.
     */
    public static final void FloatingNavigationBarItem(boolean selected, Function0 onClick,
            ImageAsset icon, String label, UiModifier modifier, boolean enabled, ItemColors colors,
            Function2 badge, ComposeContext composer, int changed, int defaults) {
        // The three required reference arguments are null-checked before the group opens.
        onClick.getClass();
        icon.getClass();
        label.getClass();
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(425722861);
        int dirty;
        // Slots: selected 0, onClick 1, icon 2, label 3, modifier 4, enabled 5, colors 6, badge 7.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(label) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= impl.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(enabled) ? 131072 : 65536;
        }
        ItemColors currentColors;
        if ((0x180000 & changed) == 0) {
            int colorsFlag;
            // An omitted colors argument gets 2 (unchanged) rather than 6 because the theme
            // colours are computed below; the slot is cleared once they are.
            if ((defaults & 0x40) == 0) {
                currentColors = colors;
                if (impl.changed(colors)) {
                    colorsFlag = 1048576;
                } else {
                    colorsFlag = 524288;
                }
            } else {
                currentColors = colors;
                colorsFlag = 524288;
            }
            dirty |= colorsFlag;
        } else {
            currentColors = colors;
        }
        int badgeDefault = defaults & 0x80;
        Function2 currentBadge;
        if (badgeDefault != 0) {
            dirty |= 0xc00000;
            currentBadge = badge;
        } else if ((0xc00000 & changed) == 0) {
            currentBadge = badge;
            dirty |= impl.changedInstance(badge) ? 8388608 : 4194304;
        } else {
            currentBadge = badge;
        }
        // The mask covers bit 0 and the lower bit of slots 0–7. 0x492492 means nothing changed,
        // and only then is the body skipped.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            impl.startDefaults();
            ModifierRoot root = ModifierRoot.INSTANCE;
            // On a recomposition with valid defaults, the stored modifier and colours are kept;
            // only the colour slot is cleared if colours were omitted.
            if ((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = root;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x40) != 0) {
                    // The default colours come from NavigationDefaults with both colour arguments
                    // passed as 0L and marked omitted by the mask 3.
                    currentColors = NavigationDefaults.INSTANCE.navigationBarItemColors_dgg9oW8(0L, 0L, impl, 384, 3);
                    dirty &= ~0x380000;
                }
                if (badgeDefault != 0) {
                    currentBadge = null;
                } else {
                    currentBadge = badge;
                }
            }
            impl.endDefaults();
            // The interaction source is created once per call site and kept, so press tracking
            // survives recomposition.
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerSentinels.empty) {
                remembered = ComposeHelpers.newInteractionSource();
                impl.updateRememberedValue(remembered);
            }
            MutableInteractions interactionSource = (MutableInteractions) remembered;
            // The colour depends on selection and on whether the item is pressed now. The pressed
            // flag is collected as state, so pressing the item recomposes it.
            long color = currentColors.colorFor(selected,
                    (Boolean) Interactions.collectIsPressedAsState(interactionSource, impl, 6).getValue());
            RoleValue role = new RoleValue();
            role.value = 4;
            VarHandle.storeStoreFence();
            // When badge is non-null, an extra layout modifier is appended after the selectable;
            // with null, the root adds nothing.
            UiModifier itemModifier = Selectables.selectable(currentModifier, selected, interactionSource, null,
                    enabled, role, onClick)
                    .then(currentBadge != null ? LayoutHelpers.layout(root, new MeasureLambdas(0)) : root);
            HorizontalBias center = UiConstants.centerHorizontally;
            // The item is a column whose children are centred horizontally and start from the top.
            LayoutPolicy columnPolicy = Columns.columnMeasurePolicy(LayoutHelpers.top, center, impl, 48);
            int hashCode = Long.hashCode(CompositeKeys.getCurrentCompositeKeyHashCode(impl, 0));
            LocalMap localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierHelpers.materialize(impl, itemModifier);
            UiNodeDescriptor.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeFactories.NODE_CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, columnPolicy, UiConstants.setMeasurePolicy);
            NodeUpdater.set(impl, localMap, UiConstants.setLocalMap);
            NodeUpdater.set(impl, hashCode, UiConstants.setCompositeKeyHash);
            NodeUpdater.commit(impl);
            NodeUpdater.set(impl, materialized, UiConstants.setModifier);
            // 10 of padding on both axes surrounds the 28-unit image drawn by the icon lambda.
            UiModifier iconModifier = ModifierHelpers.paddingSymmetric(root, 10.0F, 10.0F);
            // The icon lambda captures the colour, the icon and the label; the label becomes the
            // image's content description.
            ItemIconLambdas iconLambda = new ItemIconLambdas(1);
            iconLambda.color = color;
            iconLambda.icon = icon;
            iconLambda.description = label;
            VarHandle.storeStoreFence();
            // dirty >> 21 & 0xe moves badge's slot (bits 22-24) into slot 0, the badge parameter.
            // 0x180 fills the content slot, and the modifier slot is left for the callee to
            // compare.
            NavigationItemIcon(currentBadge, iconModifier,
                    ComposableLambdas.rememberComposableLambda(-563183969, true, iconLambda, impl, 54), impl,
                    dirty >> 21 & 0xe | 0x180, 0);
            // Closes the item column node opened above.
            impl.end(true);
        } else {
            // On the skip path currentBadge keeps the argument, so the restart block stores it
            // unchanged.
            impl.skipToGroupEnd();
            currentBadge = badge;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            FloatingNavigationBarItemRestart restart = new FloatingNavigationBarItemRestart();
            restart.selected = selected;
            restart.onClick = onClick;
            restart.icon = icon;
            restart.label = label;
            restart.modifier = currentModifier;
            restart.enabled = enabled;
            restart.colors = currentColors;
            restart.badge = currentBadge;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws the floating item's icon at 28 units, tinted with the colour through a platform
     * blend-mode colour filter, with the label as its content description.
     */
    private static final Unit FloatingNavigationBarItem$lambda$2$0(long color, ImageAsset icon, String description,
            UiModifier modifier, ComposeContext composer, int changed) {
        modifier.getClass();
        // Slot 0 is the modifier; it is compared only when the caller left its slot unknown.
        if ((changed & 6) == 0) {
            changed |= ((ComposeContextImpl) composer).changed(modifier) ? 4 : 2;
        }
        // The body is skipped only when bits 1 and 4 are set and bit 0 is clear; any other
        // combination draws the image.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            UiModifier sized = Sizes.size(modifier, 28.0F);
            // toArgb converts the packed colour for the platform filter, while the wrapper keeps
            // the original colour and mode number alongside it.
            int argb = ComposeHelpers.toArgb(color);
            BlendMode mode = LayoutHelpers.blendModeOf(5);
            android.graphics.BlendModeColorFilter filter = new android.graphics.BlendModeColorFilter(argb, mode);
            BlendModeColorFilter tint = new BlendModeColorFilter();
            tint.filter = filter;
            tint.color = color;
            tint.blendMode = 5;
            VarHandle.storeStoreFence();
            // Flags of 0 leave every Image slot for the callee to compare, since the description
            // can change.
            Images.Image(icon, description, sized, null, null, 0.0F, tint, impl, 0, 56);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Full-width bar: a background column holding an optional divider, the row of items with the
     * layout type provided to them, and an optional spacer sized from the navigation-bar and
     * caption insets. Defaults bits: 1 modifier, 2 colour (theme), 4 divider (true), 8 spacer
     * (true), 0x10 layout type (IconAndText).
     */
    public static final void NavigationBar_OadGlvw(UiModifier modifier, long containerColor, boolean showDivider,
            boolean addNavigationBarsSpacer, NavigationItemLayoutType layoutType, Function3 content,
            ComposeContext composer, int changed, int defaults) {
        // content must be non-null; this is checked before the group opens.
        content.getClass();
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(1146943403);
        int modifierDefault = defaults & 1;
        int dirty;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // An omitted colour is marked unchanged (16) because it is computed from the theme
            // later.
            dirty |= (defaults & 2) == 0 && impl.changed(containerColor) ? 32 : 16;
        }
        int dividerDefault = defaults & 4;
        if (dividerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(showDivider) ? 256 : 128;
        }
        int spacerDefault = defaults & 8;
        if (spacerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(addNavigationBarsSpacer) ? 2048 : 1024;
        }
        int layoutTypeDefault = defaults & 0x10;
        if (layoutTypeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // The layout type is compared by ordinal, with null mapped to -1. Switching between
            // two values with different ordinals marks the slot changed.
            dirty |= impl.changed(layoutType == null ? -1 : layoutType.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(content) ? 131072 : 65536;
        }
        NavigationItemLayoutType currentLayoutType;
        // The mask covers bit 0 and slots 0–5; 0x12492 means nothing changed.
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
                currentLayoutType = layoutType;
            } else {
                currentModifier = modifierDefault != 0 ? ModifierRoot.INSTANCE : currentModifier;
                if ((defaults & 2) != 0) {
                    containerColor = AppTheme.INSTANCE.getColorScheme(impl, 6).containerColor();
                }
                if (dividerDefault != 0) {
                    showDivider = true;
                }
                if (spacerDefault != 0) {
                    addNavigationBarsSpacer = true;
                }
                // An omitted layout type becomes IconAndText, and only this resolved value is
                // provided to the items.
                currentLayoutType = layoutTypeDefault != 0 ? NavigationItemLayoutType.IconAndText : layoutType;
            }
            impl.endDefaults();
            InsetsCompanion insetsCompanion = InsetsCompanion.INSTANCE;
            InsetsValue captionBar = InsetsAccess.getCaptionBar(insetsCompanion, impl, 6);
            InsetsWrapper captionInsets = new InsetsWrapper();
            captionInsets.insets = captionBar;
            VarHandle.storeStoreFence();
            float captionBarPadding = InsetsPadding.asPaddingValues(captionInsets, impl, 0).calculateBottomPadding();
            // This is the same clamped caption inset, animated over 300 ms, as in the floating
            // bar; here it only feeds the spacer layout.
            StateValue captionPadding = Animations.animateDpAsState_AjpBEmI(
                    DpValue.compare(captionBarPadding, 0.0F) <= 0 ? 0.0F : captionBarPadding,
                    ComposeHelpers.tween(300, null, 6), null, null, impl, 48, 12);
            FillModifier fillMaxWidth = Sizes.FILL_MAX_WIDTH;
            // The background is a plain rectangle in the container colour behind the full-width
            // column.
            UiModifier barModifier = Backgrounds.background(currentModifier.then(fillMaxWidth), containerColor,
                    ShapeConstants.rectangle);
            LayoutPolicy columnPolicy = Columns.columnMeasurePolicy(LayoutHelpers.top, UiConstants.start, impl, 0);
            int hashCode = Long.hashCode(CompositeKeys.getCurrentCompositeKeyHashCode(impl, 0));
            LocalMap localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierHelpers.materialize(impl, barModifier);
            UiNodeDescriptor.COMPANION.getClass();
            impl.startReusableNode();
            DefaultLocalProvider nodeConstructor = NodeFactories.NODE_CONSTRUCTOR;
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(impl, localMap, setLocalMap);
            NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(impl, hashCode, setCompositeKeyHash);
            NodeUpdater.commit(impl);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            // When showDivider is true, the divider is the column's first child and sits above the
            // row.
            if (showDivider) {
                impl.startReplaceGroup(-1395644862);
                Dividers.HorizontalDivider_9IZ8Weo(null, 0.0F, 0L, impl, 0, 7);
                impl.end(false);
            } else {
                // An empty group with its own key keeps the two divider branches distinct when
                // showDivider flips.
                impl.startReplaceGroup(-1395603539);
                impl.end(false);
            }
            // The row fills the width, uses the default row arrangement and centres items
            // vertically.
            UiModifier rowModifier = Semantics.semantics(fillMaxWidth, false, new SemanticsLambdas(9));
            LayoutPolicy rowPolicy = Rows.rowMeasurePolicy(LayoutHelpers.rowArrangement, UiConstants.centerVertically,
                    impl, 54);
            int rowHashCode = Long.hashCode(CompositeKeys.getCurrentCompositeKeyHashCode(impl, 0));
            LocalMap rowLocalMap = impl.currentLocalMap();
            UiModifier rowMaterialized = ModifierHelpers.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(impl, rowLocalMap, setLocalMap);
            NodeHashes.setCompositeKeyHash(rowHashCode, impl, setCompositeKeyHash, impl);
            NodeUpdater.set(impl, rowMaterialized, setModifier);
            // Every item emitted by content reads this value through
            // LocalNavigationItemLayoutType.
            ProvidedLocalValue providedLayoutType = NavigationBarKt.LocalNavigationItemLayoutType.provides(currentLayoutType);
            RowContentLambdas rowContent = new RowContentLambdas(1);
            rowContent.content = content;
            VarHandle.storeStoreFence();
            // The wrapping lambda is remembered under a fixed key, so the provider receives the
            // same lambda instance across recompositions.
            CompositionLocals.CompositionLocalProvider(providedLayoutType,
                    ComposableLambdas.rememberComposableLambda(1127358417, true, rowContent, impl, 54), impl, 56);
            // Closes the row node; the column stays open for the spacer.
            impl.end(true);
            if (addNavigationBarsSpacer) {
                impl.startReplaceGroup(-1395155093);
                EdgeKind[] edgeKinds = EdgeKind.$VALUES;
                impl.startReplaceGroup(-1395108345);
                float navigationBarsPadding = InsetsPadding.asPaddingValues(
                        InsetsAccess.getNavigationBars(insetsCompanion, impl, 6), impl, 0).calculateBottomPadding();
                impl.end(false);
                // The non-short-circuit | makes both changed calls run every time. The spacer
                // layout is rebuilt when either the inset or the caption state object differs from
                // last time.
                boolean inputsChanged = impl.changed(navigationBarsPadding) | impl.changed(captionPadding);
                Object remembered = impl.rememberedValue();
                EmptySentinel empty = ComposerSentinels.empty;
                if (inputsChanged || remembered == empty) {
                    CaptionSpacerLayout spacerLayout = new CaptionSpacerLayout();
                    remembered = spacerLayout;
                    spacerLayout.navigationBarsPadding = navigationBarsPadding;
                    spacerLayout.captionPadding = captionPadding;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(remembered);
                }
                // The spacer's size comes from the remembered layout, which holds the
                // navigation-bar inset and the animated caption padding.
                UiModifier spacerModifier = LayoutHelpers.layout(fillMaxWidth, (Function3) remembered);
                // The spacer's pointer handler is remembered once per call site, like the floating
                // bar's.
                Object rememberedHandler = impl.rememberedValue();
                if (rememberedHandler == empty) {
                    rememberedHandler = PointerHandlers.spacerHandler;
                    impl.updateRememberedValue(rememberedHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                Spacers.Spacer(PointerInput.pointerInput(spacerModifier, Unit.INSTANCE, handler), impl, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1394230611);
                impl.end(false);
            }
            // Closes the outer column.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
            currentLayoutType = layoutType;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier and layout type together with the
            // caller's original flags.
            NavigationBarRestart restart = new NavigationBarRestart();
            restart.modifier = currentModifier;
            restart.containerColor = containerColor;
            restart.showDivider = showDivider;
            restart.addNavigationBarsSpacer = addNavigationBarsSpacer;
            restart.layoutType = currentLayoutType;
            restart.content = content;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Row item: a weighted, 64-tall selectable column whose content depends on the layout type
     * provided by NavigationBar_OadGlvw. Defaults bits: 0x10 modifier, 0x20 enabled (true), 0x40
     * colors (theme item colours), 0x80 badge (null); the scope and the next four arguments have
     * no fallback.
     */
    public static final void NavigationBarItem(ItemRowScope rowScope, boolean selected, Function0 onClick,
            ImageAsset icon, String label, UiModifier modifier, boolean enabled, ItemColors colors,
            Function2 badge, ComposeContext composer, int changed, int defaults) {
        rowScope.getClass();
        onClick.getClass();
        icon.getClass();
        label.getClass();
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(512941983);
        int dirty;
        // Slots: rowScope 0, selected 1, onClick 2, icon 3, label 4, modifier 5, enabled 6, colors
        // 7, badge 8.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(icon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(label) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x10;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= impl.changed(modifier) ? 131072 : 65536;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= impl.changed(enabled) ? 1048576 : 524288;
        }
        ItemColors currentColors;
        if ((0xc00000 & changed) == 0) {
            int colorsFlag;
            // Omitted colours get 2 in their slot until they are computed; then 0xfe3fffff clears
            // bits 22–24, which is slot 7.
            if ((defaults & 0x40) == 0) {
                currentColors = colors;
                if (impl.changed(colors)) {
                    colorsFlag = 8388608;
                } else {
                    colorsFlag = 4194304;
                }
            } else {
                currentColors = colors;
                colorsFlag = 4194304;
            }
            dirty |= colorsFlag;
        } else {
            currentColors = colors;
        }
        int badgeDefault = defaults & 0x80;
        Function2 currentBadge;
        if (badgeDefault != 0) {
            dirty |= 0x6000000;
            currentBadge = badge;
        } else {
            currentBadge = badge;
            if ((changed & 0x6000000) == 0) {
                dirty |= impl.changedInstance(badge) ? 67108864 : 33554432;
            }
        }
        // The mask covers bit 0 and the lower bit of slots 0–8; 0x2492492 means nothing changed.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            impl.startDefaults();
            ModifierRoot root = ModifierRoot.INSTANCE;
            if ((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                currentModifier = modifierDefault != 0 ? root : currentModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x40) != 0) {
                    currentColors = NavigationDefaults.INSTANCE.navigationBarItemColors_dgg9oW8(0L, 0L, impl, 384, 3);
                    dirty &= 0xfe3fffff;
                }
                if (badgeDefault != 0) {
                    currentBadge = null;
                }
            }
            impl.endDefaults();
            NavigationDefaults itemDefaults = NavigationDefaults.INSTANCE;
            Object remembered = impl.rememberedValue();
            EmptySentinel empty = ComposerSentinels.empty;
            if (remembered == empty) {
                remembered = ComposeHelpers.newInteractionSource();
                impl.updateRememberedValue(remembered);
            }
            MutableInteractions interactionSource = (MutableInteractions) remembered;
            long color = currentColors.colorFor(selected,
                    (Boolean) Interactions.collectIsPressedAsState(interactionSource, impl, 6).getValue());
            // A selected item uses the strong weight for its label.
            FontWeightValue weight = selected ? FontWeightValue.STRONG : FontWeightValue.NORMAL;
            // layoutType must be non-null here, because its ordinal is read below.
            NavigationItemLayoutType layoutType = (NavigationItemLayoutType) impl.consume(NavigationBarKt.LocalNavigationItemLayoutType);
            // The height is fixed at 64 and the item is weighted in the row scope, so items share
            // the row's width.
            UiModifier sized = ItemRowScope.weighted(rowScope, Sizes.height(currentModifier, 64.0F));
            RoleValue role = new RoleValue();
            role.value = 4;
            VarHandle.storeStoreFence();
            UiModifier itemModifier = Selectables.selectable(sized, selected, interactionSource, null, enabled,
                    role, onClick).then(currentBadge != null ? LayoutHelpers.layout(root, new MeasureLambdas(0)) : root);
            HorizontalBias center = UiConstants.centerHorizontally;
            // Children are centred vertically unless the type is IconAndText or
            // IconWithSelectedLabel, in which case they stack from the top.
            LayoutPolicy columnPolicy = Columns.columnMeasurePolicy(
                    layoutType != NavigationItemLayoutType.IconAndText
                            && layoutType != NavigationItemLayoutType.IconWithSelectedLabel ? LayoutHelpers.center
                                    : LayoutHelpers.top,
                    center, impl, 48);
            int hashCode = Long.hashCode(CompositeKeys.getCurrentCompositeKeyHashCode(impl, 0));
            LocalMap localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierHelpers.materialize(impl, itemModifier);
            UiNodeDescriptor.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeFactories.NODE_CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, columnPolicy, UiConstants.setMeasurePolicy);
            NodeUpdater.set(impl, localMap, UiConstants.setLocalMap);
            NodeUpdater.set(impl, hashCode, UiConstants.setCompositeKeyHash);
            NodeUpdater.commit(impl);
            NodeUpdater.set(impl, materialized, UiConstants.setModifier);
            // There are three branches by ordinal. 0 draws a padded icon with a label that is
            // always shown. 2 animates the icon padding and the label alpha with selection. Any
            // other value draws only the icon, which then carries the label as its content
            // description.
            int ordinal = layoutType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 2) {
                    // 0x1b0 marks the modifier (root) and content slots fixed, and dirty >> 24 &
                    // 0xe moves the badge slot from bits 25–26 into slot 0.
                    impl.startReplaceGroup(70720174);
                    ItemIconLambdas iconLambda = new ItemIconLambdas(0);
                    iconLambda.color = color;
                    iconLambda.icon = icon;
                    iconLambda.description = label;
                    VarHandle.storeStoreFence();
                    NavigationItemIcon(currentBadge, root,
                            ComposableLambdas.rememberComposableLambda(-1194973330, true, iconLambda, impl, 54), impl,
                            dirty >> 24 & 0xe | 0x1b0, 0);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(68699098);
                    // The target top padding is NavigationDefaults.iconTopPadding when selected
                    // and 19 otherwise, animated over 300 ms.
                    StateValue iconTopPadding = Animations.animateDpAsState_AjpBEmI(
                            selected ? NavigationDefaults.iconTopPadding : 19.0F, ComposeHelpers.tween(300, null, 6),
                            "iconTopPadding", null, impl, 432, 8);
                    // The label alpha animates to 1 when selected and to 0 otherwise, so the label
                    // is visible only on the selected item.
                    float targetAlpha = selected ? 1.0F : 0.0F;
                    StateValue textAlpha = Animations.animateFloatAsState(targetAlpha, ComposeHelpers.tween(300, null, 6),
                            0.0F, "textAlpha", null, impl, 3120, 20);
                    // The padding layout is recreated only when a different state object comes
                    // back; otherwise the remembered one is reused.
                    boolean paddingChanged = impl.changed(iconTopPadding);
                    Object rememberedLayout = impl.rememberedValue();
                    if (paddingChanged || rememberedLayout == empty) {
                        CapturedLambdas paddingLayout = new CapturedLambdas(4);
                        rememberedLayout = paddingLayout;
                        paddingLayout.captured = iconTopPadding;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(rememberedLayout);
                    }
                    UiModifier iconModifier = LayoutHelpers.layout(root, (Function3) rememberedLayout);
                    IconLambdas iconLambda = new IconLambdas(1);
                    iconLambda.color = color;
                    iconLambda.icon = icon;
                    VarHandle.storeStoreFence();
                    // 0x180 marks only the content slot fixed. The modifier here is built on each
                    // pass, so its slot is left for the callee to compare.
                    NavigationItemIcon(currentBadge, iconModifier,
                            ComposableLambdas.rememberComposableLambda(1869811790, true, iconLambda, impl, 54), impl,
                            dirty >> 24 & 0xe | 0x180, 0);
                    UiModifier labelModifier = ModifierHelpers.padding(root, 0.0F, 0.0F, 0.0F,
                            NavigationDefaults.labelBottomPadding, 7);
                    // Like the padding layout, the graphics-layer lambda is rebuilt only when the
                    // alpha state object changes.
                    boolean alphaChanged = impl.changed(textAlpha);
                    Object rememberedAlpha = impl.rememberedValue();
                    if (alphaChanged || rememberedAlpha == empty) {
                        StateLambdas alphaLayer = new StateLambdas(5);
                        rememberedAlpha = alphaLayer;
                        alphaLayer.state = textAlpha;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(rememberedAlpha);
                    }
                    // dirty >> 12 & 0xe moves the label slot (bits 13–14) into Text's first slot,
                    // and 0x6000 marks Text's font-size slot fixed.
                    Texts.Text_Nvy7gAk(label, ComposeHelpers.graphicsLayer(labelModifier, (Function1) rememberedAlpha),
                            color, null, NavigationDefaults.labelFontSize, null, weight, null, 0L, null,
                            TextAligns.of(3), 0L, 0, false, 0, 0, null, null, impl, dirty >> 12 & 0xe | 0x6000, 0,
                            261032);
                    impl.end(false);
                }
            } else {
                impl.startReplaceGroup(67608611);
                // The icon gets NavigationDefaults.iconTopPadding of space above it.
                UiModifier iconModifier = ModifierHelpers.padding(root, 0.0F, NavigationDefaults.iconTopPadding, 0.0F,
                        0.0F, 13);
                IconLambdas iconLambda = new IconLambdas(0);
                iconLambda.color = color;
                iconLambda.icon = icon;
                VarHandle.storeStoreFence();
                NavigationItemIcon(currentBadge, iconModifier,
                        ComposableLambdas.rememberComposableLambda(726847653, true, iconLambda, impl, 54), impl,
                        dirty >> 24 & 0xe | 0x1b0, 0);
                // Here 0x6030 also marks Text's modifier slot fixed.
                Texts.Text_Nvy7gAk(label,
                        ModifierHelpers.padding(root, 0.0F, 0.0F, 0.0F, NavigationDefaults.labelBottomPadding, 7), color,
                        null, NavigationDefaults.labelFontSize, null, weight, null, 0L, null, TextAligns.of(3), 0L, 0,
                        false, 0, 0, null, null, impl, dirty >> 12 & 0xe | 0x6030, 0, 261032);
                impl.end(false);
            }
            // Closes the item column.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier, colours and badge together with
            // the caller's original flags.
            ItemRestartLambdas restart = new ItemRestartLambdas(2);
            restart.rowScope = rowScope;
            restart.selected = selected;
            restart.onClick = onClick;
            restart.icon = icon;
            restart.label = label;
            restart.modifier = currentModifier;
            restart.enabled = enabled;
            restart.colors = currentColors;
            restart.badge = currentBadge;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws a 26-unit icon tinted with the colour and with no content description. 48 marks
     * Image's description slot fixed, since that argument is always null here.
     */
    private static final Unit NavigationBarItem$lambda$2$0(long color, ImageAsset icon, UiModifier modifier,
            ComposeContext composer, int changed) {
        modifier.getClass();
        if ((changed & 6) == 0) {
            changed |= ((ComposeContextImpl) composer).changed(modifier) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            NavigationDefaults itemDefaults = NavigationDefaults.INSTANCE;
            UiModifier sized = Sizes.size(modifier, 26.0F);
            int argb = ComposeHelpers.toArgb(color);
            BlendMode mode = LayoutHelpers.blendModeOf(5);
            android.graphics.BlendModeColorFilter filter = new android.graphics.BlendModeColorFilter(argb, mode);
            BlendModeColorFilter tint = new BlendModeColorFilter();
            tint.filter = filter;
            tint.color = color;
            tint.blendMode = 5;
            VarHandle.storeStoreFence();
            Images.Image(icon, null, sized, null, null, 0.0F, tint, impl, 48, 56);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the same way as the lambda above: a 26-unit tinted icon with no description.
     */
    private static final Unit NavigationBarItem$lambda$2$4(long color, ImageAsset icon, UiModifier modifier,
            ComposeContext composer, int changed) {
        modifier.getClass();
        if ((changed & 6) == 0) {
            changed |= ((ComposeContextImpl) composer).changed(modifier) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            NavigationDefaults itemDefaults = NavigationDefaults.INSTANCE;
            UiModifier sized = Sizes.size(modifier, 26.0F);
            int argb = ComposeHelpers.toArgb(color);
            BlendMode mode = LayoutHelpers.blendModeOf(5);
            android.graphics.BlendModeColorFilter filter = new android.graphics.BlendModeColorFilter(argb, mode);
            BlendModeColorFilter tint = new BlendModeColorFilter();
            tint.filter = filter;
            tint.color = color;
            tint.blendMode = 5;
            VarHandle.storeStoreFence();
            Images.Image(icon, null, sized, null, null, 0.0F, tint, impl, 48, 56);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This variant takes a content description; flags of 0 leave all Image slots for the callee to
     * compare.
     */
    private static final Unit NavigationBarItem$lambda$2$6(long color, ImageAsset icon, String description,
            UiModifier modifier, ComposeContext composer, int changed) {
        modifier.getClass();
        if ((changed & 6) == 0) {
            changed |= ((ComposeContextImpl) composer).changed(modifier) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            NavigationDefaults itemDefaults = NavigationDefaults.INSTANCE;
            UiModifier sized = Sizes.size(modifier, 26.0F);
            int argb = ComposeHelpers.toArgb(color);
            BlendMode mode = LayoutHelpers.blendModeOf(5);
            android.graphics.BlendModeColorFilter filter = new android.graphics.BlendModeColorFilter(argb, mode);
            BlendModeColorFilter tint = new BlendModeColorFilter();
            tint.filter = filter;
            tint.color = color;
            tint.blendMode = 5;
            VarHandle.storeStoreFence();
            Images.Image(icon, description, sized, null, null, 0.0F, tint, impl, 0, 56);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the row content with the given row scope, skipping when the force bit is clear and bit
     * 1 is set.
     */
    private static final Unit NavigationBar_OadGlvw$lambda$1$0$0(Function3 content, ItemRowScope rowScope,
            ComposeContext composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            // Passing 0 leaves every slot unknown, so content compares its own arguments.
            content.invoke(rowScope, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws content inside a badged box, and draws the badge only when it is non-null. Defaults
     * bit 2 is the modifier.
     */
    public static final void NavigationItemIcon(Function2 badge, UiModifier modifier, Function3 content,
            ComposeContext composer, int changed, int defaults) {
        content.getClass();
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-1030598194);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(badge) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(content) ? 256 : 128;
        }
        // Mask 0x93 covers bit 0 and slots 0–2; 0x92 means nothing changed.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = ModifierRoot.INSTANCE;
            }
            UiModifier currentModifier = modifier;
            CapturedLambdas badgeLambda = new CapturedLambdas(3);
            badgeLambda.captured = badge;
            VarHandle.storeStoreFence();
            RememberedLambda badgeContent = ComposableLambdas.rememberComposableLambda(479184454, true, badgeLambda, impl, 54);
            IconContentLambdas iconLambda = new IconContentLambdas(0);
            iconLambda.content = content;
            VarHandle.storeStoreFence();
            // dirty & 0x70 forwards the modifier slot, and 0x186 marks the badge and content slots
            // fixed, since both are passed as remembered lambdas.
            Badges.BadgedBox(badgeContent, currentModifier,
                    ComposableLambdas.rememberComposableLambda(-1884657208, true, iconLambda, impl, 54), impl,
                    dirty & 0x70 | 0x186, 0);
            // Writing the resolved modifier back means the restart block stores it rather than the
            // caller's argument.
            modifier = currentModifier;
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            IconRestartLambdas restart = new IconRestartLambdas(6);
            restart.badge = badge;
            restart.modifier = modifier;
            restart.content = content;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    private static final Unit NavigationItemIcon$lambda$0(Function2 badge, BadgedScope scope, ComposeContext composer,
            int changed) {
        scope.getClass();
        // The body is skipped only when bit 4 is set and bit 0 is clear.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            // Two keyed groups, one of them empty, keep the two cases distinct when the badge
            // appears or disappears.
            if (badge == null) {
                impl.startReplaceGroup(-1087213613);
            } else {
                impl.startReplaceGroup(934759918);
                badge.invoke(impl, 0);
            }
            impl.end(false);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit NavigationItemIcon$lambda$1(Function3 content, BadgedScope scope,
            ComposeContext composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            // The icon content always receives the root modifier with its slot marked fixed (6),
            // so it never compares the modifier.
            content.invoke(ModifierRoot.INSTANCE, impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Entry points called by the composable lambda classes.
    public static Unit navigationBarItemLabeledIcon(long color, ImageAsset icon, String description,
            UiModifier modifier, ComposeContext composer, int changed) {
        return NavigationBarItem$lambda$2$6(color, icon, description, modifier, composer, changed);
    }

    public static Unit floatingNavigationBarItemIcon(long color, ImageAsset icon, String description,
            UiModifier modifier, ComposeContext composer, int changed) {
        return FloatingNavigationBarItem$lambda$2$0(color, icon, description, modifier, composer, changed);
    }

    public static Unit navigationBarItemSelectedLabelIcon(long color, ImageAsset icon, UiModifier modifier,
            ComposeContext composer, int changed) {
        return NavigationBarItem$lambda$2$4(color, icon, modifier, composer, changed);
    }

    public static Unit navigationBarItemIcon(long color, ImageAsset icon, UiModifier modifier,
            ComposeContext composer, int changed) {
        return NavigationBarItem$lambda$2$0(color, icon, modifier, composer, changed);
    }

    public static Unit navigationItemIconContent(Function3 content, BadgedScope scope, ComposeContext composer,
            int changed) {
        return NavigationItemIcon$lambda$1(content, scope, composer, changed);
    }

    public static Unit navigationBarRowContent(Function3 content, ComposeContext composer, int changed) {
        // The row content always receives the single ItemRowScopeImpl instance as its scope.
        return NavigationBar_OadGlvw$lambda$1$0$0(content, ItemRowScopeImpl.INSTANCE, composer, changed);
    }

    public static Unit navigationItemIconBadge(Function2 badge, BadgedScope scope, ComposeContext composer,
            int changed) {
        return NavigationItemIcon$lambda$0(badge, scope, composer, changed);
    }
}
