/* A read-only view of a map handed on to the page that lists it. */
package app.maps

class MapWrapper(private val map: Map<*, *>) : Map<Any?, Any?> by (map as Map<Any?, Any?>)
