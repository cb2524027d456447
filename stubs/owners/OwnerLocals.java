// A composition local of the AndroidX owners (LocalOnBackPressedDispatcherOwner and its kind, whose
// default is null) under the name the app uses.
package owners;

import C.f1_2;

public final class OwnerLocals {
    public static final f1_2<Object> LOCAL = new f1_2<>(() -> null);
}
