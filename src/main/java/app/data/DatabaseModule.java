package app.data;

/**
 * The app's Hilt module for the Room database. Its provision (the "videos-db" AppDatabase and its
 * VideoDao) is generated inline in SingletonComponent, which only keeps an instance of it.
 */
public final class DatabaseModule {
}
