// Stands in for the file chooser library's placeholder entry (a File that is no real content, such
// as the parent-folder row): FileListAdapter.isEmpty does not count a lone one.
package app.files;

import java.io.File;

public class PlaceholderFile extends File {

    public PlaceholderFile(String pathname) {
        super(pathname);
    }
}
