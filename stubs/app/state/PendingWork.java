// A pending snapshot-observer job (valid until applied) under the name the decompiled files use.
package app.state;

public interface PendingWork {
    boolean isValid();
}
