// media3's SimpleCache (a final class) under its obfuscated name: a Cache that hands every call on
// to a real SimpleCache. i is the cache space in bytes, which the app reads as a field; it follows
// the spans that the cache reports to its evictor.
package o1;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.ContentMetadataMutations;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;
import java.util.NavigableSet;
import java.util.Set;

public class s_2 implements Cache {
    public volatile long i;
    public final SimpleCache cache;

    public s_2(File dir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cache = new SimpleCache(dir, new Tracking(evictor), databaseProvider);
    }

    private final class Tracking implements CacheEvictor {
        private final CacheEvictor evictor;

        Tracking(CacheEvictor evictor) {
            this.evictor = evictor;
        }

        @Override public boolean requiresCacheSpanTouches() { return evictor.requiresCacheSpanTouches(); }
        @Override public void onCacheInitialized() { evictor.onCacheInitialized(); }
        @Override public void onStartFile(Cache c, String key, long position, long length) { evictor.onStartFile(c, key, position, length); }
        @Override public void onSpanAdded(Cache c, CacheSpan span) { i += span.length; evictor.onSpanAdded(c, span); }
        @Override public void onSpanRemoved(Cache c, CacheSpan span) { i -= span.length; evictor.onSpanRemoved(c, span); }
        @Override public void onSpanTouched(Cache c, CacheSpan oldSpan, CacheSpan newSpan) { evictor.onSpanTouched(c, oldSpan, newSpan); }
    }

    @Override public long getUid() { return cache.getUid(); }
    @Override public void release() { cache.release(); }
    @Override public NavigableSet<CacheSpan> addListener(String key, Listener listener) { return cache.addListener(key, listener); }
    @Override public void removeListener(String key, Listener listener) { cache.removeListener(key, listener); }
    @Override public NavigableSet<CacheSpan> getCachedSpans(String key) { return cache.getCachedSpans(key); }
    @Override public Set<String> getKeys() { return cache.getKeys(); }
    @Override public long getCacheSpace() { return cache.getCacheSpace(); }
    @Override public CacheSpan startReadWrite(String key, long position, long length) throws InterruptedException, CacheException { return cache.startReadWrite(key, position, length); }
    @Override public CacheSpan startReadWriteNonBlocking(String key, long position, long length) throws CacheException { return cache.startReadWriteNonBlocking(key, position, length); }
    @Override public File startFile(String key, long position, long length) throws CacheException { return cache.startFile(key, position, length); }
    @Override public void commitFile(File file, long length) throws CacheException { cache.commitFile(file, length); }
    @Override public void releaseHoleSpan(CacheSpan holeSpan) { cache.releaseHoleSpan(holeSpan); }
    @Override public void removeResource(String key) { cache.removeResource(key); }
    @Override public void removeSpan(CacheSpan span) { cache.removeSpan(span); }
    @Override public boolean isCached(String key, long position, long length) { return cache.isCached(key, position, length); }
    @Override public long getCachedLength(String key, long position, long length) { return cache.getCachedLength(key, position, length); }
    @Override public long getCachedBytes(String key, long position, long length) { return cache.getCachedBytes(key, position, length); }
    @Override public void applyContentMetadataMutations(String key, ContentMetadataMutations mutations) throws CacheException { cache.applyContentMetadataMutations(key, mutations); }
    @Override public ContentMetadata getContentMetadata(String key) { return cache.getContentMetadata(key); }
}
