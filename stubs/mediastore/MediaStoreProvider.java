/*
 * Stands in for Android's media provider (MediaStore, authority "media"), which Robolectric lacks.
 * It serves the video table, content://media/<volume>/video/media and .../media/<id>, from the video
 * files (known by extension) found under one folder, recursively: each directory holding videos is
 * a bucket. Queries run on an in-memory SQLite copy with the caller's projection, selection, args
 * and sort order; openFile opens a row's file.
 *
 * Use: Robolectric.setupContentProvider(MediaStoreProvider.class, "media"), then
 * MediaStoreProvider.setFolder(folder) (either order). Each setFolder call rescans, as MediaStore's
 * scanner would; call it again after changing the files.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {

    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "m4v", "mkv", "3gp",
            "3g2", "webm", "avi", "mov", "flv", "wmv", "mpg", "mpeg", "ts", "m2ts", "ogv", "asf");
    private static final List<String> ISO_MEDIA_EXTENSIONS = Arrays.asList("mp4", "m4v", "mov", "3gp", "3g2");

    private static volatile File folder;
    private static volatile int folderGeneration;

    private SQLiteDatabase db;
    private int indexedGeneration = -1;

    /** Gives the provider the folder whose videos it serves (null: none) and rescans. */
    public static void setFolder(File videosFolder) {
        folder = videosFolder;
        folderGeneration++;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // Only these columns exist, so projecting another MediaStore column, such as mime_type or
        // width, makes the query fail.
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " title TEXT, duration INTEGER, _size INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, bucket_id INTEGER, bucket_display_name TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        String id = itemId(uri);
        if (id != null) {
            selection = "_id=?" + (selection == null || selection.isEmpty() ? "" : " AND (" + selection + ")");
            String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
            args[0] = id;
            if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            selectionArgs = args;
        }
        index();
        return db.query("video", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String id = itemId(uri);
        if (id == null) throw new FileNotFoundException("Not a video: " + uri);
        index();
        try (Cursor c = db.query("video", new String[]{"_data"}, "_id=?", new String[]{id}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException("No video " + uri);
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        return itemId(uri) != null ? "vnd.android.cursor.item/video" : "vnd.android.cursor.dir/video";
    }

    /**
     * Writes are refused here, unlike MediaStore, which accepts inserts, updates and deletes.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    /** The row id of .../video/media/<id>, null for the whole table; other uris are refused. */
    private static String itemId(Uri uri) {
        List<String> s = uri.getPathSegments();
        // Only video media uris are served, where MediaStore also serves images, audio and files.
        if (s.size() < 3 || s.size() > 4 || !"video".equals(s.get(1)) || !"media".equals(s.get(2))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return s.size() == 4 ? s.get(3) : null;
    }

    /** Refills the table from the folder when setFolder was called since the last fill. */
    private synchronized void index() {
        int generation = folderGeneration;
        if (generation == indexedGeneration) return;
        List<File> videos = new ArrayList<>();
        if (folder != null) collect(folder, videos);
        db.beginTransaction();
        try {
            db.delete("video", null, null);
            long id = 1;
            for (File f : videos) {
                String name = f.getName();
                File dir = f.getParentFile();
                ContentValues v = new ContentValues();
                v.put("_id", id++);
                v.put("_data", f.getAbsolutePath());
                v.put("_display_name", name);
                v.put("title", name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
                // Only ISO media files get a duration and others get 0, whereas MediaStore reads
                // it from any video's metadata.
                v.put("duration", ISO_MEDIA_EXTENSIONS.contains(extension(name)) ? isoDurationMs(f) : 0);
                v.put("_size", f.length());
                // Taken from the file's modification time, whereas MediaStore records when it
                // added the row.
                v.put("date_added", f.lastModified() / 1000);
                v.put("date_modified", f.lastModified() / 1000);
                v.put("bucket_id", dir.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
                v.put("bucket_display_name", dir.getName());
                db.insert("video", null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        indexedGeneration = generation;
    }

    /** The video files under dir, recursively, in path order so that ids stay the same between scans. */
    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) collect(f, out);
            else if (VIDEO_EXTENSIONS.contains(extension(f.getName()))) out.add(f);
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Duration in ms from an MP4/MOV/3GP file's moov/mvhd box (timescale and duration); 0 when not found. */
    private static long isoDurationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long moov = findBox(in, 0, in.length(), "moov");
            if (moov < 0) return 0;
            long mvhd = findBox(in, in.getFilePointer(), moov, "mvhd");
            if (mvhd < 0) return 0;
            int version = in.readUnsignedByte();
            in.skipBytes(3 + (version == 1 ? 16 : 8));        // flags, creation and modification times
            long timescale = in.readInt() & 0xFFFFFFFFL;
            long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
            return timescale == 0 ? 0 : duration * 1000 / timescale;
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Walks the boxes from start to end for one of the given type; when found, leaves the file at
     * its content and returns where the box ends, else -1.
     */
    private static long findBox(RandomAccessFile in, long start, long end, String type) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xFFFFFFFFL;
            byte[] name = new byte[4];
            in.readFully(name);
            if (size == 1) size = in.readLong();
            else if (size == 0) size = end - pos;
            if (size < 8) return -1;
            if (type.equals(new String(name, "ISO-8859-1"))) return Math.min(pos + size, end);
            pos += size;
        }
        return -1;
    }
}
