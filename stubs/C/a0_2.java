/* A lazy layout item's composition record under its R8 name: its content, its subcomposition and its scope. */
package C;

public final class a0_2 {
    public final Object content;
    public final Object subcompose;
    public final Object scope;

    public a0_2(Object content, Object subcompose, Object scope) {
        this.content = content;
        this.subcompose = subcompose;
        this.scope = scope;
    }
}
