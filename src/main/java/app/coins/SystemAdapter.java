/*
 * Bundles static helpers for curve interpolation, epoch-millisecond formatting, id-to-enum lookups
 * and locale parsing with an instance that implements several unrelated interfaces almost entirely
 * as no-ops. The single field kind is fixed at construction and causes the only variations: kind
 * 11 makes the track and seek-table methods throw UnsupportedOperationException, and kind 15 gives
 * toString a fixed label. Every other method returns a constant or echoes its input, so instances
 * hold no mutable state and their methods can be called in any order.
 */
package app.coins;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import async.AsyncHandler;
import async.Resumable;

import checks.NullChecks;

import collections.IndexIterator;

import core.Component;

import enums.EntryList;

import events.Signal;

import extract.DiscardingSink;
import extract.InputSource;
import extract.OutputTarget;
import extract.SeekSource;
import extract.SeekTable;
import extract.TrackSink;
import extract.UnseekableTable;

import geometry.PackedVelocity;

import lang.KtHelpers;

import locale.LocaleItem;
import locale.LocaleSet;
import locale.LocaleSource;

import scroll.ScrollHandler;

import ui.UiHandler;

import java.time.Instant;
import java.time.ZoneId;

import java.util.Arrays;
import java.util.Locale;

public class SystemAdapter implements LocaleSource, Component, OutputTarget, SeekSource,
		ScrollHandler, AsyncHandler, UiHandler {
	/**
	 * Read by finishTracks, applySeekTable, openTrack and toString; any value other than 11 or 15
	 * gets the default behavior everywhere.
	 */
	public final int kind;

	public SystemAdapter(int kind) {
		this.kind = kind;
	}
	// Piecewise-linear lookup of |f| in xArr -> yArr; keeps the sign of f and extrapolates past the last point.
	public static final float interpolate(float f, float[] xArr, float[] yArr) {
		// xArr must be sorted ascending and non-empty, and yArr at least as long, because
		// binarySearch and the index reads assume this. With xArr {1, 2} and yArr {10, 30}: f =
		// -1.5 misses with insertion point 1, giving segment 1..2 and fraction 0.5, so the result
		// is (20 × 0.5 + 10) × -1 = -20; f = 0.5 falls before the first point and interpolates
		// from the origin to 5; f = 4 lies past the end and scales by 30 / 2 to 60.
		float f2 = Math.abs(f);
		float fSignum = Math.signum(f);
		int iBinarySearch = Arrays.binarySearch(xArr, f2);
		if (iBinarySearch >= 0) {
			return fSignum * yArr[iBinarySearch];
		}
		// Decodes the insertion point: i is the first index whose x is larger than f2, and i2 is
		// the index just before it.
		int i = -(iBinarySearch + 1);
		int i2 = i - 1;
		if (i2 >= xArr.length - 1) {
			float lastX = xArr[xArr.length - 1];
			float lastY = yArr[xArr.length - 1];
			// A last x of zero would divide by zero, so this case returns 0.
			if (lastX == 0.0f) {
				return 0.0f;
			}
			return lastY / lastX * f;
		}
		float x0;
		float x1;
		float y0;
		float y1;
		if (i2 == -1) {
			x1 = xArr[0];
			y1 = yArr[0];
			x0 = 0.0f;
			y0 = 0.0f;
		} else {
			x0 = xArr[i2];
			x1 = xArr[i];
			y0 = yArr[i2];
			y1 = yArr[i];
		}
		// The fraction is clamped to [0, 1], and the x0 == x1 guard keeps equal neighbouring x
		// values from dividing by zero; in that case the result is y0.
		return ((y1 - y0) * Math.max(0.0f, Math.min(1.0f, x0 == x1 ? 0.0f : (f2 - x0) / (x1 - x0))) + y0) * fSignum;
	}
	/**
	 * Places the instant in the device's default time zone, so the same millis can give different
	 * text on devices set to different zones; the text is the toString of the local date-time.
	 */
	public static String formatEpochMillis(long millis) {
		ZoneId systemDefault = ZoneId.systemDefault();
		NullChecks.checkExpression(systemDefault,
				"systemDefault(...)");
		String string = Instant.ofEpochMilli(millis).atZone(systemDefault).toLocalDateTime().toString();
		NullChecks.checkExpression(string,
				"toString(...)");
		return string;
	}
	/** The ISO date (yyyy-MM-dd) of the instant in the device's zone: the day key the day caps take. */
	public static String dayKey(long millis) {
		return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toString();
	}
	private final void reset() {
	}
	/**
	 * Scans DisplayMode.entries in order and takes the first entry whose id equals str; a null or
	 * unknown str never matches, so the result is never null and falls back to HighContrast.
	 */
	public static DisplayMode findModeById(String str) {
		EntryList entries = DisplayMode.entries;
		IndexIterator iterator = new IndexIterator(entries);
		Object obj;
		do {
			if (!iterator.hasNext()) {
				obj = null;
				break;
			}
			obj = iterator.next();
		} while (!((DisplayMode) obj).id.equals(str));
		DisplayMode displayMode = (DisplayMode) obj;
		return displayMode == null ? DisplayMode.HighContrast : displayMode;
	}
	/**
	 * Same scan over UserMode.entries, returning Kids when no id matches.
	 */
	public static UserMode findAudienceById(String str) {
		EntryList entries = UserMode.entries;
		IndexIterator iterator = new IndexIterator(entries);
		Object obj;
		do {
			if (!iterator.hasNext()) {
				obj = null;
				break;
			}
			obj = iterator.next();
		} while (!((UserMode) obj).id.equals(str));
		UserMode userMode = (UserMode) obj;
		return userMode == null ? UserMode.Kids : userMode;
	}
	private final void onStateChanged(SeekTable seekTable) {
	}
	@Override
	public long consumeAfter(int i, long j, long j2) {
		return 0L;
	}
	@Override
	public long consumeBefore(int i, long j) {
		return 0L;
	}
	@Override
	public Object settleBefore(long j, Resumable continuation) {
		return new PackedVelocity(0L);
	}
	@Override
	public void onSignal(Signal signal) {
	}
	@Override
	public void begin() {
	}
	@Override
	public long read(InputSource input) {
		return -1L;
	}
	@Override
	public void finishTracks() {
		// Only kind 11 throws; every other kind returns without doing anything.
		switch (this.kind) {
			case 11:
				throw new UnsupportedOperationException();
		}
	}
	@Override
	public SeekTable createSeekTable() {
		// Builds a new table on every call.
		return new UnseekableTable(-9223372036854775807L);
	}
	@Override
	public void applySeekTable(SeekTable seekTable) {
		switch (this.kind) {
			case 11:
				throw new UnsupportedOperationException();
		}
	}
	@Override
	public void end() {
	}
	@Override
	public LocaleSet currentLocales() {
		// Holds only Locale.getDefault(), read at the time of the call, as a one-element list.
		return
				new LocaleSet(KtHelpers.listOfOne(new LocaleItem(Locale.getDefault())));
	}
	@Override
	public long adjustTime(long j) {
		return j;
	}
	@Override
	public void startSeek(long j) {
	}
	@Override
	public void release() {
	}
	@Override
	public Locale parseLocale(String str) {
		Locale locale = Locale.forLanguageTag(str);
		// A tag that Locale cannot parse comes back as the undetermined locale; it is logged but
		// still returned, so callers get no exception and must check for this case themselves.
		if (NullChecks.areEqual(locale.toLanguageTag(), "und")) {
			Log.e("Locale", "The language tag " + str +
					" is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.");
		}
		return locale;
	}
	@Override
	public TrackSink openTrack(int i, int i2) {
		// Other kinds get a new DiscardingSink on each call, so no sink is shared between tracks.
		switch (this.kind) {
			case 11:
				throw new UnsupportedOperationException();
			default:
				return
						new DiscardingSink();
		}
	}
	public Signature[] getSigningSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
		// An unknown package name surfaces as NameNotFoundException from getPackageInfo; the
		// signatures array is returned as is.
		return
				packageManager.getPackageInfo(str, 64).signatures;
	}
	public boolean matchesNothing(CharSequence charSequence) {
		// Returns false for every input, including an empty one.
		return false;
	}
	@Override
	public String toString() {
		// Only kind 15 replaces the default Object text.
		switch (this.kind) {
			case 15:
				return "CompositionErrorContext";
			default:
				return super.toString();
		}
	}
	@Override
	public Object settleAfter(long j, long j2, Resumable continuation) {
		// Like settleBefore, returns a zero-built PackedVelocity at once.
		return new PackedVelocity(0L);
	}
}
