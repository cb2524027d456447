/*
 * Serves a remote media file to MediaDataSource readers using HTTP range requests in 512 KiB
 * chunks. Recently used chunks are kept in an LRU cache. All reads are synchronized, and a cache
 * miss fetches the chunk inside the read call.
 */
package app.wallpaper

import android.media.MediaDataSource
import ui.effects.LruCache2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class RangedHttpDataSource(private val url: String) : MediaDataSource() {
    private val CHUNK = 512 * 1024
    private val chunkCache = LruCache2<Long, ByteArray>(8, 0.75f, true, 1)
    private val size: Long

    /**
     * The constructor does network I/O. It throws IOException if the server does not answer 206 or
     * omits the total length in Content-Range.
     */
    init {
        // pre-fetch chunk 0 into cache; its response carries the total length
        val (data, len) = fetchChunk(0L)
        chunkCache.put(0L, data)
        size = len
    }

    private fun fetchChunk(chunkIndex: Long): Pair<ByteArray, Long> {
        val start = chunkIndex * CHUNK
        // The end is inclusive: chunk 2 covers bytes 1048576–1572863.
        val end = start + CHUNK - 1
        val conn = (URL(url).openConnection() as HttpURLConnection)
        try {
            conn.connectTimeout = 8000
            conn.readTimeout    = 8000
            conn.setRequestProperty("Range", "bytes=$start-$end")
            if (conn.responseCode != 206) throw IOException("HTTP ${conn.responseCode}")
            val totalLen = conn.getHeaderField("Content-Range")
                ?.substringAfter('/')?.toLongOrNull()
                ?: throw IOException("no length")
            val data = conn.inputStream.use { it.readBytes() }
            return Pair(data, totalLen)
        } finally {
            conn.disconnect()
        }
    }

    override fun getSize(): Long = size

    @Synchronized
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, length: Int): Int {
        if (position >= size) return -1
        var bytesRead = 0
        var pos = position
        while (bytesRead < length && pos < size) {
            val chunkIdx = pos / CHUNK
            val chunk = chunkCache.get(chunkIdx)
                ?: fetchChunk(chunkIdx).first.also { chunkCache.put(chunkIdx, it) }
            val offsetInChunk = (pos - chunkIdx * CHUNK).toInt()
            // The last chunk can be shorter than CHUNK, so reading stops when the position lies
            // past the end of its data.
            if (offsetInChunk >= chunk.size) break
            val toCopy = minOf(length - bytesRead, chunk.size - offsetInChunk)
            System.arraycopy(chunk, offsetInChunk, buffer, offset + bytesRead, toCopy)
            bytesRead += toCopy
            pos += toCopy
        }
        // Returns -1 at end of data, as MediaDataSource expects, and otherwise returns the number
        // of bytes copied, which may span several chunks.
        return if (bytesRead == 0) -1 else bytesRead
    }

    @Synchronized
    override fun close() { chunkCache.clear() }
}
