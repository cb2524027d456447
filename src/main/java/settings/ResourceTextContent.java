/*
 * Forwards resId to SettingsComposables.ResourceText with C.b_2.B(1) as the flags. The flags
 * constructor argument and changedArg are never used.
 */
package settings;

public final class ResourceTextContent implements m3.e_2 {
   public final int resId;

   public ResourceTextContent(int resId, int flags) {
      this.resId = resId;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      C.u_2 composer = (C.u_2)composerArg;
      int updatedFlags = C.b_2.B(1);
      SettingsComposables.ResourceText(this.resId, composer, updatedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
