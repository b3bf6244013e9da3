/*
 * Checks that the end-of-central-directory lookup finds the record of a zip archive with no
 * entries, where that record is the whole file.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The end record of a zip archive, searched for from the end of the file. */
@RunWith(RobolectricTestRunner.class)
public class LibraryUtilsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void findsTheEndRecordOfAnEmptyArchive() throws Exception {
        File zip = folder.newFile("empty.zip");
        // Closing a ZipOutputStream that has no entries writes only the 22-byte end record, so the
        // file is exactly that record.
        new ZipOutputStream(new FileOutputStream(zip)).close();
        assertEquals(22, zip.length());
        try (RandomAccessFile file = new RandomAccessFile(zip, "r")) {
            Pair<ByteBuffer, Long> found = LibraryUtils.findEndOfCentralDirectory(file, 65535);
            // The record starts the file, so its offset is 0.
            assertEquals(0L, (long) found.second);
            // The zip signature 0x06054b50 matches at offset 0 only if the returned buffer reads
            // little-endian, as zip fields are stored.
            assertEquals(0x06054b50, found.first.getInt(0));
        }
    }
}
