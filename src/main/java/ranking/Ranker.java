/* Gives an item its rank; higher ranks sort first. */
package ranking;

public interface Ranker {
    int rank(Object item);
}
