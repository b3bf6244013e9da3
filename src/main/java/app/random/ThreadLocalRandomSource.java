/*
 * Backs Kotlin's AbstractPlatformRandom with a java.util.Random held per thread, so calls on
 * different threads never share one generator.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Random source that keeps a separate {@link Random} for each thread.
 */
public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {
    /**
     * initialValue creates each thread's Random on that thread's first get.
     */
    public final ThreadLocal<Random> storage = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random getImpl() {
        Object obj = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
