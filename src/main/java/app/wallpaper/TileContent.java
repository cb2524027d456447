/*
 * Builds one app tile for a Compose UI. Tile resolves its defaulted parameters, then creates and
 * caches its state holders and animated values. It then emits an outer box holding an optional
 * shadow layer, the inner tile with its chained layer, focus, key, pointer and semantics
 * modifiers, an optional ring layer and an optional label. Press, hover, focus and contrast feed
 * animation targets, and those animated values are captured by the draw, ring and label lambdas.
 * Each cached object is built once and rebuilt only when something it captures reports a change.
 * The remaining static methods are helpers, and applyScaleFactor builds on snapSize.
 */
package app.wallpaper;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.Set;

import app.coins.AerialSettingsStore;
import app.coins.ContrastLevel;
import app.common.DefaultSupplier;
import app.drawing.DensityScope;
import app.entries.AppEntry;
import app.motion.SpecFactory;
import app.personalize.FocusDrawLambda;
import app.personalize.StateSetter;
import app.theme.Easings;
import app.theme.LocalReduceMotion;
import app.theme.TextStyles;
import kotlin.jvm.internal.Intrinsics;
import ui.effects.HiddenElements;
import ui.effects.LayerDrawAction;
import ui.effects.ShapeCache;

public abstract class TileContent {
   public static final float cornerSize = 12.0F;
   public static final float innerRadius = 12.0F;
   public static final float outerRadius = 12.0F;
   public static final float iconSize = 14.0F;
   public static final float elevation = 3.0F;
   public static final float ringWidth = 5.0F;

   public static final SpecFactory animationSpec = new SpecFactory(3);

   /**
    * Unboxes through Number, so any boxed numeric value works; a non-numeric value throws
    * ClassCastException.
    */
   public static final float readFloat(C.e1 state) {
      return ((Number)state.getValue()).floatValue();
   }

   /**
    * Same body as isFocused; the two differ only in which Boolean holder the caller passes in.
    */
   public static final boolean isPressed(C.h0_2 state) {
      return (Boolean)state.getValue();
   }

   public static final boolean isFocused(C.h0_2 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Emits the whole tile. Each of the two words $changed and $changed1 holds one 3-bit slot per
    * parameter, starting at bit 1, and bit 0 is a separate flag. The meanings used here are 4 for
    * "changed", 2 for "same", and 6 when a defaulted parameter takes its default. $default has one
    * bit per parameter index: 0x40 for focusedSupplier, 0x400 for modifier, and 0x800, 0x1000,
    * 0x2000 and 0x4000 for showFocusId, showLabel, animate and selectedRing.
    */
   public static final void Tile(
      AppEntry entry,
      float x,
      float y,
      T.t_2 dispatch,
      boolean selected,
      boolean hovered,
      m3.a_2 focusedSupplier,
      m3.a_2 onFocused,
      m3.c_2 onClick,
      m3.c_2 onLongPress,
      O.m_2 modifier,
      boolean showFocusId,
      boolean showLabel,
      boolean animate,
      boolean selectedRing,
      C.u_2 composer,
      int $changed,
      int $changed1,
      int $default
   ) {
      m3.a_2 focusedSupplier_4;
      O.m_2 modifier_4;
      boolean showFocusId_4;
      boolean showLabel_4;
      boolean animate_4;
      boolean selectedRing_4;
      composer.c0(1545269115);
      // $dirty and $dirty1 record, per parameter, whether it changed since the last composition.
      int $dirty = $changed | (composer.h(entry) ? 4 : 2) | (composer.c(x) ? 32 : 16);
      $dirty |= composer.c(y) ? 256 : 128;
      $dirty |= composer.f(dispatch) ? 2048 : 1024;
      $dirty |= composer.g(selected) ? 16384 : 8192;
      // The hovered slot is probed only when the caller left it as 0 in $changed; any non-zero
      // code the caller supplied is kept as is.
      if (($changed & 0x30000) == 0) {
         $dirty |= composer.g(hovered) ? 131072 : 65536;
      }

      // A default focusedSupplier writes 0x180000 (code 6 in bits 19-21), so it never counts as
      // changed. Later tests compare this slot against 1048576, which is 4 shifted left by 19.
      int focusedSupplierDefault = $default & 0x40;
      $dirty = (focusedSupplierDefault != 0 ? $dirty | 0x180000 : $dirty | (composer.h(focusedSupplier) ? 1048576 : 524288))
         | (composer.h(onFocused) ? 8388608 : 4194304)
         | (composer.h(onClick) ? 67108864 : 33554432);
      // As with hovered, onLongPress is probed only when bits 28-30 of $changed are clear.
      if (($changed & 0x30000000) == 0) {
         $dirty |= composer.h(onLongPress) ? 536870912 : 268435456;
      }

      int modifierDefault = $default & 0x400;
      int $dirty1;
      if (modifierDefault != 0) {
         $dirty1 = $changed1 | 6;
      } else {
         $dirty1 = $changed1 | (composer.f(modifier) ? 4 : 2);
      }

      int showFocusIdDefault = $default & 0x800;
      if (showFocusIdDefault != 0) {
         $dirty1 |= 0x30;
      } else {
         $dirty1 |= composer.g(showFocusId) ? 32 : 16;
      }

      int showLabelDefault = $default & 0x1000;
      if (showLabelDefault != 0) {
         $dirty1 |= 0x180;
      } else {
         $dirty1 |= composer.g(showLabel) ? 256 : 128;
      }

      int animateDefault = $default & 0x2000;
      if (animateDefault != 0) {
         $dirty1 |= 0xc00;
      } else {
         $dirty1 |= composer.g(animate) ? 2048 : 1024;
      }

      if (($changed1 & 0x6000) == 0) {
         $dirty1 |= ($default & 0x4000) == 0 && composer.g(selectedRing) ? 16384 : 8192;
      }

      // The mask keeps bit 0 and the lowest bit of each slot. The body is skipped only when bit 0
      // is clear and every slot has that low bit set in both words (codes 2 or 6). A single
      // parameter reported as 4 makes the comparison unequal and the body runs.
      if (composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x2493) != 9362)) {
         composer.X();
         C.d0_2 empty = C.n_2.a;
         O.j_2 modifierCompanion = O.j_2.a;
         // On this path the caller's values are used as given, even for parameters whose $default
         // bit is set.
         if (($changed & 1) != 0 && !composer.B()) {
            composer.V();
            focusedSupplier_4 = focusedSupplier;
            modifier_4 = modifier;
            if (($default & 0x4000) != 0) {
               $dirty1 &= ~0xe000;
            }

            showFocusId_4 = showFocusId;
            showLabel_4 = showLabel;
            animate_4 = animate;
            selectedRing_4 = selectedRing;
         } else {
            if (focusedSupplierDefault != 0) {
               // Each cached value in this method follows the same pattern: when P() returns the
               // empty marker, a new object is built and passed to l0, otherwise the returned
               // object is reused unchanged.
               Object value = composer.P();
               if (value == empty) {
                  value = new DefaultSupplier(14);
                  composer.l0(value);
               }

               focusedSupplier_4 = (m3.a_2)value;
            } else {
               focusedSupplier_4 = focusedSupplier;
            }

            if (modifierDefault != 0) {
               modifier_4 = modifierCompanion;
            } else {
               modifier_4 = modifier;
            }

            // The defaults are false for showFocusId, true for showLabel and false for animate.
            // selectedRing's default is read from AerialSettingsStore on each pass through this
            // branch.
            showFocusId_4 = showFocusIdDefault != 0 ? false : showFocusId;
            showLabel_4 = showLabelDefault != 0 ? true : showLabel;
            animate_4 = animateDefault != 0 ? false : animate;
            if (($default & 0x4000) != 0) {
               selectedRing_4 = AerialSettingsStore.defaultCompact();
               $dirty1 &= ~0xe000;
            } else {
               selectedRing_4 = selectedRing;
            }
         }

         composer.q();
         boolean reduceMotion = (Boolean)composer.j(LocalReduceMotion.local);
         Object value = composer.P();
         if (value == empty) {
            value = C.b_2.l(composer);
            composer.l0(value);
         }

         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)value;
         T.j_2 focusManager = (T.j_2)composer.j(n0.f0_2.i);
         value = composer.P();
         if (value == empty) {
            value = C.b_2.s(Boolean.FALSE);
            composer.l0(value);
         }

         C.h0_2 isPressed = (C.h0_2)value;
         value = composer.P();
         if (value == empty) {
            boolean[] flag = {false};
            composer.l0(flag);
            value = flag;
         }

         boolean[] isLowPowerMode = (boolean[])value;
         value = composer.P();
         if (value == empty) {
            value = C.b_2.s(Boolean.FALSE);
            composer.l0(value);
         }

         C.h0_2 isFocused = (C.h0_2)value;
         value = composer.P();
         if (value == empty) {
            value = C.b_2.s(null);
            composer.l0(value);
         }

         C.h0_2 focusRequester = (C.h0_2)value;
         value = composer.P();
         if (value == empty) {
            value = C.b_2.s(null);
            composer.l0(value);
         }

         C.h0_2 focusProperties = (C.h0_2)value;
         value = composer.P();
         if (value == empty) {
            value = C.b_2.s(Boolean.FALSE);
            composer.l0(value);
         }

         C.h0_2 hovered$delegate = (C.h0_2)value;
         value = composer.P();
         if (value == empty) {
            value = C.b_2.s(Boolean.FALSE);
            composer.l0(value);
         }

         C.h0_2 dragged = (C.h0_2)value;
         C.h0_2 currentOnClick = C.b_2.x(onClick, composer);
         C.h0_2 currentOnLongPress = C.b_2.x(onLongPress, composer);
         value = composer.P();
         if (value == empty) {
            value = l.d_2.a(0.0F);
            composer.l0(value);
         }

         l.c_2 scale = (l.c_2)value;
         value = composer.P();
         if (value == empty) {
            value = l.d_2.a(0.0F);
            composer.l0(value);
         }

         l.c_2 lift = (l.c_2)value;
         value = composer.P();
         if (value == empty) {
            // Unlike scale and lift, this animated value starts from U.b_2(0L) and uses l.d_2.o,
            // rather than a plain 0.0F.
            value = new l.c_2(new U.b_2(0L), l.d_2.o, null, 12);
            composer.l0(value);
         }

         l.c_2 dragAnim = (l.c_2)value;
         float scaleTarget;
         // Focus takes precedence over press and hover. A tile that is focused and pressed at the
         // same time targets 1.05, not 1.15. With reduced motion the target is always 1.0.
         if (!reduceMotion) {
            if (isFocused(isFocused)) {
               scaleTarget = 1.05F;
            } else if (isPressed(isPressed) || hovered) {
               scaleTarget = 1.15F;
            } else {
               scaleTarget = 1.0F;
            }
         } else {
            scaleTarget = 1.0F;
         }

         l.w_2 scaleSpec;
         // The spec choice follows focus alone, even when reduced motion has forced the target to
         // 1.0.
         if (isFocused(isFocused)) {
            scaleSpec = l.d_2.k(110, 2, Easings.standard);
         } else {
            scaleSpec = l.d_2.j(1.0F, 520.0F, null, 4);
         }

         C.e1 tileScale = l.e_2.b(scaleTarget, scaleSpec, "tile-scale", composer, 3072);
         C.e1 pressOver = l.e_2.b(!isPressed(isPressed) && !hovered ? 0.0F : 1.0F, l.d_2.j(1.0F, 380.0F, null, 4), "tile-lift", composer, 3120);
         C.e1 highContrast = l.e_2.b(
            AerialSettingsStore.contrastLevel() == ContrastLevel.HighContrast ? 1.0F : 0.0F, l.d_2.k(200, 2, Easings.standard), "tile-ring", composer, 3072
         );
         // Same 0/1 target as pressOver. The only difference is the second spec argument: 700
         // while pressed or hovered and 2400 otherwise, so entering and leaving the ring animate
         // over different values.
         float finalTarget = !(Boolean)isPressed.getValue() && !hovered ? 0.0F : 1.0F;
         float ringDuration;
         l.B_2 magWobble;
         if (!(Boolean)isPressed.getValue() && !hovered) {
            ringDuration = 2400.0F;
            // magWobble stays null here on both branches. It is assigned only inside the hovered,
            // motion-allowed block below.
            magWobble = null;
         } else {
            magWobble = null;
            ringDuration = 700.0F;
         }

         C.e1 ringHold = l.e_2.b(finalTarget, l.d_2.j(1.0F, ringDuration, null, 4), "tile-ring-in", composer, 3072);
         value = composer.P();
         if (value == empty) {
            // Built from pressOver once and cached without any change test, so it keeps the
            // pressOver object from the first pass.
            value = C.b_2.n(new LiftGate(pressOver, 0));
            composer.l0(value);
         }

         C.e1 showRing = (C.e1)value;
         value = composer.P();
         if (value == empty) {
            value = C.b_2.n(new app.actions.TwoValueAction(highContrast, 3, ringHold));
            composer.l0(value);
         }

         C.e1 showRingActive = (C.e1)value;
         // Each arm opens with a distinct b0 key and closes with p(false), so both outcomes leave
         // the group structure balanced.
         if (hovered && !reduceMotion) {
            composer.b0(1656816021);
            value = composer.P();
            if (value == empty) {
               value = new l.D_2();
               composer.l0(value);
            }

            l.D_2 wobble = (l.D_2)value;
            wobble.a(0, composer);
            l.f0_2 wobbleTween = l.d_2.k(130, 2, animationSpec);
            l.A_2 easing = new l.A_2(wobbleTween, 0);
            Float dur = -1.3F;
            Float wobbleDeg = 1.3F;
            value = composer.P();
            if (value == empty) {
               value = new l.B_2(wobble, dur, wobbleDeg, easing);
               composer.l0(value);
            }

            magWobble = (l.B_2)value;
            // The callback is rebuilt when dur or easing reports a change. Because easing is a new
            // l.A_2 on every pass, its report decides how often this happens.
            boolean wobbleChanged = composer.h(dur) | composer.h(easing);
            value = composer.P();
            if (wobbleChanged || value == empty) {
               value = new CallbackLambda(dur, magWobble, wobbleDeg, easing, 1);
               composer.l0(value);
            }

            C.b_2.i((m3.a_2)value, composer);
            wobbleChanged = composer.h(wobble);
            value = composer.P();
            if (wobbleChanged || value == empty) {
               value = new app.actions.TwoValueCallback(wobble, 14, magWobble);
               composer.l0(value);
            }

            C.b_2.d(magWobble, (m3.c_2)value, composer);
            composer.p(false);
         } else {
            composer.b0(1657177666);
            composer.p(false);
         }

         // Outer box sized to the tile.
         O.m_2 boxModifier = androidx.compose.foundation.layout.a_2.q(modifier_4, x, y);
         O.e_2 center = O.b_2.i;
         k0.B_2 boxMeasurePolicy = s.j_2.d(center);
         // Folds the 64-bit T into an int by XOR-ing its high and low halves. For example,
         // 0x0000000100000002 gives 3.
         long keyHash = composer.T;
         int compositeKeyHash = (int)(keyHash ^ keyHash >>> 32);
         C.w0_2 localMap = composer.l();
         O.m_2 materialized = z0.r_2.b(composer, boxModifier);
         m0.w_2 nodeConstructor = m0.e_2.b;
         composer.e0();
         if (composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.o0();
         }

         m0.d_2 setMeasurePolicy = m0.e_2.e;
         C.b_2.y(composer, boxMeasurePolicy, setMeasurePolicy);
         m0.d_2 setLocalMap = m0.e_2.d;
         C.b_2.y(composer, localMap, setLocalMap);
         m0.d_2 setKeyHash = m0.e_2.f;
         // The key hash is written only on the S path or when the stored value differs from the
         // newly computed hash.
         if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
            A.l_2.I(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
         }

         m0.d_2 setModifier = m0.e_2.c;
         C.b_2.y(composer, materialized, setModifier);
         if ((Boolean)showRing.getValue() && !AerialSettingsStore.isLowPowerMode() && !((Set)HiddenElements.state.getValue()).contains("shadow")) {
            composer.b0(-2012996578);
            O.m_2 shadowModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, x, y);
            boolean shadowChanged = composer.f(tileScale)
               | composer.h(scale)
               | composer.h(lift)
               | composer.f(magWobble)
               | composer.h(dragAnim)
               | composer.f(pressOver)
               | ($dirty & 0x380000) == 1048576;
            value = composer.P();
            if (shadowChanged || value == empty) {
               value = new TileDrawLambda(scale, lift, magWobble, dragAnim, focusedSupplier_4, tileScale, pressOver);
               composer.l0(value);
            }

            O.m_2 shadowLayer = androidx.compose.ui.graphics.a_2.a(shadowModifier, (m3.c_2)value);
            value = composer.P();
            if (value == empty) {
               value = new DensityScope(16);
               composer.l0(value);
            }

            h2.g_2.d(shadowLayer, (m3.c_2)value, composer, 48);
            composer.p(false);
         } else {
            composer.b0(-2025030003);
            composer.p(false);
         }

         // Starts a fresh chain from modifierCompanion at the same x, y. Each step below wraps the
         // previous one, so the order decides which layer sees input and layout first.
         O.m_2 tileModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, x, y);
         value = composer.P();
         if (value == empty) {
            value = new StateSetter(focusRequester, 1);
            composer.l0(value);
         }

         O.m_2 positioned = androidx.compose.ui.layout.a_2.b(tileModifier, (m3.c_2)value);
         int focusedSupplierBits = $dirty & 0x380000;
         boolean layerChanged = focusedSupplierBits == 1048576
            | composer.f(tileScale)
            | composer.h(scale)
            | composer.h(lift)
            | composer.f(magWobble)
            | composer.h(dragAnim);
         value = composer.P();
         if (layerChanged || value == empty) {
            value = new PressLambda(focusedSupplier_4, scale, lift, magWobble, dragAnim, tileScale);
            composer.l0(value);
         }

         // PressLambda is applied before the dispatch focus step, so the focus handling wraps the
         // transformed layer.
         O.m_2 focusable = androidx.compose.ui.focus.a_2.b(androidx.compose.ui.graphics.a_2.a(positioned, (m3.c_2)value), dispatch);
         // onFocused sits in bits 22-24; 8388608 is code 4 shifted left by 22.
         boolean onFocusedChanged = ($dirty & 0x1c00000) == 8388608;
         value = composer.P();
         if (onFocusedChanged || value == empty) {
            value = new SwitchingLambda(onFocused, isPressed, isFocused, focusProperties, 0);
            composer.l0(value);
         }

         O.m_2 focusChanged = androidx.compose.ui.focus.a_2.c(focusable, (m3.c_2)value);
         // onLongPress (bits 28-30) and onClick (bits 25-27) are tested by their slot codes, while
         // the holders are tested directly with h. A change in any of them rebuilds the key
         // handler, which captures thirteen values.
         boolean keysChanged = composer.h(focusManager)
            | composer.g(reduceMotion)
            | composer.h(scope)
            | composer.h(dragAnim)
            | composer.h(scale)
            | composer.h(lift)
            | ($dirty & 0x70000000) == 536870912
            | ($dirty & 0xe000000) == 67108864;
         value = composer.P();
         if (keysChanged || value == empty) {
            value = new TileKeyHandler(
               focusManager, onLongPress, scope, onClick, reduceMotion, dragAnim, scale, lift, dragged, focusRequester, isFocused, hovered$delegate, focusProperties
            );
            composer.l0(value);
         }

         O.m_2 keyed = androidx.compose.ui.input.key.a_2.a(focusChanged, (m3.c_2)value);
         Boolean selectedKey = selected;
         boolean pointerChanged = ($dirty & 0xe000) == 16384
            | ($dirty & 0x1c00) == 2048
            | composer.f(currentOnLongPress)
            | composer.f(currentOnClick);
         value = composer.P();
         if (pointerChanged || value == empty) {
            value = new DragGestureHandler(selected, isFocused, dispatch, currentOnLongPress, focusRequester, currentOnClick);
            composer.l0(value);
         }

         O.m_2 pointer = g0.z_2.a(keyed, selectedKey, (PointerInputEventHandler)value);
         // showFocusId is in bits 4-6 of $dirty1; 32 is code 4 in that slot.
         boolean showFocusIdChanged = ($dirty1 & 0x70) == 32;
         value = composer.P();
         if (showFocusIdChanged || value == empty) {
            value = new FocusDrawLambda(1, showFocusId_4);
            composer.l0(value);
         }

         O.m_2 focusProps = androidx.compose.ui.focus.a_2.a(pointer, (m3.c_2)value);
         boolean semanticsChanged = composer.h(entry) | composer.f(currentOnClick) | composer.f(currentOnLongPress);
         value = composer.P();
         if (semanticsChanged || value == empty) {
            value = new SwitchingLambda(entry, currentOnClick, focusRequester, currentOnLongPress, 1);
            composer.l0(value);
         }

         m3.c_2 semanticsProperties = (m3.c_2)value;
         // Semantics are appended after the focus properties, and the last call wraps everything
         // with the integer 2 and selected.
         O.m_2 interactive = androidx.compose.foundation.a_2.d(2, focusProps.b(new AppendedSemanticsElement(false, (kotlin.jvm.functions.Function1)semanticsProperties)), selected);
         // Inner box that draws the tile itself.
         k0.B_2 innerMeasurePolicy = s.j_2.d(center);
         long innerKeyHash = composer.T;
         int innerCompositeKeyHash = (int)(innerKeyHash ^ innerKeyHash >>> 32);
         C.w0_2 innerLocalMap = composer.l();
         O.m_2 innerMaterialized = z0.r_2.b(composer, interactive);
         composer.e0();
         if (composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.o0();
         }

         C.b_2.y(composer, innerMeasurePolicy, setMeasurePolicy);
         C.b_2.y(composer, innerLocalMap, setLocalMap);
         if (composer.S || !Intrinsics.areEqual(composer.P(), innerCompositeKeyHash)) {
            A.l_2.I(innerCompositeKeyHash, composer, innerCompositeKeyHash, setKeyHash);
         }

         C.b_2.y(composer, innerMaterialized, setModifier);
         boolean drawChanged = composer.h(entry)
            | composer.f(tileScale)
            | composer.h(isLowPowerMode)
            | composer.f(pressOver)
            | composer.h(scale)
            | composer.h(lift);
         value = composer.P();
         if (drawChanged || value == empty) {
            value = new TileDrawLambda(entry, scale, tileScale, isLowPowerMode, isPressed, pressOver, lift);
            composer.l0(value);
         }

         m3.c_2 drawTile = (m3.c_2)value;
         // The draw lambda is applied to the constant a_2.c modifier from the layout helpers, not
         // to the interactive chain built above.
         h2.g_2.h(composer, androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.c, drawTile));
         composer.p(true);
         if ((Boolean)showRingActive.getValue()) {
            composer.b0(-1999624387);
            // The ring layer is a sibling of the inner box inside the outer box, emitted after the
            // tile.
            O.m_2 ringModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, x, y);
            boolean ringChanged = composer.f(tileScale)
               | composer.h(scale)
               | composer.h(lift)
               | composer.f(magWobble)
               | composer.h(dragAnim)
               | composer.f(highContrast)
               | composer.f(ringHold)
               | focusedSupplierBits == 1048576;
            value = composer.P();
            if (ringChanged || value == empty) {
               value = new TileRingLambda(scale, lift, magWobble, dragAnim, focusedSupplier_4, tileScale, highContrast, ringHold);
               composer.l0(value);
            }

            O.m_2 ringLayer = androidx.compose.ui.graphics.a_2.a(ringModifier, (m3.c_2)value);
            boolean ringHoldChanged = composer.f(ringHold);
            value = composer.P();
            if (ringHoldChanged || value == empty) {
               value = new LayerDrawAction(ringHold, 3);
               composer.l0(value);
            }

            h2.g_2.d(ringLayer, (m3.c_2)value, composer, 0);
            composer.p(false);
         } else {
            composer.b0(-2025030003);
            composer.p(false);
         }

         // The label needs showLabel and needs "names" to be absent from the hidden-elements set.
         // Because the set is read on every pass, changing it alone can hide the label.
         if (showLabel_4 && !((Set)HiddenElements.state.getValue()).contains("names")) {
            composer.b0(-1997915605);
            String label = entry.label;
            w0.J_2 labelStyle = w0.J_2.a(TextStyles.tileLabel, 0L, 0L, null, 0L, new V.N_2(2, V.t_2.b(0.6F, V.t_2.b)), 3, 16736255);
            O.e_2 bottomCenter = O.b_2.j;
            // Aligned bottom-centre, with 10 + y as a vertical argument and a width argument of x
            // + 36 against 24. For example, x = 48 gives 84.
            O.m_2 labelModifier = androidx.compose.foundation.layout.a_2.o(
               androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, bottomCenter), 0.0F, 10 + y, 1),
               x + 36,
               24
            );
            // This is true when the selectedRing slot holds code 4. It is also true when the slot
            // holds a value other than 0x6000 that XOR-s above 16384 and composer.g reports
            // selectedRing_4 as changed. A cleared slot (0) XOR-s to 0x6000 = 24576, which is
            // above 16384, so that case falls back to composer.g.
            boolean selectedRingChanged = (($dirty1 & 0xe000) ^ 0x6000) > 16384 && composer.g(selectedRing_4) || ($dirty1 & 0x6000) == 16384;
            boolean labelChanged = focusedSupplierBits == 1048576
               | (selectedRingChanged | composer.f(pressOver))
               | ($dirty & 0x380) == 256
               | composer.f(tileScale)
               | ($dirty1 & 0x1c00) == 2048
               | composer.f(highContrast)
               | composer.f(ringHold);
            value = composer.P();
            if (labelChanged || value == empty) {
               // y and animate_4 are captured directly, which is why their slots (y in bits 7-9 of
               // $dirty, animate in bits 10-12 of $dirty1) are among the change tests.
               value = new LabelLambda(selectedRing_4, focusedSupplier_4, y, animate_4, pressOver, tileScale, highContrast, ringHold);
               composer.l0(value);
            }

            h2.g_2.b(label, androidx.compose.ui.graphics.a_2.a(labelModifier, (m3.c_2)value), labelStyle, null, 2, false, 1, 0, composer, 1597440, 936);
         } else {
            composer.b0(-2025030003);
         }

         composer.p(false);
         composer.p(true);
      } else {
         // Skip path: nothing is emitted, and the caller's values are kept so the restart lambda
         // below receives them unchanged.
         composer.V();
         focusedSupplier_4 = focusedSupplier;
         modifier_4 = modifier;
         showFocusId_4 = showFocusId;
         showLabel_4 = showLabel;
         animate_4 = animate;
         selectedRing_4 = selectedRing;
      }

      // When t() returns an object, its d field gets a lambda holding the resolved values
      // (defaults already applied) together with the original $changed, $changed1 and $default. A
      // later call through it therefore repeats this invocation.
      C.C0_2 endRestartGroup = composer.t();
      if (endRestartGroup != null) {
         endRestartGroup.d = new TileContent_Lambda(
            entry,
            x,
            y,
            dispatch,
            selected,
            hovered,
            focusedSupplier_4,
            onFocused,
            onClick,
            onLongPress,
            modifier_4,
            showFocusId_4,
            showLabel_4,
            animate_4,
            selectedRing_4,
            $changed,
            $changed1,
            $default
         );
      }
   }

   /**
    * With reduced motion nothing is started and all three animations keep their current values.
    */
   public static final void launchAnimations(
      boolean reduceMotion,
      kotlinx.coroutines.CoroutineScope scope,
      l.c_2 scale,
      l.c_2 lift,
      l.c_2 dragAnim,
      float targetX,
      float targetY
   ) {
      if (reduceMotion) {
         return;
      }

      // Three jobs go to the same scope in this order: scale toward targetX and targetY, lift
      // toward targetX, and dragAnim toward targetY. The last argument of PanAnimation (0 or 1) is
      // the only thing that distinguishes the two pan jobs.
      x3.C_2.q(scope, null, new ZoomAnimation(scale, targetX, targetY, null, 0), 3);
      x3.C_2.q(scope, null, new PanAnimation(lift, targetX, null, 0), 3);
      x3.C_2.q(scope, null, new PanAnimation(dragAnim, targetY, null, 1), 3);
   }

   /**
    * The result is Q(v) plus twice Q(Q(v) × 0.14999998 / 2), so equal padding is added on both
    * sides. The factor 0.14999998 equals 1.15F − 1.0F in float arithmetic, which ties it to the
    * 1.15 press and hover scale in Tile.
    */
   public static final int snapSize(float $this$snapSize) {
      int rounded = kotlin.math.MathKt.roundToInt($this$snapSize);
      return rounded + (kotlin.math.MathKt.roundToInt(rounded * 0.14999998F / 2.0F) * 2);
   }

   /**
    * Growing the rectangle by inset on every side and the corner by the same amount keeps the
    * outline concentric. For example, 100 × 60 px with inset 5 and corner 12 gives a rectangle
    * from −5 to 105 by −5 to 65, with corner 17.
    */
   public static final Path roundedRectPath(float cornerRadius, float inset, int widthPx, int heightPx) {
      float offset = -inset;
      return ShapeCache.roundedRect(new U.c_2(offset, offset, widthPx + inset, heightPx + inset), cornerRadius + inset, 0.0F, 12).path;
   }

   public static final Paint createStrokePaint(float width, long color) {
      // Flag 1 is Paint.ANTI_ALIAS_FLAG. The colour is converted through V.L_2.t before being set.
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(width);
      paint.setColor(V.L_2.t(color));
      return paint;
   }

   public static final V.h_2 rememberTileRim(int widthPx, int heightPx, float cornerPx, float insetPx, float strokePx) {
      // The key holds a fixed tag plus all five inputs, so each distinct combination of size,
      // corner, inset and stroke maps to its own cache key. A new TileRimFactory is constructed on
      // every call regardless.
      final Object[] key = new Object[]{"tile-rim", widthPx, heightPx, cornerPx, insetPx, strokePx};
      return (V.h_2)ShapeCache.getOrCreate(kotlin.collections.CollectionsKt.listOf(key), new TileRimFactory(widthPx, heightPx, cornerPx, insetPx, strokePx));
   }

   public static final void applyScaleFactor(V.M_2 scaleFactor, float $this$applyScaleFactor) {
      // Maps the current scale onto 0..1 between rest and the press scale. For example, 1.0 gives
      // 0, 1.15 gives about 1, and 1.075 gives about 0.5.
      float snapScaleY = ($this$applyScaleFactor - 1.0F) / 0.14999998F;
      // scaleFactor.y packs two floats: the high 32 bits are used here and passed to l, the low 32
      // bits below and passed to n. Each axis gets 1 + (snapSize(size)/size − 1) × t, so at t = 0
      // the factor is exactly 1. A size of 0 divides by zero.
      float targetScaleX = 1.0F + (snapSize(Float.intBitsToFloat((int)(scaleFactor.y >> 32))) / Float.intBitsToFloat((int)(scaleFactor.y >> 32)) - 1.0F) * snapScaleY;
      scaleFactor.l(targetScaleX);
      targetScaleX = 1.0F + (snapSize(Float.intBitsToFloat((int)(scaleFactor.y & 4294967295L))) / Float.intBitsToFloat((int)(scaleFactor.y & 4294967295L)) - 1.0F) * snapScaleY;
      scaleFactor.n(targetScaleX);
   }
}
