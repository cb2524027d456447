// androidx.collection's MutableObjectList (a final class) under its obfuscated name, as a plain
// growable list.
package i;

import java.util.ArrayList;

public final class A_2 extends ArrayList<Object> {
}
