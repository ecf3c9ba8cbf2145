/*
 * Implements the gRPC OkHttp FrameWriter by passing each HTTP/2 frame call to a wrapped writer
 * with the same arguments. It returns that writer's results and lets its IOExceptions propagate
 * unchanged, keeping no state beyond the reference.
 */
package app.http2;

import com.google.common.base.Preconditions;

import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.FrameWriter;
import io.grpc.okhttp.internal.framed.Settings;
import okio.Buffer;

import java.io.IOException;
import java.util.List;

/**
 * A base class that passes every frame-writer call unchanged to a wrapped FrameWriter. Subclasses
 * override only the calls they want to intercept or observe.
 */
public abstract class ForwardingFrameWriter implements FrameWriter {

    /**
     * Public and final: set once by the constructor and never null afterwards, so each method can
     * call it without a check.
     */
    public final FrameWriter delegate;

    public ForwardingFrameWriter(final FrameWriter out) {
        // Guava's checkNotNull throws a NullPointerException whose message is "delegate" when out
        // is null, so construction fails at once rather than on the first frame.
        this.delegate = Preconditions.checkNotNull(out, "delegate");
    }

    @Override
    public void synStream(final boolean inFinished, final boolean flush, final int streamId, final int associatedStreamId, final List headerBlock)
            throws IOException {
        this.delegate.synStream(inFinished, flush, streamId, associatedStreamId, headerBlock);
    }

    @Override
    public void settings(final Settings settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override
    public void rstStream(final int streamId, final ErrorCode errorCode) throws IOException {
        this.delegate.rstStream(streamId, errorCode);
    }

    @Override
    public void close() throws IOException {
        // Closes the wrapped writer as well; a subclass that overrides close without calling super
        // leaves the delegate unclosed.
        this.delegate.close();
    }

    @Override
    public void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public void data(boolean outFinished, final int streamId, final Buffer source, final int byteCount) throws IOException {
        // byteCount is passed through as given, with no check against maxDataLength here, so any
        // size limit is left to the delegate.
        this.delegate.data(outFinished, streamId, source, byteCount);
    }

    @Override
    public void ackSettings(final Settings peerSettings) throws IOException {
        this.delegate.ackSettings(peerSettings);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public void goAway(final int lastGoodStreamId, final ErrorCode errorCode, final byte[] debugData) throws IOException {
        this.delegate.goAway(lastGoodStreamId, errorCode, debugData);
    }

    @Override
    public int maxDataLength() {
        // Reports the wrapped writer's limit, so callers size DATA frames by the delegate even
        // when a subclass sits in between.
        return this.delegate.maxDataLength();
    }

    @Override
    public void ping(boolean ack, final int payload1, final int payload2) throws IOException {
        this.delegate.ping(ack, payload1, payload2);
    }

    @Override
    public void windowUpdate(final int streamId, final long windowSizeIncrement) throws IOException {
        this.delegate.windowUpdate(streamId, windowSizeIncrement);
    }
}
