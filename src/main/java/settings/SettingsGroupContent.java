/*
 * Builds one of two groups of settings rows, and which group depends on the constructor that ran.
 * Kind 0 lays out a source row, an optional quality row, optional clock and caption rows, a
 * timeout row and a back-button row, reading current values from AerialSettingsStore and
 * AerialSourceDefaults. Kind 1 lays out a row wrapping note content and a second row wired to the
 * stored onClick. Both kinds share the onClick and context fields, but those fields hold different
 * types per kind, so k casts them according to kind before use.
 */
package settings;

import C.d0_2;
import C.e1;
import C.h0_2;

import capability.SourceSelections;

import app.personalize.FunctionReferenceAdapter;

import outline.ComposeOutlines;

import app.wallpaper.PlaybackCallbackLambda;

import app.coins.AerialSettingsStore;

import wallpaper.AerialQuality;
import app.kids.AerialSourceDefaults;
import app.kids.AerialSourceKind;
import app.kids.StorageInfoHelper;

import android.content.Context;
import android.text.format.Formatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The kind field, set once by the constructor, decides which branch of the four-argument k runs
 * and how the untyped context field must be cast.
 */
public final class SettingsGroupContent implements m3.g_2 {
   public final int kind;
   public final m3.a_2 onClick;
   /**
    * Holds an android Context for kind 0 and an m3.c_2 for kind 1. Casting it to the other kind's
    * type throws ClassCastException.
    */
   public final Object context;

   public SettingsGroupContent(m3.a_2 onClick, Context context) {
      this.kind = 0;
      this.onClick = onClick;
      this.context = context;
   }

   /**
    * The argument order differs from the kind-0 constructor: the m3.c_2 comes first and is stored
    * in context, not in onClick.
    */
   public SettingsGroupContent(m3.c_2 note, m3.a_2 onClick) {
      this.kind = 1;
      this.context = note;
      this.onClick = onClick;
   }

   @Override
   public final Object k(Object groupScope, Object noteArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      boolean shouldCompose = true;

      switch (kind) {

         case 0: {
            m3.a_2 onClick = this.onClick;
            Context context = (Context)this.context;
            m3.c_2 note = (m3.c_2)noteArg;
            C.u_2 composer = (C.u_2)composerArg;
            int changed = (Integer)changedArg;
            Integer offLabel = 2131493264;
            Integer onLabel = 2131493265;
            d0_2 empty = C.n_2.a;
            // If the bits under mask 48 are still zero, the note argument's slot is filled from
            // composer.h(note): 32 when that call returns true, 16 otherwise. Callers that already
            // set either bit skip this call.
            if ((changed & 48) == 0) {
               changed |= composer.h(note) ? 32 : 16;
            }

            // The second argument is false only when the masked bits equal 144, that is, bits 16
            // and 128 are set and bit 1 is clear. For example, changed=144 gives false, while 145
            // or 32 gives true. When composer.S returns false, composer.V() is the only call made.
            if (composer.S(changed & 1, (changed & 145) != 144)) {
               Object rememberedState = composer.P();
               String description = null;
               // The value read from composer.P() is reused unless it is the sentinel C.n_2.a.
               // Only then is a new state built with C.b_2.s(null) and handed to composer.l0.
               // Every remembered value below follows the same read-check-store sequence.
               if (rememberedState == empty) {
                  rememberedState = C.b_2.s(null);
                  composer.l0(rememberedState);
               }

               e1 sourceState = (h0_2)rememberedState;
               AerialSourceKind source = (AerialSourceKind)sourceState.getValue();
               // The state starts out holding null, so until it is set the description falls back
               // to AerialSourceDefaults.defaultSource().
               if (source == null) {
                  AerialSourceDefaults defaults = AerialSourceDefaults.Instance;
                  source = AerialSourceDefaults.defaultSource();
               }

               int groupKey;
               int resId;
               // Videos, System and Sleep each pick their own group key and string for the
               // description of the first row. Any other source falls through to the checks below.
               if (source == AerialSourceKind.Videos) {
                  groupKey = -623680560;
                  resId = 2131493220;
                  description = ComposeOutlines.groupedString(composer, groupKey, resId, composer, false);
               } else if (source == AerialSourceKind.System) {
                  groupKey = -623677296;
                  resId = 2131493218;
                  description = ComposeOutlines.groupedString(composer, groupKey, resId, composer, false);
               } else if (source == AerialSourceKind.Sleep) {
                  groupKey = -623674065;
                  resId = 2131493215;
                  description = ComposeOutlines.groupedString(composer, groupKey, resId, composer, false);
               } else {
                  AerialSourceDefaults defaults = AerialSourceDefaults.Instance;
                  // For any other source, a further string is used when the source equals the
                  // default and defaultSourceState itself still holds null.
                  if (source == AerialSourceDefaults.defaultSource() && (AerialSourceKind)AerialSourceDefaults.defaultSourceState.getValue() == null) {
                     groupKey = -623666416;
                     resId = 2131493199;
                     description = ComposeOutlines.groupedString(composer, groupKey, resId, composer, false);
                  } else {
                     AerialSettingsStore store = AerialSettingsStore.Instance;
                     // When backStartsScreensaverState is false, only composer.b0 and
                     // composer.p(false) are called, so description stays null and the first row
                     // gets no description. Otherwise one more string is used.
                     if (!(Boolean)AerialSettingsStore.backStartsScreensaverState.getValue()) {
                        composer.b0(2141357044);
                        composer.p(false);
                     } else {
                        groupKey = -623662962;
                        resId = 2131493191;
                        description = ComposeOutlines.groupedString(composer, groupKey, resId, composer, false);
                     }
                  }
               }

               // onClick and sourceState go into the ScreensaverSourcePicker given to K.j_2.e. The result becomes
               // the content argument of the first SettingsItem.
               K.d_2 sourcePicker = K.j_2.e(1943420292, new ScreensaverSourcePicker(onClick, 6, sourceState), composer);
               // Moves the note's changed bits left by 3 and masks them with 896 for the callees.
               // For example, changed=32 gives 256 and changed=16 gives 128. Each SettingsItem or
               // ChoiceSetting call then ORs in its own constant bits.
               int noteFlags = changed << 3 & 896;
               SettingsComposables.SettingsItem(2131493200, description, note, true, sourcePicker, composer, noteFlags | 27648, 0);
               Object rememberedQualities = composer.P();
               if (rememberedQualities == empty) {
                  // SourceSelections.enabledSources(context) runs only on the sentinel path. Later
                  // passes reuse the stored set.
                  rememberedQualities = SourceSelections.enabledSources(context);
                  composer.l0(rememberedQualities);
               }

               Set qualities = (Set)rememberedQualities;
               // The quality row appears only when the set holds more than one entry. With zero or
               // one entry, this branch just calls composer.b0 with a different key.
               if (qualities.size() > 1) {
                  composer.b0(2141790208);
                  Object rememberedSize = composer.P();
                  if (rememberedSize == empty) {
                     StorageInfoHelper storage = StorageInfoHelper.Instance;
                     // The size comes from free space in the application cache directory plus
                     // cacheSpace. cacheSpace is read while holding the cache object's lock, and
                     // is 0 when StorageInfoHelper.cache is null.
                     long usableSpace = context.getApplicationContext().getCacheDir().getUsableSpace();
                     androidx.media3.datasource.cache.SimpleCache cache = StorageInfoHelper.cache;
                     long cacheSpace;
                     if (cache != null) {
                        synchronized (cache) {
                           cacheSpace = cache.getCacheSpace();
                        }
                     } else {
                        cacheSpace = 0L;
                     }

                     // A quarter of free cache space plus the current cache, clamped to 64 MB .. 3 GB
                     rememberedSize = Formatter.formatShortFileSize(context,
                           h2.g_2.u((usableSpace + cacheSpace) / 4, 67108864L, 3000000000L));
                     // For example, 6,000,000,000 usable bytes plus 2,000,000,000 cached bytes
                     // gives 8,000,000,000 / 4 = 2,000,000,000. That lies between the two bounds
                     // before formatting. The resulting string is stored once and reused on later
                     // passes.
                     composer.l0(rememberedSize);
                  }

                  String sizeText = (String)rememberedSize;
                  // The size text and the integer 3 are the format arguments for the quality row's
                  // description.
                  String qualityDescription = h1.u_2.Q(2131493188, new Object[]{sizeText, 3}, composer);
                  AerialQuality auto = AerialQuality.Auto;
                  Integer autoLabel = 2131493205;
                  kotlin.Pair autoOption = new kotlin.Pair(auto, autoLabel);
                  AerialQuality hd = AerialQuality.Hd;
                  Integer hdLabel = 2131493207;
                  List baseOptions = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{autoOption, new kotlin.Pair(hd, hdLabel)});
                  AerialQuality uhd = AerialQuality.Uhd;
                  Integer uhdLabel = 2131493209;
                  kotlin.Pair uhdOption = new kotlin.Pair(uhd, uhdLabel);
                  AerialQuality dolbyVision = AerialQuality.DolbyVision;
                  Integer dolbyVisionLabel = 2131493206;
                  Iterable extraOptions = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{uhdOption, new kotlin.Pair(dolbyVision, dolbyVisionLabel)});
                  // Auto and Hd are always offered. Uhd and DolbyVision are kept only when the
                  // qualities set contains their AerialQuality, which is read from option.i.
                  ArrayList supportedOptions = new ArrayList<>();
                  for (Object option : extraOptions) {
                     if (qualities.contains(((kotlin.Pair)option).getFirst())) {
                        supportedOptions.add(option);
                     }
                  }

                  ArrayList qualityOptions = Y2.p.G0(baseOptions, supportedOptions);
                  AerialSettingsStore store = AerialSettingsStore.Instance;
                  AerialQuality currentQuality = AerialSettingsStore.aerialQuality();
                  boolean storeChanged = composer.h(store);
                  Object chooseQuality = composer.P();
                  // The chooser is rebuilt when composer.h(store) returns true or the slot is
                  // empty. The FunctionReferenceAdapter wraps a reference to store's
                  // chooseAerialQuality and is passed to ChoiceSetting as its callback.
                  if (storeChanged || chooseQuality == empty) {
                     chooseQuality = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseAerialQuality", "chooseAerialQuality(Lapp/orchard/tv/wallpaper/AerialQuality;)V", 0, 0, 14);
                     composer.l0(chooseQuality);
                  }

                  SettingsComposables.ChoiceSetting(2131493204, qualityDescription, note, qualityOptions, currentQuality, (m3.c_2)chooseQuality, false, null, composer, noteFlags, 192);
               } else {
                  composer.b0(2122887865);
               }

               // Pairs with the composer.b0 call made in whichever branch ran above; each branch
               // opens exactly one.
               composer.p(false);
               AerialSourceDefaults defaults = AerialSourceDefaults.Instance;
               AerialSourceKind currentSource = AerialSourceDefaults.defaultSource();
               AerialSourceKind aerial = AerialSourceKind.Aerial;
               // The clock row, and likewise the caption row below, appear only when
               // defaultSource() is Aerial or Photos. Otherwise only a b0 with the shared key
               // 2122887865 is emitted.
               if (currentSource != aerial && AerialSourceDefaults.defaultSource() != AerialSourceKind.Photos) {
                  composer.b0(2122887865);
               } else {
                  composer.b0(-623604069);
                  String clockTitle = h1.u_2.P(2131493213, composer);
                  kotlin.Pair clockShown = new kotlin.Pair(Boolean.TRUE, onLabel);
                  List clockOptions = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{clockShown, new kotlin.Pair(Boolean.FALSE, offLabel)});
                  AerialSettingsStore store = AerialSettingsStore.Instance;
                  Boolean clock = AerialSettingsStore.screensaverClock();
                  boolean storeChanged = composer.h(store);
                  Object chooseClock = composer.P();
                  if (storeChanged || chooseClock == empty) {
                     chooseClock = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseScreensaverClock", "chooseScreensaverClock(Z)V", 0, 0, 15);
                     composer.l0(chooseClock);
                  }

                  SettingsComposables.ChoiceSetting(2131493212, clockTitle, note, clockOptions, clock, (m3.c_2)chooseClock, false, null, composer, noteFlags, 192);
               }

               composer.p(false);
               // Unlike the clock block, each branch here closes its own b0 with composer.p(false)
               // instead of sharing one after the if.
               if (AerialSourceDefaults.defaultSource() != aerial && AerialSourceDefaults.defaultSource() != AerialSourceKind.Photos) {
                  composer.b0(2122887865);
                  composer.p(false);
               } else {
                  composer.b0(-623590203);
                  String captionTitle = h1.u_2.P(2131493211, composer);
                  kotlin.Pair captionShown = new kotlin.Pair(Boolean.TRUE, onLabel);
                  List captionOptions = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{captionShown, new kotlin.Pair(Boolean.FALSE, offLabel)});
                  AerialSettingsStore store = AerialSettingsStore.Instance;
                  Boolean caption = AerialSettingsStore.screensaverCaption();
                  boolean storeChanged = composer.h(store);
                  Object chooseCaption = composer.P();
                  if (storeChanged || chooseCaption == empty) {
                     chooseCaption = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseScreensaverCaption", "chooseScreensaverCaption(Z)V", 0, 0, 16);
                     composer.l0(chooseCaption);
                  }

                  SettingsComposables.ChoiceSetting(2131493210, captionTitle, note, captionOptions, caption, (m3.c_2)chooseCaption, false, null, composer, noteFlags, 192);
                  composer.p(false);
               }

               // For the System source, the timeout slot is a plain SettingsItem whose content
               // wraps context in a ContextContent. Every other source gets the minutes ChoiceSetting
               // instead.
               if (AerialSourceDefaults.defaultSource() == AerialSourceKind.System) {
                  composer.b0(-623570845);
                  SettingsComposables.SettingsItem(2131493195, null, note, false, K.j_2.e(984549976, new app.wallpaper.ContextContent(6, context), composer), composer, noteFlags | 24624, 8);
                  composer.p(false);
               } else {
                  composer.b0(-623546609);
                  composer.b0(-623542951);
                  Iterable minuteOptions = AerialSettingsStore.minuteOptions;
                  ArrayList minuteChoices = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(minuteOptions, 10));
                  for (Number option : (Iterable<Number>)minuteOptions) {
                     int minutes = option.intValue();
                     Integer boxedMinutes = minutes;
                     String label;
                     // A 0 in minuteOptions gets its own fixed string. Any other value is
                     // formatted with the minute count as its argument. Each result becomes a
                     // (minutes, label) pair, in minuteOptions order.
                     if (minutes == 0) {
                        label = ComposeOutlines.groupedString(composer, 40657370, 2131493202, composer, false);
                     } else {
                        composer.b0(40658624);
                        label = h1.u_2.Q(2131493201, new Object[]{minutes}, composer);
                        composer.p(false);
                     }

                     minuteChoices.add(new kotlin.Pair(boxedMinutes, label));
                  }

                  composer.p(false);
                  AerialSettingsStore store = AerialSettingsStore.Instance;
                  Integer currentMinutes = AerialSettingsStore.screensaverMinutes();
                  boolean storeChanged = composer.h(store);
                  Object chooseMinutes = composer.P();
                  if (storeChanged || chooseMinutes == empty) {
                     chooseMinutes = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseScreensaverMinutes", "chooseScreensaverMinutes(I)V", 0, 0, 17);
                     composer.l0(chooseMinutes);
                  }

                  // This call ORs 48 into the flags, unlike the other ChoiceSetting calls, which
                  // pass noteFlags alone.
                  SettingsComposables.ChoiceSetting(2131493195, null, note, minuteChoices, currentMinutes, (m3.c_2)chooseMinutes, false, null, composer, noteFlags | 48, 192);
                  composer.p(false);
               }

               String backTitle = h1.u_2.P(2131493190, composer);
               Integer yesLabel = 2131493193;
               kotlin.Pair backEnabled = new kotlin.Pair(Boolean.TRUE, yesLabel);
               Integer noLabel = 2131493192;
               List backOptions = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{backEnabled, new kotlin.Pair(Boolean.FALSE, noLabel)});
               AerialSettingsStore store = AerialSettingsStore.Instance;
               // The back-button row is emitted for every source, after all the source-dependent
               // rows.
               Boolean backStartsScreensaver = (Boolean)AerialSettingsStore.backStartsScreensaverState.getValue();
               boolean storeChanged = composer.h(store);
               Object chooseBack = composer.P();
               if (storeChanged || chooseBack == empty) {
                  chooseBack = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseBackStartsScreensaver", "chooseBackStartsScreensaver(Z)V", 0, 0, 18);
                  composer.l0(chooseBack);
               }

               SettingsComposables.ChoiceSetting(2131493189, backTitle, note, backOptions, backStartsScreensaver, (m3.c_2)chooseBack, false, null, composer, noteFlags, 192);
            } else {
               composer.V();
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            // For kind 1, the field named context holds the m3.c_2 from the second constructor. It
            // becomes the content of a kind-0 NoteItemContent.
            m3.c_2 noteContent = (m3.c_2)this.context;
            m3.a_2 onClick = this.onClick;
            m3.c_2 note = (m3.c_2)noteArg;
            C.u_2 composer = (C.u_2)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 48) == 0) {
               changed |= composer.h(note) ? 32 : 16;
            }

            // Same skip rule as kind 0: false only when the masked bits equal 144.
            if ((changed & 145) == 144) {
               shouldCompose = false;
            }

            if (composer.S(changed & 1, shouldCompose)) {
               K.d_2 noteLambda = K.j_2.e(1485840390, new NoteItemContent(noteContent), composer);
               int noteFlags = changed << 3 & 896;
               SettingsComposables.SettingsItem(2131493273, null, note, true, noteLambda, composer, noteFlags | 27696, 0);
               // The second row takes a string as its description and a PlaybackCallbackLambda
               // around onClick as its content. Its flag constant and its false fourth argument
               // differ from the first row's.
               SettingsComposables.SettingsItem(2131493257, h1.u_2.P(2131493258, composer), note, false, K.j_2.e(657881917, new PlaybackCallbackLambda(onClick), composer), composer, noteFlags | 24576, 8);
            } else {
               composer.V();
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
