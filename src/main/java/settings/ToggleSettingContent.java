/*
 * Forwards enabled and C.b_2.B(1) to SettingsComposables.ToggleSetting through the two-argument
 * m3.e_2 form. The flags constructor argument and changedArg are never used.
 */
package settings;

public final class ToggleSettingContent implements m3.e_2 {
   public final boolean enabled;

   public ToggleSettingContent(int flags, boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      C.u_2 composer = (C.u_2)composerArg;
      int updatedFlags = C.b_2.B(1);
      SettingsComposables.ToggleSetting(this.enabled, composer, updatedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
