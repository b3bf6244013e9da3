/*
 * Pooled base for subtitle decoding. Callers borrow one of ten input buffers, fill it and queue
 * it, and queued buffers wait in a priority queue ordered by time, then by arrival.
 * dequeueOutputBuffer takes only events due at the current position, asks the subclass to decode
 * each one, and wraps the subclass's cues in one of two pooled output buffers, which go back to
 * their pool when released. Input buffers return to the pool after decoding, when skipped as
 * decode-only, or on flush.
 */
package app.cea;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.PriorityQueue;

public abstract class TimedEventQueue implements
        SubtitleDecoder
{
    /**
     * Free input buffers: ten are made up front, and dequeueInputBuffer returns null while all of
     * them are in use.
     */
    public final ArrayDeque<ScheduledEvent> pool;
    /**
     * Free output buffers. After construction they are refilled only by PooledEvent.release, so a
     * caller holding both gets no output until it releases one.
     */
    public final ArrayDeque<SubtitleOutputBuffer> outputPool;
    public final PriorityQueue<ScheduledEvent> pending;
    /**
     * Next arrival number, used to break ties between events with equal time; flush resets it to
     * 0.
     */
    public long sequence;
    public long positionUs;
    /**
     * The buffer handed out but not yet queued; at most one may be outstanding at a time.
     */
    public ScheduledEvent current;

    public TimedEventQueue()
    {
        this.pool = new ArrayDeque<>();

        for (int poolIndex = 0; poolIndex < 10; poolIndex++)
        {
            pool.add(new ScheduledEvent());
        }
        this.outputPool = new ArrayDeque<>();
        for (int outputPoolIndex = 0; outputPoolIndex < 2; outputPoolIndex++)
        {
            outputPool.add(new PooledEvent(new OutputBufferOwner(this)));
        }
        this.pending = new PriorityQueue<>();
    }

    public abstract Subtitle getCues();

    public abstract void decodeEvent(SubtitleInputBuffer paramInputBuffer);

    public abstract boolean hasOutput();

    @Override
    public SubtitleInputBuffer dequeueInputBuffer()
    {
        // Throws IllegalStateException if the previous buffer was not queued first.
        Assertions.checkState(this.current == null);
        ScheduledEvent event;
        if (this.pool.isEmpty())
        {
            event = null;
        }
        else
        {
            event = this.pool.pollFirst();
            this.current = event;
        }

        return event;
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer o)
    {
        SubtitleInputBuffer inputBuffer = o;
        // Only the buffer last handed out may be queued.
        Assertions.checkArgument(inputBuffer == this.current);
        ScheduledEvent event = (ScheduledEvent) inputBuffer;
        if (event.isDecodeOnly())
        {
            this.releaseInputBuffer(event);
        }
        else
        {
            // Example: three events at 500 us queued in order get numbers 0, 1 and 2, and come out
            // in that order.
            event.sequenceNumber = this.sequence++;
            this.pending.add(event);
        }

        this.current = null;
    }

    @Override
    public void release()
    {

    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer()
    {
        if (this.outputPool.isEmpty())
        {
            return null;
        }
        else
        {
            // Only one output buffer is taken per call, so the emptiness check above guarantees
            // that pollFirst returns one.
            while (!this.pending.isEmpty())
            {
                DecoderInputBuffer topEvent = this.pending.peek();
                // Events later than positionUs stay queued, and no event behind the head is taken
                // in this call.
                if (topEvent.timeUs > this.positionUs)
                {
                    break;
                }

                ScheduledEvent event = this.pending.poll();
                SubtitleOutputBuffer outputBuffer;
                if (event.isEndOfStream())
                {
                    outputBuffer = this.outputPool.pollFirst();
                    outputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                }
                else
                {
                    this.decodeEvent(event);
                    // A decoded event that yields no new output is dropped, and the loop tries the
                    // next due event.
                    if (!this.hasOutput())
                    {
                        this.releaseInputBuffer(event);
                        continue;
                    }
                    Subtitle cues = this.getCues();
                    outputBuffer = this.outputPool.pollFirst();
                    outputBuffer.setContent(event.timeUs, cues, Long.MAX_VALUE);
                }

                this.releaseInputBuffer(event);
                return outputBuffer;
            }

            return null;
        }
    }

    @Override
    public void flush()
    {
        // Resets ordering and position, then returns every queued and outstanding input buffer to
        // the pool; output buffers already handed out stay with their holders.
        this.sequence = 0L;
        this.positionUs = 0L;

        while (!this.pending.isEmpty())
        {
            ScheduledEvent pendingEvent = this.pending.poll();
            this.releaseInputBuffer(pendingEvent);
        }

        ScheduledEvent currentEvent = this.current;
        if (currentEvent != null)
        {
            this.releaseInputBuffer(currentEvent);
            this.current = null;
        }

    }

    @Override
    public void setPositionUs(long newPositionUs)
    {
        this.positionUs = newPositionUs;
    }

    // Returns an input event to the pool
    public final void releaseInputBuffer(ScheduledEvent event)
    {
        // Clearing drops flags such as end-of-stream or decode-only, so a reused buffer starts
        // fresh.
        event.clear();
        this.pool.add(event);
    }

    public static final class ScheduledEvent extends SubtitleInputBuffer
            implements Comparable
    {
        public long sequenceNumber;

        public ScheduledEvent()
        {

        }

        @Override
        public int compareTo(Object other)
        {
            ScheduledEvent otherEvent = (ScheduledEvent) other;
            boolean thisEos = this.isEndOfStream();
            boolean otherEos = otherEvent.isEndOfStream();
            int result = 1;
            // When the end-of-stream flags differ, the end-of-stream event is greater (1) and the
            // other is less (-1).
            if (thisEos != otherEos)
            {
                if (this.isEndOfStream())
                {
                    return result;
                }
            }
            else {

                // With the same flag, times 100 and 200 give -100, so the result is -1. Equal
                // times fall back to sequence numbers, and only identical numbers give 0.
                long diff = this.timeUs - otherEvent.timeUs;
                if (diff == 0L) {
                    diff = this.sequenceNumber - otherEvent.sequenceNumber;
                    if (diff == 0L)
                    {
                        return 0;
                    }
                }
                if (diff > 0L)
                {
                    return result;
                }
            }
            return -1;
        }
    }

    public static final class PooledEvent extends SubtitleOutputBuffer
    {

        public DecoderOutputBuffer.Owner<PooledEvent> owner;

        public PooledEvent(DecoderOutputBuffer.Owner<PooledEvent> owner)
        {
            super();
            this.owner = owner;
        }

        @Override
        public final void release()
        {
            // The owner must be the OutputBufferOwner created in the queue constructor; any other
            // owner type fails this cast.
            TimedEventQueue queue = (TimedEventQueue) ((OutputBufferOwner) owner).target;
            Objects.requireNonNull(queue);
            // Clearing before re-pooling removes any end-of-stream flag and the previous content.
            clear();
            queue.outputPool.add(this);
        }
    }
}
