/*
 * Implements Comparator with several strategies picked by mode. Modes 0 and 1 pass both items to a
 * CompareLambda and mode 3 to a SuspendAction, using the returned number as the result. Mode 2
 * compares through a chain of key selectors, and any other mode orders items by a Ranker.
 */
package app.update;

import functions.Action;
import functions.SuspendAction;

import ranking.Ranker;

import sorting.CompareLambda;

import util.KotlinUtilsKt;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int mode;
    public final Object target;

    public SortingComparator(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((Number) ((CompareLambda) this.target).invoke(obj, obj2)).intValue();
            case 1:
                return ((Number) ((CompareLambda) this.target).invoke(obj, obj2)).intValue();
            case 2:
                Action[] actionArr = (Action[]) this.target;
                int length = actionArr.length;
                // Each selector's keys are compared in turn and the first nonzero result decides.
                // With selectors for age then name, two items of equal age are ordered by name; 0
                // comes back only when every key ties.
                for (int index = 0; index < length; index++) {
                    Action action = actionArr[index];
                    Comparable comparable = (Comparable) action.invoke(obj);
                    Comparable comparable2 = (Comparable) action.invoke(obj2);
                    int result = KotlinUtilsKt.compareValues(comparable, comparable2);
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            case 3:
                return ((Number) ((SuspendAction) this.target).invoke(obj, obj2)).intValue();
            default:
                Ranker ranker = (Ranker) this.target;
                // Subtracting the first item's rank from the second's puts higher ranks first:
                // ranks 5 and 3 give 3 minus 5, i.e. -2, so the rank-5 item sorts first.
                return ranker.rank(obj2) - ranker.rank(obj);
        }
    }
}
