// Stand-in for the measurement component task base (Firebase measurement internals; not on the
// registries): a task bound to the app-wide components, run by execute().
package app.measurement.service;

public abstract class BaseTask {
    public final AppComponents app;

    public BaseTask(AppComponents app) {
        this.app = app;
    }

    public abstract void execute();
}
