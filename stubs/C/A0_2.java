/* Stands for androidx.compose.runtime.ProvidedValue (R8 name): holds the real ProvidedValue. */
package C;

public final class A0_2 {
    public final androidx.compose.runtime.ProvidedValue<?> value;
    public A0_2(androidx.compose.runtime.ProvidedValue<?> value) { this.value = value; }
}
