/*
 * Coroutine body that turns a video cursor into a bucket list through owner.collectBuckets and
 * posts that list to the repository's folders LiveData. invoke builds a new instance bound to the
 * given completion and calls invokeSuspend directly with Unit. The work therefore runs on the
 * calling thread without suspending.
 */
package ads;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;

import app.repository.VideoState;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.syvonia.video.player.full.hd.utilities.VideoProviderManager$processFolders$1", f = "VideoProviderManager.kt", l = {}, m = "invokeSuspend")
public final class ProcessFoldersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Cursor cursor;
    public final VideoLoader owner;

    @Override
    public Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        Continuation completion = (Continuation) o1;
        ProcessFoldersContinuation continuation = new ProcessFoldersContinuation(cursor, owner, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Because the result passed is Unit, the failure check passes, and posting finishes before
        // invoke returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    public ProcessFoldersContinuation(Cursor cursor, VideoLoader owner, Continuation<? super ProcessFoldersContinuation> completion){
        super(2, (Continuation) completion);
        this.cursor = cursor;
        this.owner = owner;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object o, Continuation<?> completion){
        return (Continuation<kotlin.Unit>) (Continuation) new ProcessFoldersContinuation(cursor, owner, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (cursor != null) {
            // A null cursor or one with no rows posts nothing, so observers keep the list they
            // already have. Otherwise collectBuckets receives the cursor positioned on its first
            // row.
            if (cursor.moveToFirst()){
                try {
                    VideoState repository = owner.repository;
                    ArrayList buckets = owner.collectBuckets(cursor);
                    // postValue delivers the list to observers on the main thread, so this body
                    // can run on a background thread. If folders holds no LiveData yet, the list
                    // is dropped. Any exception is printed and swallowed.
                    MutableLiveData liveData = (MutableLiveData) repository.folders.getValue();
                    if (liveData != null){
                        liveData.postValue(buckets);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
