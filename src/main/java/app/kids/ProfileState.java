/* The velocity tracker (J2.k_2) one drag of PointerDispatchHandler kind 3 shares between its start, end and move steps. */
package app.kids;

public class ProfileState extends J2.k_2 {
}
