// Receiver scope of the settings Group composable (a column scope) under the name the decompiled files use.
package app.groups;

public interface GroupScope {
}
