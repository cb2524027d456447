// media3's OggSeeker (package-private in media3's ogg extractor) under the name the app uses:
// read gives the next position to read from (or -1), createSeekTable the seek map once known.
package extract;

public interface SeekSource {
    long read(InputSource input);

    SeekTable createSeekTable();

    void startSeek(long targetGranule);
}
