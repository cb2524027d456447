/*
 * Wraps one ContainerExtractor chosen at construction and forwards sniff, init, read and seek to
 * it. The kind field records which constructor built the wrapper and selects the branch in each
 * method. Kinds 0 and 1 hold a SignatureExtractor and call it through that type, while any other
 * kind calls the delegate through the interface. unwrap returns this wrapper itself, and
 * getFormats always reports an empty list whatever the delegate is.
 */
package app.image;

import extractor.ContainerExtractor;
import extractor.InputSource;
import extractor.OutputSink;
import extractor.SeekPosition;
import extractor.SignatureExtractor;

import immutable.ArrayBackedList;
import immutable.ImmutableListBase;
import immutable.ListCursor;

import jpeg.MotionPhotoExtractor;

import java.io.IOException;
import java.util.List;

public final class ImageExtractor implements ContainerExtractor {
    public final int kind;
    public final ContainerExtractor delegate;

    public ImageExtractor(int kind, byte tag) {
        this.kind = kind;
        // Kind 1 builds a PNG signature extractor and every other kind, including 0, builds a BMP
        // one. A kind other than 0 or 1 still reaches the default branches below.
        switch (kind) {
            case 1:
                this.delegate = new SignatureExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new SignatureExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    private final void clearState() {
    }

    private final void resetState() {
    }

    @Override
    public final void release() {
        // Kinds 0 and 1 release nothing. Only wrappers of other kinds, such as those from the
        // flags constructor, pass release on to their delegate.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                this.delegate.release();
                return;
        }
    }

    @Override
    public final ContainerExtractor unwrap() {
        int current = this.kind;
        return this;
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.kind) {
            case 0:
                ((SignatureExtractor) this.delegate).seek(position, timeUs);
                return;
            case 1:
                ((SignatureExtractor) this.delegate).seek(position, timeUs);
                return;
            default:
                this.delegate.seek(position, timeUs);
                return;
        }
    }

    @Override
    public final void init(OutputSink output) {
        switch (this.kind) {
            case 0:
                ((SignatureExtractor) this.delegate).init(output);
                return;
            case 1:
                ((SignatureExtractor) this.delegate).init(output);
                return;
            default:
                this.delegate.init(output);
                return;
        }
    }

    @Override
    public final List getFormats() {
        // No formats are ever reported, regardless of kind or delegate state.
        switch (this.kind) {
            default:
                ListCursor cursor = ImmutableListBase.EMPTY_CURSOR;
                return ArrayBackedList.EMPTY;
        }
    }

    @Override
    public final int read(InputSource input, SeekPosition seekPosition) throws IOException {
        switch (this.kind) {
            case 0:
                return ((SignatureExtractor) this.delegate).read(input, seekPosition);
            case 1:
                return ((SignatureExtractor) this.delegate).read(input, seekPosition);
            default:
                return this.delegate.read(input, seekPosition);
        }
    }

    @Override
    public final boolean sniff(InputSource input) {
        switch (this.kind) {
            case 0:
                return ((SignatureExtractor) this.delegate).sniff(input);
            case 1:
                return ((SignatureExtractor) this.delegate).sniff(input);
            default:
                return this.delegate.sniff(input);
        }
    }

    /**
     * Always uses kind 2. Bit 0 of flags picks a JPEG signature extractor, otherwise a
     * MotionPhotoExtractor: flags 3 gives the signature extractor and flags 2 gives
     * MotionPhotoExtractor.
     */
    public ImageExtractor(int flags) {
        this.kind = 2;
        this.delegate = (flags & 1) != 0 ? new SignatureExtractor(65496, 2, "image/jpeg") : new MotionPhotoExtractor();
    }
}
