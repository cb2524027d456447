/*
 * Runs one of several background start-up tasks chosen by kind, each using the captured Context.
 * Kind 2 warms the app's fonts by resolving each family and weight and measuring a sample string
 * with each typeface. Kind 3 and the default clear a GuardController flag when their job cannot be
 * found or scheduled. Failures during font warm-up are caught and reported, so the action still
 * returns kotlin.Unit.INSTANCE.
 */
package app.personalize;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kids.GuardController;
import app.guard.KeepJob;
import app.kids.PhoneWebServer;
import app.theme.Fonts;
import app.update.AerialSourceNames;
import app.update.SelfCompiler;

public final class FontPreloadAction implements m3.a_2 {
    public final int kind;
    public final Context context;

    public FontPreloadAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
            {
                SelfCompiler.run(context, false);
                break;
            }
            case 1:
            {
                Context context1 = context;
                AerialSourceNames names = AerialSourceNames.INSTANCE;
                AerialSourceNames.load(context1);
                break;
            }
            case 2:
            {
                // Resolves the app fonts and measures sample text once to warm them up
                Context context1 = context;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context1);
                    z0.k_2 resolver = h2.g_2.w(context1);
                    z0.j_2 primary = Fonts.primary;
                    z0.w_2 weight = z0.w_2.k;
                    kotlin.Pair info = new kotlin.Pair(primary, weight);
                    z0.w_2 otherWeight = z0.w_2.l;
                    kotlin.Pair info1 = new kotlin.Pair(primary, otherWeight);
                    z0.j_2 secondary = Fonts.secondary;
                    Iterable iterable = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{info, info1, new kotlin.Pair(secondary, weight), new kotlin.Pair(secondary, otherWeight)});
                    ArrayList list = new ArrayList<>();
                    List list1 = list;
                    for (kotlin.Pair entry : (Iterable<kotlin.Pair>) iterable) {
                        // The resolver is asked for each family and weight with 0 and 65535, and
                        // any result that is not a Typeface is skipped.
                        Object value = resolver.b((z0.j_2) entry.getFirst(), (z0.w_2) entry.getSecond(), 0, 65535).getValue();
                        Typeface typeface;
                        if (value instanceof Typeface) {
                            typeface = (Typeface) value;
                        } else {
                            typeface = null;
                        }
                        if (typeface != null) {
                            list.add(typeface);
                        }
                    }
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG, and the fixed size of 28 measures every
                    // typeface under the same conditions.
                    Paint paint = new TextPaint(1);
                    paint.setTextSize(28.0F);
                    // If no typeface resolved, Typeface.DEFAULT is measured instead, so the loop
                    // still runs once.
                    for (Iterator iterator = (list.isEmpty() ? kotlin.collections.CollectionsKt.listOf(Typeface.DEFAULT) : list1).iterator(); iterator.hasNext();) {
                        Typeface typeface = (Typeface) iterator.next();
                        paint.setTypeface(typeface);
                        paint.measureText("Aerial 0123456789:\u00b0 \u8bbe\u7f6e\u5929\u6c14\u76f8\u518c\u5e94\u7528 \u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438");
                    }
                } catch (Throwable e2) {
                    // Any Throwable from resolution or measuring is passed to O2.c_2.u and not
                    // rethrown.
                    O2.c_2.u(e2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3:
            {
                Context context1 = context;
                if (PhoneWebServer.lock.find(context1) == null) {
                    // The flag is cleared only when find returns null; otherwise it keeps its
                    // current value.
                    GuardController.phoneJobScheduled = false;
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                if (!KeepJob.schedule(context)) {
                    // When KeepJob.schedule returns false, the keep-job flag is cleared; a true
                    // result leaves it unchanged.
                    GuardController.keepJobScheduled = false;
                }
                return kotlin.Unit.INSTANCE;
        }
        // Reached only by kinds 0 and 1, which break out of the switch.
        return kotlin.Unit.INSTANCE;
    }
}
