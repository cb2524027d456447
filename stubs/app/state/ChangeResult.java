/* Stands for androidx.compose.runtime.InvalidationResult: what invalidating a scope did. */
package app.state;

public enum ChangeResult { IGNORED, SCHEDULED, DEFERRED, IMMINENT }
