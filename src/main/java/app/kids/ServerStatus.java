/* The phone server's state as a home state holder keeps it (StateSetter kind 22). */
package app.kids;

public interface ServerStatus {
}
