/* Stands for the type of Composer.Empty (R8 name); headless.HeadlessComposer.EMPTY is one. */
package C;

public final class d0_2 extends app.state.EmptyMarker {
    @Override public String toString() { return "Empty"; }
}
