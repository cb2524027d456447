/*
 * Action whose variant, fixed at construction, selects one of about thirty unrelated one-argument
 * functions. They include value conversions, JSON and tab-separated parsing into City, filters and
 * sort keys, focus-property setup, a clipping draw block, a graphics-layer alpha, settings writers
 * and an animated-content transition. invoke switches on variant, casts the argument to the type
 * that branch expects, and returns either a computed value or Unit. Passing the wrong argument
 * type for a variant fails with a ClassCastException.
 */
package app.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.tv.TvView;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.animation.AnimatedScope;
import app.animation.ContentTransform;
import app.animation.Fades;
import app.apps.AppEntry;
import app.checks.Intrinsics;
import app.coins.AerialSettingsStore;
import app.coins.UiSoundKind;
import app.draw.DrawScopeImpl;
import app.elements.Log2;
import app.events.ListenerEvent;
import app.events.Listeners;
import app.focus.Dispatch;
import app.focus.FocusProperties;
import app.function.Action;
import app.function.Supplier;
import app.geo.City;
import app.graphics.LayerScope;
import app.lang.AppLaunchInfo;
import kotlin.Unit;
import app.lazy.LazyValue;
import app.maps.MapWrapper;
import app.motion.AnimationState;
import app.motion.AnimationVector;
import app.motion.DividerStyle;
import app.motion.Specs;
import app.node.ContentDrawScope;
import app.platform.PlatformHelpers;
import app.sound.Preconditions;
import app.state.DrawContext;
import app.kids.ScanRequest;
import app.store.WallpaperStore;
import app.strings.NumbersKt;
import app.strings.StringTextKt;
import app.theme.Easings;
import app.transform.TransformHolder;

public final class LambdaDispatcher implements Action {
    public final int variant;

    public LambdaDispatcher(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (variant) {
            case 28: {
                // Variant 28 wraps a float in an AnimationVector; the default branch does the same
                // for an int.
                return new AnimationVector((float) o);
            }
            case 27: {
                ((Supplier) o).get();
                return Unit.INSTANCE;
            }
            // Variants 26 and 25 ignore their argument and return Unit, so they act as do-nothing
            // callbacks.
            case 26: {
                final AnimationState animationState = (AnimationState) o;
                return Unit.INSTANCE;
            }
            case 25: {
                final ListenerEvent event = (ListenerEvent) o;
                final LambdaDispatcher INSTANCE = Listeners.noop;
                return Unit.INSTANCE;
            }
            case 24: {
                // Each registered callback receives the same argument while Listeners.lock is
                // held. Another thread that needs the lock waits until every callback has run, and
                // the size is read only once, before the loop.
                synchronized (Listeners.lock) {
                    final Object callbacks = Listeners.callbacks;
                    final int size = ((Collection) callbacks).size();
                    for (int i = 0; i < size; ++i) {
                        ((Action) ((List) callbacks).get(i)).invoke(o);
                    }
                    return Unit.INSTANCE;
                }
            }
            case 23: {
                final Map map = (Map) o;
                return new MapWrapper(map);
            }
            case 22: {
                // A record matches when its feature code starts with PPLA or equals PPLC.
                // optString returns an empty string for a missing code, so such records fail both
                // tests without throwing.
                return NumbersKt.startsWith(((JSONObject) o).optString("feature_code"), "PPLA") || ((JSONObject) o).optString("feature_code").equals("PPLC");
            }
            case 21: {
                // optLong gives 0 when population is missing, so such records sort as the
                // smallest.
                return ((JSONObject) o).optLong("population");
            }
            case 20: {
                final String str = (String) o;
                Intrinsics.checkNotNullParameter((Object) str, "line");
                // A line needs at least seven tab-separated fields. Field 1 is split on commas
                // with empty entries dropped; fields 3 and 4 are parsed as doubles and field 5 as
                // an int. For example, A, then B,,C, then X, 1.5, 2.5, 300, Y yields alternates
                // [B, C]. Fewer fields or unparsable numbers throw.
                final List fields = StringTextKt.split(str, new char[] { '\t' }, 6);
                final String s = (String) fields.get(0);
                final Iterable iterable = StringTextKt.split((CharSequence) fields.get(1), new char[] { ',' }, 6);
                final ArrayList<Object> list = new ArrayList<Object>();
                for (final Object next : iterable) {
                    if (((String) next).length() > 0) {
                        list.add(next);
                    }
                }
                return new City(s, list, (String) fields.get(2), Double.parseDouble((String) fields.get(3)), Double.parseDouble((String) fields.get(4)), Integer.parseInt((String) fields.get(5)), (String) fields.get(6));
            }
            case 19: {
                final String str2 = (String) o;
                Intrinsics.checkNotNullParameter((Object) str2, "it");
                // Keeps a line only when it does not start with # and is not blank, so comment
                // lines and empty lines are filtered out.
                return !NumbersKt.startsWith(str2, "#") && !StringTextKt.isBlank(str2);
            }
            case 18: {
                final AppLaunchInfo appLaunchInfo = (AppLaunchInfo) o;
                return (Comparable) appLaunchInfo.second;
            }
            case 17: {
                final AppLaunchInfo appLaunchInfo2 = (AppLaunchInfo) o;
                // Sort key taken from the population of the City held in the pair's first slot.
                return ((City) appLaunchInfo2.first).population;
            }
            case 16: {
                final AppEntry appEntry = (AppEntry) o;
                return appEntry.packageName;
            }
            case 15: {
                final AppEntry appEntry2 = (AppEntry) o;
                Intrinsics.checkNotNullParameter((Object) appEntry2, "it");
                // Returns true only when the entry has no banner, icon or logo, which singles out
                // entries that have no image at all.
                if (appEntry2.banner != null || appEntry2.icon != null || appEntry2.logo != null) {
                    return false;
                }
                return true;
            }
            case 14: {
                final File file = (File) o;
                Intrinsics.checkNotNullParameter((Object) file, "it");
                return file.isFile();
            }
            case 13: {
                final String str3 = (String) o;
                Intrinsics.checkNotNullParameter((Object) str3, "it");
                // Shortens the string with a limit of 8.
                return StringTextKt.truncate(str3, 8);
            }
            case 12: {
                final String str4 = (String) o;
                Intrinsics.checkNotNullParameter((Object) str4, "it");
                // The message goes both to the platform log under AerialUpdates and to the app's
                // own log buffer, with a prefix.
                Log.i("AerialUpdates", str4);
                final LazyValue buffer = Log2.buffer;
                Log2.append("update check: " + str4);
                return Unit.INSTANCE;
            }
            case 11: {
                final FocusProperties properties = (FocusProperties) o;
                Intrinsics.checkNotNullParameter((Object) properties, "$this$focusProperties");
                final Dispatch cancel = Dispatch.cancel;
                // Unlike variant 5, which sets only the exit, this sets both enter and exit, so
                // focus traversal is held at this node in both directions.
                properties.setEnter(cancel);
                properties.setExit(cancel);
                return Unit.INSTANCE;
            }
            case 10: {
                final ScanRequest scanRequest = (ScanRequest) o;
                Intrinsics.checkNotNullParameter((Object) scanRequest, "it");
                return scanRequest.value;
            }
            case 9: {
                final ContentDrawScope $this$drawWithContent = (ContentDrawScope) o;
                Intrinsics.checkNotNullParameter((Object) $this$drawWithContent, "$this$drawWithContent");
                // The clip extends 16 dp above and below the drawing area. At density 2 with a
                // height of 100 px, it runs from -32 to 132. The height comes from the low 32 bits
                // of the packed size and the width from the high 32 bits.
                final float overflow = $this$drawWithContent.toPx(16);
                final float top = -overflow;
                final DrawScopeImpl drawScope = $this$drawWithContent.drawScope;
                final float bottom = Float.intBitsToFloat((int) (drawScope.drawContext.size() & 0xffffffffL)) + overflow;
                final float width = Float.intBitsToFloat((int) ($this$drawWithContent.size() >> 32));
                final DrawContext $this$withTransform$iv = drawScope.drawContext;
                final long previousSize = $this$withTransform$iv.size();
                $this$withTransform$iv.canvas().save();
                try {
                    // Clip to the content width while letting drawing overflow above and below.
                    ((DrawContext) ((TransformHolder) $this$withTransform$iv.transform).context).canvas().clipRect(0.0f, top, width, bottom, 1);
                    $this$drawWithContent.drawContent();
                }
                finally {
                    // The restore runs in finally, so save and restore stay balanced even when
                    // drawContent throws.
                    PlatformHelpers.restore($this$withTransform$iv, previousSize);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Integer division truncates toward zero: 10 gives 2 here and 3 in variant 7.
                return (int) o / 4;
            }
            case 7: {
                return (int) o / 3;
            }
            case 6: {
                final LayerScope $this$graphicsLayer = (LayerScope) o;
                Intrinsics.checkNotNullParameter((Object) $this$graphicsLayer, "$this$graphicsLayer");
                $this$graphicsLayer.setAlpha(0.01f);
                return Unit.INSTANCE;
            }
            case 5: {
                final FocusProperties properties2 = (FocusProperties) o;
                Intrinsics.checkNotNullParameter((Object) properties2, "$this$focusProperties");
                properties2.setExit(Dispatch.cancel);
                return Unit.INSTANCE;
            }
            case 4: {
                final UiSoundKind kind = (UiSoundKind) o;
                Intrinsics.checkNotNullParameter((Object) kind, "it");
                final AerialSettingsStore INSTANCE2 = AerialSettingsStore.INSTANCE;
                AerialSettingsStore.uiSoundKind.setValue(kind);
                final Context app = AerialSettingsStore.app;
                if (app == null) {
                    // Writing the preference needs the stored application context, so this throws
                    // if AerialSettingsStore has not been given one.
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                final SharedPreferences.Editor edit = PlatformHelpers.editPreferences(app, "settings", 0, "getSharedPreferences(...)");
                // The in-memory state is updated before the preference is saved, and apply writes
                // asynchronously. The sound set is reloaded only when the new kind is Aerial.
                edit.putString("ui_sounds_kind", kind.key);
                edit.apply();
                if (AerialSettingsStore.uiSoundKind.getValue() == UiSoundKind.Aerial) {
                    Preconditions.reload();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Integer minutes = (Integer) o;
                final AerialSettingsStore INSTANCE3 = AerialSettingsStore.INSTANCE;
                final int intValue = minutes.intValue();
                // A value outside photoMinuteOptions is neither stored nor saved, yet
                // WallpaperStore.refresh still runs either way.
                if (AerialSettingsStore.photoMinuteOptions.contains(minutes)) {
                    AerialSettingsStore.photoMinutes.setIntValue(intValue);
                    final Context app2 = AerialSettingsStore.app;
                    if (app2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                    final SharedPreferences.Editor edit2 = PlatformHelpers.editPreferences(app2, "settings", 0, "getSharedPreferences(...)");
                    edit2.putInt("photo_minutes", intValue);
                    edit2.apply();
                }
                WallpaperStore.refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                final TvView tvView = (TvView) o;
                Intrinsics.checkNotNullParameter((Object) tvView, "view");
                // The tag is cleared before reset, so nothing attached to the view through its tag
                // remains after release.
                tvView.setTag((Object) null);
                tvView.reset();
                return Unit.INSTANCE;
            }
            case 1: {
                final FocusProperties properties3 = (FocusProperties) o;
                Intrinsics.checkNotNullParameter((Object) properties3, "$this$focusProperties");
                properties3.setCanFocus(false);
                return Unit.INSTANCE;
            }
            case 0: {
                final AnimatedScope scope = (AnimatedScope) o;
                Intrinsics.checkNotNullParameter((Object) scope, "$this$AnimatedContent");
                // The incoming content fades in using a DividerStyle of 600 and 400, and the
                // outgoing content fades out with a 400 tween. Both use the standard easing.
                return new ContentTransform(Fades.fadeIn(new DividerStyle(600, 400, Easings.standard), 2), Fades.fadeOut(Specs.tween(400, 2, Easings.standard), 2));
            }
            default: {
                final int intValue2 = (int) o;
                return new AnimationVector(intValue2);
            }
        }
    }
}
