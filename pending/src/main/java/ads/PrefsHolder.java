package ads;

import android.content.Context;

import app.measurement.service.v_2;

public final class PrefsHolder {

    public final Context context;
    public final qc.c_2 prefs;

    public PrefsHolder(Context context){
        this.context = context;
        // The preferences file is opened only when the provider's c method is called, not in this
        // constructor.
        prefs = v_2.j(new SharedPrefsProvider());
    }

    // Lazily opens the private preferences file.
    final class SharedPrefsProvider extends ad.f_2 implements zc.a_2 {

        SharedPrefsProvider() {
            super(0);
        }

        @Override
        public final Object c(){
            // This is the same file name PrefsUtil uses, so both classes read the same
            // preferences.
            return context.getSharedPreferences("private-prefs", Context.MODE_PRIVATE);
        }
    }
}
