package app.measurement.service;

/**
 * The app's Hilt module for the video repository and loader. Its provisions (VideoState and
 * VideoLoader) are generated inline in SingletonComponent, which only keeps an instance of it.
 */
public final class RepositoryModule {
}
