/* The title of a source row in the sources screen (SettingsScreen): the input's label, then the connected device's name when it has one of its own. */
package app.collections2

import app.aerial.InputSource

fun buildSubtitle(source: InputSource): String =
    listOfNotNull(source.label, source.device?.takeIf { it.isNotBlank() && it != source.label }).joinToString(" \u00b7 ")
