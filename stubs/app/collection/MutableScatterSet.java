// androidx.collection's MutableScatterSet under the name the app uses; hands on to the real set.
package app.collection;

public final class MutableScatterSet<E> {
    public final androidx.collection.MutableScatterSet<E> set = new androidx.collection.MutableScatterSet<>(6);

    public boolean add(E element) {
        return set.add(element);
    }

    public boolean remove(E element) {
        return set.remove(element);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }
}
