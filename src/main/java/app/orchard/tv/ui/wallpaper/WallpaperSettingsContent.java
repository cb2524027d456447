/*
 * Draws the wallpaper settings panel for one run of a three-argument body: a padded surface
 * holding a row whose first child is a vertically scrolling column of settings and whose second is
 * a status tile. The column lists a title, a display toggle, optional rotation and photos rows,
 * the wallpaper picker, option rows, grouped actions, player and item-change rows and an update
 * section. The fields are only handed on to nested content objects, while the scroll state and
 * remembered scope are created here and shared with the update section.
 */
package app.orchard.tv.ui.wallpaper;

import A.l_2;

import C.h0_2;
import C.n_2;
import C.u_2;
import C.w0_2;

import core.ThemeKind;

import flags.Flags;

import app.update.AerialSourceNames;

import modifiers.EffectsKt;

import settings.SettingsGroupContent;
import settings.SettingsItems;
import settings.SettingsRows;
import settings.UpdateSectionContent;
import settings.WallpaperPickerContent;

import app.kids.AerialSourceDefaults;

import theme.TextStyles;

import O.b_2;
import O.m_2;

import T.t_2;

import android.content.Context;

import compose.layout.FillElement;

import h2.g_2;

import m0.X_2;
import m0.d_2;
import m0.e_2;

import m3.c_2;
import m3.f_2;

import n.U_2;

import kotlin.jvm.internal.Intrinsics;

import s.B_2;
import s.C_2;
import s.q_2;

import app.home.E_2;

import z0.r_2;

public final class WallpaperSettingsContent implements f_2 {
   public final E_2 displayMode;
   public final c_2 onWallpaperSelected;
   public final int position;
   public final m3.a_2 onSelect;
   public final t_2 wallpaperState;
   public final m3.a_2 onDelete;
   public final Context context;
   public final c_2 onItemChange;
   public final m3.a_2 onItemClick;
   public final ThemeKind themeKind;
   public final m3.a_2 onClose;
   public final h0_2 statusText;
   public final h0_2 statusIcon;

   public WallpaperSettingsContent(E_2 displayMode, c_2 onWallpaperSelected, int position, m3.a_2 onSelect,
         t_2 wallpaperState, m3.a_2 onDelete, Context context, c_2 onItemChange, m3.a_2 onItemClick,
         ThemeKind themeKind, m3.a_2 onClose, h0_2 statusText, h0_2 statusIcon) {
      this.displayMode = displayMode;
      this.onWallpaperSelected = onWallpaperSelected;
      this.position = position;
      this.onSelect = onSelect;
      this.wallpaperState = wallpaperState;
      this.onDelete = onDelete;
      this.context = context;
      this.onItemChange = onItemChange;
      this.onItemClick = onItemClick;
      this.themeKind = themeKind;
      this.onClose = onClose;
      this.statusText = statusText;
      this.statusIcon = statusIcon;
   }

   @Override
   public final Object e(Object visibleArg, Object composerArg, Object changedArg) {
      boolean visible = (Boolean)visibleArg;
      u_2 composer = (u_2)composerArg;
      int changed = (Integer)changedArg;
      // The visible flags are filled in from composer.g only when the caller left both bits of
      // mask 6 clear; otherwise the caller's flags are kept.
      if ((changed & 6) == 0) {
         changed |= composer.g(visible) ? 4 : 2;
      }

      if (composer.S(changed & 1, (changed & 0x13) != 18)) {
         m_2 panel = EffectsKt.surface$default(p3.a_2.o(androidx.compose.foundation.layout.a_2.d(
               androidx.compose.foundation.layout.a_2.a, SettingsItems.background)), SettingsItems.shape, false, 4);
         float gap = 24;
         // The gap of 24 is also the spacer that ends the column, so the top padding and the space
         // after the last item match.
         m_2 paddedPanel = androidx.compose.foundation.layout.a_2.n(panel, 40, gap, 32, 0.0F, 8);

         // Row holding the scrolling settings column and the status tile
         C_2 rowPolicy = B_2.a(s.f_2.a, b_2.r, composer, 0);
         long rowKey = composer.T;
         // Folds the 64-bit key into an int by XORing its high and low halves; for T =
         // 0x0000000100000002 this gives 1 ^ 2 = 3.
         int rowKeyHash = (int)(rowKey ^ rowKey >>> 32);
         w0_2 rowLocals = composer.l();
         m_2 rowModifier = r_2.b(composer, paddedPanel);
         m0.w_2 nodeFactory = e_2.b;
         composer.e0();
         // S picks between k with the shared nodeFactory and o0; the column below repeats this
         // step with the same factory and setters.
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         d_2 setMeasurePolicy = e_2.e;
         C.b_2.y(composer, rowPolicy, setMeasurePolicy);
         d_2 setLocals = e_2.d;
         C.b_2.y(composer, rowLocals, setLocals);
         d_2 setKeyHash = e_2.f;
         // The key hash is written only when S is set or the stored value differs, so an unchanged
         // hash causes no write.
         if (composer.S || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
            l_2.I(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         d_2 setModifier = e_2.c;
         C.b_2.y(composer, rowModifier, setModifier);
         U_2 scrollState = g_2.J(composer);
         Object remembered = composer.P();
         // n_2.a marks an empty slot: the scope is built once by C.b_2.l and stored with l0, and
         // later runs get the same object back from P, so UpdateSectionContent keeps receiving one
         // scope.
         if (remembered == n_2.a) {
            remembered = C.b_2.l(composer);
            composer.l0(remembered);
         }

         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)remembered;
         m_2 listModifier = k1.e_2.n();
         FillElement fillWidth = androidx.compose.foundation.layout.a_2.b;
         m_2 scrolling = g_2.Q(((X_2)listModifier).b(fillWidth), scrollState);
         // The same scrollState drives the scroll modifier, the LatestBringIntoViewElement and
         // later the update section, so all three share one scroll state.
         m_2 columnModifier = scrolling.b(new LatestBringIntoViewElement(scrollState));

         q_2 columnPolicy = s.o_2.a(s.f_2.b, b_2.u, composer, 0);
         long columnKey = composer.T;
         int columnKeyHash = (int)(columnKey ^ columnKey >>> 32);
         w0_2 columnLocals = composer.l();
         m_2 materializedColumn = r_2.b(composer, columnModifier);
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         C.b_2.y(composer, columnPolicy, setMeasurePolicy);
         C.b_2.y(composer, columnLocals, setLocals);
         if (composer.S || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
            l_2.I(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         C.b_2.y(composer, materializedColumn, setModifier);
         g_2.b(h1.u_2.P(2131493325, composer), null, TextStyles.title, null, 0, false, 0, 0, composer, 0, 1018);
         O.j_2 modifier = O.j_2.a;
         g_2.h(composer, androidx.compose.foundation.layout.a_2.d(modifier, 16));
         SettingsItems.label(2131493329, composer, 0);
         boolean toggled;
         // The toggle is on only when the panel is visible and displayMode is E_2.Default; a
         // hidden panel shows it off whatever the mode.
         if (visible) {
            E_2 defaultMode = E_2.Default;
            if (this.displayMode == defaultMode) {
               toggled = true;
            } else {
               toggled = false;
            }
         } else {
            toggled = false;
         }

         SettingsItems.toggle(toggled, composer, 0);
         if (AerialSourceDefaults.isRotating()) {
            // Each conditional row opens a group with b0, and both branches are closed by the
            // single p(false) after the if, so any change to a branch must keep that pairing.
            composer.b0(-975435890);
            SettingsItems.item(null, SettingsRows.rotationRow, composer, 48, 1);
         } else {
            composer.b0(-183489032);
         }

         composer.p(false);
         // The photos row appears only when currentSource's id is exactly photos:rotate, checked
         // on every run.
         if (Intrinsics.areEqual(AerialSourceDefaults.currentSource().id, "photos:rotate")) {
            composer.b0(-975417735);
            SettingsItems.item(null, SettingsRows.photosRow, composer, 48, 1);
         } else {
            composer.b0(-183489032);
         }

         composer.p(false);
         g_2.h(composer, androidx.compose.foundation.layout.a_2.d(modifier, 6));
         SettingsItems.label(2131493251, composer, 0);
         SettingsItems.item(null, K.j_2.e(-1433279024, new WallpaperPickerContent(this.onWallpaperSelected,
               this.position, this.onSelect, this.wallpaperState), composer), composer, 48, 1);
         float smallGap = 10;
         g_2.h(composer, androidx.compose.foundation.layout.a_2.d(modifier, smallGap));
         SettingsItems.item(null, SettingsRows.wallpaperOptionRow, composer, 48, 1);
         g_2.h(composer, androidx.compose.foundation.layout.a_2.d(modifier, smallGap));
         SettingsItems.item(null, SettingsRows.wallpaperExtraRow, composer, 48, 1);
         float groupGap = 22;
         g_2.h(composer, androidx.compose.foundation.layout.a_2.d(modifier, groupGap));
         SettingsItems.label(2131493323, composer, 0);
         SettingsItems.item(null, K.j_2.e(-98972919, new SettingsGroupContent(this.onDelete, this.context), composer),
               composer, 48, 1);
         g_2.h(composer, androidx.compose.foundation.layout.a_2.d(modifier, groupGap));
         SettingsItems.label(2131493330, composer, 0);
         // The subtitle is picked from Flags.runAerialInPlayer each time the body runs, so a flag
         // change shows on the next run.
         SettingsItems.item(h1.u_2.P(((Boolean)Flags.runAerialInPlayer.getValue()).booleanValue() ? 2131493331 : 2131493333,
               composer), SettingsRows.playerRow, composer, 48, 0);
         g_2.h(composer, androidx.compose.foundation.layout.a_2.d(modifier, smallGap));
         SettingsItems.item(h1.u_2.P(2131493274, composer), K.j_2.e(-556552821,
               new SettingsGroupContent(this.onItemChange, this.onItemClick), composer), composer, 48, 0);
         g_2.h(composer, androidx.compose.foundation.layout.a_2.d(modifier, groupGap));
         SettingsItems.label(2131492875, composer, 0);
         // The title is a string resource formatted with AerialSourceNames.versionName; the update
         // section gets the remembered scope and the column's scroll state along with themeKind
         // and onClose.
         SettingsItems.item(l_2.C(h1.u_2.Q(2131492878, new Object[]{AerialSourceNames.versionName}, composer), " \u00b7 standard"),
               K.j_2.e(-785342772, new UpdateSectionContent(this.themeKind, scope, scrollState, this.onClose), composer),
               composer, 48, 0);
         g_2.h(composer, androidx.compose.foundation.layout.a_2.d(modifier, gap));
         // Ends the column, so the 28-wide spacer and status tile that follow sit in the row
         // beside it rather than in the scrolling list.
         composer.p(true);
         g_2.h(composer, androidx.compose.foundation.layout.a_2.r(modifier, 28));
         // statusText and statusIcon are read on each run; the casts require the held values to be
         // a String and a V.h_2.
         SettingsItems.tile((String)this.statusText.getValue(), (V.h_2)this.statusIcon.getValue(), composer, 0);
         composer.p(true);
      } else {
         composer.V();
      }

      return kotlin.Unit.INSTANCE;
   }
}
