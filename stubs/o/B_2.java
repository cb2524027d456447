/* Stands for foundation's DraggableNode under its R8 name: C = its drag-event channel (null until
 * a drag starts; headless none does). */
package o;

public class B_2 extends app.gesture.DragNode {
    public z3.q_2 C;
}
