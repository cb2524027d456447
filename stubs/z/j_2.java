/* A flow-collecting owner under its R8 name: a holds the source, whose a is the flow collected (h = collect). */
package z;

public class j_2 {
    public Source a;

    public static class Source {
        public Flow a;
    }

    public interface Flow {
        Object h(Object collector);
    }
}
