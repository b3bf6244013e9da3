/*
 * A subtitle with a single event at time 0: the same cue list applies from 0 onward, and nothing
 * applies before it.
 */
package app.cea;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

public final class StaticCueProvider implements Subtitle {

    public final List<Cue> cues;

    public StaticCueProvider(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getEventTimeCount()
    {
        return 1;
    }

    @Override
    public long getEventTime(int index)
    {
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getNextEventTimeIndex(long micros)
    {
        // At a negative time, the event at index 0 is still ahead. From 0 on no event remains,
        // which is signalled by -1.
        return micros < 0L ? 0 : -1;
    }

    @Override
    public List<Cue> getCues(long timeUs)
    {
        return timeUs >= 0L ? cues : Collections.emptyList();
    }
}
