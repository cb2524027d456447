/*
 * Either draws a column of choice rows or forwards to l.e0_2.a, depending on the constructor used.
 * For kind 0, each item is a kotlin.Pair of value and label, and each pair becomes one
 * ChoiceListItem inside a single node. Each row gets its own selected flag, first and last
 * position, and two callbacks. The six untyped fields hold different types per kind, so f casts
 * them by kind.
 */
package settings;

import app.actions.TwoValueAction;
import C.d0_2;
import C.h0_2;
import C.w0_2;

import outline.ComposeOutlines;

import java.util.Iterator;
import java.util.List;

import l.Z_2;
import l.b0_2;
import l.e0_2;
import l.f0_2;

import s.B_2;
import s.C_2;

public final class ChoiceListContent implements m3.e_2 {
   public final int kind;
   /**
    * Kind 0 stores a List of kotlin.Pair here; kind 1 stores an l.b0_2.
    */
   public final Object items;
   public final Object selected;
   public final Object onSelect;
   public final Object onItemClick;
   public final Object stateHolder;

   /**
    * The flags argument is not stored.
    */
   public ChoiceListContent(b0_2 items, Z_2 selected, Float onSelect, Float onItemClick, f0_2 stateHolder, int flags) {
      this.kind = 1;
      this.items = items;
      this.selected = selected;
      this.onSelect = onSelect;
      this.onItemClick = onItemClick;
      this.stateHolder = stateHolder;
   }

   public ChoiceListContent(List items, Object selected, m3.f_2 onSelect, m3.c_2 onItemClick, h0_2 stateHolder) {
      this.kind = 0;
      this.items = items;
      this.selected = selected;
      this.onSelect = onSelect;
      this.onItemClick = onItemClick;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            List items = (List)this.items;
            m3.f_2 onSelect = (m3.f_2)this.onSelect;
            m3.c_2 onItemClick = (m3.c_2)this.onItemClick;
            h0_2 stateHolder = (h0_2)this.stateHolder;
            C.u_2 composer = (C.u_2)composerArg;
            int changed = (Integer)changedArg;
            // The second argument is false only when changed & 3 equals 2. In that case,
            // composer.V() is the only call made.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               C_2 measurePolicy = B_2.a(s.f_2.g(10), O.b_2.r, composer, 6);
               long keyHash = composer.T;
               int compositeKey = (int)(keyHash ^ keyHash >>> 32);
               w0_2 localMap = composer.l();
               O.m_2 materializedModifier = z0.r_2.b(composer, O.j_2.a);
               m0.w_2 nodeFactory = m0.e_2.b;
               composer.e0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               C.b_2.y(composer, measurePolicy, m0.e_2.e);
               C.b_2.y(composer, localMap, m0.e_2.d);
               m0.d_2 setKeyHash = m0.e_2.f;
               if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), compositeKey)) {
                  ComposeOutlines.updateCompositeKeyHash(compositeKey, composer, compositeKey, setKeyHash);
               }

               C.b_2.y(composer, materializedModifier, m0.e_2.c);
               composer.b0(-2134922949);
               Iterator iterator = items.iterator();
               int index = 0;

               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  m3.a_2 selectAction = null;
                  if (index < 0) {
                     kotlin.collections.CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  kotlin.Pair option = (kotlin.Pair)item;
                  Object value = option.getFirst();
                  Object label = option.getSecond();
                  String text;
                  // Integer labels are turned into text through h1.u_2.P with the composer. Any
                  // other label uses its toString(). Both branches emit a b0 and p(false) pair,
                  // each with its own key.
                  if (label instanceof Integer) {
                     composer.b0(-7207741);
                     text = h1.u_2.P(((Number)label).intValue(), composer);
                     composer.p(false);
                  } else {
                     composer.b0(-7206759);
                     composer.p(false);
                     text = label.toString();
                  }

                  // A row is marked selected when kotlin.jvm.internal.Intrinsics.areEqual(this.selected, value) returns true.
                  boolean isSelected = kotlin.jvm.internal.Intrinsics.areEqual(this.selected, value);
                  d0_2 empty = C.n_2.a;
                  // selectAction stays null when onSelect is null. Otherwise it is a TwoValueAction over
                  // value and stateHolder, rebuilt only when composer.h(value) returns true or the
                  // slot is empty. onSelect itself is only tested for null here, never called.
                  if (onSelect != null) {
                     composer.b0(-223301957);
                     boolean valueChanged = composer.h(value);
                     Object rememberedSelect = composer.P();
                     if (valueChanged || rememberedSelect == empty) {
                        rememberedSelect = new TwoValueAction(value, 13, stateHolder);
                        composer.l0(rememberedSelect);
                     }

                     selectAction = (m3.a_2)rememberedSelect;
                  } else {
                     composer.b0(-223271826);
                  }

                  composer.p(false);
                  // isFirst holds only for index 0, and isLast holds when index equals
                  // CollectionsKt.getLastIndex(items). With a single item, both flags can be true for the same row.
                  boolean isFirst = index == 0;
                  boolean isLast;
                  if (index == kotlin.collections.CollectionsKt.getLastIndex(items)) {
                     isLast = true;
                  } else {
                     isLast = false;
                  }

                  // The non-short-circuit | makes both composer.f(onItemClick) and
                  // composer.h(value) run on every pass. The click wrapper is rebuilt when either
                  // returns true or the slot is empty.
                  boolean clickChanged = composer.f(onItemClick) | composer.h(value);
                  Object rememberedClick = composer.P();
                  if (clickChanged || rememberedClick == empty) {
                     rememberedClick = new TwoValueAction(onItemClick, 14, value);
                     composer.l0(rememberedClick);
                  }

                  SettingsComposables.ChoiceListItem(text, isSelected, selectAction, false, isFirst, isLast, (m3.a_2)rememberedClick, composer, 0, 8);
                  index = nextIndex;
               }

               // p(false) pairs with the b0(-2134922949) call made before the loop, and p(true)
               // pairs with the composer.e0() call that opened the node.
               composer.p(false);
               composer.p(true);
            } else {
               composer.V();
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            b0_2 items = (b0_2)this.items;
            Z_2 selected = (Z_2)this.selected;
            Float onSelect = (Float)this.onSelect;
            Float onItemClick = (Float)this.onItemClick;
            f0_2 stateHolder = (f0_2)this.stateHolder;
            C.u_2 composer = (C.u_2)composerArg;
            // Kind 1 ignores changedArg and passes C.b_2.B(1) as the flags.
            e0_2.a(items, selected, onSelect, onItemClick, stateHolder, composer, C.b_2.B(1));
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
