/* What a StateMachine step is asked to do; ResumableCall keeps it across a suspension. */
package app.wallpaper;

public interface ResumeRequest {
}
