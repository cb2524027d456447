/* One row of a polled list (a key and its label). */
package app.items

class ListItem(@JvmField val id: String, @JvmField val label: String)
