package ads;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsHolder {

    public final Context context;
    public final Lazy prefs;

    public PrefsHolder(Context context){
        this.context = context;
        // The preferences file is opened only when the provider's invoke method is called, not in this
        // constructor.
        prefs = LazyKt.lazy(new SharedPrefsProvider());
    }

    // Lazily opens the private preferences file.
    final class SharedPrefsProvider extends Lambda implements Function0 {

        SharedPrefsProvider() {
            super(0);
        }

        @Override
        public final Object invoke(){
            // This is the same file name PrefsUtil uses, so both classes read the same
            // preferences.
            return context.getSharedPreferences("private-prefs", Context.MODE_PRIVATE);
        }
    }
}
