/*
 * Carries one scroll state into a LatestBringIntoViewNode: e builds a new node from it, and f
 * copies it into a node it is handed, so the node reads the element's latest state. Two elements
 * are equal, and hash alike, exactly when their scroll states are.
 */
package app.orchard.tv.ui.wallpaper;

import settings.LatestBringIntoViewNode;

import O.l_2;

import m0.X_2;

import n.U_2;

import kotlin.jvm.internal.Intrinsics;

final class LatestBringIntoViewElement extends X_2 {
   public final U_2 scrollState;

   public LatestBringIntoViewElement(U_2 scrollState) {
      this.scrollState = scrollState;
   }

   @Override
   public final l_2 e() {
      return new LatestBringIntoViewNode(this.scrollState);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LatestBringIntoViewElement)) {
         return false;
      } else {
         LatestBringIntoViewElement element = (LatestBringIntoViewElement)other;
         return Intrinsics.areEqual(this.scrollState, element.scrollState);
      }
   }

   @Override
   public final int hashCode() {
      return this.scrollState.hashCode();
   }

   @Override
   public final void f(l_2 node) {
      // Any l_2 that is not a LatestBringIntoViewNode makes this cast throw ClassCastException.
      LatestBringIntoViewNode bringIntoViewNode = (LatestBringIntoViewNode)node;
      bringIntoViewNode.scrollState = this.scrollState;
   }

   @Override
   public final String toString() {
      return "LatestBringIntoViewElement(scroll=" + this.scrollState + ")";
   }
}
