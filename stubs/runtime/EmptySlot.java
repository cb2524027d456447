/* Stands for the type of Composer.Empty; the one Empty object (a C.d0_2) is one. */
package runtime;

public interface EmptySlot {}
