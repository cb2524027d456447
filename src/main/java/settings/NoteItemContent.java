/*
 * Wraps an m3.c_2 for SettingsComposables.NoteItem in one of two ways, chosen by constructor. Kind
 * 0 passes (flags & 3) != 2 to composer.S and calls NoteItem with 0 only when S returns true;
 * otherwise only composer.V() runs. Kind 1 always calls NoteItem with C.b_2.B(1). The flags
 * constructor argument is not stored.
 */
package settings;

public final class NoteItemContent implements m3.e_2 {
   public final int kind;
   public final m3.c_2 note;

   public NoteItemContent(m3.c_2 note) {
      this.kind = 0;
      this.note = note;
   }

   public NoteItemContent(m3.c_2 note, int flags) {
      this.kind = 1;
      this.note = note;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      int kind = this.kind;
      C.u_2 composer = (C.u_2)composerArg;
      Integer changed = (Integer)changedArg;

      switch (kind) {
         case 0: {
            int flags = changed;
            if (composer.S(flags & 1, (flags & 3) != 2)) {
               SettingsComposables.NoteItem(this.note, composer, 0);
            } else {
               composer.V();
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            int updatedFlags = C.b_2.B(1);
            SettingsComposables.NoteItem(this.note, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
