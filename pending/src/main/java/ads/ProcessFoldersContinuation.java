package ads;

import android.database.Cursor;

import androidx.lifecycle.t_2;

import app.measurement.service.e0_2;

import data.VideoState;

import id.y_2;

import java.util.ArrayList;

import zc.p_2;

@vc.e_2(c = "com.syvonia.video.player.full.hd.utilities.VideoProviderManager$processFolders$1", f = "VideoProviderManager.kt", l = {}, m = "invokeSuspend")
public final class ProcessFoldersContinuation extends vc.h_2 implements p_2 {

    public final Cursor cursor;
    public final VideoLoader owner;

    @Override
    public Object h(Object o, Object o1) {
        y_2 scope = (y_2) o;
        tc.d_2 completion = (tc.d_2) o1;
        // This entry point builds a fresh continuation for each call and runs its body with the
        // unit value.
        ProcessFoldersContinuation continuation = new ProcessFoldersContinuation(cursor, owner, completion);
        qc.h_2 unit = qc.h_2.a;
        continuation.i(unit);
        return unit;
    }

    public ProcessFoldersContinuation(Cursor cursor, VideoLoader owner, tc.d_2<? super ProcessFoldersContinuation> completion){
        super(2, (tc.d_2) completion);
        this.cursor = cursor;
        this.owner = owner;
    }

    @Override
    public final tc.d_2<qc.h_2> a(Object o, tc.d_2<?> completion){
        return (tc.d_2<qc.h_2>) (tc.d_2) new ProcessFoldersContinuation(cursor, owner, (tc.d_2) completion);
    }

    @Override
    public final Object i(Object result) {
        // This call on the incoming result runs first, before the cursor is read.
        e0_2.i(result);
        // A null or empty cursor finishes with no update, so the observers keep their previous
        // folder list.
        if (cursor != null) {
            if (cursor.moveToFirst()){
                try {
                    VideoState repository = owner.repository;
                    ArrayList buckets = VideoLoader.collectBuckets(owner, cursor);
                    t_2 liveData = (t_2) repository.folders.getValue();
                    // Buckets are delivered only when the folders holder already has a value;
                    // otherwise the result is dropped.
                    if (liveData != null){
                        liveData.j(buckets);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return qc.h_2.a;
    }

}
