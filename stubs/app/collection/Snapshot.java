/* Stands for androidx.compose.runtime.snapshots.Snapshot as a type held by a restart scope. */
package app.collection;

public interface Snapshot {}
