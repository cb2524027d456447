/* The kids profile that HomeScreen.ChildLeaveDialog asks about leaving (null: the dialog is hidden). */
package app.coins;

public interface ChildProfile {
}
