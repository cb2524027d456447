/* The scope of a pressable chip's content. */
package rows;

public interface PressableScope {
}
