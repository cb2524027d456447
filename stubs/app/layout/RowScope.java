/* Stands for foundation-layout's RowScope under a readable alias name. */
package app.layout;

public interface RowScope {}
