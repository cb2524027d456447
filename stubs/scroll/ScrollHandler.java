/* Stands for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under a readable alias
 * name: consumeBefore/After = onPre/PostScroll, settleBefore/After = onPre/PostFling. */
package scroll;

import async.Resumable;

public interface ScrollHandler {
    long consumeBefore(int source, long available);

    long consumeAfter(int source, long consumed, long available);

    Object settleBefore(long available, Resumable continuation);

    Object settleAfter(long consumed, long available, Resumable continuation);
}
