/*
 * What the home's busy action works on (HomeViewModel.renameTarget): the downloaded update, and
 * whether it can be put in place now (ViewModelActions kind 2 starts RenameTask only then).
 */
package app.profile

class RenameTarget(@JvmField val version: String?, @JvmField val renamable: Boolean)
