/*
 * Static helpers that take all their input from arguments and share no state; the slot-editor walk
 * is the only one that follows a chain, climbing parent groups from a starting group.
 */
package app.collections2

import strings.ResourceStringResolver
import composer.SlotEditor
import collectionutil.OptionListFactory
import collectionutil.EmptyItems
import holders.Holder
import holders.ItemList
import holders.ExtraEntry
import builders.PairListBuilder
import java.util.ArrayList
import formatting.MessageFormatter

// Helpers that remove an element from an array, merge a value into a holder slot,
// build an index error message, and collect linked entries into a list.
abstract class SettingsScreenKt {
	abstract fun collectInto(list: ArrayList<Any?>)

	companion object {
		fun slowRemove(index: Int, arr: Array<Any?>): Array<Any?> {
			// The result is one slot shorter than arr, so an empty arr throws
			// NegativeArraySizeException here.
			val tmp = arrayOfNulls<Any>(arr.size - 1)
			OptionListFactory.copyRangeDefault(0, index, 6, arr, tmp)
			OptionListFactory.copyRange(index, index + 1, arr.size, arr, tmp)
			return tmp
		}

		fun putOrMerge(holder: Holder, key: Any?, item: Any?) {
			var item = item
			val index = holder.indexOf(key)
			val inserting = index < 0
			val old = if (inserting) null else holder.values[index]
			// Both a new key and an existing key whose value is null take this branch.
			if (old == null) {
				// first value for the key is stored as is
			} else if (old is ItemList<*>) {
				// already a list: add to it
				(old as ItemList<Any?>).add(item)
				item = old
			} else if (old !== item) {
				// two different items: collect both into a list
				val list = ItemList<Any?>()
				list.add(old)
				list.add(item)
				item = list
			} else {
				// The same reference stored again stays a single value rather than becoming a
				// two-element list.
				item = old
			}
			if (inserting) {
				// a negative index encodes the insertion point
				val idx = index.inv()
				holder.keys[idx] = key
				holder.values[idx] = item
			} else {
				holder.values[index] = item
			}
		}

		fun badPositionIndexes(index: Int, size: Int, desc: String): String {
			// Index is checked before size, so a negative index returns its message even when size
			// is also negative.
			if (index < 0) {
				return MessageFormatter.format("%s (%s) must not be negative", desc, index)
			}
			if (size < 0) {
				throw IllegalArgumentException(ResourceStringResolver.concat("negative size: ", size))
			}
			// index > size
			return MessageFormatter.format(
				"%s (%s) must not be greater than size (%s)", desc,
				index, size
			)
		}

		fun collectLinked(u0: SlotEditor, start: Int?, end: Int, end2: Int?): List<*> {
			@Suppress("NAME_SHADOWING") var start: Any? = start
			// A closed editor, or one with no groups, yields the empty list without walking.
			if (u0.closed || u0.groupCount() == 0) {
				return EmptyItems.instance
			}
			val list = PairListBuilder(u0)
			var fastGroupBoundary = if (end2 != null) {
				end2
			} else {
				if (u0.parent < 0) {
					u0.parentOf(u0.groups, end)
				} else {
					u0.parent
				}
			}

			// When no start is given, it is derived from the slot count, the data index of end and
			// any extra offset stored for end.
			if (start == null) {
				start = u0.slotsSize - u0.dataIndexOf(u0.groups, u0.addressOf(end)) +
						((u0.extras?.get(end) as ExtraEntry<*>?)
							?.offset ?: 0)
			}
			var index = end
			// walk up the parent chain, pairing each group's anchor with the previous value
			while (index >= 0) {
				list.put(u0.anchorAt(index), start)
				start = u0.dataStartOf(index)
				// For example, with end 5, boundary 2 and boundary 2 having parent -1, the walk
				// records groups 5 and 2, then index becomes -1 and stops.
				if (fastGroupBoundary >= 0) {
					val next = u0.parentOf(u0.groups, fastGroupBoundary)
					index = fastGroupBoundary
					fastGroupBoundary = next
				} else {
					index = fastGroupBoundary
				}
			}
			return list.items as ArrayList<*>
		}
	}
}
