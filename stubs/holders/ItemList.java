/* Stands for the list a multi-value map keeps when one key gets several values. */
package holders;

public class ItemList<E> extends java.util.ArrayList<E> {}
