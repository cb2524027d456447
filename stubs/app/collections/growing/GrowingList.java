// kotlin.collections.builders.ListBuilder under the name the decompiled files use (built by app.result.Results).
package app.collections.growing;

public final class GrowingList extends java.util.ArrayList {
}
