package ads;

import j6.q;

public class EmptyVideoCallback extends q.a_2 {
    /**
     * The manager argument is accepted but not stored.
     */
    public EmptyVideoCallback(AdManager adManager){
    }

    /**
     * No action is taken on this video event.
     */
    @Override
    public void a() {

    }
}
