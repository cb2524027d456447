/*
 * Lays out a theme row and a status row below it. The first is a SettingsItem whose content is a
 * ComposeBlock built from theme, palette, the name from AerialSourceNames.getName() and onClick.
 * After a strip with start padding, a row shows a text label and a color, both chosen by state's
 * ordinal. k runs the same changed-flag check as the other content classes and returns kotlin.Unit.INSTANCE.
 */
package settings;

import C.w0_2;

import display.ThemeKind;

import app.personalize.ComposeBlock;

import outline.ComposeOutlines;

import app.update.AerialSourceNames;

import style.ThemeColors;
import style.ThemeTypography;

import compose.layout.FillElement;

import n.U_2;

import s.B_2;

import w0.J_2;

public final class ThemeOptionContent implements m3.g_2 {
   public final ThemeKind state;
   public final kotlinx.coroutines.CoroutineScope theme;
   public final U_2 palette;
   public final m3.a_2 onClick;

   public ThemeOptionContent(ThemeKind state, kotlinx.coroutines.CoroutineScope theme, U_2 palette, m3.a_2 onClick) {
      this.state = state;
      this.theme = theme;
      this.palette = palette;
      this.onClick = onClick;
   }

   @Override
   public final Object k(Object groupScope, Object noteArg, Object composerArg, Object changedArg) {
      m3.c_2 note = (m3.c_2)noteArg;
      C.u_2 composer = (C.u_2)composerArg;
      int changed = (Integer)changedArg;
      if ((changed & 48) == 0) {
         changed |= composer.h(note) ? 32 : 16;
      }

      boolean shouldCompose = true;
      if ((changed & 145) == 144) {
         shouldCompose = false;
      }

      if (composer.S(changed & 1, shouldCompose)) {
         AerialSourceNames names = AerialSourceNames.Instance;
         String sourceName = AerialSourceNames.getName();
         K.d_2 themeLambda = K.j_2.e(1257050439, new ComposeBlock(this.theme, this.palette, sourceName, this.onClick, 2), composer);
         int noteFlags = changed << 3 & 896;
         SettingsComposables.SettingsItem(2131492877, null, note, true, themeLambda, composer, noteFlags | 27696, 0);
         kotlin.Pair colorAndLabel;
         // Ordinals 0 and 1 share primaryColor but differ in label, and ordinal 2 uses
         // secondaryColor. Any other ordinal throws NoWhenBranchMatchedException, so a new ThemeKind constant needs its
         // own case here.
         switch (this.state.ordinal()) {
         case 0:
            colorAndLabel = new kotlin.Pair(new V.t_2(ThemeColors.primaryColor), 2131492885);
            break;
         case 1:
            colorAndLabel = new kotlin.Pair(new V.t_2(ThemeColors.primaryColor), 2131492886);
            break;
         case 2:
            colorAndLabel = new kotlin.Pair(new V.t_2(ThemeColors.secondaryColor), 2131492887);
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
         }

         long color = ((V.t_2)colorAndLabel.getFirst()).a;
         int labelRes = ((Number)colorAndLabel.getSecond()).intValue();
         // The value 18 is the start inset for both the strip and the row, so the two line up.
         float startPadding = 18;
         O.j_2 baseModifier = O.j_2.a;
         O.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, startPadding, 0.0F, 0.0F, 0.0F, 14);
         FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
         s.j_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(paddedModifier.b(fillWidth), 1), ThemeColors.surfaceColor), composer, 0);
         O.m_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.d(fillWidth, 58), startPadding, 0.0F, 24, 0.0F, 10);
         O.d_2 verticalAlignment = O.b_2.s;
         s.C_2 measurePolicy = B_2.a(s.f_2.a, verticalAlignment, composer, 48);
         // Folds the 64-bit composer.T into an int by XOR-ing its high and low halves. For
         // example, 0x0000000100000002 gives 1 ^ 2 = 3.
         long keyHash = composer.T;
         int compositeKey = (int)(keyHash ^ keyHash >>> 32);
         w0_2 localMap = composer.l();
         O.m_2 materializedModifier = z0.r_2.b(composer, rowModifier);
         m0.w_2 nodeFactory = m0.e_2.b;
         composer.e0();
         // Chooses between composer.k(nodeFactory) and composer.o0() based on the composer's S
         // field. The C.b_2.y calls that follow then apply the measure policy, the local map and
         // the modifier, in that order.
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         C.b_2.y(composer, measurePolicy, m0.e_2.e);
         C.b_2.y(composer, localMap, m0.e_2.d);
         m0.d_2 setKeyHash = m0.e_2.f;
         // The key hash is written when S is set or when the value from composer.P() differs from
         // compositeKey.
         if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), compositeKey)) {
            ComposeOutlines.updateCompositeKeyHash(compositeKey, composer, compositeKey, setKeyHash);
         }

         C.b_2.y(composer, materializedModifier, m0.e_2.c);
         String label = h1.u_2.P(labelRes, composer);
         J_2 bodyStyle = ThemeTypography.bodyStyle;
         h2.g_2.b(label, k1.e_2.n(), bodyStyle, null, 0, false, 1, 0, composer, 1572864, 952);
         // The last child is filled with the color chosen above. composer.p(true) then pairs with
         // the composer.e0() call that opened the row.
         s.j_2.a(androidx.compose.foundation.a_2.a(androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.a_2.p(baseModifier, 10), y.e_2.a, 518143), color), composer, 0);
         composer.p(true);
      } else {
         composer.V();
      }

      return kotlin.Unit.INSTANCE;
   }
}
