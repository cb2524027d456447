/* A refresh the navigation can run (NavigationAction kind 12); run answers what the refresh gives. */
package app.home

fun interface Refresher {
    fun run(): Any
}
