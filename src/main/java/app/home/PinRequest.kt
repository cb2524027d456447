/* A request for the PIN pad: its mode (unlock, create) and what runs when it is done. */
package app.home

class PinRequest(@JvmField val mode: Any, @JvmField val action: Any)

