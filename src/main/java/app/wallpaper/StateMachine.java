/* A suspending step that ResumableCall re-enters: the owner keeps its values in the call while it waits. */
package app.wallpaper;

public interface StateMachine {
    Object step(ResumeRequest request, String label, ResumableCall call);
}
