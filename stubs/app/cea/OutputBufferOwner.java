// Stands in for the buffer-owner lambda of ExoPlayer's CEA decoder: it holds the TimedEventQueue it
// was made for (read back by PooledEvent.release) and hands a released output buffer back to it.
package app.cea;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

public final class OutputBufferOwner implements DecoderOutputBuffer.Owner<TimedEventQueue.PooledEvent> {
    public final Object target;

    public OutputBufferOwner(Object target) {
        this.target = target;
    }

    @Override
    public void releaseOutputBuffer(TimedEventQueue.PooledEvent outputBuffer) {
        outputBuffer.release();
    }
}
