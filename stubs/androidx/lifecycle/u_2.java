// androidx.lifecycle's LifecycleOwner under its obfuscated name; of() lets a real owner through.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    static u_2 of(LifecycleOwner owner) {
        return owner instanceof u_2 ? (u_2) owner : owner::getLifecycle;
    }
}
