/* Stands for androidx.compose.runtime.Composer; all of it is in app.state.UiComposer. */
package app.state;

public abstract class Composer extends UiComposer {}
