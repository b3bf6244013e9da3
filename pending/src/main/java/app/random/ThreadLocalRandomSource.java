package app.random;

import java.util.Random;

import p7.gc_2;

/**
 * Random source that keeps a separate {@link Random} for each thread.
 */
public final class ThreadLocalRandomSource extends cd.a_2 {
    /**
     * Each thread creates its own Random on first use, so no instance is shared between threads.
     */
    public final ThreadLocal<Random> storage = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random b() {
        Object obj = this.storage.get();
        gc_2.e(obj, "implStorage.get()");
        return (Random) obj;
    }
}
